// Stand-in for the mini-app runtime's installed-package service (key type). Called members only.
package app.bridge;

public abstract class PackageService extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public PackageService(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
