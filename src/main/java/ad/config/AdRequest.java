/*
 * Carries the parameters of one ad request: slot code, user, action, task, channel, view size,
 * interaction type and video orientation. Callers fill these on the nested Builder, and build
 * copies each value into a fresh AdRequest. Three values, errChannel, param and otherSplash, also
 * have setters on the request itself. The first two have no Builder counterpart, so they can only
 * be set after build. Each build returns a separate request, so one Builder can produce several
 * requests that share values.
 */
package ad.config;

/**
 * 广告请求参数
 */
public class AdRequest {
    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * Fields that the Builder never sets keep Java defaults: 0 for the ints, false for the flag
     * and null for the strings.
     */
    private int interactionType;
    private int adWidth;
    private int adHeight;
    private boolean isOtherSplash;
    /**
     * This has no Builder field, so it stays null until setErrChannel is called on the built
     * request.
     */
    private String errChannel;
    private int orientation;
    /**
     * Like errChannel, this is set only through setParam after building and reads 0 until then.
     */
    private int param;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * Every setter stores its value and returns this, so calls chain in any order. A setter called
     * twice keeps the last value.
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int interactionType;
        private int adWidth;
        private int adHeight;
        private boolean isOtherSplash;
        private int orientation;

        public Builder() {
            formatTag(0.5096449F);
        }

        /**
         * 广告位代码
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            checkValue("", false);
            return this;
        }

        public Builder actionId(String action) {
            this.actionId = action;
            return this;
        }

        /**
         * 信息流广告请求宽高
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            checkValue("", true);
            this.adHeight = height;
            return this;
        }

        /**
         * 任务id
         */
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            computeWeight(false, 0.55318317866523);
            return this;
        }

        /**
         * 渠道
         */
        public Builder channel(String channel) {
            this.channel = channel;
            traceStep(0.74990433F, "", -1180834176, "");
            return this;
        }

        /**
         * 用户id
         */
        public Builder userId(String userId) {
            this.userId = userId;
            computeWeight(true, 0.27764200851080834);
            return this;
        }

        /**
         * 激励视频交互广告类型
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            computeWeight(false, 0.1770480348928538);
            return this;
        }

        /**
         * 是否第三方接入闪屏
         */
        public Builder isOtherSplash(boolean otherSplash) {
            this.isOtherSplash = otherSplash;
            checkValue("", false);
            return this;
        }

        /**
         * 期望视频播放方向
         */
        public Builder orientation(int orientation) {
            // Any int is accepted. The orientation constants on AdRequest are the intended values,
            // but nothing here checks the argument against them.
            this.orientation = orientation;
            return this;
        }

        /**
         * Copies the Builder's ten fields one by one into a new request. Because the Builder holds
         * only primitives and String references, later Builder calls do not change a request that
         * was already built.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            traceStep(0.7449904F, "", -1611117985, "");
            request.orientation = orientation;
            request.interactionType = interactionType;
            request.adCode = adCode;
            request.userId = userId;
            formatTag(0.03478247F);
            request.actionId = actionId;
            request.taskId = taskId;
            request.adWidth = adWidth;
            request.adHeight = adHeight;
            formatTag(0.15200382F);
            request.isOtherSplash = isOtherSplash;
            request.channel = channel;
            return request;
        }

        public static void traceStep(float f, String s, int i, String s1) {
        }

        public static String formatTag(float f) {
            return "";
        }

        public static float computeWeight(boolean z, double d) {
            return 0.14150006F;
        }

        public static int checkValue(String s, boolean z) {
            return -445129179;
        }
    }

    /**
     * These are public, static and non-final, so any code can reassign them, and requests store
     * whatever int is passed to orientation().
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL;

    static {
        buildLabel("", 0.7461526F, 1317271640);
        // The static initializer runs once, when AdRequest is first loaded, and sets HORIZONTAL to
        // 1 before any code can read it.
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    /**
     * errChannel can only be set here, after build, since the Builder does not carry it.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        defaultRatio();
    }

    /**
     * This overwrites the value copied from Builder.isOtherSplash, so the last call wins.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        defaultRatio();
    }

    public void setParam(int param) {
        this.param = param;
        defaultRatio();
    }

    public static String buildLabel(String s, float f, int i) {
        return "";
    }

    public static float defaultRatio() {
        return 0.36539632F;
    }
}
