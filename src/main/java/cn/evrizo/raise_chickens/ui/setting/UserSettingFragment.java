/*
 * Builds the settings list and routes taps on its rows and on the logo. onCreateView calls
 * initItems, which fills the items field and attaches an adapter that reads it by position. Each
 * row tap is dispatched by its key: the version row feeds a timed tap counter, and the other rows
 * open pages, the permission screen or the teenager mode flow. The version row and the logo keep
 * separate counters and timestamps in fields, so taps on one never advance the other.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.AdHelper;
import app.ads4.PageRouter;
import app.image.MenuItem;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.core.debug.TestActivity;
import edus6.olnrkk9.big3.settings.PermissionActivity;
import com.ixrenix.app.ui.holder.InfoViewHolder;

import java.util.ArrayList;

import app.update.ClickReporter;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Settings list built from MenuItem rows. Seven quick taps on the version row open the debug page,
 * and seven on the logo open the debug page (TestActivity).
 */
public class UserSettingFragment extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return com.chicken.happygifts.R.layout.fragment_user_setting;
    }


    public static UserSettingFragment newInstance() {
        // The fragment takes no arguments, but an empty Bundle is still attached before it is
        // returned.
        Bundle args = new Bundle();
        pageTag();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row models in display order. initItems replaces the list on each call, and the adapter reads
     * it by position, so it must be set before the RecyclerView binds.
     */
    private ArrayList<MenuItem> items;

    private void initItems() {
        items = new ArrayList<>();
        pageTag();

        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The version row is the only one given a non-empty subtitle, so binding shows the version
        // text on it and hides its arrow icon.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));

        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        baseRatio();

        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));

        String channel = AdHelper.getChannel();
        // The teenager mode row is appended last, and only when the channel equals "0". Any other
        // or empty channel gives five rows.
        if (!StringUtils.isEmpty(channel) && channel.equals("0")) {
            baseRatio();
            items.add(new MenuItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }


        // findViewById needs the fragment's content view to exist, so initItems can only run once
        // the layout has been inflated.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mixSeed(344181977, 0.4963402709315923, 0.47667807F, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                valueCode(3570532161551975550L, 0.20765126F, "leyajv", 0.8730076F);

                holder.setInfo(item.title, item.iconRes);
                // An empty subtitle shows the arrow icon and clears the text. A non-empty one
                // hides the arrow and shows the text, as on the version row.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setInfoText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                // The version row gets a plain click listener, so each tap reaches
                // onVersionItemClick and its counter. Every other row goes through
                // QfqFunctionUtil.setClickEvent to onSettingItemClick.
                if ("version".equals(item.key)) {
                    valueCode(-5321038439357356701L, 0.65742517F, "eorvopay", 0.61887336F);
                    holder.itemView.setOnClickListener(view -> onVersionItemClick(view));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onSettingItemClick(item);
                    });
                }
                noteValues(-6817524990273389982L, 0.34475178F, -5957428516747686828L, 0.39298124906418697);
            }

            private void onVersionItemClick(View view) {
                // A gap of more than 800 ms since the previous tap starts a new run at 1 and shows
                // the version info; a closer tap counts on. While lastItemClickTime is still 0,
                // the first tap always starts a run. Example: taps 300 ms apart give counts 1 to
                // 7, and the seventh opens the debug page. A 900 ms pause after the fourth tap
                // restarts the count at 1.
                if (System.currentTimeMillis() - lastItemClickTime > 800) {
                    valueLabel(0.68858254F, 703432555, -1836866455, -730342138);
                    clickCount = 1;
                    ClickReporter.getInstance().showVersionInfo(getActivity(), true);
                } else {
                    clickCount++;
                    valueCode(-6437339008291347292L, 0.09683621F, "glnxjmuyf", 0.0918386F);
                    if (clickCount == 7) {
                        // Resetting to 0 means the next quick tap counts as 1, so seven more quick
                        // taps are needed to trigger again.
                        clickCount = 0;
                        PageRouter.openDebug(getActivity());
                    }
                }
                valueCode(7160675264009701417L, 0.81515974F, "vxwjxitelo", 0.60626256F);
                // The timestamp is set after either branch, so the 800 ms limit applies between
                // consecutive taps, not from the first tap of a run.
                lastItemClickTime = System.currentTimeMillis();
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            private void onSettingItemClick(MenuItem item) {
                // Keys without a case do nothing here.
                switch (item.key) {
                    case "feedback":
                        valueLabel(0.2666527F, 2078050405, -180421086, -1410609077);
                        PageRouter.openFeedback(getActivity());
                        break;

                    case "privacy":
                        PageRouter.openPrivacyProtocol(getActivity());
                        valueCode(-7021675297448136033L, 0.0086526275F, "bmmtucc", 0.31134415F);
                        break;

                    case "agreement":
                        PageRouter.openProtocol(getActivity());
                        break;

                    case "teenagers_mode":
                        noteValues(-6025629048063615126L, 0.38563627F, 8620204760808592917L, 0.5968329963468549);

                        int status;

                        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                        if (StringUtils.isEmpty(password)) {
                            //密码为空，未设置过
                            status = 0;
                        } else {
                            status = 1;
                        }
                        // The routed activity receives the value as the int extra status: 1 when a
                        // password is stored under TEENAGERS_PASSWORD in the default MMKV store,
                        // and 0 when none has been set.
                        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", status).navigation();
                        noteValues(8526835515009729866L, 0.96728563F, 8808580099984545600L, 0.08250098097214598);

                        break;

                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                }
                noteValues(7576890295836272165L, 0.26031148F, -1370716691947155942L, 0.5664900695323316);
            }

            public static void noteValues(long first, float ratio, long second, double value) {}

            public static int valueCode(long seed, float ratio, String text, float weight) {
                return -1422286203;
            }

            public static String valueLabel(float ratio, int first, int second, int third) {
                return "ohalo";
            }
        });
    }

    /**
     * Version row tap counter and the time of its last tap. Only onVersionItemClick writes them.
     */
    private int clickCount;
    private long lastItemClickTime;

    /**
     * Logo tap state, written only by onLogoClick. Because the timestamp starts at 0, the first
     * logo tap always starts a new run.
     */
    private int logoTapCount;
    private long lastLogoClickTime;

    /**
     * Same 800 ms, seven-tap rule as the version row. A restart here triggers nothing, and only
     * the seventh quick tap opens TestActivity.
     */
    private void onLogoClick(View v) {
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            mixSeed(-718192756, 0.3944798801835405, 0.7926659F, false);
            logoTapCount = 1;
        } else {
            logoTapCount++;
            if (logoTapCount == 7) {
                stateLabel(true);
                logoTapCount = 0;
                TestActivity.start(getActivity());
            }
        }
        pageTag();
        lastLogoClickTime = System.currentTimeMillis();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initItems();
        pageTag();

        ImageView logoIv = findViewById(R.id.iv_logo);
        // The launcher icon is looked up by the mipmap name ic_launcher rather than by a compiled
        // resource id.
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        logoIv.setOnClickListener(this::onLogoClick);
        pageTag();
    }

    public static String pageTag() {
        return "koniycgtar";
    }

    public static long mixSeed(int count, double value, float ratio, boolean flag) {
        return -1990259589855045061L;
    }

    public static double baseRatio() {
        return 0.9341133229817549;
    }

    public static String stateLabel(boolean flag) {
        return "cjvi";
    }
}
