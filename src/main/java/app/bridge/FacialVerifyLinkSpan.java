/*
 * Clickable text span that passes its Activity to FacialVerifyProtocolActivity.a on click and
 * draws its text underlined in semi-transparent black.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tt.miniapp.facialverify.FacialVerifyProtocolActivity;

public class FacialVerifyLinkSpan extends ClickableSpan {

    public final Activity activity;

    public FacialVerifyLinkSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        FacialVerifyProtocolActivity.a(activity);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Alpha 0x66 is 102 of 255, so the text is black at about 40% opacity; it replaces the
        // link color set by the super call above.
        ds.setColor(Color.parseColor("#66000000"));
        ds.setUnderlineText(true);
    }
}
