// Stand-in for the crash SDK's debug switch. Called members only.
package app.crash.util.npth;

public class NpthConfig {
    public static boolean debug;
}
