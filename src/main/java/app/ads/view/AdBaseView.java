/*
 * Builds a card view for one native ad. The constructor inflates the subclass layout, optionally
 * nests it in a container view supplied by the AdController, pads the item view, and then calls
 * findViews and bindData, which subclasses override to locate and fill their own widgets. Binding
 * hands the click and download views to the controller and registers this view as its download
 * callback, so download state changes rewrite the download button text. When the controller asks
 * for lifecycle tracking, attaching to a window registers application-wide activity callbacks that
 * decide when the ad is released.
 */
package app.ads.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.core.base.listener.AdDownloadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import app.ad.model.NativeAdData;
import app.util.DisplayUtil;
import ad.card.view.ColorRes;
import ad.card.view.DimenRes;
import ad.card.view.Ids;
import ad.card.view.Strings;
import ad.report.util.ReportUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 广告基类
 */
public abstract class AdBaseView extends RelativeLayout implements AdDownloadCallback {
    /**
     * Container view returned by the controller. When it is null, the inflated layout is added
     * straight to this view. Otherwise the layout becomes one of its children, and bindData may
     * remove another of its children.
     */
    public ViewGroup adContainer;
    public ImageView deleteButton;
    public TextView titleView;
    public TextView downloadButton;
    public ImageView adLogoView;
    public TextView sourceView;
    public FrameLayout adContainerFrame;
    /**
     * Holds the Ids.item_layout view from the layout, or the layout root when that id is absent;
     * it receives the card padding and is registered as the click view.
     */
    public View itemView;
    /**
     * Assigned in bindData: the view's context when that context is an Activity, otherwise
     * ReportUtil.getCurrentActivity(); passed to bindView.
     */
    public Activity contextActivity;
    // 广告所依附的 Activity
    public Activity attachActivity;
    public NativeAdData adInfo;
    public AdController adController;
    /**
     * Both lists are passed to bindView. bindData appends to them on each call, so a second call
     * would add the same views again.
     */
    public List<View> clickViews = new ArrayList<>();
    public List<View> downloadViews = new ArrayList<>();
    /**
     * Set and cleared only by lifecycleCallbacks; together with attachDestroyed it decides when
     * releaseAd runs.
     */
    public boolean isAdActivityResumed = false;
    public boolean attachDestroyed = false;
    public IAdStateListener adEventListener;

    /**
     * findViews and bindData run at the end of this constructor, so subclass overrides execute
     * before the subclass constructor body and before any subclass field initializers, which would
     * overwrite values those overrides set.
     */
    public AdBaseView(Context context, AdController adController, IAdStateListener adEventListener) {
        super(context);
        this.adController = adController;
        this.adEventListener = adEventListener;
        LayoutInflater inflater = LayoutInflater.from(getResContent());
        // attachToRoot is false so the root can be placed inside adContainer rather than directly
        // under this view.
        View rootView = inflater.inflate(getLayoutId(), this, false);
        adContainer = (ViewGroup) this.adController.getAdView(getResContent(), 0);
        if (adContainer != null) {
            adContainer.addView(rootView);
            this.addView(adContainer);
        } else {
            this.addView(rootView);
        }
        itemView = rootView.findViewById(Ids.item_layout);
        if (itemView == null) {
            itemView = rootView;
        }
        // Padding is read from the wrapped context's resources. For example, if card_padding_lr is
        // 24px and noRightPadding() is true, the padding becomes left 24, right 0, with
        // card_padding_top at top and bottom.
        int paddingLR = getResContent().getResources().getDimensionPixelOffset(DimenRes.card_padding_lr);
        int paddingTop = getResContent().getResources().getDimensionPixelOffset(DimenRes.card_padding_top);
        if (usesPadding()) {
            itemView.setPadding(paddingLR, paddingTop, !this.adController.noRightPadding() ? paddingLR : 0, paddingTop);
        }
        findViews();
        bindData();
    }

    /**
     * Returns 0 here; nothing in this class calls it.
     */
    public int getImageWidth() {
        return 0;
    }

    /**
     * Each download callback below runs once bindData has called setListener(this), and replaces
     * the download button text.
     */
    @Override
    public void onDownloadStarted(Bundle bundle) {
        downloadButton.setText(getResources().getText(Strings.btn_text_download));
    }

    @Override
    public void onDownloadIdle(Bundle bundle) {
        downloadButton.setText(getResources().getText(Strings.btn_text_download));
    }

    @Override
    public void onDownloadProgress(int progress, Bundle bundle) {
        // Shows the raw progress with a percent sign; for example, 42 becomes "42%".
        downloadButton.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    @Override
    public void onOpenApp(String packageName, Bundle bundle) {
        downloadButton.setText(getResources().getText(Strings.btn_text_open));
    }

    @Override
    public void onDownloadResumed(Bundle bundle) {
        downloadButton.setText(getResources().getText(Strings.btn_text_continue));
    }

    @Override
    public void onDownloadPaused(Bundle bundle) {
        downloadButton.setText(getResources().getText(Strings.btn_text_pause));
    }

    @Override
    public void onDownloadCompleted(Bundle bundle) {
        downloadButton.setText(getResources().getText(Strings.btn_text_complete));
    }


    /**
     * Subclasses return false to keep the layout's own padding on itemView.
     */
    public boolean usesPadding() {
        return true;
    }

    public abstract int getLayoutId();

    /**
     * adInfo is stored first because updateDownloadButton and setAdLogo, called later in this
     * method, read it.
     */
    public void bindData() {
        adInfo = this.adController.getAdInfo();
        if (titleView != null) {
            titleView.setText(adInfo.getDesc());
            if (this.adController.isDarkMode()) {
                titleView.setTextColor(getResources().getColor(ColorRes.white));
            }
        }
        // Screens whose ReportUtil minimum size is 480 or less get a 13dp single-spaced title and
        // a 146dp-tall frame. adContainerFrame is not assigned in this class, so the frame branch
        // acts only if a subclass sets it.
        if (ReportUtil.getScreenMinSize() <= 480) {
            if (titleView != null) {
                titleView.setLineSpacing(0.0f, 1.0f);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
            if (adContainerFrame != null) {
                ViewGroup.LayoutParams layoutParams = adContainerFrame.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.height = DisplayUtil.dpToPx(146.0f);
                    adContainerFrame.setLayoutParams(layoutParams);
                }
            }
        }
        if (sourceView != null) {
            String source = adInfo.getAdSource();
            String desc = "";
            // An empty source shows the plain ad_tag string; otherwise ad_source is used as a
            // format pattern with the source inserted.
            if (TextUtils.isEmpty(source)) {
                desc = getResources().getString(Strings.ad_tag);
            } else {
                desc = String.format(Locale.getDefault(), getResources().getString(Strings.ad_source), source);
            }

            sourceView.setText(desc);
        }
        updateDownloadButton();
        setAdLogo(adLogoView);
        // The views are registered with bindView before setListener, so the download callbacks
        // start only after the controller holds the views.
        clickViews.add(itemView);
        downloadViews.add(downloadButton);
        contextActivity = getContext() instanceof Activity ? (Activity) getContext() : ReportUtil.getCurrentActivity();
        adController.bindView(contextActivity, this, clickViews, downloadViews, deleteButton, adEventListener);
        adController.setListener(this);
        // When the logo is allowed and the container has more than its single layout child, the
        // first ImageView child whose id is not Ids.app_icon is removed. For example, children
        // [layout, ImageView] leave only the layout. At most one view is removed.
        if (isAdLogoAllowed()) {
            if (null != adContainer) {
                if (adContainer.getChildCount() <= 1) {
                    return;
                }
                for (int i = 0; i < adContainer.getChildCount(); i++) {
                    View view = adContainer.getChildAt(i);
                    if (view instanceof ImageView && view.getId() != Ids.app_icon) {
                        adContainer.removeView(view);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Defaults to false. It controls both the special logo name in setAdLogo and the container
     * image removal in bindData.
     */
    public boolean isAdLogoAllowed() {
        return false;
    }

    /**
     * Does nothing when the logo name is empty or no view was found. Otherwise it resolves the
     * name as a drawable in the wrapped context's package and applies getLogoSize() as {width,
     * height} before checking the id. A name with no matching drawable therefore leaves the view
     * sized but GONE.
     */
    private void setAdLogo(ImageView imageView) {
        String adLogoRes = adInfo.getLogoResName();
        if (TextUtils.isEmpty(adLogoRes)) {
            return;
        }
        int adLogoResId = 0;
        if (null == imageView) {
            return;
        }
        // gdt_ad_logo 只在 isAdLogoAllowed() 为 true 时显示
        if (TextUtils.equals(adLogoRes, "gdt_ad_logo") && !isAdLogoAllowed()) {
            return;
        }
        adLogoResId = getResContent().getResources().getIdentifier(adLogoRes, "drawable", getResContent().getPackageName());
        MarginLayoutParams layoutParams = (MarginLayoutParams) imageView.getLayoutParams();
        int[] size = adInfo.getLogoSize();
        layoutParams.width = size[0];
        layoutParams.height = size[1];
        imageView.setLayoutParams(layoutParams);

        if (adLogoResId != 0) {
            imageView.setImageResource(adLogoResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the whole hierarchy under this view. Ids that are absent give null, which bindData
     * checks for the title, source and logo views.
     */
    public void findViews() {
        titleView = (TextView) findViewById(Ids.ad_title);
        sourceView = (TextView) findViewById(Ids.ad_source);
        downloadButton = (TextView) findViewById(Ids.ad_download);
        deleteButton = (ImageView) findViewById(Ids.btn_delete);
        adLogoView = (ImageView) findViewById(Ids.ad_logo);
    }

    /**
     * Release rule: the ad is destroyed when the attached activity is destroyed while the ad's own
     * activity is not resumed, or when the ad activity is destroyed after the attached one. For
     * example, if the host is destroyed while the ad activity is open, attachDestroyed becomes
     * true without a release, and the release happens when the ad activity is destroyed later.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            ReportUtil.logDebug("onActivityCreated: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            ReportUtil.logDebug("onActivityResumed: " + activity.getClass().getSimpleName() + ", mAttachAty = " + attachActivity);
            // The ad-activity check comes first, so an activity that matches both branches is
            // handled only as the ad activity.
            if (adController.isAdActivity(activity)) {
                isAdActivityResumed = true;
            } else if (activity == attachActivity) {
                ReportUtil.logDebug("attachAty onResume");
                // A resumed host clears the destroyed flag, so a later ad-activity destruction
                // does not release the ad.
                attachDestroyed = false;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ReportUtil.logDebug("onActivityPaused: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ReportUtil.logDebug("onActivityStopped: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ReportUtil.logDebug("onActivityDestroyed: " + activity.getClass().getSimpleName() + ", mAttachAty = " + attachActivity);
            if (adController.isAdActivity(activity)) {
                isAdActivityResumed = false;
                if (attachDestroyed) {
                    releaseAd();
                }
            } else if (activity == attachActivity) {
                ReportUtil.logDebug("attachAty onDestroy isADActivityResume:" + isAdActivityResumed);
                attachDestroyed = true;
                if (isAdActivityResumed == false) {
                    releaseAd();
                }
            }
        }
    };

    /**
     * Unregisters the callbacks from the application context held by ReportUtil.contextProvider,
     * then destroys the controller.
     */
    public void releaseAd() {
        ReportUtil.logDebug("releaseAd");
        if (null != lifecycleCallbacks) {
            ((Application) ReportUtil.contextProvider.getContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        this.adController.destroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unregistering before registering keeps reattachment from adding the callbacks twice.
        // Registration happens only when an activity was found, but attachView is called even with
        // null.
        if (adController.needTrackLifecycle()) {
            attachActivity = getActivity();
            Application application = (Application) ReportUtil.contextProvider.getContext();
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            if (attachActivity != null) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            ReportUtil.contextProvider.attachView(attachActivity, this);
        }
        // Runs whether or not lifecycle tracking is enabled.
        adController.onViewAttached(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event notifies the controller; the default touch handling still runs
        // and decides the return value.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adController.changeDownloadStatus();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // 重新获得焦点时刷新下载按钮并恢复广告
        if (hasWindowFocus) {
            updateDownloadButton();
            ReportUtil.logDebug("resumedAd " + this);
            adController.resume();
        }
    }

    /**
     * An empty button text makes the button INVISIBLE, so it keeps its layout space. adInfo must
     * already be set, which bindData ensures before calling this.
     */
    public final void updateDownloadButton() {
        String btnText = adInfo.getButtonText();
        if (downloadButton != null) {
            if (!TextUtils.isEmpty(btnText)) {
                downloadButton.setText(btnText);
                downloadButton.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /*获取Activity*/
    public Activity getActivity() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            ReportUtil.logDebug("getActivity 1");
            activity = (Activity) getContext();
        } else if (getContext() instanceof ContextWrapper && ((ContextWrapper) getContext()).getBaseContext() instanceof Activity) {
            ReportUtil.logDebug("getActivity 2");
            activity = (Activity) ((ContextWrapper) getContext()).getBaseContext();
        } else {
            ReportUtil.logDebug("getActivity 3");
            try {
                // Any missing class, method or field ends in one of the catch blocks below, which
                // only print the stack trace, and the method returns null.
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);
                Map activities = (Map) activitiesField.get(activityThread);
                if (activities != null) {
                    for (Object activityRecord : activities.values()) {
                        Class activityRecordClass = activityRecord.getClass();
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        Activity curActivity = (Activity) activityField.get(activityRecord);
                        Field pausedField = activityRecordClass.getDeclaredField("paused");
                        pausedField.setAccessible(true);
                        // The paused flag is only logged; it does not affect which activity is
                        // chosen.
                        boolean isPause = pausedField.getBoolean(activityRecord);
                        Field windowField = activityRecordClass.getDeclaredField("window");
                        windowField.setAccessible(true);
                        Window window = (Window) windowField.get(activityRecord);
                        // Records without a window have no view tree to search and are skipped.
                        if (window == null) {
                            continue;
                        }
                        View rootView = window.getDecorView();
                        ArrayList<View> views = (ArrayList<View>) ReportUtil.getChildViews(rootView);
                        // View does not override equals, so indexOf matches this exact view
                        // instance.
                        boolean isFind = views.indexOf(this) != -1;
                        ReportUtil.logDebug("***cur AttachAty = " + curActivity + ", isPause:" + isPause + ", view is exits = " + isFind);
                        if (isFind) {
                            activity = curActivity;
                            break;
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        ReportUtil.logDebug("getActivity = " + activity + ", mContext = " + getContext());
        return activity;
    }

    /**
     * Calls ReportUtil.wrapContext on every use; the result is not cached here.
     */
    public Context getResContent() {
        return ReportUtil.wrapContext(getContext());
    }

    /**
     * Because of this override, the getResources() calls in the callbacks and in bindData read
     * strings and colors through the wrapped context.
     */
    @Override
    public Resources getResources() {
        return getResContent().getResources();
    }

}
