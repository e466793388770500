// Stand-in for the mini-app runtime's report hub: the installed local event log. Called members only.
package app.bridge;

public class ReportHub {
    public static EventLogger eventLogger;
}
