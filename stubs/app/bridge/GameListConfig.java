// Stand-in for the mini-app runtime's more-games config: the game center's id, how many games a list shows, and the fixed games. Called members only.
package app.bridge;

public class GameListConfig {
    public String gameCenterId;
    /** The mini app to preload with the box, if any. */
    public String appId;
    public int minGameCount = 1;
    public int maxGameCount = 10;
    public java.util.List<String> fixedGames = new java.util.ArrayList<>();
}
