// Stand-in for the mini-app runtime's activity result fan-out. Called members only.
package app.bridge;

public class ActivityResultService extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();

    public ActivityResultService(app.bridge2.context.ContextInterface context) {
        super(context);
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
