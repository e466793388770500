/*
 * Works like AppItemView but inflates app_item_layout2 and leaves the download button's colors as
 * the layout defines them, because setDownloadBtnColor is empty here.
 */
package ad.card.view;

import android.content.Context;
import android.widget.TextView;

public class CompactAppItemView extends AppItemView {
    public CompactAppItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return Layouts.app_item_layout2;
    }


    @Override
    public void setDownloadBtnColor(TextView downloadBtn) {
    }
}
