/*
 * Empty hook implementation; ImageGridAdapter casts its hook to this class.
 */
package feedback.faq.image;

public class ImageLoadHookDefault implements ImageLoadHook {
}
