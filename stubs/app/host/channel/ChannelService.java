// Stand-in for the mini-app runtime's share-channel settings service (key type). Called members only.
package app.host.channel;

public abstract class ChannelService extends app.bridge2.context.AbstractContext<app.bridge2.ServiceRegistry> {
    public ChannelService(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
