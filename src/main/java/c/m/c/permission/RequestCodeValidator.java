/*
 * Declares a single hook for checking a permission request code.
 */
package c.m.c.permission;

public interface RequestCodeValidator {
    void validateRequestPermissionsRequestCode(int requestCode);
}
