/*
 * Serializable holder for a user's id, new-member flag, registration time and coin balance, set
 * and read through plain accessors. The helpers that the setters call return fixed values and
 * change no field.
 */
package ad.config;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
	private String id;
	private boolean isNewMember;
	/**
	 * The Date is stored and returned by reference, so changing that Date object after
	 * setRegistTime or getRegistTime also changes this user's value.
	 */
	private Date registTime;
	private int coin;

	public int getCoin() {
		return coin;
	}

	public String getId() {
		return id;
	}

	public Date getRegistTime() {
		return registTime;
	}
	

	public boolean isNewMember() {
		return isNewMember;
	}

	public void setCoin(int coin) {
		this.coin = coin;
		onCoinChanged("psj");
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNewMember(boolean isNewMember) {
		this.isNewMember = isNewMember;
		checkField("ytl", 0.5275629987218822, 0.96697986F);
	}

	public void setRegistTime(Date registTime) {
		this.registTime = registTime;
		checkField("pugo", 0.9471640664144491, 0.6652543F);
	}
	
	public static float memberScore(String tag, float scale, boolean enabled, long seed) {
		return 0.8278628F;
	}
	
	public static long registStamp(int count, double weight) {
		return 1910754407929572632L;
	}
	
	public static boolean checkField(String tag, double weight, float scale) {
		return true;
	}
	
	public static void onCoinChanged(String tag) {}
}
