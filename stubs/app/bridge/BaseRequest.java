// Stand-in for one of the mini-app runtime's context-bound bases (a request bound to the mini-app session): one AbstractContext under this name. Called members only.
package app.bridge;

public abstract class BaseRequest extends app.bridge2.context.AbstractContext<app.bridge2.BaseSession> {
    public BaseRequest(app.bridge2.BaseSession context) {
        super(context);
    }
}
