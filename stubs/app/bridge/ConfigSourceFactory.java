// Stand-in for the mini-app runtime's factory of the ConfigSource service: every create call returns the
// same ConfigValueCache (the tree's ConfigSource), so its per-key cache is shared.
package app.bridge;

public class ConfigSourceFactory implements ServiceLocator.Factory {
    public ConfigSource source = new ConfigValueCache();

    @Override
    public ConfigSource create() {
        return source;
    }
}
