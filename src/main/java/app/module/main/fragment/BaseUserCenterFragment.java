/*
 * Builds a user-center screen from a subclass-supplied layout: a menu list, a feed ad slot, an
 * optional interaction (dialog) ad and up to two server-provided task cards. onCreateView fixes
 * the order: inflate the root, read ad settings from saved state or arguments, set up the list,
 * init subclass views, then load ads and tasks. Menu taps are first offered to the shared view
 * model's filter and otherwise routed by item key. Two flags, re-enabled after delays posted on
 * one Handler, space out repeated feed and dialog ads.
 */
package app.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.sdk.data.model.ActionCard;
import edus6.olnrkk9.big3.settings.PermissionActivity;
import edus6.olnrkk9.big3.settings.SettingsActivity;
import app.module.main.R;
import com.ixrenix.app.ui.holder.InfoViewHolder;
import app.ads.core.launcher.AdLauncher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.ApiUrls;
import app.image.CoinViewModel;
import app.image.ImageLoadHelper;
import app.image.MenuItem;

import app.update.ClickReporter;

import app.ads3.AccountManager;
import app.ads3.AdHelper;
import app.ads3.HttpCallback;

import app.ads4.PageRouter;

import loader.AdCallbacks;
import http.AdPolicy;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout id, cached menu items and view setup, and may handle unknown menu
 * keys or add per-item binding.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERATION_AD_CODE = "interationAdCode";
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    /**
     * Both gaps are held in milliseconds once read; a dialog gap of -1 means no dialog ads are
     * configured.
     */
    private int feedAdGapMillis, dialogAdGapMillis;
    private String interationAdCode;
    private View rootView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Starts empty so the adapter reports zero rows until data arrives; later it is replaced as a
     * whole list rather than edited in place.
     */
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Each flag is cleared when its ad is requested and set back by a delayed callback, so loadAd
     * skips an ad that is still inside its gap.
     */
    private boolean feedAdAllowed = true;
    private boolean dialogAdAllowed = true;
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so the re-enable
     * callbacks run there.
     */
    private Handler handler = new Handler();
    private String feedAdCode;
    /**
     * Used only by the version row to spot rapid repeated taps.
     */
    private long lastClickTime, clickCount;

    //由子类实现
    //确定layout
    public abstract int getContentLayoutId();

    /**
     * Returns null until onCreateView has inflated the root, and again for views the layout lacks.
     */
    public View findViewById(int id) {
        if (rootView != null)
            return rootView.findViewById(id);
        return null;
    }

    @Nullable
    @Override//由Fragment调用
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, because every helper below looks views up through
        // findViewById.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad codes and gaps must be read before loadAd runs.
        onCreateView(savedInstanceState);
        initRecyclerView();//初始化RecyclerView
        initViews();//初始化页面UI
        loadAd();//加载广告
        loadOtherTabs();//加载列表
        return rootView;
    }

    //Fragment被回收
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //清理一些未处理完的handler消息
        if (handler != null) {
            // Drops the pending re-enable callbacks, so the flags are set back here and ads can
            // show again once the view is recreated.
            handler.removeCallbacksAndMessages(null);
        }
        feedAdAllowed = true;
        // The dialog flag returns to true unless dialog ads were turned off by a -1 gap.
        dialogAdAllowed = dialogAdGapMillis != -1;
    }

    //由子类实现
    //初始化页面UI
    public abstract void initViews();

    //Fragment计算可见
    @Override
    public void onFragmentVisible(boolean firstVisible) {
        super.onFragmentVisible(firstVisible);
        if (firstVisible) {
            // loadAd also runs from onCreateView; on this second call the feed flag is usually
            // already false, so the feed is not reloaded within its gap.
            loadAd();
        }
    }

    //Fragment被系统回收
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //保存fragment的参数
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapMillis);
        // Both values are stored already scaled to milliseconds, which is why the restore branch
        // reads them back without multiplying.
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapMillis);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERATION_AD_CODE, interationAdCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //读取fragment的参数
            feedAdGapMillis = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapMillis = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            // A restored -1 gap turns dialog ads off again, since the flag itself is not saved.
            if (dialogAdGapMillis == -1) {
                //未配置弹窗广告间隔时，不展示弹窗广告
                dialogAdAllowed = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interationAdCode = savedInstanceState.getString(INTERATION_AD_CODE);
        } else {
            final Bundle bundle = getArguments();
            if (bundle != null) {
                // The argument is in seconds with a floor of 60: 30 gives 60000 ms, 120 gives
                // 120000 ms; a missing key reads 0 and also gives 60000.
                feedAdGapMillis = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // The default -1 marks the key as absent.
                dialogAdGapMillis = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interationAdCode = bundle.getString(INTERATION_AD_CODE);
                if (dialogAdGapMillis != -1) {
                    // Same 60-second floor as the feed gap: 10 becomes 60000 ms.
                    dialogAdGapMillis = Math.max(dialogAdGapMillis, 60) * 1000;
                } else {
                    //未配置弹窗广告间隔时，不展示弹窗广告
                    dialogAdAllowed = false;
                }
            } else {
                // With no arguments both ad types get one-minute gaps and fixed ad codes.
                feedAdGapMillis = 60 * 1000;
                dialogAdGapMillis = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interationAdCode = "usercenter_interaction";
            }
        }
    }

    private void initRecyclerView() {
        //初始化RecyclerView
        final CoinViewModel viewModel = CoinViewModel.getInstance();
        // The cast assumes the subclass layout has a RecyclerView with this id.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final MenuItem item = items.get(position);
                holder.setInfo(item.title, item.iconRes);
                // The arrow icon shows only when there is no subtitle; otherwise the subtitle text
                // takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setInfoText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // The lambda captures the position and item at bind time, which is what the filter
                // receives.
                holder.itemView.setOnClickListener(v -> {
                    //过滤器先检查
                    final CoinViewModel.MenuFilter filter = viewModel.getFilter();
                    // A filter that accepts the tap consumes it, so none of the built-in routes
                    // below run.
                    if (filter != null && filter.accept(position, item)) {
                        return;
                    }
                    //不被过滤器拦截时
                    switch (item.key) {
                        // Both keys open the same cash-out list.
                        case "beanDetail":
                        case "withdraw":
                            PageRouter.openCashoutList(getActivity());
                            break;
                        case "person":
                            PageRouter.openMemberBind(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "agreement":
                            PageRouter.openProtocol(getActivity());
                            break;
                        case "privacy":
                            PageRouter.openPrivacyPolicy(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "feedback":
                            //意见反馈
                            PageRouter.openFeedback(getActivity());
                            break;
                        case "version":
                            // A tap more than 800 ms after the last one restarts the count at 1
                            // and shows version info; taps within 800 ms count up, and the seventh
                            // in a row (e.g. taps every 300 ms) opens the debug page and resets
                            // the count to 0.
                            if(System.currentTimeMillis() - lastClickTime > 800){
                                clickCount = 1;
                                ClickReporter.getInstance().showVersionInfo(getActivity(), true);
                            }else{
                                clickCount++;
                                if(clickCount == 7)
                                {
                                    clickCount = 0;
                                    PageRouter.openDebug(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                            // 版本更新
                            break;
                        default:
                            //统一处理未识别的操作
                            onUnknownAction(item.key);
                    }
                });
                //交由子类扩展绑定
                onBindItem(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);
        //处理列表数据
        final ArrayList<MenuItem> cachedItems = getCachedItems();
        if (cachedItems == null || cachedItems.isEmpty()) {
            // With no cached items the list follows the view model's menu LiveData, observed with
            // the view lifecycle so updates stop when this view is destroyed.
            viewModel.getMenuItems().observe(getViewLifecycleOwner(), menuItems -> setItems(menuItems));
        } else {
            // Cached items are shown directly and the view model is not observed at all.
            items = cachedItems;
            adapter.notifyDataSetChanged();
        }
    }

    //由子类实现
    //提供列表数据
    public abstract ArrayList<MenuItem> getCachedItems();

    //由子类处理
    //处理未识别的操作
    public void onUnknownAction(String key) {

    }

    //预留处理点
    public void onBindItem(InfoViewHolder holder, MenuItem item) {
    }


    private void loadAd() {
        try {
            if (isAdded() && rootView != null) {
                // Ads load only for a logged-in user and only if the layout has the ad container.
                if (findViewById(R.id.advertIv) != null && AccountManager.getInstance().isLoggedIn()) {
                    if (feedAdAllowed) {
                        final FrameLayout layout = (FrameLayout) findViewById(R.id.advertIv);
                        layout.setVisibility(View.VISIBLE);
                        AdLauncher.loadFeedByCode(getActivity(), layout, feedAdCode, null);
                        // Blocks another feed load until feedAdGapMillis has passed.
                        pauseFeedAd();//实现广告间隔时间的控制
                    }
                    // isVisible comes from the base fragment; the dialog is shown only while the
                    // fragment counts as visible.
                    if (isVisible && dialogAdAllowed) {
                        //运营弹窗
                        dialogAdAllowed = false;
                        AdLauncher.loadInteractionAd(getActivity(), 2, interationAdCode, true, new AdCallbacks.AdCallback() {
                            @Override
                            public void onError(int errorCode, String message) {
                                //允许重新弹出广告
                                scheduleDialogAd();
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                //允许重新弹出广告
                                scheduleDialogAd();
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //控制广告的展示时间
    private void scheduleDialogAd() {
        // With a -1 gap the flag stays false, so no further dialog ad is allowed after the first
        // error or dismissal.
        if (dialogAdGapMillis < 0) {
            return;
        }
        //暂停广告的展示
        dialogAdAllowed = false;
        //延迟 预设的时间之后，将限制解除
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapMillis);
    }

    //解除限制
    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    //控制信息流处于展示:允许展示
    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    //控制信息流处于隐藏:禁止展示
    private void pauseFeedAd() {
        // Each call posts its own delayed re-enable, removed only when the view is destroyed.
        feedAdAllowed = false;
        //延迟 预设的时间之后，允许展示信息流
        handler.postDelayed(() -> enableFeedAd(), feedAdGapMillis);
    }

    private void setItems(List<MenuItem> items) {
        // A null list leaves the current items and the adapter unchanged.
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void loadOtherTabs(){
        // Task cards are requested only for logged-in users; otherwise the task panel is left as
        // the layout defines it.
        if (!AccountManager.getInstance().isLoggedIn())
            return;
        JSONObject object = new JSONObject();
        try {
            object.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends {"flags":"usercenter"} and reads the card list from
        // response.model.tabs.usercenter; error responses are ignored.
        AdPolicy.getInstance().postJson(ApiUrls.getTestUrl(), "v1/OtherTabs", object, new HttpCallback.JsonResponseListener() {
            @Override public void onResponse(JSONObject response) {
                try {
                    // Any exception while parsing or building views is caught below, leaving the
                    // panel as it was.
                    JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                    if(tabs != null && tabs.has("usercenter")) {
                        // The usercenter value is turned back into JSON text and parsed with Gson
                        // into ActionCard objects.
                        ArrayList<ActionCard> actions = (ArrayList<ActionCard>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(),
                        new TypeToken<ArrayList<ActionCard>>() {}.getType());
                        if (actions == null || actions.isEmpty())
                            return;
                        LinearLayout taskLayout = (LinearLayout) findViewById(R.id.taskPnl);
                        // Existing task views are cleared only once a non-empty list has arrived.
                        taskLayout.removeAllViews();
                        for (ActionCard action1 : actions) {
                            // At most two cards are added; the loop breaks once the panel holds
                            // two children.
                            if(taskLayout.getChildCount() < 2){
                                // Action 4 cards are skipped when their target package is already
                                // installed, so a later card can take that slot.
                                if(action1.action == 4 && action1.actionSetting != null && AdHelper.isPackageInstalled(getActivity(),  action1.actionSetting.packageName, "{}"))
                                    continue;
                                // Action 4 cards get a download label and other cards a view
                                // label.
                                View item = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView)item.findViewById(R.id.titleTv)).setText(action1.title);
                                ((TextView)item.findViewById(R.id.descTv)).setText(action1.desc);
                                ((TextView)item.findViewById(R.id.moreTv)).setText(action1.action == 4 ? "下载领取" : "立即查看");
                                ImageLoadHelper.loadImage(getActivity(), action1.icon, (ImageView)item.findViewById(R.id.imageIv));
                                // Without actionSetting a tap does nothing, not even the report;
                                // action values other than 6, 7 and 4 open nothing but are still
                                // reported.
                                item.setOnClickListener(v->{
                                    if(action1.actionSetting == null){
                                        return;
                                    }
                                    switch (action1.action){
                                        case 6:
                                            PageRouter.openTitledPage(getActivity(), action1.actionSetting.url, action1.title);
                                            break;
                                        case 7:
                                            AdHelper.showAdDialog(1, action1.actionSetting.url, null, getActivity());
                                            break;
                                        case 4:
                                            AdHelper.openAdPage(getActivity(), action1.actionSetting.url, action1.actionSetting.name, "", "{}");
                                            break;
                                    }
                                    // Reports the tap as "usercenter_" plus the card id, e.g. id
                                    // 12 gives "usercenter_12".
                                    reportEvent("usercenter_" + action1.id, "");
                                });
                                taskLayout.addView(item);
                            }
                            else{
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override public void onErrorResponse(String error) {
            }
        });
    }

    //上报统计事件
    private void reportEvent(String statisticid, String event) {
        // An empty id sends nothing.
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }

        final JSONObject object = new JSONObject();
        try {
            object.put("statisticid", statisticid);
            object.put("eventName", event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fire-and-forget: the response and any error are ignored.
        AdPolicy.getInstance().postJson(ApiUrls.getTestUrl(), "home/Recommend2Summary0602", object, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }
}
