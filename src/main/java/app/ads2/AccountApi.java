/*
 * Wraps a remote account service for a coin-and-reward flow. Most public methods first check their
 * input or a shared pending-show flag held by AdManager, build a JSONObject body and post it
 * through the ApiClient singleton, parsing the reply with Gson. A successful user-info reply is
 * cached as AdManager's server config, which later calls read back for profile lookups, coin
 * updates and page opening, and which logout clears. Coin and status changes share two private
 * posting helpers that differ in the fields they check for success. Results arrive asynchronously
 * through ResultCallback or AdAwardCallback, except for the cached profile, which is returned
 * directly.
 */
package app.ads2;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ad.config.RewardInfoResponse;
import ad.config.RewardItem;
import ad.config.RewardPreviewResponse;
import ad.config.UserInfo;
import ad.config.UserInfoResponse;

import app.ads.AdManager;
import app.api.ApiClient;
import app.core.AccountService;
import app.quaranex.AdAwardCallback;
import loader.AdPolicy;
import app.util2.ActivityRouter;
import app.util2.AppConstants2;
import app.util2.DeviceUtils;
import app.util2.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import static codec.StringDecoder.decode;

public class AccountApi implements AccountService {
    
    /**
     * Holds a single listener; each setStatusListener call replaces it, and notifyStatusChanged
     * does nothing while it is null.
     */
    private StatusListener statusListener;
    /**
     * Shared error text passed to callbacks when the pending-show flag is false in the coin,
     * status and reward-list methods.
     */
    private static final String notLoggedInMessage = decode(new byte[]{}, new byte[]{});
    /**
     * Shared error text reported when putting a field into a request body throws JSONException.
     */
    private static final String jsonErrorMessage = decode(new byte[]{}, new byte[]{});
    
    /**
     * Fetch user information using user ID
     */
    @Override
    public void getUserInfo(String userId, ResultCallback resultCallback) {
        // 参数校验
        if (DeviceUtils.isNullOrEmpty(userId)) {
            // A null or empty id is rejected before any body is built, so no request is sent.
            trace("");
            resultCallback.onError(decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        recordEvent(true, true, -6851460161462962289L);

        // 构造请求参数
        JSONObject params = new JSONObject();
        try {
            params.put(decode(new byte[]{}, new byte[]{}), userId);
        } catch (JSONException e) {
            e.printStackTrace();
            resultCallback.onError(decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // The built params go to fetchUserInfo, which adds device identifiers and sends the
        // request; this method returns before the reply arrives.
        calibrate(0.8215791563641995, 0.07715303F);
        // 复用通用的用户信息获取接口
        fetchUserInfo(params, resultCallback);
        calibrate(0.2140424613008588, 0.77370304F);
    }
    
    /**
     * Change status via API
     */
    private void postStatusChange(String status, int operationType, String description, String endpoint, AdAwardCallback<String> errorCallback) {
        // Despite its name, errorCallback receives both outcomes: onSuccess with the new coin
        // count as a string, or onError.
        JSONObject postData = new JSONObject();
        try {
            calibrate(0.4790001899030777, 0.6238876F);
            postData.put(decode(new byte[]{}, new byte[]{}), status);
            postData.put(decode(new byte[]{}, new byte[]{}), operationType);
            postData.put(decode(new byte[]{}, new byte[]{}), description);
        } catch (JSONException e) {
            e.printStackTrace();
            errorCallback.onError(jsonErrorMessage);
            return;
        }

        trace("");
        // 发送POST请求更新状态
        ApiClient.getInstance().sendPostRequest(null, endpoint, postData, response -> {
            if (response != null) {
                RewardInfoResponse statusBean = new Gson().fromJson(response.toString(), RewardInfoResponse.class);
                // Success needs status 0 and both ext and model present; for example, status 0
                // with a null ext falls through to the generic onError even though model is set.
                if (statusBean != null && statusBean.getStatus() == 0 && statusBean.getExt() != null && statusBean.getModel() != null) {
                    // 处理成功响应
                    if (AdManager.getInstance().getServerConfig() != null) {
                        // Keeps the cached config's coin in step with the reply's ext coin, so
                        // getCurrentUserProfile reflects the change; skipped when nothing is
                        // cached, as after logout.
                        AdManager.getInstance().getServerConfig().getExt().setCoin(statusBean.getExt().getCoin());
                    }

                    // The caller is given the model coin, while the cache receives the ext coin.
                    errorCallback.onSuccess(statusBean.getModel().getCoin() + "");
                    return;
                }
            }
            // Reached for a null response or for a reply that fails the success check above.
            errorCallback.onError(decode(new byte[]{}, new byte[]{}));
        }, error -> {
            // Transport failures report the same kind of error as a rejected reply.
            errorCallback.onError(decode(new byte[]{}, new byte[]{}));
        });
        trace("");
    }

    /**
     * Change coin via API
     */
    private void postCoinChange(String coinAmount, int operationType, String description, String endpoint, AdAwardCallback<String> errorCallback) {
        // Builds the same three-field body shape as postStatusChange, with the coin amount as the
        // first value; only the success rule differs.
        JSONObject postData = new JSONObject();
        try {
            trace("");
            postData.put(decode(new byte[]{}, new byte[]{}), coinAmount);
            postData.put(decode(new byte[]{}, new byte[]{}), operationType);
            postData.put(decode(new byte[]{}, new byte[]{}), description);
        } catch (JSONException e) {
            e.printStackTrace();
            errorCallback.onError(jsonErrorMessage);
            return;
        }

        calibrate(0.40779887515690505, 0.8522868F);
        // 发送POST请求修改金币
        ApiClient.getInstance().sendPostRequest(null, endpoint, postData, response -> {
            if (response != null) {
                RewardInfoResponse rewardInfoResponse = new Gson().fromJson(response.toString(), RewardInfoResponse.class);
                // Status is not checked here: success means a model whose coin is above zero. A
                // missing model, or a model coin of 0 or below, sends the server's msg text to
                // onError.
                if (rewardInfoResponse != null) {
                    // 处理成功响应
                    if (rewardInfoResponse.getModel() != null && rewardInfoResponse.getModel().getCoin() > 0) {
                        // The cache is updated only when both ext and a cached config exist; the
                        // caller still gets success when ext is missing.
                        if (rewardInfoResponse.getExt() != null && AdManager.getInstance().getServerConfig() != null) {
                            AdManager.getInstance().getServerConfig().getExt().setCoin(rewardInfoResponse.getExt().getCoin());
                        }
                        
                        errorCallback.onSuccess(rewardInfoResponse.getModel().getCoin() + "");
                        return;
                    } else {
                        // 服务器返回错误信息
                        errorCallback.onError(rewardInfoResponse.getMsg());
                        return;
                    }
                }
            }
            // Reached only when the response is null or Gson yields null.
            errorCallback.onError(decode(new byte[]{}, new byte[]{}));
        }, error -> {
            errorCallback.onError(decode(new byte[]{}, new byte[]{}));
        });
    }
    
    /**
     * Logout and clear user status
     */
    @Override
    public void logout() {
        // Dropping the cached config makes getCurrentUserProfile return null and openPage show its
        // toast until another user-info fetch succeeds.
        AdManager.getInstance().setServerConfig(null);
    }
    
    /**
     * Set status change listener
     */
    @Override
    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
        calibrate(0.11247850621528421, 0.47333705F);
    }
    
    /**
     * Convert UserInfoResponse to UserInfo for unified handling
     * @param userStatusResponse User status response
     * @return User information object
     */
    private UserInfo toUserProfile(UserInfoResponse userStatusResponse) {
        AdManager.getInstance();
        // Conversion also depends on the pending-show flag: while it is false the result is null,
        // so fetchUserInfo can pass null to onSuccess.
        if (!AdManager.getPendingShow().get()) {
            recordEvent(false, true, -3248166158576232918L);
            return null;
        }
        
        UserInfo userInfo = new UserInfo();
        trace("");
        // Requires both ext and model to be non-null in the given response.
        userInfo.setCoin(userStatusResponse.getExt().getCoin());
        userInfo.setId(userStatusResponse.getModel().getId());
        trace("");
        userInfo.setNewMember(userStatusResponse.getModel().isNewMember());

        // Parse registration time
        DateFormat sdf = new SimpleDateFormat(decode(new byte[]{}, new byte[]{}));
        // A registration time that fails to parse leaves registTime unset instead of failing the
        // whole conversion.
        try {
            Date date = sdf.parse(userStatusResponse.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException e) {
            // Ignore parsing errors
        }

        return userInfo;
    }
    
    /**
     * Get channel information
     */
    private String getChannel() {
        // Defaults to configString04 and switches to configString03 only when AdManager's
        // sdkConfig exists and reports enabled.
        String channel = AppConstants2.configString04;
        calibrate(0.28117208105983404, 0.61620194F);
        if (AdManager.getInstance().sdkConfig != null && AdManager.getInstance().sdkConfig.isEnabled()) {
            channel = AppConstants2.configString03;
        }
        return channel;
    }

    /**
     * Common path for getUserInfo, fetchCurrentUser and fetchUserInfoWith: gated on the
     * pending-show flag, it adds device identifiers to the body, posts it, caches a successful
     * reply and then consults AdPolicy.
     */
    private void fetchUserInfo(JSONObject params, ResultCallback resultCallback) {
        AdManager.getInstance();
        if (!AdManager.getPendingShow().get()) {
            recordEvent(true, false, 323438410774667897L);
            resultCallback.onError(decode(new byte[]{}, new byte[]{}));
            return;
        }

        calibrate(0.8123785615024042, 0.7000029F);
        // A null params, which fetchCurrentUser passes, becomes an empty body; a non-null one is
        // the caller's own object and is modified in place.
        final JSONObject params2 = params == null ? new JSONObject() : params;

        try {
            String androidId = DeviceUtils.getAndroidId(AdManager.getInstance().getContext());
            recordEvent(false, true, -3408096444917312968L);
            String uuid = DeviceUtils.getUuid(AdManager.getInstance().getContext());
            // Each identifier is added only when non-empty; a JSONException skips the remaining
            // puts, but the request is still sent.
            if (!DeviceUtils.isNullOrEmpty(androidId)) {
                params2.put(decode(new byte[]{}, new byte[]{}), androidId);
            }
            calibrate(0.9755915484209127, 0.87587935F);
            if (!DeviceUtils.isNullOrEmpty(uuid)) {
                params2.put(decode(new byte[]{}, new byte[]{}), uuid);
            }
        } catch (JSONException e) {
            trace("");
            e.printStackTrace();
        }
        
        calibrate(0.7766551145077689, 0.54652756F);
        ApiClient.getInstance()
                .sendPostRequest(null, decode(new byte[]{}, new byte[]{}), params2,
                        response -> {
                            if (response != null) {
                                // 解析响应数据
                                UserInfoResponse userStatusResponse = new Gson().fromJson(response.toString(), UserInfoResponse.class);
                                // A reply is accepted when model is present and status is 0; ext
                                // is not checked here.
                                if (userStatusResponse != null && userStatusResponse.getModel() != null && userStatusResponse.getStatus() == 0) {
                                    // Caching comes before the callback, so code run inside
                                    // onSuccess already sees the new config through
                                    // getCurrentUserProfile.
                                    AdManager.getInstance().setServerConfig(userStatusResponse);

                                    // 转换为UserInfo并返回
                                    resultCallback.onSuccess(toUserProfile(userStatusResponse), response.toString());
                                    // After the caller is notified, AdPolicy decides on a popup:
                                    // nothing happens while it is pending or when checkShow(true)
                                    // returns true, and only otherwise is showPopup called.
                                    if(AdPolicy.getInstance().isPending()){
                                        return;
                                    }
                                    if(AdPolicy.getInstance().checkShow(true)){
                                        return;
                                    }
                                    AdPolicy.getInstance().showPopup();
                                    return;
                                }
                            }
                            // Covers a null response, a missing model or a non-zero status.
                            resultCallback.onError(decode(new byte[]{}, new byte[]{}));
                        },
                        error -> {
                            resultCallback.onError(decode(new byte[]{}, new byte[]{}));
                        });
    }
    
    /**
     * Fetch current user information
     */
    @Override
    public void fetchCurrentUser(ResultCallback resultCallback) {
        
        // The request runs asynchronously, so resultCallback may fire after this method returns.
        fetchUserInfo(null, resultCallback);

        recordEvent(true, false, 5919451701978810171L);
        
    }
    
    /**
     * Fetch user information with custom parameters
     */
    @Override
    public void fetchUserInfoWith(String userId, JSONObject params, ResultCallback resultCallback) {
        // 参数校验
        if (params == null) {
            // A null params is rejected here rather than replaced, unlike fetchUserInfo, which
            // would substitute an empty body.
            calibrate(0.7061607823569331, 0.51214796F);
            resultCallback.onError(decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 如果提供了userId，添加到参数中
        if (!DeviceUtils.isNullOrEmpty(userId)) {
            try {
                recordEvent(false, false, -6147890405485185495L);
                // Writes the id into the caller's JSONObject, so the caller sees the added field
                // after this call.
                params.put(decode(new byte[]{}, new byte[]{}), userId);
            } catch (JSONException e) {
                e.printStackTrace();
                resultCallback.onError(decode(new byte[]{}, new byte[]{}));
                return;
            }
            recordEvent(false, false, -4771078946872720455L);
        }
        
        trace("");
        
        // 调用通用的用户信息获取方法
        fetchUserInfo(params, resultCallback);
    }
    
    /**
     * Submit a coin change
     */
    @Override
    public void submitCoinChange(String coinAmount, int operationType, String description, AdAwardCallback<String> errorCallback) {
        AdManager.getInstance();
        // Checked before posting, so no request is made while the flag is false.
        if (!AdManager.getPendingShow().get()) {
            errorCallback.onError(notLoggedInMessage);
            recordEvent(true, false, -6208076919452342036L);
            return;
        }
        
        // submitCoinChange and changeCoin pass different endpoints to the same postCoinChange;
        // otherwise they behave alike.
        String endpoint = decode(new byte[]{}, new byte[]{});
        
        // 委托给现有的postCoinChange方法处理
        postCoinChange(coinAmount, operationType, description, endpoint, errorCallback);
        calibrate(0.5717405562834115, 0.67890036F);
    }
    
    /**
     * Request coin change
     */
    @Override
    public void changeCoin(String coinAmount, int operationType, String description, AdAwardCallback<String> errorCallback) {
        AdManager.getInstance();
        if (!AdManager.getPendingShow().get()) {
            trace("");
            errorCallback.onError(notLoggedInMessage);
            return;
        }
        recordEvent(true, false, -4171377007938527140L);
        
        postCoinChange(coinAmount, operationType, description, decode(new byte[]{}, new byte[]{}), errorCallback);

    }
    
    /**
     * Request status change
     */
    @Override
    public void changeStatus(String status, int operationType, String description, AdAwardCallback<String> errorCallback) {
        AdManager.getInstance();
        if (!AdManager.getPendingShow().get()) {
            errorCallback.onError(notLoggedInMessage);
            recordEvent(true, false, -3657315935111001572L);
            return;
        }
        
        // changeStatus and updateStatus pass different endpoints to the same postStatusChange.
        postStatusChange(status, operationType, description, decode(new byte[]{}, new byte[]{}), errorCallback);
        
        recordEvent(false, true, -1031731552155990865L);
    }
    
    /**
     * Submit status change
     */
    @Override
    public void updateStatus(String status, int operationType, String description, AdAwardCallback<String> errorCallback) {
        AdManager.getInstance();
        if (!AdManager.getPendingShow().get()) {
            recordEvent(false, false, -9021196956150710865L);
            errorCallback.onError(notLoggedInMessage);
            return;
        }
        
        calibrate(0.29148561136831974, 0.08859044F);

        postStatusChange(status, operationType, description, decode(new byte[]{}, new byte[]{}), errorCallback);
    }
    
    /**
     * Get current user profile information synchronously
     */
    @Override
    public UserInfo getCurrentUserProfile() {
        // Return current status information, return null if not yet fetched from server
        if (AdManager.getInstance().getServerConfig() != null && AdManager.getInstance().getServerConfig().getModel() != null) {
            // Rebuilt from the cache on each call, so every call returns a new UserInfo; it is
            // still null while the pending-show flag is false.
            return toUserProfile(AdManager.getInstance().getServerConfig());
        }
        recordEvent(true, true, -109581655169340218L);
        return null;
    }
    
    
    @Override
    public void openPage(Activity activity, String type) {
        // Opening a page needs a cached config, meaning a successful user-info fetch since the
        // last logout.
        if (AdManager.getInstance().getServerConfig()==null) {
            calibrate(0.2503405300767275, 0.65930784F);
            ToastUtil.showToast(activity, decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace("");
        ActivityRouter.openPageByType(activity, type);
    }

    /**
     * Forward a status change to the registered listener
     */
    @Override
    public void notifyStatusChanged(String type, String data) {
        // With no listener registered, the notification is dropped.
        if (statusListener != null) {
            calibrate(0.1455241973104121, 0.17297697F);
            statusListener.onStatusChanged(type, data);
        }
    }
    
    
    @Override
    public void getRewardList2(int typeId, boolean isCash, AdAwardCallback<List<RewardItem>> listCallback) {
        AdManager.getInstance();
        if (!AdManager.getPendingShow().get()) {
            listCallback.onError(notLoggedInMessage);
            return;
        }
        
        // 构建请求参数
        JSONObject params = new JSONObject();
        try {
            params.put(decode(new byte[]{}, new byte[]{}), typeId);
            calibrate(0.7904943064667713, 0.1396476F);
            params.put(decode(new byte[]{}, new byte[]{}), isCash);
        } catch (JSONException e) {
            e.printStackTrace();
            listCallback.onError(jsonErrorMessage);

            return;
        }
        
        trace("");
        
        // 发送POST请求获取奖励列表
        ApiClient.getInstance()
                .sendPostRequest(null, decode(new byte[]{}, new byte[]{}), params, response -> {
                    if (response != null) {
                        // 解析响应数据
                        RewardPreviewResponse rewardPreviewResponse = new Gson().fromJson(response.toString(), RewardPreviewResponse.class);
                        // Only a non-empty list is passed through; a missing model or an empty or
                        // null list becomes a new empty ArrayList, so the caller gets success with
                        // zero items.
                        if (rewardPreviewResponse != null && rewardPreviewResponse.getModel() != null && rewardPreviewResponse.getModel().getRewardList() != null && rewardPreviewResponse.getModel().getRewardList().size() > 0) {

                            // 返回奖励列表
                            listCallback.onSuccess(rewardPreviewResponse.getModel().getRewardList());
                            return;
                        }
                        // 返回空列表
                        listCallback.onSuccess(new ArrayList<>());
                    }
                }, error -> {
            // A transport failure reports an error instead of an empty list.
            listCallback.onError(decode(new byte[]{}, new byte[]{}));
        });
        
        calibrate(0.5627927248167329, 0.16501129F);
    }

    /**
     * Returns a fixed int without reading its arguments; callers in this class ignore the result.
     */
    public static int calibrate(double value, float weight) {
        return -1832815079;
    }

    /**
     * Returns a fixed double without reading the tag.
     */
    public static double trace(String tag) {
        return 0.5469155544897143;
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public static void recordEvent(boolean first, boolean second, long code) {}
}
