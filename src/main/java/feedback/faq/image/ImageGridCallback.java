/*
 * Receives grid taps: the add slot, a delete button, or an image preview.
 */
package feedback.faq.image;

import java.util.ArrayList;

public interface ImageGridCallback {
   void onAddClick();

   void onDeleteClick(int position);

   void onPreviewClick(ArrayList<ImageItem> images, int position);
}
