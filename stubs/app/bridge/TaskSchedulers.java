// Stand-in for the mini-app runtime's task schedulers. Called members only.
package app.bridge;

public class TaskSchedulers {
    public static final Handler2 defaultScheduler = new DefaultHandler();
}
