// Stand-in for one of the mini-app runtime's context-bound bases (a component bound to the mini-app session): one AbstractContext under this name. Called members only.
package app.bridge;

public abstract class ContextBase extends app.bridge2.context.AbstractContext<app.bridge2.BaseSession> {
    public ContextBase(app.bridge2.BaseSession context) {
        super(context);
    }
}
