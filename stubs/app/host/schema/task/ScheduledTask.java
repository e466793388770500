// Stand-in for the mini-app runtime's scheduled task: the scheduler calls execute() when the task's turn comes.
package app.host.schema.task;

public abstract class ScheduledTask {
    public abstract void execute();
}
