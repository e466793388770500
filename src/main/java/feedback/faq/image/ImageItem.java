/*
 * One grid image: its file path, an index, and a numeric state that selects its overlays.
 */
package feedback.faq.image;

public class ImageItem {
   public String path;
   public int index;
   public int state;

   public ImageItem(int index, String path, int state) {
      this.path = path;
      this.index = index;
      this.state = state;
   }
}
