/*
 * Exposes methods to JavaScript in a web page, so the page can copy text, launch apps or URLs,
 * open in-app pages, store and read key-value data, show reward videos and push balances into the
 * ad configuration. Each call reaches the host screen through a weak reference to a
 * FragmentLifecycleHook, whose getHostActivity supplies the Activity used for intents, system
 * services and UI work. A reward video runs on the UI thread: showRewardVideo posts to it, then
 * requestRewardVideo calls loadRewardVideo, which builds an AdRequest and tells the host about the
 * reward through notifyRewardDone. openApp and openOuterUrl first log the call with reportAction,
 * which reads identifiers from a JSON token.
 */
package ads.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.browser.PageAdActivity;
import app.browser.WebBrowserActivity;
import app.browser.WebBrowserActivity2;
import ad.config.AdRequest;
import com.app.ad.sdk.config.ActionReport;
import app.core.ad.sdk.config.mine.CallbackRecord;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AdSlotUtils;
import app.util2.CipherUtil;
import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import app.util2.ActivityRouter;
import app.util2.ToastUtil;

import ad.loader.CallbackRegistry;

import app.ads.AdManager;

import adload.AdPolicy;
import loader.LoaderHandle;

import codec.StringDecoder;

import hook.FragmentLifecycleHook;

public class AdJsBridge {

    /**
     * Held weakly so the bridge does not keep the host alive by itself; every caller reads it
     * through getActivity or get().
     */
    private WeakReference<FragmentLifecycleHook> activityRef;
    /**
     * Set by share from the page's arguments and left in place afterwards, so they hold the values
     * of the most recent share call.
     */
    public String shareChannel, shareContent, shareTitle;

    /**
     * Only wraps the host in a weak reference; no other state is set up here.
     */
    public AdJsBridge(FragmentLifecycleHook host) {
        activityRef = new WeakReference<>(host);
    }

    /**
     * Resolves the Activity through the host on each call instead of caching it, so every bridge
     * method works with the host's current Activity.
     */
    private Activity getActivity() {
        return AdJsBridge.this.activityRef != null ? activityRef
                .get().getHostActivity() : null;
    }

    /**
     * Parses envTag as a JSON object and takes two string fields from it as the request's action
     * and task identifiers; when envTag is empty or not valid JSON both stay empty strings. The
     * request asks for a 1080 by 1920 view and uses AdManager's config id as the user id.
     */
    private void loadRewardVideo(String sid, String envTag) {
        String model = "";
        String uid = "";
        if (!DeviceUtils.isNullOrEmpty(envTag)) {
            try {
                JSONObject o = new JSONObject(envTag);
                // optString returns an empty string for a missing key, so model and uid never
                // become null here.
                model = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                uid = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request =
                new AdRequest.Builder()
                        .adCode(sid)
                        .adViewAcceptedSize(1080, 1920)
                        .userId(AdManager.getInstance().getConfigId())
                        .actionId(model)
                        .taskId(uid)
                        .build();

        // With ads disabled the reward is granted at once and no loader is created, so the
        // listener below is never involved.
        if (!DeviceUtils.isAdEnabled()) {
            // no ad can be shown: hand out the reward directly
            if (activityRef != null) {
                activityRef.get().notifyRewardDone();
            }
            return;
        }

        final LoaderHandle loader = AdPolicy.getInstance().createLoader(request, getActivity());
        // A null loader ends the call with no ad, no reward and no callback to the host.
        if (loader == null) {
            return;
        }
        // Of all listener callbacks only onRewardVerify acts; show, click, error, skip and
        // download events are ignored, so a failed or skipped video never notifies the host.
        loader.setListener(new LoaderHandle.Listener() {

            @Override
            public void onAdShow(String pid) {

            }

            @Override
            public void onAdClick(String pid) {

            }

            @Override
            public void onVideoError(int errCode, String reason) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardResult(int code, String message, String pid, String extra) {

            }

            // The only point after an ad is shown where the host learns the reward was earned,
            // using the same notifyRewardDone as the ads-disabled path.
            @Override
            public void onRewardVerify() {
                if (activityRef != null) {
                    activityRef.get().notifyRewardDone();
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Static helper called from the Runnable in showRewardVideo to run loadRewardVideo on the
     * given bridge.
     */
    private static void requestRewardVideo(AdJsBridge mineAdSlot, String codeId, String envTag) {
        mineAdSlot.loadRewardVideo(codeId, envTag);
    }

    /**
     * Puts the text on the clipboard as plain text with no label and then shows a toast; both
     * branches get the clipboard service by the same decoded name, using setPrimaryClip from API
     * 11 and the older setText before it.
     */
    @JavascriptInterface
    public void copyText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            manager.setText(text);
        }
        ToastUtil.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The action is reported before launching, so it is logged even when nothing starts. If
     * packageName contains a decoded marker it is treated as a URI and opened with an intent of a
     * decoded action; otherwise it is resolved as a package through getLaunchIntentForPackage, and
     * a package with no launch intent is skipped silently.
     */
    @JavascriptInterface
    public void openApp(String packageName, String token) {
        reportAction(token, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);

        if (packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(packageName));
            // NEW_TASK lets the target run in its own task; RESET_TASK_IF_NEEDED returns an
            // existing task of the target to its root state.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Forwards the URL, page id and encoded parameters to ActivityRouter together with the current
     * Activity.
     */
    @JavascriptInterface
    public void openX5InnerUrl(String url, String pageId, String encodeParams) {
        ActivityRouter.openWebPage(getActivity(), url, pageId, encodeParams);
    }

    /**
     * Reports the call with storeId as its parameter, then starts an intent whose data is storeId
     * parsed as a URI and whose action is a decoded string.
     */
    @JavascriptInterface
    public void openOuterUrl(String storeId, String token) {
        reportAction(token, StringDecoder.decode(new byte[]{}, new byte[]{}), storeId, -1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(storeId));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String pageId, String encodeParams) {
        ActivityRouter.openReportPage(getActivity(), url, pageId, encodeParams);
    }

    /**
     * All four arguments go unchanged to ActivityRouter's fallback page along with the current
     * Activity.
     */
    @JavascriptInterface
    public void downloadApp(String downloadUrl, String appName, String appIcon, String encodeParams) {
        ActivityRouter.openFallbackPage(getActivity(), downloadUrl, appName, appIcon, encodeParams);
    }

    @JavascriptInterface
    public void openPopAdWindow(String params) {
        ActivityRouter.openJsonPage(getActivity(), params);
    }

    /**
     * Does nothing when no Activity is available.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Returns the page's text passed through CipherUtil.encryptSafe.
     */
    @JavascriptInterface
    public String formatParams(String text) {
        return CipherUtil.encryptSafe(text);
    }

    /**
     * Key-value storage backed by DeviceUtils: writeData stores params under the key text,
     * readData returns what is stored under it, removeData deletes it.
     */
    @JavascriptInterface
    public void writeData(String text, String params) {
        DeviceUtils.saveValue(text, params);
    }

    @JavascriptInterface
    public String readData(String text) {
        return DeviceUtils.getValue(text);
    }

    @JavascriptInterface
    public void removeData(String text) {
        DeviceUtils.removeValue(text);
    }

    /**
     * Bridge methods are called on a background thread, so loading is posted to the Activity's UI
     * thread; codeId and envTag are captured by the Runnable.
     */
    @JavascriptInterface
    public void showRewardVideo(String codeId, String envTag) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestRewardVideo(AdJsBridge.this, codeId, envTag);
            }
        });
    }

    @JavascriptInterface
    public boolean hasInstall(String appCode, String appName) {
        return ActivityRouter.isPackageInstalled(getActivity(), appCode, appName);
    }

    @JavascriptInterface
    public String getMemberId() {
        return ActivityRouter.getCurrentModelId();
    }

    /**
     * Returns the channel from ActivityRouter; nothing is parsed or generated here.
     */
    @JavascriptInterface
    public String getToken() {
        return ActivityRouter.getChannel();
    }

    /**
     * Reads the app label from the label resource of the app's own package; any exception,
     * including the resource lookup failing when labelRes is 0, is printed and null is returned.
     */
    @JavascriptInterface
    public String getAppName() {
        try
        {
            PackageManager pkgMgr=getActivity().getPackageManager();
            PackageInfo info= pkgMgr.getPackageInfo(getActivity().getPackageName(), 0);
            int labelId=info.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The key is a decoded prefix plus a hex digest of the JSON, so identical JSON always maps to
     * the same registry entry, which is then set to a decoded value.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String json) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoBuilder.digestHex(json);
        CallbackRegistry.getInstance().updateEntry(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void popAdWindowFinish(String json) {
        ActivityRouter.reportEventOnly(json);
    }

    /**
     * Takes one string field from the JSON and passes it as an extra to PageAdActivity; malformed
     * JSON is printed and no page opens.
     */
    @JavascriptInterface
    public void openPageAd(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String jsonStr = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the show count AdSlotUtils keeps for the given time slot.
     */
    @JavascriptInterface
    public int getVideoCountWithType(int timeSlot) {
        return AdSlotUtils.getShowCount(timeSlot);
    }

    /**
     * Returns whatever ActivityRouter.resolveValue produces for the JSON.
     */
    @JavascriptInterface
    public String sign(String json) {
        return ActivityRouter.resolveValue(json);
    }

    @JavascriptInterface
    public void launchPluginType(String json) {
        ActivityRouter.handleJsonRequest(getActivity(), json);
    }

    /**
     * Stores the arguments in the public fields, then compares the channel with two decoded names;
     * each match loads a class by a decoded name, instantiates it and invokes a decoded method
     * taking (Context, int, String) with the Activity, the token and 100 for the first channel or
     * 200 for the second. A channel matching neither does nothing further.
     */
    @JavascriptInterface
    public void share(String channel, String token, String content, String title) {
        shareContent = content;
        shareTitle = title;
        shareChannel = channel;
        String uid = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getInstance().getConfigId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] constructors =  clz.getDeclaredConstructors();
                // Making the whole array accessible means isAccessible is true for every
                // constructor, so the loop below runs once per declared constructor.
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        // newInstance is called with no arguments, so a constructor that takes
                        // parameters throws and the catch ends the call silently.
                        Object clazz = constructor.newInstance();
                        Method method = clz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(clazz, getActivity(), 100, token);
                    }
                }
            } catch (Exception e) {
                return;
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareChannel)) {

            try {
                Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] constructors =  clz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object clazz = constructor.newInstance();
                        Method method = clz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(clazz, getActivity(), 200, token);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Launches only when AdPolicy has a mini-app handler; otherwise the call is ignored.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        if (AdPolicy.getMiniAppHandler() != null) {
            AdPolicy.getMiniAppHandler().launchMiniApp(appId, path);
        }
    }

    /**
     * Returns false with no Activity and true if the app's own package cannot be found; otherwise
     * asks AppOpsManager whether a decoded op is MODE_ALLOWED for this app's uid, using
     * checkOpNoThrow so a denied op yields a mode rather than an exception.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        if (context == null)
            return false;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode =
                    appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Packs the arguments into a CallbackRecord and attaches it only when the Activity is a
     * WebBrowserActivity2; for any other Activity the record is dropped.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning( String pkgName,String opt, int timestamp,String callback
            ) {
        CallbackRecord callbackRecord = new CallbackRecord();
        callbackRecord.pkgName = pkgName;
        callbackRecord.timestamp = timestamp;
        callbackRecord.opt =opt ;
        callbackRecord.callback = callback;
        if (getActivity() instanceof  WebBrowserActivity2) {
            ((WebBrowserActivity2)getActivity()).attachPageCallback(callbackRecord);
        } else if (getActivity() instanceof  WebBrowserActivity){
            // this page type takes no callback
        }
    }

    /**
     * Writes the page's balance into the server config's ext, skipped when the config or its ext
     * is missing.
     */
    @JavascriptInterface
    public void synchronizeCash(double balance) {
        if (AdManager.getInstance().getServerConfig() != null && AdManager.getInstance().getServerConfig().getExt() != null) {
            AdManager.getInstance().getServerConfig().getExt().setBonusCash(balance);
        }
    }


    /**
     * Same guard as synchronizeCash, setting the coin count instead.
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdManager.getInstance().getServerConfig() != null && AdManager.getInstance().getServerConfig().getExt() != null) {
            AdManager.getInstance().getServerConfig().getExt().setCoin(coin);
        }
    }

    /**
     * Parses token as JSON and reads three fields as action id, task id and code; optString never
     * returns null, so each ternary yields the field value, empty when missing. returnValue is
     * empty for a negative position, one decoded string for positive and another for zero; openApp
     * and openOuterUrl both pass -1, giving an empty value. Any failure, such as an unparseable
     * token, is only printed and no report is sent.
     */
    public void reportAction(String token, String methodName, String returnVal, int position) {
        try {
            JSONObject tokenObject = new JSONObject(token);
            ActionReport.create()
                    .actionId(tokenObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : tokenObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(tokenObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : tokenObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(tokenObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : tokenObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(returnVal)
                    .returnValue(position < 0 ? "" : (position > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
