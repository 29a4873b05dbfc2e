/*
 * Parcelable check-in record. It holds the consecutive login days, the days and video views an
 * extra reward needs, today's views, a message, a flag, and whether the reward is multiplied or
 * check-in is done. Gson maps the lowercase JSON keys onto the camelCase fields. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, and CREATOR
 * sends Android's unparceling to that constructor.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到信息（连续签到，额外奖励等信息）。
 *
 */
public class CheckinInfo  implements Parcelable
{
	@SerializedName("loginday")
	public int loginDay;// 连签天数
	@SerializedName("needlogindays")
	public int needLoginDays;// 额外奖励需要签到天数
	public int todayViewCount;// 今日观看视频数量
	public boolean isMeetViewCount;// 是否满足额外奖励需要观看视频的数量
	@SerializedName("viewcount")
	public int viewCount;// 观看视频数量
	@SerializedName("needviewcount")
	public int needViewCount;// 额外奖励需要观看视频的数量
	public String message;// 额外奖励提示
	public String flag;// 显示哪个额外奖励
	@SerializedName("ismultiple")
	public boolean isMultiple;// 额外奖励是否翻倍
	@SerializedName("ischeck")
	public Boolean isCheck = null;// 是否签过到
	
	public CheckinInfo(Parcel in) 
	{
		logCheckinOpen(-7125698023836419298L, 1595127965);
		// The read order is todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag,
		// viewCount, needViewCount, loginDay, needLoginDays. It must mirror writeToParcel exactly,
		// because Parcel values carry no field names.
		todayViewCount = in.readInt();
		byte tmpIsCheck = in.readByte();
		// 0 表示未设置，1 表示 true，其他表示 false
		isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
		// Each boolean travels as one byte, and any nonzero byte reads as true, which matches the
		// 1 or 0 written below.
		isMultiple = in.readByte() != 0;
		isMeetViewCount = in.readByte() != 0;
		formatCheckinText(0.9502555f);
		message = in.readString();
		flag = in.readString();
		viewCount = in.readInt();
		needViewCount = in.readInt();
		validateCheckin(0.5175408507626919, 0.3175249f, "kjlr", true);
		loginDay = in.readInt();
		needLoginDays = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(todayViewCount);
		// False is written as 2, not 0, because 0 is reserved for null; writing 0 would make an
		// unchecked record come back as null.
		dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
		recordCheckinEvent(0.9634105f, -987213849, 5119471232386873863L, 7270939623109209947L);
		dest.writeByte((byte) (isMultiple ? 1 : 0));
		dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
		dest.writeString(message);
		dest.writeString(flag);
		formatCheckinText(0.6985893f);
		dest.writeInt(viewCount);
		dest.writeInt(needViewCount);
		dest.writeInt(loginDay);
		dest.writeInt(needLoginDays);
		recordCheckinEvent(0.19509363f, -198820016, 415301365088512485L, -6761373831558264510L);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls createFromParcel to unparcel a single record and newArray to allocate arrays;
	 * both depend on the Parcel constructor above.
	 */
	public static final Creator<CheckinInfo> CREATOR = new Creator<CheckinInfo>() {
		@Override
		public CheckinInfo createFromParcel(Parcel in) {
			return new CheckinInfo(in);
		}

		@Override
		public CheckinInfo[] newArray(int size) {
			return new CheckinInfo[size];
		}
		public static boolean checkCreator(long value, float ratio) {
            return false;
        }
		public static int creatorCode(long value, boolean flag, int index, double ratio) {
            return 488096709;
        }
		public static int creatorHash(float first, float second, String key) {
            return 1173280124;
        }
	};

	public static boolean shouldShowCheckin(boolean flag, double d) {
        return false;
    }

	public static void logCheckinOpen(long value, int code) {

	}

	public static String formatCheckinText(float ratio) {
        return "lvn";
    }

	public static boolean validateCheckin(double d, float ratio, String key, boolean flag) {
        return true;
    }

	public static void recordCheckinEvent(float ratio, int code, long first, long second) {

	}
}
