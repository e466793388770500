// Stand-in for the mini-app runtime's host activity service (key type). Called members only.
package app.bridge;

public abstract class HostActivityService extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public interface Callback {
    }

    public HostActivityService(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
