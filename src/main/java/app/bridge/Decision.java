/*
 * An immutable allow-or-deny verdict that can carry an ApiResponse. The shared ALLOWED and DENIED
 * constants have no reason attached.
 */
package app.bridge;

public final class Decision {
    public static final Decision DENIED = new Decision(false, null);
    public static final Decision ALLOWED = new Decision(true, null);
    public final boolean allowed;
    public final ApiResponse reason;

    public Decision(boolean allowed, ApiResponse reason) {
        this.allowed = allowed;
        this.reason = reason;
    }
}
