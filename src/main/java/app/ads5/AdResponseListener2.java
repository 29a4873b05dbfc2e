/*
 * Callback contract with two notifications: whether an ad request succeeded, and when the ad is
 * shown.
 */
package app.ads5;

public interface AdResponseListener2{
    public  void onResponse(boolean isSucceed);

    public void onAdShow();
}
