/*
 * Immutable pair of booleans. DEFAULT is a shared instance with both values set to false.
 */
package app.bridge;

public final class Flags {

    public static final Flags DEFAULT = new Flags(false, false);
    public final boolean primary;
    public final boolean secondary;

    public Flags(boolean z, boolean z2) {
        this.primary = z;
        this.secondary = z2;
    }
}
