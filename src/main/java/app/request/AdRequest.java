package app.request;

/**
 * Request of the device maker's mediation ad: the media id and whether it is only a preload.
 */
public class AdRequest {
    private final String mediaId;
    private final boolean preload;

    private AdRequest(Builder builder) {
        this.mediaId = builder.mediaId;
        this.preload = builder.preload;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isPreload() {
        return preload;
    }

    public static class Builder {
        private String mediaId;
        private boolean preload;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
