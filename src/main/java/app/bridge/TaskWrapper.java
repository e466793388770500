/*
 * When executed, schedules a VoidCallback that runs the wrapped SocketRequests. As a result, the
 * task body runs when the scheduled callback fires, not directly inside execute.
 */
package app.bridge;

import app.host.schema.task.ScheduledTask;

public class TaskWrapper extends ScheduledTask {

    public final SocketRequests task;

    public TaskWrapper(SocketRequests task) {
        this.task = task;
    }

    @Override
    public void execute() {
        AppBrandUtils.scheduleTask(new VoidCallback() {
            @Override
            public void onFinished() {
                TaskWrapper.this.task.run();
            }
        }, NoOpHolder.noOp, true);
    }
}
