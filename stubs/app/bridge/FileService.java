// Stand-in for the mini-app runtime's user-file quota service (key type). Called members only.
package app.bridge;

public abstract class FileService extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public FileService(app.bridge2.context.ContextInterface context) {
        super(context);
    }

    public abstract boolean isWithinSizeLimit(long size);
}
