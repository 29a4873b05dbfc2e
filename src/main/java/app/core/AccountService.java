/*
 * Declares the account operations against the ad server. Profile fetches report through
 * ResultCallback. Coin and status changes and the reward list report through AdAwardCallback. A
 * StatusListener can be set to receive the type and data of status changes.
 */
package app.core;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import ad.config.RewardItem;
import ad.config.UserInfo;
import app.quaranex.AdAwardCallback;

/**
 * The signed-in user's account on the ad server: profile, coin and status changes, reward list
 * (app.ads2.AccountApi).
 */
public interface AccountService {

    void getUserInfo(String userId, ResultCallback resultCallback);

    void fetchCurrentUser(ResultCallback resultCallback);

    void fetchUserInfoWith(String userId, JSONObject params, ResultCallback resultCallback);

    UserInfo getCurrentUserProfile();

    void submitCoinChange(String coinAmount, int operationType, String description, AdAwardCallback<String> callback);

    void changeCoin(String coinAmount, int operationType, String description, AdAwardCallback<String> callback);

    void changeStatus(String status, int operationType, String description, AdAwardCallback<String> callback);

    void updateStatus(String status, int operationType, String description, AdAwardCallback<String> callback);

    void getRewardList2(int typeId, boolean isCash, AdAwardCallback<List<RewardItem>> callback);

    void openPage(Activity activity, String type);

    void setStatusListener(StatusListener listener);

    void notifyStatusChanged(String type, String data);

    void logout();

    interface StatusListener {
        void onStatusChanged(String type, String data);
    }

    /**
     * Only onSuccess must be implemented. onError forwards to onFailure, so overriding either one
     * catches errors.
     */
    abstract class ResultCallback {
        public abstract void onSuccess(UserInfo userInfo, String response);

        public void onError(String message) {
            onFailure(message);
        }

        /** The failure under the name the SDK's web page takes it by. */
        public void onFailure(String message) {
        }
    }
}
