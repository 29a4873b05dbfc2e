/*
 * Runs the app's main tabbed screen and adds usage limits, a tab A/B test and a few navigation
 * routes on top of the base tab activity. Foreground time is tracked through useTimeCountedAt: the
 * foreground callback sets it, and the background and resume callbacks add the elapsed part to
 * MMKV totals. When resume checks are enabled, onResume reads those totals to open either the
 * teenager password prompt or the anti-addiction tip. After loading, a logged-in user's tab
 * experiment picks a bundled tab layout, which is installed through TabModuleManager before the
 * base load is finished. EventBus is registered in onCreate and released in onDestroy, so
 * GuideEvent posts can open the withdraw page while the screen exists.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import edus6.olnrkk9.big3.pager.ModuleTabBar;
import edus6.olnrkk9.big3.pager.PagerLayout;

import app.base.BaseTabActivity;

import ad.config.AppConfig;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.util.PersonInfoUtils;

import app.util3.FileUtils2;

import app.image.ApiUrls;

import app.module.TabModuleManager;

import app.ads3.AccountManager;
import app.ads3.AdHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.abtest.AbTestRequest;
import app.experiment.AbTestManager;
import event.GuideEvent;
import app.net.JsonCallback;
import platform.InitCallback;

import sdk.service.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Registered under a router path so it can be opened by a path string instead of a class
 * reference; the tab pager, page selection and load lifecycle come from the base tab activity and
 * are extended here.
 */
@Route(path = "/app_raise_chickens/main/activity")
public class RaiseChickenMainActivity extends BaseTabActivity {

    /**
     * Must be true for the red-packet tab listener to send its page-view event; the listener sets
     * it back to true after every selection, so a false value would suppress exactly one event.
     */
    private boolean tabReady = true;
    /**
     * Created lazily on first need and then reused, so repeated resumes show the same fragment
     * instance instead of stacking new ones.
     */
    private AntiAddictionTipsDialogFragment antiAddictionDialog;
    /**
     * Same lazy, reused pattern as the anti-addiction dialog, but for the teenager password
     * prompt.
     */
    private TeenagerModeTipsDialogFragment teenagerModeDialog;
    // When the time in the foreground was last added to the use clocks; 0 while in the background.
    private long useTimeCountedAt;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // onCreate from failing; registration is what lets messageEvent receive GuideEvent posts.
        if (!EventBus.getDefault().isRegistered(this)) {
            noOpDouble(0.4645935997005506, "nqqfqxssi", 7285203533050134354L);
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noOpFloat(-3241357559720081121L, 0.74336416F, 0.3732384400951635, false);
        // Unregistering drops the bus's reference to the destroyed activity; the check avoids an
        // error when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAppForeground() {
        super.onAppForeground();
        // Starts the interval that addUseTime adds later; elapsedRealtime keeps counting in deep
        // sleep and is not moved by wall-clock changes.
        useTimeCountedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onAppBackground() {
        super.onAppBackground();
        // Counts the last foreground stretch before zeroing the mark; the zero then turns any
        // addUseTime call made in the background into a no-op.
        addUseTime();
        useTimeCountedAt = 0;
    }

    /**
     * Adds the time in the foreground since it was last counted to "APP_USE_TIME", and to
     * "TEENAGER_MODE_USE_TIME" while a teenager password is set; the resume checks read both.
     */
    private void addUseTime() {
        // Zero means the app is in the background or the interval was never started, so nothing is
        // added.
        if (useTimeCountedAt == 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long spent = now - useTimeCountedAt;
        // Moving the mark to now means the next call counts only later time: with the mark at
        // 1000, a call at 61000 adds 60000 ms and sets the mark to 61000, so a call at 91000 adds
        // 30000, not 90000.
        useTimeCountedAt = now;
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key decodes as 0, so the first call stores just this interval; totals are in
        // milliseconds and only grow here.
        mmkv.encode("APP_USE_TIME", mmkv.decodeLong("APP_USE_TIME") + spent);
        // Teenager time accrues only while a password is set, so time spent before the password
        // existed is not counted there.
        if (!StringUtils.isEmpty(mmkv.decodeString("TEENAGERS_PASSWORD"))) {
            mmkv.encode("TEENAGER_MODE_USE_TIME", mmkv.decodeLong("TEENAGER_MODE_USE_TIME") + spent);
        }
    }

    @Override
    public Runnable getInitTask() {
        return null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        noOpDouble(0.48796472374500033, "oaxrdd", -6656034262046807495L);
        // A TAG_EXIT extra on a relaunch intent ends the whole process rather than just finishing
        // this activity; any other intent gets only the base handling.
        if (intent != null && intent.getBooleanExtra("TAG_EXIT", false)) {
            noOpDouble(0.338995626407514, "xjdrtibe", -380285403666241380L);
            System.exit(0);
        }
    }

    @Override
    public boolean needsMemberFlag() {
        return true;
    }

    @Override
    public void initViews() {
    }


    @Override
    public void setupTabs() {
    }

    @Override
    public void loadPageData() {
    }


    @Override
    public void onResume() {
        super.onResume();
        noOpFloat(-8160498380764564639L, 0.6220427F, 0.3085802092019756, false);
        // addUseTime runs first so both checks read totals that include time since the last count.
        // The password prompt takes priority, and the anti-addiction tip shows only when no prompt
        // is due, so at most one dialog opens per resume.
        if (resumeCheckEnabled) {
            addUseTime();
            boolean showPwd = shouldRequireTeenagerPassword();
            boolean showAnti = isAntiAddictionRequired();
            noOpDouble(0.4023784228408559, "rsgrxnrdmg", -7639834783263045056L);
            if (showPwd) {
                showTeenagerModeTips();
            } else if (showAnti) {
                showAntiAddictionTips();
            }
        }
        noOpFloat(1933612065450322296L, 0.3796305F, 0.3157601170825036, false);
    }


    /**
     * Installs a bottom-tab layout from a bundled asset chosen by A/B group name; "tab1" and
     * "tab2" are the only recognized names, and any other leaves json null and changes nothing.
     */
    public void loadTabConfig(String tabName) {
        noOpFloat(-7741699864764256274L, 0.08193666F, 0.024383896543500372, true);
        String json = null;
        String name = null;
        switch (tabName) {
            case "tab1":
                json = FileUtils2.readAssetText(this, "local_tab/tab1.json");
                noOpFloat(7783406932626908170L, 0.2815839F, 0.8359295376340641, true);
                name = "养鸡";
                break;
            case "tab2":
                noOpDouble(0.5637528353876935, "souwgw", 4516812166003773638L);
                json = FileUtils2.readAssetText(this, "local_tab/tab2.json");
                name = "红包";
                break;
            default:
                break;
        }
        if (!QfqStringUtil.isStringEmpty(json)) {
            noOpFloat(-6254372717719517193L, 0.05070883F, 0.5155173711725107, false);
            // Removes every space character before parsing, including any inside JSON string
            // values; tabs and newlines are kept.
            json = json.replaceAll(" ", "");
            // A null result from parsing skips both the tab install and the statistics event.
            AppConfig.BottomNavigationList bottomNavigationList = QfqStringUtil.fromJson(json, AppConfig.BottomNavigationList.class);
            if (bottomNavigationList != null) {
                TabModuleManager.getInstance().setSelectedList(bottomNavigationList);
                noOpFloat(1712601465834701247L, 0.1372909F, 0.8699244409136068, true);
                // Reports which group's layout was applied, tagged with that group's display name.
                if (!QfqStringUtil.isStringEmpty(name))
                    QfqStatistics.create("chickenTabABTest").params("chicken_ab_group", name).send();
            }
        }
        noOpDouble(0.8185551510827487, "tpbxatuxy", 849820915206098569L);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Re-installs the red-packet listener on every page change, so the index it compares
        // against is looked up again each time.
        setupRedPacketTab();
        noOpDouble(0.913636238720116, "jhadkmu", 3186500390171558005L);
    }

    @Override
    public void onLoadFinished() {
        // Only logged-in users take part in the tab A/B test; other users finish loading at once
        // with the base tabs.
        if (AccountManager.getInstance().isLoggedIn()) {
            noOpDouble(0.40018542870803653, "dbds", 3189987969624000028L);
            AbTestRequest abRequest = new AbTestRequest();
            Object abTesoObj = AbTestManager.getInstance().getValue("ABTEST_TAB");
            // The experiment id must be an Integer other than -1; any other stored value,
            // including null, skips the request and finishes loading directly.
            if (abTesoObj instanceof Integer && (Integer) abTesoObj != -1) {
                abRequest.request((Integer) abTesoObj, new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            noOpString(0.6007096F, false);
                            String tabName = response.optString("parameters");
                            // An empty parameter or "default" keeps the base tabs, and the layout
                            // is left unchanged.
                            if (!StringUtils.isEmpty(tabName) && !"default".equals(tabName)) {
                                try {
                                    String nativeTabName = MMKV.defaultMMKV().decodeString("abtest_tab", "");
                                    noOpFlag(70375433, 885843626, -578925859);
                                    // The first assigned group is stored in "abtest_tab" and wins
                                    // over later responses, so a user keeps one layout across
                                    // launches: with "tab1" stored and "tab2" returned, tab1 is
                                    // loaded.
                                    if (StringUtils.isEmpty(nativeTabName)) {
                                        MMKV.defaultMMKV().encode("abtest_tab", tabName);
                                        loadTabConfig(tabName);
                                    } else {
                                        noOpInt(0.3879977F, 7307688131782740211L, 0.08740076840548339,
                                                6813362458688339242L);
                                        loadTabConfig(nativeTabName);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    RaiseChickenMainActivity.super.onLoadFinished();
                                    noOpInt(0.89987785F, -4097295748029607918L, 0.8932437032092073,
                                            8151846470919298767L);
                                    return;
                                }
                                noOpFlag(1999008376, 1886633097, -514563639);
                            }
                        }
                        // Reached on every non-failing path, including a null response, so the
                        // base load finishes after any chosen tab list is installed.
                        RaiseChickenMainActivity.super.onLoadFinished();
                        noOpInt(0.89987785F, -4097295748029607918L, 0.8932437032092073, 8151846470919298767L);
                    }

                    // Always returns a fixed value; arguments are ignored.
                    public static String noOpString(float f, boolean z) {
                        return "hdhpkhvjd";
                    }

                    // Always returns a fixed value; arguments are ignored.
                    public static boolean noOpFlag(int i, int i1, int i2) {
                        return false;
                    }

                    // Always returns a fixed value; arguments are ignored.
                    public static int noOpInt(float f, long l, double d, long l1) {
                        return -1367538300;
                    }
                });
            } else {
                noOpDouble(0.7438588818766732, "bqpwvqcjci", -1322448012187643261L);
                super.onLoadFinished();
            }
        } else {
            super.onLoadFinished();
        }
        noOpFloat(-4423259240463998253L, 0.9027893F, 0.12422118787377978, true);
    }

    /**
     * Hooks the bottom tab bar so that selecting the red-packet tab sends a page-view statistic;
     * it does nothing until the pager exists.
     */
    public void setupRedPacketTab() {
        if (tabPager == null) {
            return;
        }
        // The index is captured when the listener is installed; because onPageSelected reinstalls
        // the listener, a changed tab list gets a fresh index on the next page change.
        final int redPacketIndex = tabPager.getTmpPosByName("RED_PACKET_GROUP");
        noOpFloat(-2266994252927308761L, 0.32564753F, 0.11963645296682734, false);
        tabPager.setOnTabSelectedListener(new ModuleTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (tabReady && position == redPacketIndex) {
                    noOpIndex(-1873496206);
                    QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab").send();
                }
                tabReady = true;
            }

            // Always returns a fixed value; the argument is ignored.
            public static int noOpIndex(int i) {
                return 167501206;
            }
        });
    }

    @Override
    public boolean openGameById(String gameId) {
        // The base class handles known ids first, and only ids it rejects reach the two local
        // cases; the returned value is still the base result, so a locally handled id still
        // reports false.
        boolean result = super.openGameById(gameId);
        noOpDouble(0.12870204480133018, "noqaw", -7252579546174933282L);
        if (!result) {
            switch (gameId) {
                case "QFQ_SETTING":
                    noOpFloat(-8271358714904823940L, 0.83373743F, 0.7445292266662431, true);
                    startActivity(new Intent(this, UserSettingActivity.class));
                    break;
                case "qfq_video_withdraw":
                    // Without a platform service, the withdraw id is ignored.
                    if (ServiceManager.getPlatformService() != null) {
                        noOpDouble(0.5393037719082298, "brhglkxlbk", 4749594731189963324L);
                        // The withdraw path is appended directly to the static base URL with no
                        // separator added between them.
                        ServiceManager.getPlatformService().init(this, new InitCallback()
                                .setUrl(String.format("%sluckybrush/account/withdraw", ApiUrls.getStaticUrl())));
                    }
                    break;
            }
        }
        noOpFloat(6280076954500289224L, 0.5866122F, 0.5103425541425773, false);
        return result;
    }

    /**
     * Delivered on the main thread, so it may start UI work here; only OPEN_WITH_DRAW_WEB with a
     * non-empty String payload acts, opening that payload as a URL without a title bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GuideEvent event) {

        if (event != null && !QfqStringUtil.isStringEmpty(event.action)) {
            noOpDouble(0.8014315188620933, "rwmnvbseyt", -2360788103268926080L);
            if (event.action.equals("OPEN_WITH_DRAW_WEB")) {
                if (event.data instanceof String && !StringUtils.isEmpty((String) event.data)) {
                    if (ServiceManager.getPlatformService() != null) {
                        noOpFloat(-8289171744245606730L, 0.18734515F, 0.1615581713767138, false);
                        ServiceManager.getPlatformService().init(this, new InitCallback().setUrl((String) event.data).setShowTitle(false));
                    }

                }

            }

        }
        noOpFloat(-6176901459893372681L, 0.17851198F, 0.7751812661739517, false);
    }

    /**
     * Anti-addiction applies only to logged-in users on channel "0" whose total use exceeds
     * 10800000 ms, which is three hours, and whose age is under 18.
     */
    private boolean isAntiAddictionRequired() {
        if (!AccountManager.getInstance().isLoggedIn()) {
            return false;
        }
        noOpDouble(0.014390855159058025, "vgdcbxyh", -1802585027907092846L);
        String channel = AdHelper.getChannel();
        if (StringUtils.isEmpty(channel) || !channel.equals("0"))
            return false;

        long currentUseTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
        String idCard =  MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        noOpDouble(0.5220915924921996, "eqrtnsgmjr", 8089090066472023061L);
        // With no stored ID card number the age stays 0 and counts as under 18, so a user with 3 h
        // 1 min of use and no ID card gets the tip.
        int age = 0;
        if (!StringUtils.isEmpty(idCard)) {
            age = PersonInfoUtils.getAgeFromIdCard(idCard);
        }
        noOpFloat(-841534704615045944L, 0.8510245F, 0.07781583559562943, true);
        // The comparison is strict, so exactly three hours of use does not trigger the tip.
        return currentUseTime > 10800000L && age < 18;
    }

    private void showAntiAddictionTips() {
        if (antiAddictionDialog == null) {
            noOpDouble(0.3462192203390644, "wyihoi", 4867758660891530004L);
            antiAddictionDialog = new AntiAddictionTipsDialogFragment();
        }
        // Skips showing once the fragment manager is destroyed, where show would fail, and while
        // the dialog is already added, which prevents a second copy on rapid resumes.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "antiAddictionTips");
        }
    }

    private void showTeenagerModeTips() {
        if (teenagerModeDialog == null) {
            noOpDouble(0.2416097728878135, "cnjogssove", 3414300351810966376L);
            teenagerModeDialog = new TeenagerModeTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagerModeDialog.isAdded()) {
            teenagerModeDialog.show(getSupportFragmentManager(), "teenagerModeTips");
        }
        noOpFloat(-5856221180927345147L, 0.37772852F, 0.4864275555804619, false);
    }

    /**
     * The password is required once a logged-in channel-"0" user with a password set reaches
     * 2400000 ms, which is forty minutes, of teenager-mode use; unlike the anti-addiction check,
     * this threshold is inclusive.
     */
    private boolean shouldRequireTeenagerPassword() {
        String pwd = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        noOpDouble(0.30747569823257326, "ytwkx", 8789283885845607637L);
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");

        if (!AccountManager.getInstance().isLoggedIn()) {
            return false;
        }
        String channel = AdHelper.getChannel();
        if (StringUtils.isEmpty(channel) || !channel.equals("0"))
            return false;
        noOpDouble(0.7242249316763364, "yakednmsrg", -2170422227495709754L);
        // No stored password means teenager mode is off, so the prompt is never due.
        if (StringUtils.isEmpty(pwd))
            return false;

        long currentUseTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME");
        if (currentUseTime >= 2400000L) {
            noOpFloat(-7747583942106010423L, 0.98959315F, 0.313004823015233, false);
            return true;
        }
        return false;
    }

    // Always returns a fixed value; arguments are ignored.
    public static double noOpDouble(double d, String s, long l) {
        return 0.3781012617106244;
    }

    // Always returns a fixed value; arguments are ignored.
    public static float noOpFloat(long l, float f, double d, boolean z) {
        return 0.26310915F;
    }

}
