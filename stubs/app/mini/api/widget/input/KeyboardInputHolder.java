// Stand-in for the mini-app runtime's keyboard input bar: the edit field and its confirm button over the
// game's page. Called members only.
package app.mini.api.widget.input;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class KeyboardInputHolder {
    public final LinearLayout layout;
    public final EditText editText;
    public final Button confirmButton;

    public KeyboardInputHolder(android.content.Context context) {
        layout = new LinearLayout(context);
        editText = new EditText(context);
        confirmButton = new Button(context);
        layout.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(confirmButton);
    }
}
