// Stand-in for the mini-app runtime's permission answer. Called members only.
package c.m.c.permission;

public enum PermissionState {
    GRANTED, DENIED, NOT_FOUND
}
