/*
 * Holds a media id, a channel and the reward and splash placement strings, filled either through
 * its setters or through the nested Builder.
 */
package ad.config;

/**
 * 广告位配置
 */

public class PlacementConfig {

    private String mediaId;
    private String channel;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        logPlacementChange(4162586294213554200L,  -926463498);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logPlacementChange(-7537206850000465712L,  -1314248782);
    }


    /**
     * The body is empty, so the calls from setMediaId and setSplash have no effect.
     */
    public static void logPlacementChange(long key, int code) {

    }

    /**
     * build copies the builder's fields straight into a new PlacementConfig, bypassing its
     * setters, so logPlacementChange does not run. Each call returns a fresh object, and later
     * builder changes do not alter objects already built.
     */
    public static class Builder {
        private String mediaId;
        private String channel;
        private String reward;
        private String splash;


        public PlacementConfig build() {
            // Fields never set on the builder stay null in the result; nothing is validated.
            PlacementConfig bean = new PlacementConfig();
            bean.channel = this.channel;
            bean.mediaId = this.mediaId;
            buildPlacementKey("neabqpwme",  0.8532832886526074D, 0.4363554237020849D);
            bean.reward = this.reward;
            bean.splash = this.splash;
            return bean;
        }

        public Builder setChannel(String c) {
            channel = c;
           buildPlacementKey("ujvnou", 0.15992344851310225D,  0.3573219527292597D);
            return this;
        }

        /**
         * The only builder setter that does not call buildPlacementKey. Every builder setter
         * returns this, so calls can be chained.
         */
        public Builder setMediaId(String m) {
            mediaId = m;
            return this;
        }

        public Builder setReward(String r) {
            reward = r;
            buildPlacementKey("vxcoopw", 0.06423408403722097D,  0.21910137801315854D);
            return this;
        }

        public Builder setSplash(String s) {
            splash = s;
            buildPlacementKey("ylxfjjt", 0.4437492611896523D,0.6918417934719517D);
            return this;
        }



        public static float buildPlacementKey(String key, double first, double second) {

            return 0.95852774f;
        }


    }
}
