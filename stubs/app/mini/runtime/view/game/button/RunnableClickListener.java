// Stand-in for the mini-app runtime's click listener that runs a task on click. Called members only.
package app.mini.runtime.view.game.button;

public class RunnableClickListener implements android.view.View.OnClickListener {
    private final Runnable task;

    public RunnableClickListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onClick(android.view.View view) {
        task.run();
    }
}
