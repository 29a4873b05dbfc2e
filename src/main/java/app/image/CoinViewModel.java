/*
 * Process-wide singleton that holds the coin and cash result, the settings menu list and checkin
 * visibility, and delegates feed and checkin work to one CheckinFeedManager. loadExtInfo fills the
 * result's ext part (balances) and loadWithdrawList fills its model part. Both write into the same
 * stored ApiResponse, so each keeps what the other loaded. Menu edits refuse duplicate keys,
 * insert into the current list and republish it. Balance changes are also passed to AdPolicy.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import sdk.coin.core.R;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.CheckinConfig;
import app.sdk.data.model.RewardSummary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads3.AccountManager;
import app.ads3.AdHelper;
import app.ads3.HttpCallback;

import loader.AdPolicy;

import util.AppInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class CoinViewModel {

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final CoinViewModel instance = new CoinViewModel();

    /**
     * ext and model arrive from separate requests, so either may be null at any time.
     */
    private final MutableLiveData<ApiResponse<RewardSummary>> resultLiveData = new MutableLiveData();
    private final MutableLiveData<List<MenuItem>> menuLiveData = new MutableLiveData();
    /**
     * Written by CheckinFeedManager; it is null until first set, which isCheckinVisible reads as
     * false.
     */
    public MutableLiveData<Boolean> checkinVisible = new MutableLiveData<>();
    /**
     * This is the app.image profile type, distinct from the app.sdk.data.model.UserInfo that
     * carries balances in ext.
     */
    private UserInfo userInfo;
    private final CheckinFeedManager feedManager = new CheckinFeedManager();
    /**
     * Only stored and returned here; neither buildMenu nor updateMenu applies it.
     */
    private MenuFilter filter;

    public interface MenuFilter {
        boolean accept(int position, MenuItem menuItem);
    }

    private CoinViewModel() {
    }

    public static CoinViewModel getInstance() {
        return instance;
    }

    /**
     * A null or empty key counts as already present, so the insert methods silently drop items
     * without a key.
     */
    private boolean containsItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> existing = menuLiveData.getValue();
        if (existing != null && !existing.isEmpty()) {
            for (MenuItem item : existing) {
                if (key.equals(item.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    public UserInfo getUser() {
        return userInfo;
    }

    public LiveData<ApiResponse<RewardSummary>> getResult() {
        return resultLiveData;
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuLiveData;
    }

    public void setUser(UserInfo userInfo2) {
        this.userInfo = userInfo2;
    }

    public String getToken() {
        return AdHelper.getToken();
    }

    public void setCheckinActivity(Class<? extends Activity> cls) {
        feedManager.setCheckinActivity(cls);
    }

    public void setNewcomerActivity(Class<? extends Activity> cls) {
        feedManager.setNewcomerActivity(cls);
    }

    /**
     * Replaces the whole list, discarding any items added earlier by the insert methods; logged-in
     * users get two more entries between feedback and permission, and the version subtitle is "V"
     * plus the version name.
     */
    public void buildMenu(Context context) {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (AccountManager.getInstance().isLoggedIn()) {
            menuItems.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            menuItems.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        menuItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        menuItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo.getVersionName(context.getApplicationContext())));
        updateMenu(menuItems);
    }

    /**
     * A null or empty list is ignored, so the menu can never be cleared this way; off the main
     * thread postValue delivers later, so an immediate getValue may still return the old list.
     */
    public void updateMenu(List<MenuItem> items) {
        if (items != null && !items.isEmpty()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                menuLiveData.setValue(items);
            } else {
                menuLiveData.postValue(items);
            }
        }
    }

    /**
     * Mutates the list held by the LiveData in place before republishing, so observers holding
     * that list see the change too.
     */
    public void prependItem(MenuItem menuItem) {
        if (containsItem(menuItem.key)) {
            return;
        }
        List<MenuItem> currentList = menuLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        currentList.add(0, menuItem);
        updateMenu(currentList);
    }

    /**
     * A null reference key matches no item, so the item is appended at the end.
     */
    public void addItem(MenuItem menuItem) {
        insertAfter(null, menuItem);
    }

    public void insertAfter(String referenceKey, MenuItem newItem) {
        if (containsItem(newItem.key)) {
            return;
        }
        List<MenuItem> currentList = menuLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // Defaults to appending when the reference key is absent; with keys [feedback, person,
        // permission], insertAfter("person", x) gives index 2, while an unknown key gives index 3.
        int insertIndex = currentList.size();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(referenceKey)) {
                insertIndex = i + 1;
                break;
            }
        }
        currentList.add(insertIndex, newItem);
        updateMenu(currentList);
    }

    public void insertBefore(String referenceKey, MenuItem newItem) {
        if (containsItem(newItem.key)) {
            return;
        }
        List<MenuItem> currentList = menuLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // Same search as insertAfter, but a match inserts at the match's own index, pushing it one
        // place down.
        int insertIndex = currentList.size();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(referenceKey)) {
                insertIndex = i;
                break;
            }
        }
        currentList.add(insertIndex, newItem);
        updateMenu(currentList);
    }

    public void setFilter(MenuFilter filter2) {
        this.filter = filter2;
    }

    public MenuFilter getFilter() {
        return filter;
    }

    public void showFeed(Activity activity) {
        feedManager.showCachedFeed(activity);
    }

    public void checkFeed(Activity activity) {
        feedManager.checkCheckinFeed(activity);
    }

    /**
     * When nothing is stored, this returns a new ApiResponse that is not in the LiveData; a caller
     * that fills it must publish it, as updateExt does.
     */
    public ApiResponse<RewardSummary> getResultOrEmpty() {
        ApiResponse<RewardSummary> current = resultLiveData.getValue();
        return current == null ? new ApiResponse<>() : current;
    }

    /**
     * Returns 0 when no balance has been loaded yet.
     */
    public int getCoin() {
        ApiResponse<RewardSummary> current = getResultOrEmpty();
        app.sdk.data.model.UserInfo info = current.ext;
        return info != null ? info.getCoin() : 0;
    }

    public double getCash() {
        ApiResponse<RewardSummary> current = getResultOrEmpty();
        app.sdk.data.model.UserInfo info = current.ext;
        return info != null ? info.getCash() : 0.0d;
    }

    /**
     * Registers exactly as observeResult does.
     */
    public void getResult(LifecycleOwner owner, Observer<? super ApiResponse<RewardSummary>> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<RewardSummary>> observer) {
        resultLiveData.observe(owner, observer);
    }

    /**
     * Replaces only ext on the stored response, keeping model, and publishes with the same
     * main-thread check as updateMenu.
     */
    public void updateExt(app.sdk.data.model.UserInfo info) {
        if (info == null) {
            return;
        }
        ApiResponse<RewardSummary> current = getResultOrEmpty();
        current.ext = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(current);
        } else {
            resultLiveData.postValue(current);
        }
        AdPolicy.getInstance().setCoin(info.getCoin());
        AdPolicy.getInstance().setCash(info.getCash());
    }

    /**
     * Updates only when the response has a non-null "ext" object that parses into the ext UserInfo (app.sdk.data.model).
     * Errors are dropped and the previous balance stays.
     */
    public void loadExtInfo() {
        AccountManager.getInstance().request(null, "blank", null, new HttpCallback.JsonResponseListener() {
            public void onResponse(JSONObject response) {
                app.sdk.data.model.UserInfo coinInfo;
                if (response != null && response.has("ext") && (response.optJSONObject("ext")) != null && (coinInfo = QfqStringUtil.fromJson(response.optJSONObject("ext").toString(), app.sdk.data.model.UserInfo.class)) != null) {
                    CoinViewModel.this.updateExt(coinInfo);
                }
            }

            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Replaces only model, keeping ext; a response without a model changes nothing.
     */
    public void loadWithdrawList() {
        AccountManager.getInstance().request(ApiUrls.getTestUrl(), "v2/Withdraw/WithdrawList", null, new HttpCallback.JsonResponseListener() {
            public void onResponse(JSONObject response) {
                ApiResponse<RewardSummary> latest;
                if (response == null) {
                    return;
                }
                ApiResponse<RewardSummary> parsed = (ApiResponse<RewardSummary>) QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<RewardSummary>>() {
                }.getType());
                if (parsed != null && parsed.model != null) {
                    latest = CoinViewModel.this.getResultOrEmpty();
                    latest.model = parsed.model;
                    // Uses setValue directly, which LiveData permits only on the main thread.
                    CoinViewModel.this.resultOf(CoinViewModel.this).setValue(latest);
                }
            }

            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Returns the same resultLiveData field as a raw type.
     */
    private MutableLiveData resultOf(CoinViewModel coinViewModel) {
        return coinViewModel.resultLiveData;
    }

    public LiveData<CheckinConfig> getCheckinData() {
        return feedManager.checkinData;
    }

    /**
     * Null-safe: an unset value counts as not visible.
     */
    public boolean isCheckinVisible() {
        return checkinVisible.getValue() != null && checkinVisible.getValue();
    }

    public void checkCheckin(Activity activity, int requestCode) {
        feedManager.loadCheckinSettings(activity, requestCode);
    }

    /**
     * Permanent: the manager has no way to re-enable feeds.
     */
    public void disableFeed() {
        feedManager.disable();
    }
}
