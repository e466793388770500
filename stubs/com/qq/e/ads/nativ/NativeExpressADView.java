package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's rendered (express) ad view: a frame showing the ad's title. render
 * reports success (posted); being attached reports an exposure; a click reports a click.
 */
public class NativeExpressADView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BoundData data;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    /** The ad's data as the app reads it. */
    public interface BoundData {
        String getTitle();
    }

    NativeExpressADView(Context context, final String title, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        this.data = new BoundData() {
            @Override
            public String getTitle() {
                return title;
            }
        };
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
            }
        });
    }

    public BoundData getBoundData() {
        return data;
    }

    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getChildCount() == 0) {
                    TextView title = new TextView(getContext());
                    title.setText(data.getTitle());
                    addView(title);
                }
                listener.onRenderSuccess(NativeExpressADView.this);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }
}
