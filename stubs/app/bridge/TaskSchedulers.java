// Stand-in for the mini-app runtime's task schedulers. Called members only.
package app.bridge;

import java.util.concurrent.Executor;

public class TaskSchedulers {
    public static final Executor defaultScheduler = new DefaultHandler();
    /** IO work (the runtime's IO executor service). */
    public static final Executor io = ThreadPools.io::execute;
    /** Background work (the runtime's background scheduler). */
    public static final Executor background = new DefaultHandler();
}
