// Stand-in for the mini-app runtime's host activity service. Called members only.
package app.bridge;

public class HostActivityServiceImpl extends HostActivityService {
    public HostActivityServiceImpl(app.bridge2.context.ContextInterface context) {
        super(context);
    }
}
