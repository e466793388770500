// Stand-in for the mini-app runtime's re-enter guide settings. Called members only.
package app.host.reenter.guide;

public class ReenterDialogConfig {
    public String imageUri;
    public String buttonColor;
    public String buttonText;
    public String title;
    public int maxCount;
    public int count;
    public int styleCode;
    public final java.util.List<String> blackList = new java.util.ArrayList<>();
}
