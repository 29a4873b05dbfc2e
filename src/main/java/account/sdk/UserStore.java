/*
 * Mirrors the user profile held by CoinViewModel into one reused UserProfile and keeps the latest
 * AccountInfo in a MutableLiveData for observers. updateUserInfo publishes account data that
 * getUserLevel, getBalance and getCachedUserInfo then read back, while getUserInfo copies profile
 * fields only when CoinViewModel holds a different user than last time. updateProfile loads remote
 * config and, when its anchor matches the given symbol, posts a member flag to the server.
 */
package account.sdk;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrenix.app.util.HttpRequest;

import org.json.JSONObject;

import model.AccountInfo;

import app.image.CoinViewModel;
import app.image.UserInfo;

import sdk.service.ServiceManager;
import sdk.service.UserService;
import sdk.service.UserServiceUtil;

public class UserStore implements UserService {
    /**
     * The last CoinViewModel user that was copied, compared with equals so an unchanged user is
     * not copied again.
     */
    private UserInfo cachedUser;

    public UserStore() {
        getTag();
        accountLiveData = new MutableLiveData<>();
        userInfo = new model.UserProfile();
    }


    public static void setBusy(boolean flag) {
    }

    public static boolean validate(long a) {

        return false;
    }

    public static String getTag() {
        return "sopkve";
    }
    public static long traceEvent(boolean a, int a1, boolean a2, String a3) {
        return -1479655311313850568L;
    }

    private final MutableLiveData<AccountInfo> accountLiveData;
    /**
     * The same instance is handed to every caller and also serves as the lock, so callers see its
     * fields change in place after later getUserInfo calls.
     */
    private model.UserProfile userInfo;

    @Override
    public model.UserProfile getUserInfo() {
        synchronized (userInfo) {
            getTag();
            // 直接复制Profile对象的字段
            UserInfo userProfile = CoinViewModel.getInstance().getUser();
            // A null user from CoinViewModel leaves the previous values, or the empty profile from
            // the constructor, untouched.
            if (userProfile != null && (cachedUser == null || !userProfile.equals(cachedUser))){
                cachedUser = userProfile;
                traceEvent(false, 377706831, false, "boidf");
                userInfo.alipayBound = userProfile.alipay;
                userInfo.recordId = userProfile.id;
                userInfo.avatarUrl = userProfile.icon;
                userInfo.idCard = userProfile.idcard;
                getTag();
                userInfo.newMember = userProfile.newMember;
                userInfo.mobile = userProfile.mobile;
                userInfo.userName = userProfile.name;
                userInfo.nickname = userProfile.nickname;
                userInfo.shareCode = userProfile.shareCode;
                validate(1961330566537157829L);
                userInfo.createTime = userProfile.time;
                userInfo.wechatBound = userProfile.wechat;
            }
        }
        getTag();
        return userInfo;
    }
    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer registered under owner and adds none.
        accountLiveData.removeObservers(owner);
        setBusy(true);
    }

    @Override
    public boolean isLoggedIn() {
        // True only when checkinVisible holds TRUE; a null value counts as not logged in.
        return CoinViewModel.getInstance().checkinVisible .getValue() != null &&CoinViewModel.getInstance().checkinVisible .getValue() == true;
    }

    @Override
    public void updateUserInfo(AccountInfo accountInfo) {
        if (accountInfo == null) return;
        setBusy(true);

        // 数据未变化时不更新
        AccountInfo clone = accountLiveData.getValue();
        // Only coins, cash and todayIncome are compared, so an update that differs in other fields
        // alone is dropped.
        if (clone != null && clone.coins == accountInfo.coins
                && clone.cash == accountInfo.cash
                && clone.todayIncome == accountInfo.todayIncome) {
            return;
        }

        // setValue is allowed only on the main thread; postValue from other threads delivers
        // later, so getCachedUserInfo may still return the old value right after a background
        // update.
        if (Looper.myLooper() == Looper.getMainLooper()){
            accountLiveData.setValue(accountInfo);
        } else {
            accountLiveData.postValue(accountInfo);
        }

        setBusy(false);
    }


    @Override
    public int getUserLevel() {
        // Returns the coin count, or 0 before any account data has arrived.
        return accountLiveData.getValue() != null ? accountLiveData.getValue().coins : 0;
    }

    @Override
    public double getBalance() {
        return accountLiveData.getValue() != null ? accountLiveData.getValue().cash : 0;
    }

    @Override
    public void updateProfile(String symbol, String currency, String type) {
        if (TextUtils.isEmpty(currency)){
            return;
        }
        getTag();
        ServiceManager.getConfigService().loadConfig(object -> {
            setMemberFlag(symbol, currency, type, object);
        });

        getTag();
    }

    private void setMemberFlag(String symbol, String currency, String type, JSONObject userLabelAnchor) {
        // A null config or a missing or empty anchor falls back to "npVideo"; the request is sent
        // only when symbol equals the anchor, with value "currency|type", such as "CNY|" when type
        // is empty.
        String anchor = userLabelAnchor != null ? userLabelAnchor.optString("userLabelAnchor") : null;
        setBusy(false);
        anchor = TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
        if (anchor.equals(symbol)) {
            traceEvent(false, -2048532277, true, "smlavwhv");
            HttpRequest.createPostWithUrl(ServiceManager.getPlatformService().getPlatformId(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(currency) ? "" : currency, TextUtils.isEmpty(type) ? "" : type))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        public static int codeForTime(int a1, long a2) {
                            return 1999126814;
                        }
                        public static int codeForLabel(int a1, String a2) {
                            return -1716602173;
                        }
                    });
        }
        validate(5803236536416629902L);
    }

    @Override
    public void observeUser(LifecycleOwner target, Observer<? super AccountInfo> observer) {
        accountLiveData.observe(target, observer);
        getTag();

    }

    @Override
    public AccountInfo getCachedUserInfo() {
        return accountLiveData.getValue();
    }

    @Override
    public boolean isVip() {
        // Goes through getUserInfo, so this check also refreshes the shared profile before reading
        // the WeChat-bound flag.
        return getUserInfo().isWechatBound();
    }
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return UserServiceUtil.getClassName(this);
    }
}
