// Stand-in for one of the mini-app runtime's context-bound bases (a named service bound to the runtime context): one AbstractContext under this name. Called members only.
package app.bridge;

public abstract class BaseService extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public BaseService(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
