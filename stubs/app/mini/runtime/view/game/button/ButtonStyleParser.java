// Stand-in for the mini-app runtime's game-button style parser: the button's content (text or image path) with its position and size from the style JSON. Called members only.
package app.mini.runtime.view.game.button;

public class ButtonStyleParser {
    public final String content;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    ButtonStyleParser(String content, org.json.JSONObject style) {
        this.content = content;
        this.left = style.optInt("left");
        this.top = style.optInt("top");
        this.width = style.optInt("width");
        this.height = style.optInt("height");
    }

    public static ButtonStyleParser parse(Object old, android.content.Context context, String content, org.json.JSONObject style) {
        return new ButtonStyleParser(content, style);
    }
}
