/*
 * Fills a grid of image slots from a list of ImageItem, plus a trailing add slot while fewer than
 * maxCount images exist. Each getView builds a new frame that stacks the image, a top shadow, a
 * delete button and a progress spinner. The item's state decides which overlays show. The image
 * itself is drawn only when a load hook is set. Taps go to ImageGridCallback: the add slot calls
 * onAddClick, any other slot calls onPreviewClick, and the delete button calls onDeleteClick.
 */
package feedback.faq.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.tracking.ClickTracker;
import app.device.DensityUtils;
import app.host.MicroAppDrawableRefs;
import app.host.media.BitmapLoader;

import com.tt.miniapp.feedback.entrance.image.ImageUploadView;
import com.tt.miniapphost.AppBrandLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
   public int addImageResId;
   public ImageGridCallback clickListener;
   public Context context;
   /**
    * Side length in pixels of each image, and also the width of its shadow strip.
    */
   public int itemSize;
   public ArrayList<ImageItem> items;
   /**
    * Without a hook, no bitmap or add icon is drawn; only the overlays and tap handling remain.
    */
   public ImageLoadHook loadHook;
   /**
    * Upper bound on slots; the add slot shows only while the list holds fewer images than this.
    */
   public int maxCount = 9;
   /**
    * Used as the image of every delete button.
    */
   public int placeholderResId;
   /**
    * Lets state-2 images show their delete button.
    */
   public boolean showDelete;

   public ImageGridAdapter(Context context, ArrayList<ImageItem> items) {
      this.context = context;
      this.items = items;
   }

   public int getCount() {
      // one extra slot for the add button while below the limit
      int size = this.items.size();
      // With maxCount 9 and 4 images this gives 5 slots, the last one being the add slot; with 9
      // or more images it gives 9, so images past the ninth never show.
      int count = this.maxCount;
      if (size < count) {
         count = this.items.size() + 1;
      }

      return count;
   }

   /**
    * Slots read the list directly by position, so no item object is returned.
    */
   public Object getItem(int position) {
      return null;
   }

   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(final int position, View convertView, ViewGroup parent) {
      // A new view tree is built on every call and convertView is ignored; the holder set as tag
      // is never read back.
      FrameLayout layout = new FrameLayout(this.context);
      layout.setLayoutParams(new LayoutParams(-2, -2));
      ImageGridAdapter.GridItemHolder holder = new ImageGridAdapter.GridItemHolder();
      holder.imageView = new ImageView(this.context);
      holder.deleteButton = new ImageView(this.context);
      holder.shadowView = new ImageView(this.context);
      holder.progressBar = new ProgressBar(this.context, (AttributeSet)null, 16842873);
      // Because of this order, the shadow, delete button and spinner draw over the image.
      layout.addView(holder.imageView);
      layout.addView(holder.shadowView);
      layout.addView(holder.deleteButton);
      layout.addView(holder.progressBar);
      layout.setTag(holder);
      LayoutParams params = new LayoutParams(this.itemSize, this.itemSize);
      holder.imageView.setLayoutParams(params);
      params = new LayoutParams(-2, -2);
      params.gravity = 8388661;
      int margin = (int)DensityUtils.dpToPx(this.context, 4.0F);
      params.setMargins(margin, margin, margin, margin);
      holder.deleteButton.setLayoutParams(params);
      holder.deleteButton.setImageResource(this.placeholderResId);
      // A 20dp strip pinned to the top (gravity 48) whose gradient fades to transparent.
      params = new LayoutParams(this.itemSize, (int)DensityUtils.dpToPx(this.context, 20.0F));
      params.gravity = 48;
      GradientDrawable shadow = new GradientDrawable(Orientation.TOP_BOTTOM, new int[]{-2030043136, 0});
      holder.shadowView.setLayoutParams(params);
      holder.shadowView.setBackground(shadow);
      params = new LayoutParams((int)DensityUtils.dpToPx(this.context, 26.0F), (int)DensityUtils.dpToPx(this.context, 26.0F));
      // A 26dp spinner centred in the slot (gravity 17).
      params.gravity = 17;
      holder.progressBar.setLayoutParams(params);
      holder.progressBar.setIndeterminateDrawable(this.context.getDrawable(MicroAppDrawableRefs.microapp_m_loading_progress));
      holder.progressBar.setIndeterminate(true);
      ImageItem item;
      // The add slot and any position past the list get no item.
      if (position >= 0 && position < this.items.size()) {
         item = this.items.get(position);
      } else {
         item = null;
      }

      // State 1 shows the spinner and shadow with no delete button. State 2 shows the shadow, and
      // the delete button when showDelete is set. Any other state, and the add slot, hide all
      // overlays.
      if (item != null && item.state == 1) {
         holder.progressBar.setVisibility(0);
         holder.shadowView.setVisibility(0);
         holder.deleteButton.setVisibility(8);
      } else if (item != null && item.state == 2) {
         holder.progressBar.setVisibility(8);
         holder.shadowView.setVisibility(0);
         if (this.showDelete && position != this.items.size()) {
            holder.deleteButton.setVisibility(0);
         } else {
            holder.deleteButton.setVisibility(8);
         }
      } else {
         holder.shadowView.setVisibility(8);
         holder.deleteButton.setVisibility(8);
         holder.progressBar.setVisibility(8);
      }

      ImageLoadHook hook = this.loadHook;
      if (hook != null) {
         ImageLoadHookDefault defaultHook;
         if (item != null && item.state == 2) {
            defaultHook = (ImageLoadHookDefault)hook;
            Context imageContext = this.context;
            String path = this.items.get(position).path;
            ImageView target = holder.imageView;
            if (defaultHook == null) {
               throw null;
            }

            try {
               Bitmap bitmap = BitmapLoader.load(new File(path), ImageUploadView.a(imageContext, 84.0F), ImageUploadView.a(imageContext, 84.0F));
               // crop the centred square of the smaller side
               int side = bitmap.getWidth();
               int height = bitmap.getHeight();
               if (side >= height) {
                  side = height;
               }

               // A 120x84 bitmap gives side 84, so the crop starts at x 18, y 0 and is 84x84.
               target.setImageBitmap(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side));
            } catch (IOException e) {
               // If loading fails, the slot stays blank under its overlays.
               AppBrandLogger.stacktrace(6, "tma_ImageLoaderUtil", e.getStackTrace());
            }
         } else if (item != null && item.state == 1) {
            defaultHook = (ImageLoadHookDefault)hook;
            Context imageContext = this.context;
            int drawableId = MicroAppDrawableRefs.microapp_m_feedback_load_image_gray_bg;
            ImageView target = holder.imageView;
            if (defaultHook == null) {
               throw null;
            }

            target.setImageDrawable(imageContext.getDrawable(drawableId));
         } else if (position == this.items.size()) {
            defaultHook = (ImageLoadHookDefault)hook;
            Context imageContext = this.context;
            int drawableId = this.addImageResId;
            ImageView target = holder.imageView;
            if (defaultHook == null) {
               throw null;
            }

            target.setImageDrawable(imageContext.getDrawable(drawableId));
         }
      }

      holder.imageView.setOnClickListener(new OnClickListener() {
         public void onClick(View clickedView) {
            ClickTracker.trackClick(clickedView);
            if (ImageGridAdapter.this.clickListener != null) {
               // This is the same test getCount uses for the add slot; any other slot passes the
               // whole list and its own position to the preview.
               if (ImageGridAdapter.this.items.size() < ImageGridAdapter.this.maxCount && position == ImageGridAdapter.this.items.size()) {
                  ImageGridAdapter.this.clickListener.onAddClick();
               } else {
                  ImageGridCallback callback = ImageGridAdapter.this.clickListener;
                  ImageGridAdapter adapter = ImageGridAdapter.this;
                  callback.onPreviewClick(adapter.items, position);
               }
            }

         }
      });
      holder.deleteButton.setOnClickListener(new OnClickListener() {
         public void onClick(View clickedView) {
            ClickTracker.trackClick(clickedView);
            if (ImageGridAdapter.this.clickListener != null) {
               // Reports the position captured when this slot's view was built.
               ImageGridAdapter.this.clickListener.onDeleteClick(position);
            }

         }
      });
      return layout;
   }

   /**
    * Views of one slot, set as the frame's tag.
    */
   public static class GridItemHolder {
      public ImageView imageView;
      public ImageView deleteButton;
      public ImageView shadowView;
      public ProgressBar progressBar;
   }
}
