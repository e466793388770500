// Stand-in for the mini-app runtime's task schedulers. Called members only.
package app.bridge;

public class TaskSchedulers {
    public static final Handler2 defaultScheduler = new DefaultHandler();
    /** IO work (the runtime's IO executor service). */
    public static final Handler2 io = ThreadPools.io::execute;
    /** Background work (the runtime's background scheduler). */
    public static final Handler2 background = new DefaultHandler();
}
