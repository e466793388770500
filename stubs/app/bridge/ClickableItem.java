// Stand-in for the mini-app runtime's clickable entry: the host name its clicks are reported under.
package app.bridge;

public class ClickableItem {
    public String host;
}
