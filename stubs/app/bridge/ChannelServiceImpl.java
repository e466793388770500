// Stand-in for the mini-app runtime's share-channel settings: the channel blacklist from settings (null when the settings name none). Called members only.
package app.bridge;

public class ChannelServiceImpl extends app.host.channel.ChannelService {
    public static class Settings {
        public java.util.List<String> blacklist;
    }

    public ChannelServiceImpl(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }

    public Settings loadSettings(boolean refresh) {
        return new Settings();
    }
}
