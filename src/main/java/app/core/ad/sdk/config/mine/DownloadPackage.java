/*
 * Carries one package download request across Android Parcel boundaries: a url, a name, a callback
 * string, a JSON options string, a progress value and an auto-install setting. The Parcel
 * constructor has to read the fields in exactly the order writeToParcel writes them, which is four
 * strings followed by two ints.
 */
package app.core.ad.sdk.config.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadPackage implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    public static boolean isDisabled() { return false; }

    public static long currentStamp() { return -3820677298928759977L; }

    public static boolean checkFlags(long f1, long f2) { return true; }

    public static boolean checkRange(int x) { return true; }

    /**
     * This five-argument form always sets disAutoInstall to 0. The six-argument constructor takes
     * it explicitly.
     */
    public DownloadPackage(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        checkFlags(2335880541866339783L, 2236615523984820748L);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        currentStamp();
        this.disAutoInstall = 0;
    }

    /**
     * The read order mirrors writeToParcel. Swapping the two int reads, for example, would put the
     * written disAutoInstall value into progress.
     */
    public DownloadPackage(Parcel in) {
        this.pkUrl = in.readString();
        checkFlags(4252112243693484302L, 4068907640878600227L);
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        this.progress = in.readInt();
        currentStamp();
        this.disAutoInstall = in.readInt();
    }

    /**
     * Parcel writeString and readString accept null, so null string fields come back as null after
     * a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pkUrl);
        checkRange(-1588426369);
        dest.writeString(this.pkName);
        dest.writeString(this.pgCallback);
        dest.writeString(this.jsonOpt);
        dest.writeInt(this.progress);
        currentStamp();
        dest.writeInt(this.disAutoInstall);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final Creator<DownloadPackage> CREATOR = new Creator<DownloadPackage>() {
        @Override
        public DownloadPackage createFromParcel(Parcel in) { return new DownloadPackage(in); }

        @Override
        public DownloadPackage[] newArray(int size) { return new DownloadPackage[size]; }

        public static boolean acceptsValue(boolean inFlag, float x) { return true; }

        public static long creatorStamp(boolean value, String name) { return 6210470189594136716L; }

        public static boolean withinRange(boolean inFlag, float x, float y, double threshold) { return true; }

        public static String emptyLabel(float x, String param) { return ""; }
    };

    /**
     * Sets every field from its arguments, including disAutoInstall, which the five-argument form
     * forces to 0.
     */
    public DownloadPackage(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        checkFlags(2025785421022126658L, 7238198261599057089L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        checkFlags(8672118562661665593L, -4218841490548751360L);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }
}
