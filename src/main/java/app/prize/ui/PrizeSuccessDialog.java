/*
 * Shows a dialog that reports a successful prize conversion. It loads the layout, sets the prize
 * picture when the given name maps to a known drawable, shows the name as text, and closes when
 * the confirm view is tapped.
 */
package app.prize.ui;

import android.content.Context;
import android.widget.TextView;

import app.res.drawable.DrawableRes;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.dialog.BaseDialog;

public class PrizeSuccessDialog extends BaseDialog {
    public PrizeSuccessDialog(Context activity,String name) {
        super(activity);
        setContentView(LayoutIds.convert_success_dialog);
        // -1 is the "no icon" result. When it comes back, the image view keeps whatever background
        // the layout gives it.
        int resID = iconResourceFor(name);
        if (resID != -1){
            findViewById(ViewIds.iv_prize).setBackgroundResource(iconResourceFor(name));
        }
        ((TextView)findViewById(ViewIds.tv_prize_name)).setText(name);
        findViewById(ViewIds.tv_get).setOnClickListener(v -> dismiss());
    }

    /**
     * Maps a prize name to a drawable ID by exact string match, so spaces and letter case must
     * match the labels below; for example "iphone12" returns -1. A Java switch on a null String
     * throws NullPointerException, so the constructor needs a non-null name.
     */
    public int iconResourceFor(String name) {
        switch (name) {
            case "100元移动充值卡":
                return DrawableRes.common_prize_card100;
            case "50元移动充值卡":
                return DrawableRes.common_prize_card50;
            case "30元移动充值卡":
                return DrawableRes.common_prize_card30;
            case "元宝50个":
                return DrawableRes.common_prize_goldingot;
            case "iPhone12":
                return DrawableRes.common_prize_iphone12;
            case "安全路由mini":
                return DrawableRes.common_prize_360routermini;
            case "天猫精灵boom":
                return DrawableRes.common_prize_tmallboom;
            case "小米手环5":
                return DrawableRes.common_prize_xiaomibracelet5;
            case "小米10青春版":
                return DrawableRes.common_prize_xiaomi10;
            case "移动电源10000毫安":
                return DrawableRes.common_prize_power10000;
            case "小米 redmi 10X":
                return DrawableRes.common_prize_redmi10x;
            case "vivoS6":
                return DrawableRes.common_prize_vivos6;
            case "华为荣耀20青春版":
                return DrawableRes.common_prize_honor20;
            case "360N5手机":
                return DrawableRes.common_prize_360n5;
            case "华为P40":
                return DrawableRes.common_prize_huaweip40;
            case "oppo Reno4":
                return DrawableRes.common_prize_oppo_reno4;
            case "华为nova7":
                return DrawableRes.common_prize_nova7;
        }
        // Reached for every name that has no case above.
        return -1;
    }
}
