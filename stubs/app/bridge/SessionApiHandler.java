// Stand-in for one of the mini-app runtime's context-bound bases (an API handler bound to the mini-app session): one AbstractContext under this name. Called members only.
package app.bridge;

public abstract class SessionApiHandler extends app.bridge2.context.AbstractContext<app.bridge2.BaseSession> {
    public SessionApiHandler(app.bridge2.BaseSession context) {
        super(context);
    }
}
