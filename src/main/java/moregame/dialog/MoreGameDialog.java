/*
 * Full-screen dialog fragment that lists recommended games from GameCenterLoader. onCreate picks a
 * portrait or landscape DialogLayout from the isLandscape argument, and onCreateView themes the
 * background, close icon, list, scrollbar and button from FeedbackSettings. onViewCreated sizes
 * the list and may mark the layout expanded, and onStart reads that flag to size the window. An
 * item counts as shown once at least half of it is visible, and reportedItems makes each app id
 * report only once. Dismissal notifies the JS core with the source of the dialog.
 */
package moregame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge.FeatureFlagReader;
import app.bridge.GameDialog;
import app.bridge.GameEntry;
import app.bridge.GameJumpHelper;
import app.bridge.GameListDialogHelper;
import app.bridge.GameCenterLoader;
import app.bridge.LogSink;
import app.bridge.RecTextRefreshCallback;
import app.depend.AppHolder;
import app.device.DensityUtils;
import app.api.JsCoreBridge;
import app.host.MiniAppContext;
import app.host.MiscResourceIds;
import app.host.event.EventLogger;
import app.host.event.settings.FeedbackSettings;
import app.mini.host.event.EventHelper;
import app.res.strings.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.tracking.ClickTracker;

import app.util2.CommonUtils;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import app.common.util.CacheFileUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多游戏的dialog
 */
public class MoreGameDialog extends DialogFragment {

  /**
   * Pixel sizes for the current orientation, created in onCreate; its expanded flag is set in
   * onViewCreated and read in onStart, which the fragment lifecycle runs in that order.
   */
  public DialogLayout config;
  /**
   * Built in onViewCreated and set to null in onDestroyView; reportVisibleItems reads its games
   * and item count.
   */
  public MoreGameAdapter adapter;
  public TextView titleView;
  public ImageView closeView;
  /**
   * App ids already reported as shown, kept as a concurrent map used like a set; its size is
   * compared with the item count so reporting stops once every item is covered.
   */
  public Map<String, Boolean> reportedItems;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Frameless style with the full-screen dialog theme; getTheme() later hands this theme to
    // GameDialog in onCreateDialog.
    setStyle(DialogFragment.STYLE_NO_FRAME, MiscResourceIds.microapp_m_FullScreenDialog);
    reportedItems = new ConcurrentHashMap<>();

    // Portrait unless the arguments say otherwise; missing arguments or a missing key both mean
    // portrait.
    boolean isLandscape = false;
    final Bundle arguments = getArguments();
    if (arguments != null) {
      isLandscape = arguments.getBoolean("isLandscape", false);
    }
    if (!isLandscape) {
      // Arguments are height, width, list height, top margin, bottom margin, three paddings and
      // isPortrait, all in px; portrait is a 270 by 472 dp window with a 328 dp list and up to 5
      // items before it expands.
      config = new DialogLayout(dpToPx(472), dpToPx(270), dpToPx(328), dpToPx(12), dpToPx(30),
          dpToPx(12), dpToPx(16), dpToPx(8), true);
    } else {
      // Landscape is a wider, shorter 407 by 294 dp window with a 174 dp list and up to 3 items
      // before it expands.
      config = new DialogLayout(dpToPx(294), dpToPx(407), dpToPx(174), dpToPx(8), dpToPx(20),
          dpToPx(11), dpToPx(10), dpToPx(11), false);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    AppBrandLogger.d("_MG_Dialog", "onCreateView");
    final View rootView = inflater.inflate(LayoutIds.microapp_m_dialog_more_game, container, false);

    Drawable bgDrawable;
    GradientDrawable rect;
    // The theme is created lazily; the same null check repeats before each later use of
    // FeedbackSettings.theme.
    if (FeedbackSettings.theme == null) {
      FeedbackSettings.init();
    }
    bgDrawable = null;
    // Expects a two-layer drawable: layer 0 gets the background fill, layer 1 a 2 dp stroke. Any
    // failure, such as a cast error, falls back to the plain resource drawable below.
    try {
      bgDrawable =
          (LayerDrawable) FeedbackSettings.getDrawable(DrawableIds.microapp_m_dialog_more_game_bg);
      rect = (GradientDrawable) ((LayerDrawable) bgDrawable).getDrawable(0);
      rect.setColor(
          FeedbackSettings.theme.dialogBgColor);
      rect = (GradientDrawable) ((LayerDrawable) bgDrawable).getDrawable(1);
      rect.setStroke((int) DensityUtils.dpToPx(
              AppbrandContext.getInst().getApplicationContext(), 2),
          FeedbackSettings.theme.dialogStrokeColor);
    } catch (Throwable t) {
      AppBrandLogger.d("_MG_DUI", "getDialogBg: parse err." + t.getMessage());
      bgDrawable = null;
    }
    if (bgDrawable == null) {
      bgDrawable = FeedbackSettings.getDrawable(DrawableIds.microapp_m_dialog_more_game_bg);
    }
    rootView.setBackground(bgDrawable);

    titleView = rootView.findViewById(ViewIds.microapp_m_dialog_title);
    if (FeedbackSettings.theme == null) {
      FeedbackSettings.init();
    }
    titleView.setTextColor(FeedbackSettings.theme.titleColor);

    closeView = rootView.findViewById(ViewIds.microapp_m_dialog_close);
    if (FeedbackSettings.theme == null) {
      FeedbackSettings.init();
    }
    // Two separately fetched copies of the close icon: the unpressed one is multiplied by the
    // normal color, the pressed one by the pressed color.
    StateListDrawable sldClose = new StateListDrawable();
    Drawable normalClose = FeedbackSettings.getDrawable(DrawableIds.microapp_m_more_game_close);
    normalClose.setColorFilter(FeedbackSettings.theme.closeNormalColor, PorterDuff.Mode.MULTIPLY);
    sldClose.addState(new int[]{-android.R.attr.state_pressed}, normalClose);
    Drawable pressedClose = FeedbackSettings.getDrawable(DrawableIds.microapp_m_more_game_close);
    pressedClose.setColorFilter(FeedbackSettings.theme.closePressedColor,
        PorterDuff.Mode.MULTIPLY);
    sldClose.addState(new int[]{android.R.attr.state_pressed}, pressedClose);
    closeView.setImageDrawable(sldClose);

    RecyclerView listView = rootView.findViewById(ViewIds.microapp_m_dialog_list);

    Drawable listBgDrawable = null;
    if (FeedbackSettings.theme == null) {
      FeedbackSettings.init();
    }
    try {
      listBgDrawable =
          (LayerDrawable) FeedbackSettings.getDrawable(
              DrawableIds.microapp_m_dialog_more_game_list_bg);

      // The layers are the other way round from the dialog background: layer 0 takes the stroke
      // and layer 1 the fill.
      rect = (GradientDrawable) ((LayerDrawable) listBgDrawable).getDrawable(0);
      rect.setStroke((int) DensityUtils.dpToPx(
              AppbrandContext.getInst().getApplicationContext(), 2),
          FeedbackSettings.theme.listStrokeColor);
      rect = (GradientDrawable) ((LayerDrawable) listBgDrawable).getDrawable(1);
      rect.setColor(FeedbackSettings.theme.listBgColor);
    } catch (Throwable t) {
      AppBrandLogger.d("_MG_DUI", "getListBg: parse err." + t.getMessage());
      listBgDrawable = null;
    }
    if (listBgDrawable == null) {
      listBgDrawable = FeedbackSettings.getDrawable(DrawableIds.microapp_m_dialog_more_game_list_bg
      );
    }
    listView.setBackground(listBgDrawable);
    // 滚动条
    try {
      // Reaches the View's internal scroll cache by reflection and replaces its vertical thumb
      // with a themed drawable; if any step is absent or fails, the default thumb stays.
      Method getSC = View.class.getDeclaredMethod("getScrollCache");
      getSC.setAccessible(true);
      Object scrollCacheObj = getSC.invoke(listView);
      Field fScrollBar = scrollCacheObj.getClass().getField("scrollBar");
      Object scrollBarObj = fScrollBar.get(scrollCacheObj);
      Field fThumb = scrollBarObj.getClass().getDeclaredField("mVerticalThumb");
      fThumb.setAccessible(true);

      GradientDrawable thumb = (GradientDrawable) FeedbackSettings.getDrawable(
          DrawableIds.microapp_m_dialog_more_game_list_scrollbar);
      thumb.setColor(FeedbackSettings.theme.scrollbarColor);
      fThumb.set(scrollBarObj, thumb);
    } catch (Throwable ignore) {
    }

    Drawable btnBgDrawable = null;
    final TextView moreBtn = rootView.findViewById(ViewIds.microapp_m_dialog_btn);
    if (FeedbackSettings.theme == null) {
      FeedbackSettings.init();
    }
    StateListDrawable sldBtn = new StateListDrawable();
    // If a step fails partway, btnBgDrawable stays null even though sldBtn may already hold one
    // state, so the plain resource is used instead.
    try {
      rect = (GradientDrawable) FeedbackSettings.getDrawable(
          DrawableIds.microapp_m_dialog_more_game_btn_bg);
      rect.setColor(
          FeedbackSettings.theme.btnNormalColor);
      sldBtn.addState(new int[]{-android.R.attr.state_pressed}, rect);
      rect = (GradientDrawable) FeedbackSettings.getDrawable(
          DrawableIds.microapp_m_dialog_more_game_btn_bg);
      rect.setColor(
          FeedbackSettings.theme.btnPressedColor);
      sldBtn.addState(new int[]{android.R.attr.state_pressed}, rect);
      btnBgDrawable = sldBtn;
    } catch (Throwable t) {
      AppBrandLogger.d("_MG_DUI", "getMoreBtnBg: parse err." + t.getMessage());
    }
    if (btnBgDrawable == null) {
      btnBgDrawable = FeedbackSettings.getDrawable(DrawableIds.microapp_m_dialog_more_game_btn_bg);
    }
    moreBtn.setBackground(btnBgDrawable);

    // moreBtnText
    if (FeedbackSettings.theme == null) {
      FeedbackSettings.init();
    }
    moreBtn.setTextColor(FeedbackSettings.theme.btnTextColor);

    return rootView;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    // 通知JsCore
    JSONObject params = new JSONObject();
    // If put fails, the JSON object is still sent without the from field.
    try {
      params.put("from", app.common.util.CacheFileUtils.moreGamesSource);
    } catch (JSONException e) {
      AppBrandLogger.e("_MG_D_Js", e.getMessage(), e);
    }
    // AppHolder.get() is cast to MiniAppContext; the message is skipped when no JS core is
    // available.
    final JsCoreBridge jsCore = ((MiniAppContext) AppHolder.get()).getJsCore();
    if (jsCore != null) {
      jsCore.sendMsgToJsCore("onMoreGamesModalClose", params.toString());
    }
  }

  @Override
  public void onStart() {
    // The window is made not focusable before super.onStart() shows the dialog; the flag is
    // cleared only after the system UI visibility below has been applied.
    if (this.getDialog() != null && this.getDialog().getWindow() != null) {
      // 弹出时先标记不可聚焦
      final Window win = getDialog().getWindow();
      if (win != null) {
        win.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      }
    }

    super.onStart();

    // 调整宽高
    final Window win = getDialog().getWindow();
    final Context context = getContext();
    if (win != null && context != null) {
      // A fixed system UI visibility bit mask is applied to the decor view before focus is allowed
      // again.
      win.getDecorView().setSystemUiVisibility(0x1706);
      win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      // 固定宽高
      final WindowManager.LayoutParams lp = win.getAttributes();
      lp.width = config.width;
      final int viewHeight;
      int layoutHeight = config.height;
      // Width is always config.width. Height is config.height when the list is expanded; otherwise
      // it is the smaller of the window's current height and config.height. Example: an unexpanded
      // window whose height is WRAP_CONTENT (-2) keeps -2 and wraps its content, while an expanded
      // portrait one gets 472 dp.
      if (!config.expanded && lp.height <= layoutHeight) {
        // 宽度固定，高度自适应
        layoutHeight = lp.height;
      }
      viewHeight = layoutHeight;
      lp.height = viewHeight;

      AppBrandLogger.d("_MG_Dialog", CommonUtils.newBuilder("onStart: isP?")
          .append(context.getResources().getConfiguration().orientation ==
              Configuration.ORIENTATION_PORTRAIT)
          .append(" dw=").append(lp.width).append(",dh=").append(lp.height)
          .toString());
      win.setAttributes(lp);
    }

    // If the game descriptions are not loaded yet, a RecTextRefreshCallback for the manager's
    // dialog helper is added to the pending request.
    if (!GameCenterLoader.Holder.INSTANCE.descRequest.loaded) {
      AppBrandLogger.d("_MG_Dialog", "onStart: request desc again");
      final GameListDialogHelper helper = MoreGameManager.inst().getDialogHelper();
      final GameCenterLoader provider = GameCenterLoader.Holder.INSTANCE;
      provider.descRequest.addCallback(new RecTextRefreshCallback(helper));
    }

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Runs before onStart; the expanded flag set here decides the window height there.
    final DialogLayout dl = config;
    final List<GameEntry> games = GameCenterLoader.Holder.INSTANCE.getGames();
    adapter =
        new MoreGameAdapter(games, dl.firstPadding, dl.secondPadding, dl.thirdPadding);

    RelativeLayout.LayoutParams lp;

    final TextView titleView = this.titleView;
    lp = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
    lp.topMargin = dl.topMargin;

    final ImageView closeView = this.closeView;
    lp = (RelativeLayout.LayoutParams) (closeView.getLayoutParams());
    // The close icon sits 4 dp above the title's margin; in portrait that is 12 - 4 = 8 dp.
    lp.topMargin = dl.topMargin - dpToPx(4);

    final RecyclerView listView = view.findViewById(ViewIds.microapp_m_dialog_list);
    lp = (RelativeLayout.LayoutParams) listView.getLayoutParams();
    lp.topMargin = dl.topMargin;
    lp.bottomMargin = dl.bottomMargin;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    // More items than maxVisibleItems give the list a fixed height and mark the layout expanded.
    // Example: 6 games in portrait exceed 5, so the list is 328 dp and the window 472 dp; 3 games
    // in landscape do not exceed 3, so the list wraps.
    if (adapter.getItemCount() > dl.maxVisibleItems) {
      lp.height = dl.listHeight;
      dl.expanded = true;
    }
    listView.setLayoutParams(lp);
    listView.setLayoutManager(
        new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
    final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(view.getContext(),
        DividerItemDecoration.VERTICAL);
    // The divider is a rectangle with color 0, fully transparent, so no visible line is drawn
    // between items.
    final GradientDrawable paintDrawable = new GradientDrawable();
    paintDrawable.setShape(GradientDrawable.RECTANGLE);
    paintDrawable.setColor(0);
    dividerItemDecoration.setDrawable(paintDrawable);
    listView.addItemDecoration(dividerItemDecoration);
    listView.setAdapter(adapter);

    // listView的scroll listener
    listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      // RecyclerView calls onScrolled with zero deltas after a layout changes the visible range,
      // so this first call reports the items visible before any user scroll.
      public boolean firstScroll = true;

      @Override
      public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        if (!firstScroll) {
          return;
        }
        firstScroll = false;

        // 初始状态，还没滚动，上报可见的子view
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
          return;
        }
        reportVisibleItems(MoreGameDialog.this, (LinearLayoutManager) layoutManager);
      }

      @Override
      public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
        // After the first call, items are reported only when a scroll comes to rest.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
          return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
          return;
        }
        reportVisibleItems(MoreGameDialog.this, (LinearLayoutManager) layoutManager);
      }
    });

    view.findViewById(ViewIds.microapp_m_dialog_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        ClickTracker.track(v);
        // Rapid repeated taps are ignored before jumping to the game center.
        if (FeatureFlagReader.isFastClick()) {
          return;
        }
        MoreGameManager.inst().getDialogHelper().jump2GameCenter(getActivity());
      }
    });

    view.findViewById(ViewIds.microapp_m_dialog_close)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
            ClickTracker.track(v);
            // Dismisses even after state has been saved; onDismiss then notifies the JS core.
            dismissAllowingStateLoss();
          }
        });

    AppBrandLogger.d("_MG_Dialog", "onViewCreated.");
  }

  // 更多游戏的子item view展示可见性判断,超过一半才算作可见
  public static void reportVisibleItems(final MoreGameDialog moreGameDialog,
                                         final LinearLayoutManager layoutManager) {
    // Stops early once as many app ids are recorded as there are items.
    if (moreGameDialog.reportedItems.keySet().size() == moreGameDialog.adapter.getItemCount()) {
      return;
    }

    // Both positions are -1 when nothing is laid out; the loop then sees only -1, whose null view
    // has ratio 0, and skips it.
    final int firstPos = layoutManager.findFirstVisibleItemPosition();
    final int lastPos = layoutManager.findLastVisibleItemPosition();
    final double firstViewSize = moreGameDialog.visibleRatio(layoutManager.findViewByPosition(firstPos));
    final double lastViewSize = moreGameDialog.visibleRatio(layoutManager.findViewByPosition(lastPos));
    // Only the two edge items need at least half their height visible; items between them always
    // count. Example: a first item showing 40% is skipped now and reported on a later idle once it
    // shows 50% or more.
    for (int targetPosition = firstPos; targetPosition <= lastPos; targetPosition++) {
      if (targetPosition == firstPos && firstViewSize < 0.5) {
        continue;
      }
      if (targetPosition == lastPos && lastViewSize < 0.5) {
        continue;
      }

      final MoreGameAdapter mga = moreGameDialog.adapter;

      List<GameEntry> games;
      final String destAppId;
      // Positions outside the game list map to an empty app id, which is then deduplicated like
      // any other key.
      if (targetPosition >= 0 && (games = mga.games) != null && targetPosition < games.size()) {
        destAppId = mga.games.get(targetPosition).appInfo.appId;
      } else {
        destAppId = "";
      }

      if (moreGameDialog.reportedItems.containsKey(destAppId)) {
        continue;
      }
      // Event fields start from the current app's info only when EventHelper is enabled; otherwise
      // appInfoToJson gets null.
      JSONObject jsonObject = CommonUtils.appInfoToJson(EventHelper.isEnabled() ?
          MiniAppContext.getInstance().appInfo : null);
      try {
        if (destAppId != null) {
          jsonObject.put("dest_mp_id", destAppId);
        }
      } catch (JSONException e) {
        AppBrandLogger.stacktrace(5, "tma_Event", e.getStackTrace());
      }

      if (!TextUtils.isEmpty("mp_jump_icon_show")) {
        EventHelper.logEvent("mp_jump_icon_show", jsonObject);
      }

      // Besides the event log, the same event name and JSON are encoded and written to the jump
      // helper's log sink output when one is set; a write error is logged, not thrown.
      final LogSink logSink = GameJumpHelper.logSink;
      if (logSink != null) {
        final EventLogger.Writer writer = (EventLogger.Writer) logSink;
        try {
          writer.this$0.output.write(CacheFileUtils.encodeRecord(
              new Object[]{"mp_jump_icon_show", jsonObject.toString()}));
        } catch (IOException e) {
          AppBrandLogger.stacktrace(6, "tma_EventLogger", e.getStackTrace());
        }
      }

      // Recorded only after both logs, so later calls skip this id.
      moreGameDialog.reportedItems.put(destAppId, Boolean.TRUE);
    }
  }

  @Override
  public void onDestroyView() {
    // Child views are removed before the superclass tears down the view.
    final View view = getView();
    if (view instanceof ViewGroup) {
      ((ViewGroup) view).removeAllViews();
    }
    super.onDestroyView();
    AppBrandLogger.d("_MG_Dialog", "onDestroyView.");
    // The adapter is built again in onViewCreated if the view is recreated.
    adapter = null;
  }

  public final int dpToPx(final int num) {
    // Uses the application context, so it works before the fragment is attached; the result is
    // truncated to int.
    return (int) DensityUtils.dpToPx(AppbrandContext.getInst().getApplicationContext(), num);
  }

  public final double visibleRatio(final View view) {
    // Fraction of the view's measured height that is on screen, taken from its global visible
    // rectangle; a null view or zero height gives 0. Example: 80 px visible of 200 px is 0.4,
    // below the 0.5 reporting threshold.
    if (view == null) return 0;

    final Rect visibleRect = new Rect();
    view.getGlobalVisibleRect(visibleRect);
    final int visibility = visibleRect.bottom - visibleRect.top;
    final int height = view.getMeasuredHeight();
    return height == 0 ? 0 : (visibility * 1.0) / (height * 1.0);
  }

  @Override
  public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
    // getTheme() returns the full-screen style set in onCreate.
    final GameDialog dialog = new GameDialog(getActivity(), getTheme());
    return dialog;
  }


  /**
   * 弹窗布局参数
   */
  public static class DialogLayout {
    // 弹窗宽高
    public int height;
    public int width;

    /**
     * List height in px, used once the items exceed maxVisibleItems.
     */
    public int listHeight;
    // 顶部间距
    public int topMargin;
    // 列表与more btn之间的距离
    public int bottomMargin;

    /**
     * The three paddings are passed unchanged to MoreGameAdapter.
     */
    public int firstPadding;
    public int secondPadding;
    public int thirdPadding;

    /**
     * False when built; set true by onViewCreated when the list gets its fixed height.
     */
    public boolean expanded;
    /**
     * Most items the list shows at wrap-content height before it switches to listHeight.
     */
    public int maxVisibleItems;

    /**
     * Takes height before width; isPortrait is not stored and only selects 5 or 3 for
     * maxVisibleItems.
     */
    public DialogLayout(int height, int width, int listHeight, int topMargin, int bottomMargin,
                 int firstPadding, int secondPadding, int thirdPadding, boolean isPortrait) {
      this.height = height;
      this.width = width;
      this.listHeight = listHeight;
      this.topMargin = topMargin;
      this.bottomMargin = bottomMargin;
      this.firstPadding = firstPadding;
      this.secondPadding = secondPadding;
      this.thirdPadding = thirdPadding;
      this.expanded = false;
      this.maxVisibleItems = isPortrait ? 5 : 3;
    }
  }
}
