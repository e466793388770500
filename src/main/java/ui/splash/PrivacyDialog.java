/*
 * Shows a privacy consent dialog that can only be closed through its two buttons. The body is
 * rendered from HTML. The tips line turns its last characters into two tappable, recoloured,
 * non-underlined links that open the agreement pages in a web view. Agree stores a consent flag
 * and then notifies the optional listener. Cancel dismisses the dialog and finishes the host when
 * the context is an Activity.
 */
package ui.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.device.DensityUtils;
import app.resource.ids.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.StringResourceIds;
import app.resource.ids.ViewIds;
import app.ui.dialog.BaseDialog;

public class PrivacyDialog extends BaseDialog {

    /**
     * Optional; when it is null, agreeing only stores the flag and dismisses.
     */
    public OnAgreeListener listener;

    public PrivacyDialog(final Context context) {
        super(context);
        setContentView(LayoutIds.dialog_privacy);
        TextView privacyDialogContent = (TextView) findViewById(ViewIds.privacy_dialog_content);

            privacyDialogContent.setText(Html.fromHtml(context.getString(StringResourceIds.privacy_content)));

        TextView privacyDialogTips = (TextView) findViewById(ViewIds.privacy_dialog_tips);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        privacyDialogTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped link from flashing a background.
        privacyDialogTips.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        SpannableString spannableString = new SpannableString(context.getString(StringResourceIds.privacy_tips));

            // Spans depend on the tail of the tips string: characters length-13 to length-7 form
            // the user agreement link, and the last six form the privacy link. For a length of 40
            // these are 27..33 and 34..40, with index 33 left plain. A string shorter than 13
            // characters makes setSpan throw.
            spannableString.setSpan(new AgreementSpan("user_agreement"), spannableString.length() - 13, spannableString.length() - 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AgreementSpan("privacy_agreement"), spannableString.length() - 6, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.color_72eadc)), spannableString.length() - 13, spannableString.length() - 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.color_72eadc)), spannableString.length() - 6, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        privacyDialogTips.setText(spannableString);
        Window window = getWindow();
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent background plus 40 dp of horizontal decor padding keeps the full-width
            // dialog inset from the screen edges.
            window.setBackgroundDrawable(new ColorDrawable(0));
            View decorView = window.getDecorView();
            if (null != decorView) {
                decorView.setPadding(DensityUtils.dpToPx(context, 40f), 0, DensityUtils.dpToPx(context, 40f), 0);
            }
        }
        findViewById(ViewIds.privacy_dialog_cancel).setOnClickListener(v -> {
            // With a non-Activity context, cancel does nothing, not even dismiss.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                dismiss();
                activity.finish();
            }
        });
        findViewById(ViewIds.privacy_dialog_agree).setOnClickListener(v -> {
            // The flag is saved before dismissing, so consent is stored even if the listener
            // throws.
            ReportUtil.putSharedData("s_p_k_is_agreed_privacy", true);
            dismiss();
            if (null != listener) {
                listener.onAgree();
            }
        });
        // Back presses cannot close the dialog.
        setCancelable(false);
    }

    public class AgreementSpan extends ClickableSpan {

        public final String agreementType;

        public AgreementSpan(String type) {
            agreementType = type;
        }

        @Override
        public void onClick(View widget) {
            // Any other agreement type ignores the tap.
            if (TextUtils.equals(agreementType, "user_agreement")) {
                String url = "https://api.company.example" + "/chengyu.html#/userAgreement";
                ReportUtil.openWebView(url);
            } else if (TextUtils.equals(agreementType, "privacy_agreement")) {
                String url = "https://api.company.example" + "/chengyu.html#/privacyAgreement";
                ReportUtil.openWebView(url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 去掉下划线
            ds.setUnderlineText(false);
        }
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
