/*
 * Shows a privacy consent screen and records in shared preferences whether the user has accepted
 * it. Callers use ensurePrivacyAccepted, which returns true at once when the stored flag is set
 * and otherwise starts this activity for a result under REQUEST_CODE; launchForResult instead
 * opens it straight on the second, disagree page. onCreate builds the first page, and its refuse
 * button either closes the screen or switches to the disagree page, depending on
 * SplashConfig.isMustAgreeProtocol. Each button that closes the page goes through
 * finishWithResult, which sets the flag and notifies QfqBaseInitializer only for RESULT_OK.
 */
package edus6.olnrkk9.big3.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.sdk.app.R;
import com.client.app.login.LoginManager;
import app.client.feature.privacy.SplashManager;

import app.ads4.ActivityUtils;
import util.StatusBarHelper;
import app.ads4.ToastHelper;
import app.ads4.PageRouter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both launch helpers, so the caller's onActivityResult must match on 70
     * whichever entry point opened the page.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Returns true when acceptance is already stored. Otherwise it starts this page with a fade
     * transition and returns false, so the caller should wait for the result instead of
     * continuing. A null activity yields false without launching anything.
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean hasShown = hasShownPrivacy(activity.getApplicationContext());
        if (hasShown) {
            return true;
        }
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Views of the first page, looked up once in onCreate; the disagree page finds its own views
     * by id instead.
     */
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private ImageView headerImage;
    private CheckBox privacyCheckBox;
    /**
     * Read from LoginManager's config in onCreate before either page is built; when true, both
     * pages show a checkbox that must be ticked before agreeing counts.
     */
    private boolean agreeRequired;

    /**
     * Intent extra that makes onCreate skip the first page and show the disagree page directly.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";
    /**
     * Unlike ensurePrivacyAccepted, this does not check the stored flag, so the page opens even
     * after earlier acceptance.
     */
    public static void launchForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * Preference key for the accepted state; it is set to true only in finishWithResult on
     * RESULT_OK and cleared by resetPrivacyShown.
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    /**
     * Clearing the flag makes the next ensurePrivacyAccepted call launch the page again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
    }

    private void onNegativeClick(View v) {
        handleDisagree();
    }

    // Small-sized line break used as spacing between paragraphs
    private void appendSpacer(SpannableStringBuilder stringBuilder) {
        // The size is 4 in dip because the second AbsoluteSizeSpan argument is true.
        stringBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    /**
     * Switches to the second layout block and fills it with the body text and its two links, a
     * bold title, an optional checkbox, and exit and agree buttons wired to onExitAppClick and
     * onAgreeClick.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets 3 to 7 cover 隐私政策 and 8 to 12 cover 服务条款 in the string above (需同意 takes indices
        // 0 to 2 and the 、 sits at 7), so editing that text means recomputing both ranges.
        spannableStringBuilder.setSpan(new PolicyLinkSpan() {
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new PolicyLinkSpan() {
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_content_2 = ((TextView) findViewById(R.id.tv_content_2));
        tv_content_2.setText(spannableStringBuilder);
        tv_content_2.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ss = new SpannableStringBuilder("隐私政策及权限说明");
        ss.setSpan(new AbsoluteSizeSpan(16, true), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(ss);
        findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        TextView tv_exit_app = findViewById(R.id.tv_exit_app);
        TextView tv_ok = findViewById(R.id.tv_ok);
        CheckBox cb_privacy2 = findViewById(R.id.cb_privacy2);
        // The checkbox starts unticked each time this page is built, so the user must tick it here
        // before agreeing.
        cb_privacy2.setChecked(false);
        if (agreeRequired) {
            cb_privacy2.setVisibility(View.VISIBLE);
            bindPrivacyLink(cb_privacy2);
        }else{
            cb_privacy2.setVisibility(View.GONE);
        }
        SpannableStringBuilder ss1 = new SpannableStringBuilder("拒绝，退出APP");
        ss1.setSpan(new AbsoluteSizeSpan(18, true), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_exit_app.setText(ss1);

        SpannableStringBuilder ss2 = new SpannableStringBuilder("同意并继续");
        ss2.setSpan(new AbsoluteSizeSpan(18, true), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ok.setText(ss2);

        tv_exit_app.setOnClickListener(v -> onExitAppClick(v));
        // The checkbox is passed in because this page's box is cb_privacy2, not the
        // privacyCheckBox field that onPositiveClick checks.
        tv_ok.setOnClickListener(v -> onAgreeClick(cb_privacy2, v));
    }

    /**
     * With mustAgreeProtocol false, refusing closes the page through finishWithResult(RESULT_OK),
     * which also stores the accepted flag. With it true, the user is moved to the disagree page
     * instead.
     */
    private void handleDisagree() {
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (!splashConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
        }else{
            showDisagreeContent();
        }
    }
    /**
     * The link offsets are fixed: characters 6 to 11 of R.string.privacy_content open the privacy
     * policy, and 11 to the end open the service terms. The resource text must keep that layout,
     * and a string shorter than 11 characters would make setSpan throw.
     */
    private void bindPrivacyLink(CheckBox cb_privacy) {
        String string = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder ss = new SpannableStringBuilder(string);
        ss.setSpan(new PolicyLinkSpan() {
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PolicyLinkSpan() {
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        }, 11, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cb_privacy.setText(ss);
        cb_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * When a tick is required and missing, a toast is shown and the page stays open; otherwise the
     * page closes as accepted.
     */
    private void onPositiveClick(View v) {
        if (agreeRequired) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            }else{
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        }else{
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * RESULT_CANCELED leaves the stored flag untouched, so ensurePrivacyAccepted will launch the
     * page again next time.
     */
    private void onExitAppClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void onAgreeClick(CheckBox cb_privacy2, View v) {
        if (agreeRequired) {
            if (cb_privacy2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            }else{
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        }else{
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK persists acceptance and calls notifyPrivacyConfirm. The zero transition
     * replaces the fade used when the page was opened.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = findViewById(R.id.iv_header);
        // The header image and the title start hidden; showDisagreeContent makes the title visible
        // again.
        headerImage.setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = (TextView) findViewById(R.id.tv_content);
        positiveButton = (TextView) findViewById(R.id.tv_positive);
        negativeButton = (TextView) findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        // This must be read before the early return below, because showDisagreeContent branches on
        // it.
        agreeRequired = LoginManager.getInstance().getConfig().isAgreeRequired();
        // A missing extra defaults to false, which shows the first page.
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("本隐私政策将向您说明:\n");
        appendSpacer(sb);
        sb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendSpacer(sb);
        sb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendSpacer(sb);
        sb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSpacer(sb);
        sb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offset 12 covers the heading line: 本隐私政策将向您说明 is 10 characters, plus the colon and the
        // newline.
        sb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offsets from the end select 《隐私政策》 and 《用户服务协议》 in the last paragraph
        sb.setSpan(new PolicyLinkSpan() {
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, sb.length() - 38, sb.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new PolicyLinkSpan() {
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        }, sb.length() - 31, sb.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(15, true), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(sb);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ss2 = new SpannableStringBuilder("同意并继续");
        ss2.setSpan(new AbsoluteSizeSpan(18, true), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(ss2);
        SpannableStringBuilder ss3 = new SpannableStringBuilder("拒绝");
        ss3.setSpan(new AbsoluteSizeSpan(15, true), 0, ss3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(ss3);
        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
        // The checkbox is shown and linked only when a tick is required; when it is hidden,
        // onPositiveClick never reads it.
        if (agreeRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            bindPrivacyLink(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the page can only be left through its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Base for every link span here: subclasses supply onClick. Because the paint is set here
     * without calling super, links draw in this fixed blue with no underline, rather than in the
     * theme's link colour.
     */
    public abstract static class PolicyLinkSpan extends ClickableSpan {
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
