package app.home.dialog;

import android.view.View;

public class ResultCloseClickListener implements View.OnClickListener {

    public final NewUserResultDialog dialog;

    public ResultCloseClickListener(NewUserResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        c.g.a.b3.a.a(v);
        // Only dismisses. Unlike OK, it opens no page.
        dialog.dismiss();
    }
}
