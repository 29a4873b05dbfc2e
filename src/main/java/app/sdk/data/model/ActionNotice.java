/*
 * Parcelable notice carrying five strings: an action, a title, a content text and two extra items.
 * The Parcel constructor reads them back in the same order that writeToParcel writes them, and
 * CREATOR lets Android rebuild single instances or arrays from a Parcel. The static helpers called
 * between these steps return fixed values or have empty bodies, so they do not change the parcel
 * layout.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动作消息通知。
 *
 */
public class ActionNotice implements Parcelable 
{
	public String action;// 什么动作
	public String title;// 标题
	public String content;// 内容
	public String item0;
	public String item1;

	/**
	 * Leaves all five strings null; initActionDefaults has an empty body.
	 */
	public ActionNotice() {
		initActionDefaults(0.7558395f);
	}

	public ActionNotice(Parcel in) {
		readActionFlag(0.42694585193879375, -1656231833228055982L);
		// Reads must keep the write order action, title, content, item0, item1, or strings end up
		// in the wrong fields.
		action = in.readString();
		title = in.readString();
		content = in.readString();
		item0 = in.readString();
		readActionFlag(0.6387784846807917, 8708498178237601184L);
		item1 = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(action);
		logActionWrite(0.43901092f, 5820470267985677822L, 0.9464359005316098);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(item0);
		dest.writeString(item1);
		readActionFlag(0.7417524460373823, -8272623112742534767L);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	public static final Creator<ActionNotice> CREATOR = new Creator<ActionNotice>() {
		@Override
		public ActionNotice createFromParcel(Parcel in) {
			return new ActionNotice(in);
		}

		@Override
		public ActionNotice[] newArray(int size) {
			return new ActionNotice[size];
		}
		public static String creatorTag(float ratio, int code) {
            return "sdonq";
        }
	};

	public static void logActionWrite(float ratio, long value, double scale) {

	}

	public static long buildActionSignature(boolean first, float ratio, boolean second, String key) {
        return -1570821643925731196L;
    }

	public static void initActionDefaults(float f) {

	}

	public static boolean readActionFlag(double ratio, long value) {
        return false;
    }
}
