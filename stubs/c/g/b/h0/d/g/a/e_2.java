// Stand-in for the mini-app runtime's once-only flag for the activity lifecycle callbacks
// (obfuscated name kept).
package c.g.b.h0.d.g.a;

public class e_2 {
    public static boolean a;
}
