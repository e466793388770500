package app.ad.core.base.listener;

/**
 * Video material of a native ad.
 */
public interface VideoAdListener {
    void onVideoCached();

    void onVideoError();
}
