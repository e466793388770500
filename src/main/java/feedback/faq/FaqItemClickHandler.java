/*
 * Handles a tap on an FAQ row: it reports a click event, may also write it to an event log, then
 * picks the next screen. An item whose id matches the configured feedback id opens the feedback
 * route. An item with children opens a nested FeedbackFragment. A leaf opens a category or detail
 * page, or pops back to the detail entry on the root, and it updates the listener's detail
 * fragment.
 */
package feedback.faq;

import android.text.TextUtils;
import android.view.View;

import app.common.game.EventBridge;
import app.bridge.GameJumpHelper;
import app.host.report.EventReporter;
import app.mini.host.event.EventHelper;
import app.mini.host.feedback.EventLogSession;
import app.mini.host.feedback.settings.FeedbackRoute;
import app.mini.host.feedback.settings.FeedbackSettings;

import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;
import com.tt.miniapphost.AppBrandLogger;

import app.common.util.CacheFileUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaqItemClickHandler implements FaqAdapter.OnItemClickListener {
   public final FeedbackFragment fragment;

   @Override
   public void onItemClick(View view, int position) {
      String eventName = "mp_feedback_item_click";
      JSONObject params = EventReporter.putAppInfo(new JSONObject(), this.fragment.appInfo);
      if (!TextUtils.isEmpty(eventName)) {
         EventHelper.sendEvent(eventName, params);
      }

      // also write the event to the log when a bridge is registered
      EventBridge eventBridge = GameJumpHelper.eventBridge;
      if (eventBridge != null) {
         // Any registered bridge is cast to EventLogSession.Bridge; a bridge of another type
         // throws ClassCastException here.
         EventLogSession.Bridge bridge = (EventLogSession.Bridge) eventBridge;

         try {
            bridge.outer.writer.write(CacheFileUtils.toBytes(new Object[]{eventName, params.toString()}));
         } catch (IOException e) {
            // A failed log write is only logged, and navigation still goes ahead.
            AppBrandLogger.stacktrace(6, "tma_EventLogger", e.getStackTrace());
         }
      }

      // The adapter position indexes the fragment's own list, so both lists must hold the same
      // entries in the same order.
      FAQItemVO item = this.fragment.items.get(position);
      JSONArray children = item.a();
      BaseFeedbackFragment nextFragment = null;
      if (this.fragment.navigator != null && FeedbackSettings.isEnabled()) {
         long itemId = item.b();
         // The config is loaded the first time it is needed.
         if (FeedbackSettings.config == null) {
            FeedbackSettings.init();
         }

         // A match here wins over any children and skips the listener update below.
         if (itemId == FeedbackSettings.config.feedbackId) {
            FeedbackFragment current = this.fragment;
            current.navigator.navigateTo(current, new FeedbackRoute());
            return;
         }
      }

      if (children != null && children.length() > 0) {
         nextFragment = FeedbackFragment.newInstance(children, this.fragment.isRoot, this.fragment.listener);
      } else {
         FeedbackFragment current = this.fragment;
         if (current.isRoot) {
            BaseFeedbackFragment.Navigator navigator = current.navigator;
            if (navigator != null) {
               // Flag 0 pops the entries above the named detail fragment and keeps that entry
               // itself; no new fragment follows.
               navigator.fragmentManager().popBackStack(FaqDetailFragment.class.getSimpleName(), 0);
            }
         } else if (!TextUtils.isEmpty(item.e()) && !item.e().equals("null")) {
            nextFragment = FaqCategoryFragment.newInstance(item);
         } else {
            nextFragment = FaqDetailFragment.newInstance(item);
         }

         FeedbackFragment.Listener listener = this.fragment.listener;
         // Runs for every leaf, the root included; the listener is cast to Picker.Callback.
         if (listener != null) {
            FaqDetailFragment.Picker.Callback callback = (FaqDetailFragment.Picker.Callback)listener;
            FaqDetailFragment detailFragment = callback.outerFragment.owner;
            detailFragment.currentItem = item;
            detailFragment.titleText.setText(item.c());
         }
      }

      if (nextFragment != null) {
         FeedbackFragment current = this.fragment;
         BaseFeedbackFragment.Navigator navigator = current.navigator;
         if (navigator != null) {
            navigator.navigateTo(current, nextFragment);
         }
      }

   }

   public FaqItemClickHandler(FeedbackFragment fragment) {
      this.fragment = fragment;
   }
}
