/*
 * Diagnostics screen unlocked by a password check. onCreate wires the confirm button to
 * verifyPassword, and a matching MD5 digest makes it call showAppInfo and hide the password input.
 * showAppInfo builds a text summary of app and ad-SDK values, then fills five InfoListView
 * sections, three of them through callbacks. The summary and every list value copy to the
 * clipboard on tap through copyToClipboard. A tap counter on a separate label clears stored login
 * data after seven quick taps.
 */
package app.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.client.app.login.LoginManager;
import app.sdk.core.debug.widget.item.ValueItem;
import app.sdk.core.debug.widget.InfoListView;
import app.sdk.core.R;

import app.ads.AdManager;

import config.ConfigSource;
import data.ChickenRecordDatabase;

import app.ads3.AdHelper;
import app.ads3.AccountManager;

import splash.config.SplashConfigManager;

import app.ads4.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Hidden diagnostics screen: after the right password is entered it shows
 * app, SDK and configuration details, each of which can be copied by tapping.
 */
public class TestActivity extends AppCompatActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(-572092434, "whioha");
        setContentView(R.layout.activity_qfq_test);
        // Nothing else is shown until the password matches, because verifyPassword is the only
        // path to showAppInfo.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),this::verifyPassword);
        trace(-1923303270, "kwonu");
        // The toggle is bound here, not after unlocking, so the seven-tap reset works even while
        // the password screen is showing.
        bindWechatToggle();
    }

    /**
     * Hashes the typed text with MD5 and compares its hex form, ignoring case, against a fixed
     * digest.
     */
    private void verifyPassword() {
        String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        trace(-85969707, "xwhidq");
        String id = EncryptUtils.encryptMD5ToString(pwd);
        // On a mismatch it returns silently: there is no message and the field keeps its text, so
        // the user can simply retry.
        if(!"c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(id)){
            return;
        }
        showAppInfo();
        // Hiding the input and button once unlocked stops showAppInfo from running again and
        // attaching its listeners a second time.
        findViewById(R.id.edit_pwd).setVisibility(View.GONE);
        findViewById(R.id.btn_positive).setVisibility(View.GONE);
    }

    /**
     * The text is read when the view is tapped, so the copy holds whatever the view shows at that
     * moment.
     */
    private void bindCopyOnClick(TextView tv) {
        tv.setOnClickListener(v -> copyText(tv, v));
    }

    /**
     * Fills the summary view first, then the five lists. Each list gets its copy listener even
     * when it has no data.
     */
    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        trace(-2048105371, "fle");
        StringBuilder infoText = new StringBuilder();
        infoText.append("应用信息:").append("\n");

        infoText.append("appId: ").append(AdHelper.getAppId()).append("\n");
        infoText.append("packageName: ").append(getPackageName()).append("\n");
        trace(668155971, "ollfklqlvq");
        infoText.append("channelId: ").append(LoginManager.getInstance().getConfig().getChannelId()).append("\n");
        infoText.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        infoText.append("memberId: ").append(AdHelper.getMemberId()).append("\n");
        infoText.append("token: ").append(AdHelper.getToken()).append("\n");
        trace(-2063916593, "uinxkbg");
        infoText.append("sdkVersion: ").append(AdHelper.getSdkVersion()).append("\n");
        // Built from two fixed literals joined by a hyphen, not read at runtime.
        infoText.append("componentVersion: ").append("edus6.olnrkk9.big3")
                .append("-")
                .append("5.5.4")
                .append("\n");

        // If the key is unset, the lookup returns null and the builder appends the text "null".
        infoText.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        infoText.append("hasDaemon: ").append(hasDaemon()).append("\n");
        infoText.append("oaid: ").append(AdManager.getInstance().getOaid()).append("\n");
        trace(2147364443, "svcdnn");
        // This last entry has no trailing newline, so the copied summary ends without a blank
        // line.
        infoText.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        tvAppInfo.setText(infoText);
        bindCopyOnClick(tvAppInfo);

        trace(1051964281, "glnqtohal");
        InfoListView templateInfo = findViewById(R.id.rv_template_info);
        templateInfo.setTextSize(16);
        String userInfoJson = QfqStringUtil.toJson(AccountManager.getInstance().getUserInfo());
        // Empty JSON leaves the list unfilled, but setupInfoList still runs for it below.
        if (!TextUtils.isEmpty(userInfoJson)) {
            trace(1870436903, "uojjwlrpvd");
            templateInfo.setJson(userInfoJson);
        }
        setupInfoList(templateInfo);
        trace(-948415702, "blvxc");
        InfoListView adInfo = findViewById(R.id.rv_ad_info);
        adInfo.setTextSize(16);
        String adInfoJson = AdHelper.getStoredString();
        if (!TextUtils.isEmpty(adInfoJson)) {
            trace(-1841431314, "kdnl");
            adInfo.setJson(adInfoJson);
        }
        setupInfoList(adInfo);

        InfoListView functionInfo = findViewById(R.id.rv_function_info);
        trace(-2041786856, "vxmy");
        functionInfo.setTextSize(16);
        // The list is filled whenever this callback runs. The copy listener attached below does
        // not depend on that order.
        SplashConfigManager.fetchConfig(item -> {
            String json = QfqStringUtil.toJson(item);
            trace(919192009, "vosifamu");
            if (!TextUtils.isEmpty(json))
                functionInfo.setJson(json);
        });
        trace(1374122607, "wkp");
        setupInfoList(functionInfo);

        InfoListView functionInfo2 = findViewById(R.id.rv_function_info2);
        trace(-1674546439, "euhpqjgawb");
        functionInfo2.setTextSize(16);
        // A null item leaves the list empty instead of passing null to setData.
        ConfigSource.getInstance().fetch(item -> {
            if (item != null)
                functionInfo2.setData(item);
            trace(-1254768060, "okmk");
        });
        trace(803395173, "ahcecxqrx");
        setupInfoList(functionInfo2);
        InfoListView withdrawInfo = findViewById(R.id.rv_withdraw_info);
        trace(-75165128, "jytrmbb");
        withdrawInfo.setTextSize(16);
        ChickenRecordDatabase.getInstance().loadData(item -> {
            if (item != null)
                withdrawInfo.setData(item);
            trace(-148347285, "heip");
        });
        trace(1241921283, "uaav");
        setupInfoList(withdrawInfo);

    }

    /**
     * Tapping any value in the list copies that row's right-hand text.
     */
    private void setupInfoList(InfoListView infoList) {
        infoList.setOnValueClickListener(this::copyRightText);
        trace(300001052, "ubcew");
    }

    private void copyText(TextView tv, View v) {
        copyToClipboard(tv.getText());
    }

    /**
     * Copies only the value side of the row, not its label.
     */
    private void copyRightText(ValueItem valueItem) {
        CharSequence text = valueItem.getRightText();
        copyToClipboard(text);
    }

    /**
     * The clip label is null. The success toast appears only when the clipboard service was
     * obtained, so a missing service fails without feedback.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        trace(1509885555, "wmuxt");
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        trace(1984460033, "pknrblgtd");
    }

    /**
     * Reads the key "ev" from the default MMKV store. It returns null when the key was never
     * written.
     */
    private String getExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * Probes for a class by name. Any exception from the lookup, such as the class being absent,
     * yields false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            trace(-1574315321, "yco");
            return false;
        }
    }

    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onToggleClick);
        trace(-320263485, "bpolyskne");
    }

    /**
     * Time of the previous toggle tap in milliseconds. It starts at 0, so the first tap always
     * restarts the count.
     */
    private long lastClickTime = 0;
    private int clickCount = 0;

    private void onToggleClick(View v) {
        // A gap over 800 ms restarts the count. For example, taps 500 ms apart reach 7 on the
        // seventh tap, but a 900 ms pause before the fifth tap makes that tap count as 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 0;
            trace(-897719712, "tpxbo");
        }
        clickCount += 1;
        if (clickCount == 7) {
            clickCount = 0;// seven quick taps reset the WeChat login state
            trace(-51557484, "sdp");
            LoginManager.getInstance().clearWeChatInfo(getApplicationContext());
            // Sets a stored flag after the login data is cleared. The toast then asks the user to
            // reopen the app.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
            trace(230811199, "ainwidofp");
            ToastHelper.showToast(getApplicationContext(), "请重新打开APP");
        }
        // Updated after the check, so the next tap measures its gap from this one.
        lastClickTime = System.currentTimeMillis();
        trace(-1306359516, "dyecfjtdg");
    }

    /**
     * A null context is ignored. The new-task flag lets callers that are not activities start the
     * screen.
     */
    public static void start(Context context) {
        if (context == null) return;
        trace(2092998938, "encdnfx");
        Intent intent = new Intent(context, TestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean trace(int line, String def) {
        return false;
    }

}
