package com.baidu.mobads.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobad.feeds.NativeResponse;

/**
 * Stand-in for the Baidu ad SDK's native video view: a frame that shows the bound ad's title and
 * reports clicks on itself.
 */
public class XNativeView extends FrameLayout {
    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    private NativeResponse item;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        removeAllViews();
        if (item != null) {
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            addView(title);
        }
    }

    public void setNativeViewClickListener(final INativeViewClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    item.handleClick(v);
                }
                listener.onNativeViewClick(XNativeView.this);
            }
        });
    }
}
