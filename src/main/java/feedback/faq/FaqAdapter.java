/*
 * Shows FAQ entries in a RecyclerView, one row per FAQItemVO with its title and a bottom divider.
 * setItems copies entries into the adapter's own list, and onCreateViewHolder inflates a row whose
 * views FaqViewHolder looks up once. onBindViewHolder fills the row and tags it with its item and
 * position. A tap goes through FaqItemClickListener, which reads that position tag and hands it to
 * itemClickListener.
 */
package feedback.faq;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.mini.host.ColorIds;
import app.host.LayoutIds;
import app.res2.ViewIds;

import com.tt.miniapp.feedback.entrance.vo.FAQItemVO;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {
   public Context context;
   public OnItemClickListener itemClickListener;
   /**
    * Owned by the adapter and never null; setItems changes its contents but keeps the same list.
    */
   public List<FAQItemVO> items;
   public int textColor;

   public FaqAdapter(Context context) {
      this.context = context;
      this.items = new ArrayList<>();
      // Read once here, so every bind reuses the same colour.
      this.textColor = this.context.getResources().getColor(ColorIds.microapp_m_text_focus);
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(ViewHolder holder, int position) {
      FAQItemVO item = this.items.get(position);
      // A null entry is skipped, so a recycled row keeps whatever it showed before.
      if (item != null) {
         ((FaqAdapter.FaqViewHolder)holder).nameText.setText(item.c());
         ((FaqAdapter.FaqViewHolder)holder).nameText.setTextColor(this.textColor);
         // the last item hides its bottom divider
         View divider;
         int visibility;
         // With 3 items, only position 2 gets 4 (View.INVISIBLE, which keeps its space); positions
         // 0 and 1 get 0 (visible).
         if (position == this.items.size() - 1) {
            divider = ((FaqAdapter.FaqViewHolder)holder).dividerView;
            visibility = 4;
         } else {
            divider = ((FaqAdapter.FaqViewHolder)holder).dividerView;
            visibility = 0;
         }

         divider.setVisibility(visibility);
         holder.itemView.setTag(item);
         // FaqItemClickListener reads this tag back on a tap, so every bind must set it.
         holder.itemView.setTag(ViewIds.microapp_m_item_position, position);
         holder.itemView.setOnClickListener(new FaqItemClickListener(this));
      }

   }

   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new FaqAdapter.FaqViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.microapp_m_feedback_faq_item, parent, false));
   }

   public void setItems(List<FAQItemVO> newItems) {
      // Null input is ignored and the current entries stay.
      if (newItems != null) {
         this.items.clear();
         this.items.addAll(newItems);
      }

   }

   public interface OnItemClickListener {
      void onItemClick(View view, int position);
   }

   public static class FaqViewHolder extends ViewHolder {
      public TextView nameText;
      public View dividerView;

      public FaqViewHolder(View itemView) {
         super(itemView);
         this.nameText = (TextView)itemView.findViewById(ViewIds.tv_faq_name);
         this.dividerView = itemView.findViewById(ViewIds.split_view_bottom);
      }
   }
}
