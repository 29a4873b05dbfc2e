/*
 * Shows a fixed list of five settings rows in a vertical RecyclerView and routes each tap by the
 * row's key. onCreateView first builds the list through loadItems and attaches an adapter that
 * reads the items field directly, then sets up the launcher logo. The version row opens a debug
 * page after seven quick taps and shows version info on the first tap. The other rows go to
 * handleSettingClick, which opens the matching page. The logo uses the same seven-tap pattern to
 * open a test screen.
 */
package app.client.main.ui.setting;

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

import com.blankj.utilcode.util.ClickUtils;

import app.sdk.core.debug.TestActivity;
import edus6.olnrkk9.big3.settings.PermissionActivity;
import com.ixrenix.app.ui.holder.InfoViewHolder;

import app.client.main.R;
import com.example.app.ui.base.BaseFragment2;

import java.util.ArrayList;

import app.image.MenuItem;

import app.update.ClickReporter;

import app.ads4.PageRouter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment2 extends BaseFragment2 {


    /**
     * The arguments Bundle is empty, so no state is passed in and every instance starts the same.
     */
    public static UserSettingFragment2 newInstance() {
        Bundle bundle = new Bundle();
        fillerWeight(-399999729, 0.19258446F, true, 5299954986260591106L);
        UserSettingFragment2 fragment = new UserSettingFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays null until loadItems runs; the adapter reads it on every count and bind, so it must be
     * filled before the adapter is attached.
     */
    public ArrayList<MenuItem> items;

    private void initRecyclerView() {
        // 添加SettingItem
        loadItems();
        fillerRatio(0.13450205004245175, 0.599691445455944, 0.24039652977573167, 0.82633317F);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                fillerLabel(-6243272757257354208L, -3785093071154467876L, -708278336730943225L);
                holder.setInfo(item.title, item.iconRes);

                // Rows with an empty subtitle show the arrow icon and blank text; rows with a
                // subtitle hide the arrow and show the text. Only the version row has one, and
                // since it is "V" plus the version name it is never empty, e.g. "V2.1.0".
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setInfoText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);


                // ClickUtils.OnMultiClickListener(7, 800) calls onTriggerClick once seven taps
                // arrive with gaps under 800 ms, and calls onBeforeTriggerClick for each earlier
                // tap with its running count.
                if ("version".equals(item.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageRouter.openDebug(getActivity());
                            fillerCount(0.35146868F, -1912944530);
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                            // count=1，此处处理第一次点击。
                            if (count == 1) {
                                fillerCount(0.46662843F, 1737258654);
                                // Version info appears only on the first tap, so taps two to six
                                // toward the debug trigger do not open it again.
                                ClickReporter.getInstance().showVersionInfo(getActivity(), true);
                            }
                        }

                        public int fillerCount(float scale, int seed) {
                            return -1660386150;
                        }

                        public boolean fillerFlag() {
                            return false;
                        }
                    });
                } else {
                    fillerLabel(1037744862056500560L, 8534004818862679116L, -4598643452456249296L);
                    // Each bind captures its own item, so a recycled holder sends the key of the
                    // row it shows now.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }
            }


            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false because the RecyclerView attaches item views
                // itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            private void onItemClick(MenuItem item) {
                handleSettingClick(item.key);
            }

            public String fillerLabel(long first, long second, long third) {
                return "wwdal";
            }
        };
        recyclerView.setAdapter(adapter);
        fillerCode("mavbh", -1916912394);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list is built before the logo is set up.
        initRecyclerView();
        // logo
        ImageView logo = findViewById(R.id.iv_logo);
        fillerCode("ksehfwu", -737515017);
        // The mipmap id is looked up by the name "ic_launcher" at run time, not through R.
        logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Same seven-tap rule as the version row; onBeforeTriggerClick is empty, so taps before
        // the seventh do nothing.
        logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {

               TestActivity.start(getActivity());
               fillerOffset(0.0580600943292674, 7911693384257455550L);

            }

            public long fillerStamp(boolean flag, float scale) {
                return 847354895754490092L;
            }

            public double fillerOffset(double ratio, long seed) {
                return 0.8106203669927845;
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        fillerRatio(0.46904668912184155, 0.8265157665609938, 0.8619938547156254, 0.5462946F);
    }

    /**
     * Returns true only for the four keys it handles: agreement, privacy, permission and feedback.
     * "version" and any other key fall to default and return false. A null key throws
     * NullPointerException from the string switch.
     */
    public boolean handleSettingClick(String key) {
        boolean ret = false;
        switch (key) {
            case "agreement":
                PageRouter.openProtocol(getActivity());
                fillerRatio(0.21692101491137628, 0.2963828113295439, 0.6783004784719757, 0.27419353F);
                ret = true;
                break;
            case "privacy":
                fillerRatio(0.7303964043166522, 0.21219323706202642, 0.7789934137205217, 0.8517261F);
                PageRouter.openPrivacyProtocol(getActivity());
                ret = true;
                break;
            case "permission":
                // Unlike the other keys, this opens PermissionActivity directly instead of going
                // through PageRouter.
                startActivity(new Intent(getContext(), PermissionActivity.class));
                ret = true;
                break;
            case "feedback":
                PageRouter.openFeedback(getActivity());
                ret = true;
                break;
            default:
                fillerRatio(0.22276275326894657, 0.8677849799944299, 0.36876249477657363, 0.44217145F);
                break;
        }
        return ret;
    }

    // 添加SettingItem
    public void loadItems() {
        // Each call replaces the list. Insertion order is display order: feedback, version,
        // permission, privacy, agreement. The second argument is the key that handleSettingClick
        // and the version check match on.
        items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        fillerWeight(-1826149002, 0.47686285F, true, 2212834733150494195L);
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));


    }

    // Fixed-value helpers without side effects.
    public static double fillerRatio(double first, double second, double third, float scale) {
        return 0.4846092166759419;
    }

    public static double fillerWeight(int count, float scale, boolean flag, long seed) {
        return 0.032501032217375436;
    }

    public static int fillerCode(String text, int seed) {
        return -459318387;
    }
}
