// Stand-in for the mini-app runtime's action target that ActionDelegate holds. No member is called.
package app.bridge;

public interface ActionTarget {
}
