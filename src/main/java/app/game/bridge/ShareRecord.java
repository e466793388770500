package app.game.bridge;

/**
 * One share click from the host's share panel: the channel, the share position, the click time and
 * whether sharing was enabled.
 */
public class ShareRecord {
    public String channel;
    public String source;
    public long clickTime;
    public boolean shareEnabled;
}
