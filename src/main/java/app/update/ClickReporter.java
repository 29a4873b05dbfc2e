/*
 * Checks for an update by sending the installed version name as a GET to the update endpoint, then
 * compares the server's version with it on the UI thread through isNewer. The update dialog shows
 * only for a non-empty APK with a strictly newer version. Failures stay silent unless showTip is
 * set.
 */
package app.update;

import android.app.Activity;

import com.app.core.module.update.bean.UpdateModel;
import com.ixrenix.app.util.HttpRequest;

import app.ads4.ToastHelper;
import app.image.ApiUrls;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Version row of the settings: asks the server for a newer version and shows UpdateDialog when
 * there is one; a tap by the user (showTip) also says when the app is up to date.
 */
public class ClickReporter {

    private static final ClickReporter INSTANCE = new ClickReporter();

    public static ClickReporter getInstance() {
        return INSTANCE;
    }

    public void showVersionInfo(Activity activity, boolean showTip) {
        // A null activity returns before any request, so not even a tip is shown.
        if (activity == null) {
            return;
        }
        String version = QfqSystemUtil.getVersionName(activity);
        HttpRequest.createGet(ApiUrls.getWebServiceUrl(), "Home/CheckUpdate")
                .addParam("version", version)
                .execute(new HttpRequest.JsonCallback<UpdateModel>(UpdateModel.class) {
                    @Override
                    public void onSuccess(UpdateModel model) {
                        // A closing screen gets neither dialog nor toast.
                        if (activity.isFinishing()) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // Equal or older versions, or a missing APK, fall through to the tip.
                            if (model != null && model.getApk() != null && !model.getApk().isEmpty()
                                    && isNewer(model.getVersion(), version)) {
                                new UpdateDialog(activity, model).show();
                            } else if (showTip) {
                                ToastHelper.showToast(activity, "已是最新版本");
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Automatic checks (showTip false) drop network errors silently.
                        if (showTip) {
                            activity.runOnUiThread(() -> ToastHelper.showNetworkErrorToast(activity));
                        }
                    }
                });
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "1.0.3.0" is newer than "1.0.2.5".
     */
    static boolean isNewer(String remote, String local) {
        if (remote == null || remote.isEmpty()) {
            return false;
        }
        String[] r = remote.split("\\.");
        // A null local version has no parts, so every remote part is compared with 0: remote "1"
        // against null gives 1 > 0, newer.
        String[] l = local == null ? new String[0] : local.split("\\.");
        // The shorter list counts as zeros: "1.2" and "1.2.0" are equal, not newer; "1.2.1"
        // against "1.2" gives 1 > 0.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A non-numeric part reads as 0, so "2.x" compares like "2.0".
            return 0;
        }
    }
}
