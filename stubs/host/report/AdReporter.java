// Stand-in for the mini-app runtime's ad result report (renamed); it keeps the codes in memory. Called members only.
package host.report;

public class AdReporter {
    public static final java.util.List<Integer> codes = new java.util.ArrayList<>();

    public static void report(int code, boolean error) {
        codes.add(code);
    }
}
