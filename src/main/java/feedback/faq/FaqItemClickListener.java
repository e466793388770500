/*
 * Tracks a row tap, then passes it to the adapter's item listener with the position tag set during
 * binding; with no listener the tap is only tracked.
 */
package feedback.faq;

import android.view.View;

import app.tracking.ClickTracker;
import app.res2.ViewIds;

public class FaqItemClickListener implements View.OnClickListener {
   public final FaqAdapter faqAdapter;

   public void onClick(View v) {
      ClickTracker.trackClick(v);
      if (faqAdapter.itemClickListener != null) {
         faqAdapter.itemClickListener.onItemClick(v, (Integer)v.getTag(ViewIds.microapp_m_item_position));
      }
   }

   public FaqItemClickListener(FaqAdapter adapter) {
      this.faqAdapter = adapter;
   }
}
