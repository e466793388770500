// Stand-in for the mini-app runtime's video/banner ad handler base (renamed); Params is the host page side that learns when a video shows and closes. Called members only.
package host.ad;

public abstract class AdHandlerBase {
    public static class Params {
        public boolean videoShown;
        public boolean adClosed;

        public void onVideoShown() {
            videoShown = true;
        }

        public void onAdClosed() {
            adClosed = true;
        }
    }

    public final Params params;

    public AdHandlerBase(Params params) {
        this.params = params;
    }

    public abstract boolean onCreateVideoAd(AdOperation request);

    public abstract boolean onOperateVideoAd(AdOperation request);

    public boolean onDismissVideoAd(AdOperation request) {
        return false;
    }

    public boolean onCloseVideoAd(AdOperation request) {
        return false;
    }

    public String getVideoState(AdOperation request) {
        return null;
    }

    public boolean shouldInterceptAd(AdOperation request) {
        return false;
    }

    public boolean onCreateBannerAd(AdOperation request) {
        return false;
    }

    public boolean onOperateBannerAd(AdOperation request) {
        return false;
    }

    public boolean onUpdateBannerAd(AdOperation request) {
        return false;
    }

    public String getBannerAdInfo(AdOperation request) {
        return null;
    }

    public boolean isPlaying() {
        return isVideoPlaying();
    }

    public boolean isVideoPlaying() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onCreateActivity() {
    }

    public void onPauseActivity() {
    }

    public void onResumeActivity() {
    }

    public void onDestroyActivity() {
    }

    public void setRootViewRenderComplete() {
    }
}
