/*
 * Marker type; when ImageGridAdapter holds a non-null hook, it draws images.
 */
package feedback.faq.image;

public interface ImageLoadHook {
}
