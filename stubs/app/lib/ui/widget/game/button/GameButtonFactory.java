// Stand-in for the mini-app runtime's game-button factory: text and image buttons from a parsed style; image paths resolved in the app's sandbox. Called members only.
package app.lib.ui.widget.game.button;

import app.mini.runtime.view.game.button.ButtonStyleParser;
import app.mini.runtime.view.game.button.GameButton;

public class GameButtonFactory {
    /** The file behind a sandbox or local path; null, with the reason in message, when there is none. */
    public static String resolveImagePath(boolean localOnly, String path, StringBuilder message) {
        String real = path;
        if (path != null && path.startsWith("ttfile://")) {
            app.bridge.FileStorageBase paths = app.host.MiniAppContext.getInstance().getServiceManager().getService(app.bridge.FileStorageBase.class);
            real = paths == null ? null : paths.getPathFor(path);
        }
        if (real == null || !new java.io.File(real).isFile()) {
            if (message != null) {
                message.append("image not found: ").append(path);
            }
            return null;
        }
        return real;
    }

    public static GameButton createTextButton(android.app.Activity activity, ButtonStyleParser style) {
        android.widget.TextView view = new android.widget.TextView(activity);
        view.setText(style.content);
        return place(view, style);
    }

    public static GameButton createImageButton(android.app.Activity activity, ButtonStyleParser style) {
        android.widget.ImageView view = new android.widget.ImageView(activity);
        view.setImageBitmap(android.graphics.BitmapFactory.decodeFile(style.content));
        return place(view, style);
    }

    private static GameButton place(android.view.View view, ButtonStyleParser style) {
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                style.width > 0 ? style.width : android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                style.height > 0 ? style.height : android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = style.left;
        params.topMargin = style.top;
        view.setLayoutParams(params);
        return new GameButton(view);
    }
}
