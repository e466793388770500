// Stand-in for one of the mini-app runtime's context-bound bases (a handler bound to the runtime context): one AbstractContext under this name. Called members only.
package app.bridge;

public abstract class BaseHandler extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public BaseHandler(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
