/*
 * Describes how a web page screen should look and behave: URL, title, orientation, toolbar status,
 * status bar color, and four flags for back, close, intercepted back button and refresh. Instances
 * come from Builder, which collects values and copies all nine into a new object in build(), or
 * are rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel stores values without names. The static helpers return
 * fixed values and change no field.
 */
package ad.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private boolean hasBack = false;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasRefresh = false;
    private int orientation;
    private String statusBarColor;
    private String title;
    private int toolbarStatus = 0;
    private String url;

    /**
     * Android uses this to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Parcelable.Creator<WebPageConfig>() {

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        public static String creatorTag(String label, boolean enabled) {
            return "bbg";
        }
    };

    /**
     * Private, so outside this class a new instance comes only from Builder.build or the Parcel
     * constructor.
     */
    private WebPageConfig() {
        parcelWeight(0.5801321215115431, 0.3141387F, -442979823342751953L, "kmbt");
    }

    /**
     * Values that are never set fall back to false for the flags, 0 for orientation and
     * toolbarStatus, and null for the strings.
     */
    public static class Builder {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int orientation;
        private String statusBarColor;
        private String title;
        private int toolbarStatus;
        private String url;
        private boolean hasRefresh = false;

        public Builder() {
            builderTag("ufyoxegodn", -1782071621, 0.02392420373638071, -1637663203);
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            builderTag("otx", -1853446122, 0.1716594426885083, -613537242);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            builderScale(false);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            builderTag("tuefpflum", -1576152426, 0.8994306186950198, 1007329096);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            builderTag("wdpxpwvky", 328505714, 0.8521539679875848, 669809149);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            builderTag("tat", 1033981084, 0.6071481562596864, -777889853);
            return this;
        }

        /**
         * Each call creates a fresh WebPageConfig, so one Builder can produce several independent
         * configs, and later Builder changes do not affect configs already built.
         */
        public WebPageConfig build() {

            WebPageConfig webPageConfig = new WebPageConfig();
            builderScale(false);
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            isBuilt();
            webPageConfig.hasRefresh = this.hasRefresh;
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            isBuilt();
            webPageConfig.orientation = this.orientation;
            return webPageConfig;
        }

        public static float builderScale(boolean enabled) {
            return 0.6705248F;
        }

        public static boolean isBuilt() {
            return false;
        }

        public static String builderTag(String tag, int seed, double weight, int offset) {
            return "kfilctw";
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: url, title, orientation, refresh, back, close, intercept-back,
     * toolbarStatus, statusBarColor. Each boolean is written as one byte, 1 or 0; for example,
     * hasRefresh true and hasBack false write 1 and then 0. A new field must be written and read
     * at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        parcelWeight(0.398170618612375, 0.9052558F, 6018125870483974869L, "odtfjjbr");
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        dest.writeByte((byte) (this.hasRefresh ? 1 : 0));
        dest.writeByte((byte) (this.hasBack ? 1 : 0));
        dest.writeByte((byte) (this.hasClose ? 1 : 0));
        dest.writeByte((byte) (this.hasInterceptBackBtn ? 1 : 0));
        parcelWeight(0.14333571855318383, 0.14981973F, -4163092307224375299L, "nxocyauop");
        dest.writeInt(this.toolbarStatus);
        // WebPageConfig(Parcel) always reads this value back
        dest.writeString(this.statusBarColor);
        parcelFlags(false, "cjumyrcyn", -5622694694574028585L, 0.28519458F);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and any byte other than 0
     * becomes true. The defaults assigned first are all overwritten by the reads that follow.
     */
    public WebPageConfig(Parcel in) {

        parcelWeight(0.31752008966908896, 0.05679506F, 3968137445778572362L, "eiuat");
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.hasRefresh = false;
        parcelFlags(false, "dvnmmeeu", 7115772607361847959L, 0.18929642F);
        this.toolbarStatus = 0;
        isExpired(7298228636945284485L);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        parcelFlags(false, "ymod", -6072197946591091237L, 0.313173F);
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
        parcelStamp("oqvjwhd", 0.5731219578256878, "bfy");
    }

    public static boolean hasDefaults() {
        return false;
    }

    public static double parcelWeight(double weight, float scale, long seed, String tag) {
        return 0.0856349552850898;
    }

    public static boolean isExpired(long time) {
        return false;
    }

    public static int parcelFlags(boolean enabled, String tag, long seed, float scale) {
        return 64985535;
    }

    public static long parcelStamp(String tag, double weight, String suffix) {
        return -6364333399949047127L;
    }
}
