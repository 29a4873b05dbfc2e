/*
 * Brings up several ad SDKs from a server-issued ad configuration and tells registered
 * InitCallbacks whether that worked. The usual path runs from initWithCallback or registerCallback
 * through ServerTimeSync, an OAID fetch and EventLogger.showWithCallback to loadAdWithOaid, which
 * posts a device report whose reply onAdConfigResponse parses. An accepted reply is kept in
 * adConfig, lastConfigJson, preferences and MMKV, and initAdsIfAllowed then decides which SDKs to
 * start. A rejected reply or a network error is reported back and becomes a failed callback. Each
 * result is posted to the main thread and empties the callback list, and a timer later refreshes
 * the stored config without starting SDKs again.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.browser.AnnouncementActivity;
import com.android.volley.VolleyError;
import ads.reward.ui.LoadingViewFactory;
import ad.config.AdConfigBean;
import ad.config.MatchResponse;
import ad.config.PlacementConfig;
import ad.config.UserInfoResponse;
import ad.config.report.DeviceReport;
import ad.warmup.AdWarmer;

import org.json.JSONObject;

import app.util2.AdConfigStore;
import app.util2.AdSlotUtils;
import app.util2.DelayedPoster;
import app.util2.DeviceUtils;
import app.util2.JsonUtil;
import app.util2.LogUtil;
import app.util2.OaidProvider;
import app.util2.PrefsUtil;

import ad.loader.GuideDownloadManager;
import ad.loader.ServerTimeSync;

import app.mediation.AdEvent;
import app.mediation.AdListener;

import adtimer.AdEventSource;

import app.ads2.AdTracker;

import app.request.AdRequest;

import app.result.AdResult;

import app.ads3.BoolCallback;
import app.ads3.EventLogger;

import service.InitCallback;
import service.ImageOptions;

import app.resource.Resource;

import codec.StringDecoder;

import app.api.ApiClient;

public class AdManager {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AdManager instance;
    private Application app;
    private OaidProvider oaidHelper;
    public ImageOptions sdkConfig;
    private final List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Bound to the main looper, so postCallbacks delivers results on the main thread and
     * checkMatchRemote's timeout fires there.
     */
    private final Handler mainHandler;
    /**
     * Set false when registerCallback has to start the OAID pipeline because no config exists yet,
     * and set true once the show step completes or a config is already present.
     */
    private static AtomicBoolean pendingShow = new AtomicBoolean(false);
    private static AtomicBoolean configFetched = new AtomicBoolean(false);
    /**
     * Lets init take effect only on its first call; later calls keep the first Application,
     * options and OaidProvider.
     */
    private boolean initDone = false;
    /**
     * Both onAdConfigResponse and onRequestError call registerConfigListener, and this flag limits
     * requestInit to one request per instance.
     */
    private boolean configRequested = false;
    /**
     * Kept only while the MMKV click flag is unset; reportClick notifies it and drops it the first
     * time all its conditions pass.
     */
    private Resource popupCallback;
    private String cachedAppId;
    private String cachedChannel;
    /**
     * The first refreshConfig call only clears this flag and returns, so no config request is made
     * on that call.
     */
    private boolean skipFirstRefresh = true;
    private String cachedDeviceId;
    private UserInfoResponse serverConfig;
    private DelayedPoster refreshTimer;
    /**
     * Becomes true only in loadRewardAd when the manufacturer, channel and media id checks all
     * pass; getAdInfo returns the placement only while it is true.
     */
    private boolean adEnabled;
    private String lastConfigJson;
    /**
     * Null until a reply with status 0 and a non-null model is parsed; the channel and app id
     * getters fall back to sdkConfig values while it is null.
     */
    private AdConfigBean.AdConfigModel adConfig;

    public AdManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the timer once; later calls find refreshTimer set and do nothing, so a second config
     * reply does not add a second schedule.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new DelayedPoster(new Handler(Looper.getMainLooper()));
            // refresh every 30 minutes
            refreshTimer.postOrRun(this::refreshConfig, 1800000L, true);
        }
    }

    /**
     * Preloads a reward ad through AdEvent for the placement in sdkConfig, and returns quietly
     * when the options or the placement are missing.
     */
    private void loadRewardAd() {
        if (sdkConfig == null) return;
        PlacementConfig placementConfig = sdkConfig.getPlacement();
        if (placementConfig == null) return;
        String channel = placementConfig.getChannel();
        String mediaId = placementConfig.getMediaId();
        // All three must hold: the manufacturer equals the decoded constant ignoring case, the
        // placement channel equals getChannel(), and the media id is non-empty. Otherwise
        // adEnabled keeps its old value and nothing is loaded.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
            adEnabled = true;
            AdRequest adRequest = new AdRequest.Builder().setMediaId(placementConfig.getMediaId()).setPreload(true).build();
            // Both outcomes are only logged; nothing else waits on this load.
            AdEvent.getInstance().load(app, adRequest, new AdListener() {
                @Override
                public void onSuccess(@NonNull AdResult adResult) {
                    LogUtil.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adResult);
                }

                @Override
                public void onFail() {
                    LogUtil.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        }
    }

    /**
     * Starts GDTAdSdk with the platform id from AdSlotUtils. A blank id skips it, and neither path
     * posts a callback result.
     */
    private void initGdtSdk() {
        String sdkAppId = AdSlotUtils.getPlatformId(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (JsonUtil.isBlank(sdkAppId)) return;
        GDTAdSdk.init(app.getApplicationContext(), sdkAppId);
    }

    /**
     * Moves the result to the main thread, so callbacks run there whichever thread the SDK or
     * network reply arrived on.
     */
    private synchronized void postCallbacks(boolean success, String errorMsg) {
        mainHandler.post(() -> dispatchCallbacks(success, errorMsg));
    }

    /**
     * fetchOaid passes the fetched OAID here, but the argument is not read: markShownAndNotify
     * takes the cached value from getOaid().
     */
    private void requestAdShow(String oaidValue) {
        EventLogger.showWithCallback(app, sdkConfig.isDebug(), sdkConfig.getAppIdValue(), () -> {
            markShownAndNotify();
        });
    }

    /**
     * Handles the reply to fetchConfig. It stores the config as onAdConfigResponse does and calls
     * initAdsIfAllowed, but sets no pop-confirm flag, starts no timer and runs no other startup
     * step. A reply that fails the check is dropped.
     */
    private void applyConfig(JSONObject response) {
        AdConfigBean bean = JsonUtil.fromJson(response.toString(), AdConfigBean.class);
        if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
            lastConfigJson = response.toString();
            adConfig = bean.getModel();
            PrefsUtil.putInt2(app, StringDecoder.decode(new byte[]{},new byte[]{}), bean.getModel().getTurn());
            PrefsUtil.putInt2(app, StringDecoder.decode(new byte[]{},new byte[]{}), bean.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), response.toString());
            AdConfigStore.modifyAdConfig(bean.getModel());

            initAdsIfAllowed();
        }
    }

    /**
     * Stores the inverse of the server value: 3 or 1 become 0, while 0 or -2 become 1.
     */
    private void saveAdPopConfirm(int adPopConfirm) {
        int value = adPopConfirm > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), value);
    }

    public static AtomicBoolean getPendingShow() {
        return pendingShow;
    }

    /**
     * A reply is accepted only when it parses, has a non-null model and has status 0; anything
     * else is reported and fails the waiting callbacks.
     */
    private void onAdConfigResponse(JSONObject response) {
        AdConfigBean bean = JsonUtil.fromJson(response.toString(), AdConfigBean.class);
        if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
            lastConfigJson = response.toString();
            adConfig = bean.getModel();
            PrefsUtil.putInt2(app, StringDecoder.decode(new byte[]{},new byte[]{}), bean.getModel().getTurn());
            PrefsUtil.putInt2(app, StringDecoder.decode(new byte[]{},new byte[]{}), bean.getModel().getAdTurn());
            saveAdPopConfirm(bean.getModel().getAdPopConfirm());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), response.toString());
            AdConfigStore.modifyAdConfig(bean.getModel());

            // Runs after adConfig is set, because initAdsIfAllowed, initAdPlatforms and
            // loadRewardAd read it through getAdConfigModel and getChannel.
            initAdsIfAllowed();
            AdEventSource.registerFactory(new LoadingViewFactory());
            EventLogger.start();
            startRefreshTimer();
            GuideDownloadManager.getInstance().startDelayedCheck(app);
        } else {
            // Sends the raw reply back through sendAuthRequest. Any exception while building or
            // sending is swallowed, so the failed callback below still goes out.
            try {
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), response);
                ApiClient.getInstance().sendAuthRequest(StringDecoder.decode(new byte[]{},new byte[]{}), payload, null, null);
            } catch (Exception ignored) {}
            postCallbacks(false, StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Reached on both outcomes, so the init request is made whether or not the config was
        // accepted.
        registerConfigListener();
    }

    /**
     * Makes initTtSdk run on the main thread: it runs at once when already there and is posted to
     * the main looper otherwise.
     */
    private void ensureTtInit() {
        if (Looper.getMainLooper() == Looper.myLooper()){
            initTtSdk();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::initTtSdk);
        }
    }

    /**
     * Reports the Volley failure, adding the response body as a string when a network response
     * exists, then fails each waiting callback with the error message.
     */
    private void onRequestError(VolleyError error) {
        try {
            JSONObject payload = new JSONObject();
            String message = error.getMessage();
            if (error.networkResponse != null) {
                payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), new String(error.networkResponse.data));
            }
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + message);
            ApiClient.getInstance().sendAuthRequest(StringDecoder.decode(new byte[]{},new byte[]{}), payload, null, null);
        } catch (Exception ignored) {}

        postCallbacks(false, error.getMessage());
        registerConfigListener();
    }

    /**
     * Marks the show step done before the config request, so pendingShow is already true when the
     * reply arrives.
     */
    private void markShownAndNotify() {
        pendingShow.set(true);
        loadAdWithOaid(getOaid());
    }

    /**
     * Calls back at most once. The compareAndSet on answered lets through only the first of the
     * reply, the error or the 2000 ms timer.
     */
    private void checkMatchRemote(BoolCallback callback) {
        AtomicBoolean answered = new AtomicBoolean(false);
        ApiClient.getInstance().sendClientInfo(StringDecoder.decode(new byte[]{},new byte[]{}),
            response -> {
                if (!answered.compareAndSet(false, true)) return;
                MatchResponse matchResponse = JsonUtil.fromJson(response.toString(), MatchResponse.class);
                // Only an explicit false from isMatch gives false; an unparsable reply or a
                // missing model counts as a match.
                callback.onResult(matchResponse == null || matchResponse.getModel() == null || matchResponse.getModel().isMatch());
            },
            error -> {
                // A network error also counts as a match.
                if (answered.compareAndSet(false, true)) callback.onResult(true);
            });

        // If neither network path has answered within 2 seconds, the callback gets true and any
        // later reply is ignored.
        mainHandler.postDelayed(() -> {
            if (answered.compareAndSet(false, true)) callback.onResult(true);
        }, 2000);
    }

    /**
     * Handles the timer refresh. It updates the stored config as applyConfig does but starts no
     * SDK and posts no callback, so a refresh never initialises anything again.
     */
    private void applyModelConfig(JSONObject response) {
        AdConfigBean bean = JsonUtil.fromJson(response.toString(), AdConfigBean.class);
        if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
            lastConfigJson = response.toString();
            adConfig = bean.getModel();
            PrefsUtil.putInt2(app, StringDecoder.decode(new byte[]{},new byte[]{}), bean.getModel().getTurn());
            PrefsUtil.putInt2(app, StringDecoder.decode(new byte[]{},new byte[]{}), bean.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), response.toString());
            AdConfigStore.modifyAdConfig(bean.getModel());
        }
    }

    /**
     * Second step of the startup pipeline, run after ServerTimeSync. OaidProvider hands the
     * fetched value to requestAdShow.
     */
    private void fetchOaid() {
        oaidHelper.fetchOaid(app, this::requestAdShow);
    }

    /**
     * Chooses which SDKs to start from the current config, and so which code path reports the
     * result.
     */
    private void initAdPlatforms() {
        AdConfigBean.AdConfigModel currentModel = getAdConfigModel();
        // With no config there is nothing to start, so each waiting callback fails.
        if (currentModel == null) {
            postCallbacks(false, StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        List<AdConfigBean.PlatformBean> platformList = currentModel.getPlatform();
        // An empty or missing platform list counts as success with no SDK started.
        if (platformList == null || platformList.isEmpty()) {
            postCallbacks(true, null);
            return;
        }
        // ATSDK starts only for the first platform entry whose channel matches the decoded name;
        // the break skips any later match.
        for (AdConfigBean.PlatformBean platformBean : platformList) {
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(platformBean.getChannel())) {
                initAnyThink(currentModel, platformBean.getId(), platformBean.getAppKey());
                break;
            }
        }

        // When a mediation id exists, GMMediationAdSdk is used and the three direct SDKs below are
        // skipped. The callbacks succeed once its settings load, and the listener unregisters
        // itself so it fires once.
        String sdkAppId = AdSlotUtils.getPlatformId(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!TextUtils.isEmpty(sdkAppId)) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    postCallbacks(true, null);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            GMSdkManager.init(app.getApplicationContext(), sdkConfig.getAppName(), sdkAppId, true);
            return;
        }
        // Without a mediation id the three direct SDKs start. Only initTtSdk posts a result, so
        // with an empty id for it this branch posts none.
        ensureTtInit();
        initGdtSdk();
        initKsSdk();
    }

    /**
     * The OAID fetch begins only after ServerTimeSync calls back.
     */
    private void startOaidFetch() {
        ServerTimeSync.init(app, this::fetchOaid);
    }

    /**
     * Starts KsAdSDK with notifications shown when the platform id is non-blank; no callback
     * result is posted from here.
     */
    private void initKsSdk() {
        String sdkAppId = AdSlotUtils.getPlatformId(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!JsonUtil.isBlank(sdkAppId)) {
            SdkConfig config = new SdkConfig.Builder().appId(sdkAppId).showNotification(true).build();
            KsAdSDK.init(app.getApplicationContext(), config);
        }
    }

    /**
     * After the skipped first call, posts a device report, with the cached OAID when one exists,
     * and hands the reply to applyModelConfig. Errors are ignored, so the previous config stays in
     * place.
     */
    private void refreshConfig() {
        if (skipFirstRefresh) {
            skipFirstRefresh = false;
            return;
        }
        DeviceReport deviceInfo = new DeviceReport();
        if (!DeviceUtils.isNullOrEmpty(getOaid())) {
            deviceInfo.setOaid(getOaid());
        }
        ApiClient.getInstance().sendRecordRequest(deviceInfo, this::applyModelConfig, error -> {});
    }

    /**
     * Does nothing without a platform id. Otherwise the SDK's success or failure reaches the
     * callbacks through postCallbacks, and a failure carries the SDK's message.
     */
    private void initTtSdk() {
        String sdkAppId = AdSlotUtils.getPlatformId(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!DeviceUtils.isNullOrEmpty(sdkAppId)) {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(sdkAppId)
                    .useTextureView(true)
                    .appName(sdkConfig.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(sdkConfig.isDebug())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();
            // Each of these queries answers false, telling the SDK not to use phone state, Wi-Fi
            // state, location or the Android ID.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });
            TTAdSdk.init(app, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    postCallbacks(true, null);
                }

                @Override
                public void fail(int i, String s) {
                    postCallbacks(false, s);
                }
            });
        }
    }

    /**
     * Passes the non-empty dimension values to ATSDK as a custom map before init. Entries with
     * empty values are skipped, and if none remain initCustomMap is not called.
     */
    private void initAnyThink(AdConfigBean.AdConfigModel adConfigModel, String anythinkAppId, String anythinkAppKey) {
        try {
            Map<String, String> dimension = adConfigModel.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, Object> customDataMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customDataMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customDataMap.size() > 0) {
                    ATSDK.initCustomMap(customDataMap);
                }
            }
        } catch (Exception e) {
            // If building the map throws, ATSDK is still checked and started, only without custom
            // data.
            ATSDK.integrationChecking(app);
            ATSDK.init(app, anythinkAppId, anythinkAppKey);
            return;
        }
        ATSDK.integrationChecking(app);
        ATSDK.init(app, anythinkAppId, anythinkAppKey);
    }

    /**
     * Skips all SDK startup and reports success only when every part holds: SDK level at most
     * N_MR1 (25), a Huawei device, a config present and its turn equal to 0. For example, level 24
     * on such a device with turn 0 succeeds without init, while level 26, another maker or turn 1
     * goes on to initAdPlatforms and loadRewardAd.
     */
    private void initAdsIfAllowed() {
        if (DeviceUtils.getSdkVersion() > Build.VERSION_CODES.N_MR1 || !DeviceUtils.isHuaweiDevice() || getInstance().getAdConfigModel() == null || getInstance().getAdConfigModel().getTurn() != 0) {
            initAdPlatforms();
            loadRewardAd();
        } else {
            postCallbacks(true, null);
        }
    }


    /**
     * The unsynchronized read covers the common case, and the second check under the lock keeps
     * two threads from both creating an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The reply to requestInit goes to openTargetActivity.
     */
    private void registerConfigListener() {
        if (configRequested) return;
        configRequested = true;
        ApiClient.getInstance().requestInit(this::openTargetActivity);
    }

    /**
     * Runs on the main thread through postCallbacks. Each callback gets one result and is removed,
     * so a later result reaches only callbacks registered since.
     */
    private void dispatchCallbacks(boolean success, String errorMsg) {
        if (callbacks.size() > 0) {
            Iterator<InitCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                InitCallback callback = iterator.next();
                if (success) {
                    callback.onInitSuccess();
                } else {
                    callback.onInitFailed(errorMsg);
                }
                iterator.remove();
            }
        }
    }

    public Context getContext() {
        return app;
    }

    public void setServerConfig(UserInfoResponse serverConfig) {
        this.serverConfig = serverConfig;
    }

    /**
     * Expects a nested object holding an int and a string. A missing key or wrong type throws and
     * is swallowed, so no activity opens.
     */
    private void openTargetActivity(JSONObject response) {
        if (response == null) return;
        try {
            JSONObject data = response.getJSONObject(StringDecoder.decode(new byte[]{38, 71, 47, 77, 39},new byte[]{}));
            int statusCode = data.getInt(StringDecoder.decode(new byte[]{},new byte[]{}));
            String url = data.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            Intent intent = new Intent(app, AnnouncementActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because app is an Application context, not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), url);
            // The boolean extra is true for any non-zero status code: 2 gives true and 0 gives
            // false.
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), statusCode != 0);
            app.startActivity(intent);
        } catch (Throwable ignored) {}
    }

    /**
     * Requires sdkConfig to be set. The server is asked only when the allowed-channel list is
     * non-empty and holds the app key; in every other case the answer is true at once.
     */
    public void checkAdAvailable(BoolCallback callback) {
        if (sdkConfig.getAllowedChannels() != null && sdkConfig.getAllowedChannels().size() > 0) {
            if (sdkConfig.getAllowedChannels().contains(getSdkAppKey())) {
                checkMatchRemote(callback);
            } else {
                callback.onResult(true);
            }
        } else {
            callback.onResult(true);
        }
    }

    public void setSdkConfig(ImageOptions sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    /**
     * Prefers the server config's channel and falls back to getSdkAppKey, not getSdkChannel.
     */
    public String getChannel() {
        if (adConfig != null && !DeviceUtils.isNullOrEmpty(adConfig.getChannel())) {
            return adConfig.getChannel();
        }
        return getSdkAppKey();
    }

    /**
     * Assumes that a non-null serverConfig also has a non-null model.
     */
    public String getConfigId() {
        if (serverConfig != null && !DeviceUtils.isNullOrEmpty(serverConfig.getModel().getId())) {
            return serverConfig.getModel().getId();
        }
        return null;
    }

    /**
     * If the MMKV click flag is already set, the resource is notified at once and not kept.
     * Otherwise it is stored for reportClick and replaces any earlier one.
     */
    public void setPopupCallback(Resource resource) {
        boolean isClicked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (isClicked) {
            if (resource != null) resource.notifyReady();
        } else {
            this.popupCallback = resource;
        }
    }

    public String getToken2() {
        if (serverConfig != null && serverConfig.getExt() != null && !DeviceUtils.isNullOrEmpty(serverConfig.getExt().getToken())) {
            return serverConfig.getExt().getToken();
        }
        return null;
    }

    /**
     * Returns null until loadRewardAd has set adEnabled, even when a placement exists.
     */
    public PlacementConfig getAdInfo() {
        if (adEnabled && sdkConfig != null) {
            return sdkConfig.getPlacement();
        }
        return null;
    }

    /**
     * Without options, debug mode is assumed on.
     */
    public boolean isDebugMode() {
        if (sdkConfig != null) {
            return sdkConfig.isDebug();
        }
        return true;
    }

    /**
     * Fires the stored popup callback once. It needs a config, a callback matching adChannel, an
     * unset click flag, the callback allowing the platform string, and the dimension entry equal
     * to the decoded value. It then logs adChannel and timeSec, sets the flag, notifies and clears
     * the callback, so later calls return early.
     */
    public void reportClick(String adChannel, int timeSec) {
        if (adConfig == null) return;
        if (popupCallback != null && popupCallback.matches(adChannel)) {
            boolean hasClicked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (hasClicked) return;
            if (popupCallback.allows(adConfig.getPlatform_str())) {
                Map<String, String> dimension = adConfig.getDimension();
                if (dimension != null && dimension.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(dimension.get(StringDecoder.decode(new byte[]{},new byte[]{})))) {
                        JSONObject params = new JSONObject();
                        try {
                            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), adChannel);
                            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), timeSec);
                        } catch (Exception ignored) {}
                        EventLogger.logJson(StringDecoder.decode(new byte[]{},new byte[]{}), params);
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), true);
                        popupCallback.notifyReady();
                        popupCallback = null;
                    }
                }
            }
        }
    }

    public String getSdkAppId() {
        if (sdkConfig != null && !DeviceUtils.isNullOrEmpty(sdkConfig.getAppIdValue())) {
            return sdkConfig.getAppIdValue();
        }
        return null;
    }

    /**
     * Reads or creates the id on first use and caches it. An exception or a missing app leaves it
     * null, and an empty value is tried again on the next call.
     */
    public String getDeviceId() {
        if (DeviceUtils.isNullOrEmpty(cachedDeviceId)) {
            try {
                if (app != null) {
                    synchronized (this) {
                        cachedDeviceId = DeviceUtils.getOrCreateDeviceId(app);
                    }
                }
            } catch (Exception ignored) {}
        }
        return cachedDeviceId;
    }

    public String getSdkAppKey() {
        if (sdkConfig != null && !DeviceUtils.isNullOrEmpty(sdkConfig.getAppKeyValue())) {
            return sdkConfig.getAppKeyValue();
        }
        return null;
    }

    /**
     * Read from MMKV on first use; an empty or missing value is read again on the next call
     * instead of being kept.
     */
    public String getCachedAppId() {
        if (DeviceUtils.isNullOrEmpty(cachedAppId)) {
            cachedAppId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cachedAppId;
    }

    /**
     * Skips null and duplicate callbacks. Without a config it starts the OAID pipeline, which ends
     * in the config request; with one it starts the SDKs at once.
     */
    public void registerCallback(InitCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (getInstance().getAdConfigModel() == null) {
            pendingShow.set(false);
            startOaidFetch();
            return;
        }
        pendingShow.set(true);
        initAdsIfAllowed();
    }

    public String getSdkAppName() {
        if (sdkConfig != null && !DeviceUtils.isNullOrEmpty(sdkConfig.getAppName())) {
            return sdkConfig.getAppName();
        }
        return null;
    }

    /**
     * A positive numeric id from the server config wins, so 1234 becomes "1234"; zero or less
     * falls back to getSdkAppId.
     */
    public String getAppId() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        }
        return getSdkAppId();
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Must run before anything that reads app or oaidHelper. MMKV.initialize here comes before the
     * MMKV reads and writes in the other methods.
     */
    public void init(Application app, ImageOptions options) {
        if (initDone) return;
        this.app = app;
        this.sdkConfig = options;
        this.oaidHelper = new OaidProvider();
        MMKV.initialize(app);
        AdTracker.getInstance().attach(this.app);
        initDone = true;
    }

    /**
     * false does nothing. The reply goes to applyConfig, and request errors are ignored.
     */
    public void fetchConfig(boolean enable) {
        if (!enable) return;
        DeviceReport deviceInfo = new DeviceReport();
        if (!DeviceUtils.isNullOrEmpty(getOaid())) {
            deviceInfo.setOaid(getOaid());
        }
        ApiClient.getInstance().sendRecordRequest(deviceInfo, this::applyConfig, error -> {});
    }

    public String getCachedChannel() {
        if (DeviceUtils.isNullOrEmpty(cachedChannel)) {
            cachedChannel = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cachedChannel;
    }

    public String getSdkName() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public AdConfigBean.AdConfigModel getAdConfigModel() {
        return adConfig;
    }

    public String getSdkChannel() {
        if (sdkConfig != null && !DeviceUtils.isNullOrEmpty(sdkConfig.getChannelValue())) {
            return sdkConfig.getChannelValue();
        }
        return null;
    }

    public String getLastConfigJson() {
        return lastConfigJson;
    }

    /**
     * Null until init creates the OaidProvider; after that it returns whatever value the provider
     * has cached.
     */
    public String getOaid() {
        if (oaidHelper != null) {
            return oaidHelper.loadCachedOaid();
        }
        return null;
    }

    /**
     * init runs only once, so options passed on later calls are ignored. Each call adds the
     * callback and starts another run of the OAID pipeline.
     */
    public void initWithCallback(Application applicationContext, ImageOptions imageOptions, InitCallback adCallback) {
        if (!initDone) {
            init(applicationContext, imageOptions);
        }
        addCallback(adCallback);
        startOaidFetch();
    }

    public UserInfoResponse getServerConfig() {
        return serverConfig;
    }

    /**
     * Prepares AdWarmer, then sends the report and routes the reply to onAdConfigResponse or the
     * error to onRequestError. The failure paths post a failed result.
     */
    public void loadAdWithOaid(String oaidValue) {
        DeviceReport deviceInfo = new DeviceReport();
        if (!DeviceUtils.isNullOrEmpty(oaidValue)) {
            deviceInfo.setOaid(oaidValue);
        }
        AdWarmer.getInstance().prepare(app);
        ApiClient.getInstance().sendRecordRequest(deviceInfo, this::onAdConfigResponse, this::onRequestError);
    }

    /**
     * Ignores null and duplicate callbacks, and is synchronized like postCallbacks.
     */
    private synchronized void addCallback(InitCallback callback) {
        if (callback == null) return;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
