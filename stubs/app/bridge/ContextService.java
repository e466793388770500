// Stand-in for one of the mini-app runtime's context-bound bases (a service bound to the runtime context): one AbstractContext under this name. Called members only.
package app.bridge;

public abstract class ContextService extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public ContextService(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
