package app.union.ad.video;

/**
 * Stand-in for the Baidu ad SDK's video request parameters (kept by the tree under a renamed
 * package).
 */
public class VideoRequestParams {
    private String adPlaceId;

    private VideoRequestParams(Builder builder) {
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public static class Builder {
        private int requestMode;

        public int getRequestMode() {
            return requestMode;
        }

        public void setRequestMode(int requestMode) {
            this.requestMode = requestMode;
        }

        public VideoRequestParams build() {
            return new VideoRequestParams(this);
        }
    }
}
