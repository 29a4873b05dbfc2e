/*
 * Binds a list of daily feed missions to RecyclerView rows and turns button clicks into claims.
 * Each row's count, progress, button and pulse animation follow the mission's type (1 to 6),
 * status and freeze seconds. A click goes through handleMissionClick, which either notifies the
 * MissionCallback, submits a claim at once through submitMissionReward, or first shows a reward ad
 * via claimReward and submits the claim from the ad's response. A successful claim writes the new
 * status, freeze seconds and button text back into the shared missions list, then redraws the row
 * with the "更新按钮背景" payload, which the three-argument onBindViewHolder applies without a full
 * rebind. The busy flag blocks a second ad until the first one responds, and rewardPending carries
 * the guide flag from a type 3 click to the feed tip dialog.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util.PersonInfoUtils;
import app.util.TimeFormatter;

import app.util2.AdSlotUtils;

import callback.AdCallbacks;

import app.ad.RewardPopup;

import app.feed.RewardStore;

import sdk.service.ServiceManager;

import app.ads4.AdCacheUtil;

import app.quaranex.QuaraNexApi;

import app.quaranex.AdAwardCallback;

import reward.FeedRewardConfig;

import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Keeps the mission list by reference and changes its beans in place (title, button, status,
 * freeze seconds), so the caller's list and the rows stay in step.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Null until setMissions gets a non-null list; getItemCount reports 0 until then.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private Activity activity;
    /**
     * Created lazily by showLoadingDialog and reused; only the ad response in claimReward
     * dismisses it.
     */
    private FeedLoadingDialogFragment feedLoadingDialog;
    /**
     * Created lazily on the first successful claim that yields a positive feed count, then reused
     * for later claims.
     */
    private FeedTipDialogFragment feedTipDialog;
    private FragmentManager fragmentManager;
    /**
     * Copied from lastGuide when a type 3 ad claim starts. The first feed tip shown after that
     * receives it as its last-step flag, and it is then cleared.
     */
    private boolean rewardPending = false;
    /**
     * True from the moment claimReward starts an ad until that ad's onResponse runs; while it is
     * set, further ad claims return without feedback.
     */
    private boolean busy = false;
    /**
     * When true, clicks on a claimed or cooling-down mission post the LAST_GUIDE_END guide event,
     * and a type 3 click marks the coming feed tip as the last step.
     */
    private boolean lastGuide = false;
    /**
     * Optional; every use is null-checked, so the adapter works without one.
     */
    private MissionCallback listener;

    /**
     * Requests a video load for the slot id that type 3 claims use on their regular path, so that
     * ad can be loading before the row is clicked.
     */
    public MissionAdapter(Activity ctx, FragmentManager manager){
        activity = ctx;
        fragmentManager = manager;
        AdCacheUtil.loadVideo(ctx, "chicken_getfoddernow_reward");

    }

    /**
     * Lets the host react to mission events. onTaskAvailable fires when a type 1 or 2 task in
     * status 1 is clicked. onCountdownStarted fires when a successful claim leaves positive freeze
     * seconds. onDataRefreshed fires after every successful claim response.
     */
    public interface MissionCallback {

        void onCountdownStarted();

        void onTaskAvailable();

        void onDataRefreshed();

    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    /**
     * Ignores null so the current rows stay as they are; otherwise stores the given list itself,
     * not a copy, and redraws every row.
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        if (missions == null) return;
        this.missions = missions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(inflate);
    }

    /**
     * Restarts or stops the button pulse each time a row comes on screen, because detaching clears
     * it. Types 1, 2 and 5 pulse only in status 2; types 3, 4 and 6 pulse unless status is 3 or
     * freeze seconds are positive; other types never pulse.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // getAdapterPosition gives -1 for a row with no bound position, and missions may still be
        // null; the exception thrown by get is caught and only printed.
        try {
            MissionBean.DaymissionlistBean bean = missions.get(holder.getAdapterPosition());
            if (bean == null) return;
            switch (bean.getType()) {
                case 1:
                case 2:
                case 5:
                    if (bean.getStatus() == 2) {
                        startScaleAnimation(holder);
                    } else {
                        resetAnimation(holder.buttonLayout); // 重置动画
                    }
                    break;
                case 3:
                case 4:
                case 6:
                    if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                        resetAnimation(holder.buttonLayout); // 重置动画
                    } else {
                        startScaleAnimation(holder);
                    }
                    break;
                default:
                    resetAnimation(holder.buttonLayout); // 重置动画
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the pulse as the row leaves the screen; onViewAttachedToWindow decides again when
        // the row returns.
        resetAnimation(holder.buttonLayout);
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds reuse the references
     * instead of searching the view tree.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder{

        private ImageView iconView;
        private ImageView adIconView;
        private TextView titleView;
        private LinearLayout buttonLayout;
        private TextView buttonContentView;
        private TextView countView;
        private TextView tipsView;
        private ConstraintLayout parentLayout;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private ImageView feedIconView;
        private TextView awardCountView;
        private Group progressGroup;

        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            buttonContentView = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }

    /**
     * Full bind of one row. Rows are recycled, so almost every property is set on both branches;
     * otherwise a row would keep an earlier mission's text, visibility, size or margin.
     */
    @Override
    public void onBindViewHolder(@NonNull final MissionViewHolder holder, final int position) {
        final MissionBean.DaymissionlistBean bean = missions.get(position);
        // A null entry leaves the recycled row showing whatever it last held.
        if (bean == null) return;

        //显示计数
        holder.countView.setVisibility(View.VISIBLE);

        // Types 3 and 4 always show one unit. Types 5 and 6 show the award count, or keep the old
        // text when data is null. Other types hide the label but keep its space.
        if(bean.getType() == 3){
            //看广告
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (bean.getType() == 4){
            //免广告
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (bean.getType() == 5 || bean.getType() == 6){
            //再喂n得m
            if (bean.getData() != null){
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), bean.getData().getAwardcount()));
            }
        } else {
            holder.countView.setVisibility(View.INVISIBLE);
        }

        // Types 3 and 6 show the ad icon unless the mission is claimed or cooling down; type 5
        // shows it only in status 2; every other type hides it.
        if(bean.getType() == 3 || bean.getType() == 6){
            if(bean.getStatus() == 3 || bean.getFreezeseconds() > 0){
                //已领取 或 倒计时中
                holder.adIconView.setVisibility(View.GONE);
            }else{
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else if (bean.getType() == 5){
            if(bean.getStatus() == 2){
                holder.adIconView.setVisibility(View.VISIBLE);
            } else {
                holder.adIconView.setVisibility(View.GONE);
            }
        }else{
            holder.adIconView.setVisibility(View.GONE);
        }

        // type5 中再title处显示 可领xx份
        if (bean.getType() == 5 && (bean.getStatus() == 2 || bean.getStatus() == 3)){
            if (bean.getData() != null){
                bean.setTitle("可领" + bean.getData().getAwardcount() + "份");
            }
        }

        //设置item样式
        if(bean.getResIcon() != 0){
            //设置图标
            holder.iconView.setImageResource(bean.getResIcon());
        }
        if(!StringUtils.isEmpty(bean.getTitle())){
            //标题
            holder.titleView.setText(bean.getTitle());
        }else{
            holder.titleView.setText("");
        }
        if(!StringUtils.isEmpty(bean.getTips())){
            //描述
            holder.tipsView.setText(bean.getTips());
        } else {
            holder.tipsView.setText("");
        }

        //当前进度移动适配 start
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.currentProgressView.getLayoutParams();
        // Resets the percent label to its 5dp start margin on every bind, so a recycled row starts
        // from the left before the posted measurement below moves it.
        params.leftMargin = SizeUtils.dp2px(5f);
        holder.currentProgressView.setLayoutParams(params);
        //当前进度移动适配 end

        //适配进度
        if (bean.getType() == 2 || bean.getType() == 5){
            //显示适配部分
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (bean.getData() != null){
                // Max and progress take the raw counts, so the bar needs no scaling.
                holder.progressBar.setMax(bean.getData().getTotalcount());
                holder.progressBar.setProgress(bean.getData().getCompeletcount());
                // A zero total skips the percent text so the division cannot throw; the label then
                // keeps its earlier text.
                if (bean.getData().getTotalcount() != 0){
                    int completCount = bean.getData().getCompeletcount();
                    BigDecimal bigCompletCount = new BigDecimal(completCount);

                    int totalCount = bean.getData().getTotalcount();
                    BigDecimal bigZongCount2 = new BigDecimal(totalCount);

                    // Percent is completed/total rounded half up to two decimals, times 100, then
                    // scaled to a whole number. For 1 of 3: 0.33, then 33.00, then "33"; for 2 of
                    // 3: "67". Scale 0 keeps a decimal point out of the text, so parseInt below
                    // can read it.
                    final String bigDecimals = bigCompletCount.divide(bigZongCount2, 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(bigDecimals + "%");
                    // 按进度位置移动当前进度文字
                    holder.progressBar.post(()-> {
                        int width = holder.progressBar.getWidth();
                        holder.currentProgressView.post(()-> {
                            int tv_current_progressWidth = holder.currentProgressView.getWidth();
                            // Puts the label's right edge at the fill point. With a 300px bar, 33%
                            // and a 40px label: 300*33/100 - 40 = 59, and 59 minus 15px (5dp at
                            // density 3) gives a 44px margin. If the result is not positive, the
                            // 5dp margin set above stays.
                            int leftMargin = width * Integer.parseInt(bigDecimals) / 100 - tv_current_progressWidth;
                            if (leftMargin - SizeUtils.dp2px(5) > 0){
                                leftMargin = leftMargin - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams)holder.currentProgressView.getLayoutParams();
                                progressParams.leftMargin = leftMargin;
                                holder.currentProgressView.setLayoutParams(progressParams);
                            }
                        });
                    });
                }

                //奖励数量
                if (bean.getData().getAwardcount() <= 0){
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + bean.getData().getAwardcount());
                }


            }
            // Only type 2 keeps the award label; for type 5 it is cleared right after being set.
            if (bean.getType() != 2){
                holder.awardCountView.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);

        }

        // type6 拼接处理按钮部分
        if (bean.getType() == 6){
            if (bean.getData() != null){
                int count = bean.getData().getAwardcount();
                String tip = "倒计时结束可立领" + count + "份";
                SpannableString spannableString = new SpannableString(tip);
                int color = activity.getResources().getColor(R.color.fffb303b);
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
                // The fixed text before the count is 8 characters long, so the span covers exactly
                // the count's digits: a count of 12 colours indices 8 to 10.
                spannableString.setSpan(foregroundSpan, 8, 8 + String.valueOf(count).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tipsView.setText(spannableString);



                // During a cooldown, the title becomes the remaining time plus the award count,
                // replacing the title set above.
                if (bean.getStatus() != 3 && bean.getFreezeseconds() > 0){
                    // 设置倒计时
                    holder.titleView.setText(TimeFormatter.formatDuration(bean.getFreezeseconds()) + "后可领" + bean.getData().getAwardcount() + "份");
                }
                if (bean.getStatus() == 3){
                    bean.setButton("今日已领完");
                } else {
                    bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                }
            }
        }


        // Types 1, 2 and 5 pick one of three backgrounds by status 1, 2 or 3; any other status
        // leaves the recycled view's background as it was. Types 3, 4 and 6 use the status-3
        // drawable while claimed or cooling down, and the status-2 drawable otherwise.
        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5){
            if (bean.getStatus() == 1){
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (bean.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (bean.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6){
            if (bean.getFreezeseconds() > 0){
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (bean.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }

        // Size and typeface are reset on every bind because the countdown branch below changes
        // them, and a recycled row would keep them.
        holder.buttonContentView.setTextSize(17);
        holder.buttonContentView.setTypeface(Typeface.DEFAULT_BOLD);
        if(!StringUtils.isEmpty(bean.getButton())){
            holder.buttonContentView.setText("" + bean.getButton());
        } else {
            holder.buttonContentView.setText("");
        }

        // A positive freeze time replaces any button text with the formatted countdown, in a
        // smaller, regular-weight face.
        if(bean.getFreezeseconds() > 0){
            holder.buttonContentView.setTextSize(15);
            holder.buttonContentView.setTypeface(Typeface.DEFAULT);
            holder.buttonContentView.setText(""+TimeFormatter.formatDurationWithSuffix(bean.getFreezeseconds()));
        }

        // Gives press feedback. Down stops the pulse and shrinks the button to 80%. Up or cancel
        // restores full size and restarts the pulse if the mission can still be claimed. Returning
        // false leaves the event unconsumed, so the view's own touch handling still runs.
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // 重置动画
                        resetAnimation(holder.buttonLayout);
                        // 缩小按钮
                        holder.buttonLayout.setScaleX(0.8f);
                        holder.buttonLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if(bean != null){
                            // Types 1, 3 and 5 in status 2 pulse again; otherwise types 3, 4 and 6
                            // pulse when not claimed and not cooling down.
                            if((bean.getType() == 1 || bean.getType() == 3 || bean.getType() == 5) && bean.getStatus() == 2){
                                // 已完成 未领取
                                startScaleAnimation(holder);
                            } else {
                                if(bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6){
                                    // 看广告/免看广告
                                    if(bean.getStatus() != 3 && bean.getFreezeseconds() <= 0){
                                        startScaleAnimation(holder);
                                    }
                                }
                            }
                        }
                        holder.buttonLayout.setScaleX(1);
                        holder.buttonLayout.setScaleY(1);
                        break;
                }
                return false;
            }
        });

        // The bean and position captured here belong to this bind, and the click handler acts on
        // them.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> handleMissionClick(bean, position, holder));


    }

    /**
     * Routes a click. Claimed missions (status 3) and cooling-down ones only show a toast, and
     * also end the guide when lastGuide is set; the rest are dispatched by type. Status 3 is
     * checked before freeze seconds, so a claimed mission never shows a countdown toast.
     */
    private void handleMissionClick(MissionBean.DaymissionlistBean bean, int position, MissionViewHolder holder) {
        // 已完成状态
        if (bean.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            if(lastGuide){
                // 结束新手引导
                EventBus.getDefault().post(new GuideEvent("LAST_GUIDE_END", null));
            }
            return;
        }

        // 倒计时状态
        if(bean.getFreezeseconds() > 0){
            if(lastGuide){
                // 结束新手引导
                EventBus.getDefault().post(new GuideEvent("LAST_GUIDE_END", null));
            }
            String fmt = TimeFormatter.formatDurationWithSuffix(bean.getFreezeseconds());

            if(!StringUtils.isEmpty(fmt)) {
                // Line breaks in the formatted duration are removed so the toast reads as one
                // line.
                ToastUtils.showShort(fmt.replaceAll("\n", ""));
            }
            return;
        }

        switch (bean.getType()) {
            // Types 1 and 2 need no ad: status 1 tells the host the task can be done, and status 2
            // claims at once.
            case 1:
            case 2:
                if (bean.getStatus() == 1) {  //检测是否可以做任务
                    if (listener != null) {
                        listener.onTaskAvailable();
                    }
                } else if (bean.getStatus() == 2) {  //检测是否可以领取任务
                    claimMission(position, bean, holder);
                }
                break;
            case 3:   //看广告
                // Records whether this claim belongs to the final guide step, for the tip dialog
                // shown after a successful claim.
                rewardPending = lastGuide;
                // 判断是否是第一次 获取相应激励视频id
                boolean flag = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if (flag){
                    //获取激励视频id
                    String id = FeedRewardConfig.getInstance().getTrackEvent();
                    boolean f = FeedRewardConfig.getInstance().fullscreen;
                    // The first-load path uses the configured id and fullscreen setting and passes
                    // feed as true; with no configured id it falls back to the regular slot.
                    if (!StringUtils.isEmpty(FeedRewardConfig.getInstance().getTrackEvent())){
                        claimReward(position, bean, holder, id, flag, f);
                    }else {
                        startClaim(position, bean, holder, "chicken_getfoddernow_reward");
                    }
                } else {
                    startClaim(position, bean, holder, "chicken_getfoddernow_reward");
                }
                break;
            case 4:   //免看广告
                // Type 4 claims without an ad; claimed or cooling-down missions have already
                // returned above.
                claimMission(position, bean, holder);
                break;
            case 5:    // 5 再喂n得m
                if (bean.getStatus() == 2) {  //检测是否可以领取任务
                    startClaim(position, bean, holder, "chicken_getfodderafter_reward");
                } else if (bean.getStatus() == 1){
                    // 如果在进行中
                    if (bean.getData() != null){
                        // Remaining count is total minus completed: 10 total with 7 done shows a
                        // toast for 3 more; zero or less shows nothing.
                        int result = bean.getData().getTotalcount() - bean.getData().getCompeletcount();
                        if (result > 0){
                            ToastUtils.showShort("再喂" + result + "份即可领取哦");
                        }
                    }
                }
                break;
            case 6:    // 看广告 【cd】
                // Claimed and cooling-down type 6 missions returned above, so any status reaching
                // here plays the ad.
                startClaim(position, bean, holder, "chicken_getfoddertime_reward");
                break;
        }
    }

    /**
     * Regular ad claim: feed false skips the first-load bookkeeping, and fullscreen false means
     * show source 4 and a reportEcpm call on success.
     */
    private void startClaim(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String id) {
        claimReward(position, bean, holder, id, false, false);
    }

    /**
     * 显示loading的progress_loading
     */
    public void showLoadingDialog() {
        // The dialog is built once; isAdded prevents showing the same fragment twice, and the
        // destroyed check avoids a manager that has been torn down.
        if (feedLoadingDialog == null) {
            feedLoadingDialog = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
            feedLoadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * Shows a reward ad and, on success, submits the claim with the ad's estimated price and video
     * URL. An empty id, a missing ad service or an ad already in progress returns without
     * feedback. busy is set only after those checks, so none of them can leave it stuck.
     */
    private void claimReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String id, boolean feed, boolean fullscreen) {
        if (StringUtils.isEmpty(id)){
            return;
        }
        if (ServiceManager.getAdService() == null) {
            return;
        }
        if(busy){
            return;
        } else {
            busy = true;
        }
        // The loading dialog covers the wait for the ad; onResponse dismisses it whatever the
        // outcome.
        showLoadingDialog();
        RewardPopup popup = new RewardPopup(activity);
        popup.setPrimaryText(id);
        popup.setRewardFlag(fullscreen);
        ServiceManager.getAdService().showRewardAd(popup, new AdCallbacks.AdShowListener() {
            // Set by onVideoShow before the response arrives; if the video never showed it stays
            // null, and the claim is sent with no encrypted URL.
            public String videoURL;

            @Override
            public void onResponse(boolean successed, String estimatedPrice) {

                if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
                    feedLoadingDialog.dismiss();
                }
                // Cleared first in the response, so a failure toast or an exception further down
                // cannot keep later ad claims blocked.
                busy = false;
                if(successed) {
                    // 成功
                    int price = AdSlotUtils.getShowCount(fullscreen ? 5 : 4);
                    String base64URL = null;
                    if (videoURL != null){
                        base64URL = QfqAESUtil.encrypt(videoURL);
                    }
                    // Only non-fullscreen ads are reported through reportEcpm.
                    if (!fullscreen) {
                        PersonInfoUtils.reportEcpm(estimatedPrice, price, 4, base64URL);
                    }
                    // 调用接口获取喂料
                    submitMissionReward(position, bean, holder, estimatedPrice, price, !fullscreen ? 4 : 5, base64URL);

                    // feed is true only on the first-load path. There, the member flag is set and
                    // the MMKV first-load flag is turned off, so later type 3 claims use the
                    // regular slot.
                    if (feed) {
                        QuaraNexApi.getInstance().setMemberFlag(estimatedPrice, videoURL);
                        // 关闭首次加载标志
                        MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                    }
                } else {
                    // 失败
                    ToastUtils.showShort("加载失败，请稍后重试");
                }
            }

            @Override
            public void onVideoShow(String videoURL) {
                //广告曝光
                this.videoURL = videoURL;
            }

            @Override
            public void onVideoSkip() {
                // Both remaining callbacks keep the interface's default behaviour.
                AdCallbacks.AdShowListener.super.onVideoSkip();
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.AdShowListener.super.onAdVideoBarClick();
            }
        });
    }

    // 领取任务
    public void submitMissionReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String adid, Integer c, Integer showSource, String videourl){
        // Claims made without an ad pass null for the ad id, count, show source and URL. On
        // success it logs a statistics event, shows the feed tip, records the feed, writes the new
        // state into the list and redraws the row. onDataRefreshed runs even when data is null or
        // the result is false.
        QuaraNexApi.getInstance().getTodayMissionAward(adid, c, showSource, videourl, bean.getType(), new AdAwardCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean data) {
                // Callers may pass no holder, so the pulse reset is skipped then.
                if (holder != null){
                    resetAnimation(holder.buttonLayout);     // 重置动画状态
                }
                // The statistics event goes out for any non-null response, including a false
                // result, labelled with a source text chosen by type.
                if (data != null){
                    String str = "";
                    switch (bean.getType()){
                        case 1:
                            str = "每日领1次红包";
                            break;
                        case 2:
                            str = "每日领3次红包";
                            break;
                        case 3:
                            str = "看广告领取";
                            break;
                        case 4:
                            str = "免广告领取";
                            break;
                        case 5:    // 再喂n得m
                            str = "再喂n份领m份";
                            break;
                        case 6:   //看广告领取 【cd】
                            str = "a时段后可领b份";
                            break;
                    }
                    if(!StringUtils.isEmpty(str)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", data.getFeed())
                                     .params("chicken_getfodder_source", str).send();
                    }
                }
                if(data != null && data.isResult()){
                    if(data.getFeed() > 0) {
                        // 展示feed数量
                        if(fragmentManager != null) {
                            if(feedTipDialog == null) {
                                feedTipDialog = new FeedTipDialogFragment();
                            }
                            // The pending guide flag is consumed here, so only the first tip shown
                            // after a type 3 guide click is marked as the last step.
                            feedTipDialog.setLastStep(rewardPending);
                            rewardPending = false;
                            // isAdded stops a second show while the tip is still open.
                            if(!feedTipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                                feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", data.getFeed());

                            }
                        }
                    }

                    // 记录喂料
                    boolean isMission = !(bean.getType() == 1 || bean.getType() == 2);
                    RewardStore.getInstance().recordFeed(data.getFeed(), isMission);

                    // 刷新数据
                    MissionBean.DaymissionlistBean b = missions.get(position);
                    b.setStatus(data.getStatus());
                    // A claimed mission never keeps a countdown, so its freeze time is forced to
                    // 0.
                    if (b.getStatus() == 3) {
                        b.setFreezeseconds(0);
                    } else {
                        b.setFreezeseconds(data.getFreezeseconds());
                    }
                    // For status 3 and for no countdown, only the button parts are redrawn,
                    // through the payload. A countdown clears the button text and does not notify
                    // the row here; it calls onCountdownStarted instead.
                    if (b.getStatus() == 3){
                        b.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        if (b.getFreezeseconds() > 0){
                            b.setButton("");
                            if (listener != null){
                                //开始倒计时回调
                                listener.onCountdownStarted();
                            }
                        } else {
                            b.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                if (listener != null){
                    //更新数据回调
                    listener.onDataRefreshed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The message is shown as is; a null message shows the text "null".
                ToastUtils.showShort("" + msg);
            }
        });
    }


    // 领取任务
    public void claimMission(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder){
        // Claims without an ad, so every ad-related argument is null.
        submitMissionReward(position, bean, holder,null ,null, null, null);
    }

    /**
     * Partial rebind for the "更新按钮背景" payload sent after a claim. It redoes the ad icon,
     * background, pulse, title, tips, type 6 texts and button, but not the count or progress.
     * Other payloads are ignored, and an empty list falls back to the full bind through super.
     */
    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0){
            MissionBean.DaymissionlistBean bean = missions.get(position);
            for (int i=0; i < payloads.size(); i++) {
                Object object = payloads.get(i);
                if (object instanceof String){
                    if (((String) object).equals("更新按钮背景")){

                        // return leaves the whole loop, so a null bean skips any remaining
                        // payloads.
                        if (bean == null) return;
                        // 是否显示广告图标
                        if(bean.getType() == 3 || bean.getType() == 6){
                            if(bean.getStatus() == 3 || bean.getFreezeseconds() > 0){
                                //已领取 或 倒计时中
                                holder.adIconView.setVisibility(View.GONE);
                            }else{
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getType() == 5){
                            if(bean.getStatus() == 2){
                                holder.adIconView.setVisibility(View.VISIBLE);
                            } else {
                                holder.adIconView.setVisibility(View.GONE);
                            }
                        }else{
                            holder.adIconView.setVisibility(View.GONE);
                        }

                        // 是否显示背景
                        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5){
                            if (bean.getStatus() == 1){
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (bean.getStatus() == 2) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (bean.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6){
                            if (bean.getFreezeseconds() > 0){
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else if (bean.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            }
                        }

                        // 是否播放动画
                        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5){
                            if (bean.getStatus() == 2) {
                                startScaleAnimation(holder);
                            } else {
                                resetAnimation(holder.buttonLayout); // 重置动画
                            }
                        } else {
                            if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6){
                                if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0){
                                    resetAnimation(holder.buttonLayout); // 重置动画
                                } else {
                                    startScaleAnimation(holder);
                                }
                            } else {
                                resetAnimation(holder.buttonLayout); // 重置动画
                            }
                        }

                        // 更新标题
                        if(!StringUtils.isEmpty(bean.getTitle())){
                            // The title comes from the bean, so the type 5 "可领" title written by
                            // the full bind is kept.
                            holder.titleView.setText(bean.getTitle());
                        }else{
                            holder.titleView.setText("");
                        }

                        // 更新描述
                        if(!StringUtils.isEmpty(bean.getTips())){
                            holder.tipsView.setText(bean.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }

                        // Type 6 texts are rebuilt as in the full bind, including writing the
                        // button text into the bean.
                        if (bean.getType() == 6){
                            if (bean.getData() != null){
                                int count = bean.getData().getAwardcount();
                                String tip = "倒计时结束可立领" + count + "份";
                                SpannableString spannableString = new SpannableString(tip);
                                int color = activity.getResources().getColor(R.color.fffb303b);
                                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
                                spannableString.setSpan(foregroundSpan, 8, 8 + String.valueOf(count).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tipsView.setText(spannableString);

                                if (bean.getStatus() != 3 && bean.getFreezeseconds() > 0){
                                    // 设置倒计时
                                    holder.titleView.setText(TimeFormatter.formatDuration(bean.getFreezeseconds()) + "后可领" + bean.getData().getAwardcount() + "份");
                                }
                                if (bean.getStatus() == 3){
                                    bean.setButton("今日已领完");
                                } else {
                                    bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                                }
                            }
                        }

                        // 按钮内容
                        holder.buttonContentView.setTextSize(17);
                        holder.buttonContentView.setTypeface(Typeface.DEFAULT_BOLD);
                        if(!StringUtils.isEmpty(bean.getButton())){
                            holder.buttonContentView.setText("" + bean.getButton());
                        } else {
                            holder.buttonContentView.setText("");
                        }
                        if(bean.getFreezeseconds() > 0){
                            holder.buttonContentView.setTextSize(15);
                            holder.buttonContentView.setTypeface(Typeface.DEFAULT);
                            holder.buttonContentView.setText("" + TimeFormatter.formatDurationWithSuffix(bean.getFreezeseconds()));
                        }

                    }
                }
            }
        }else{
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 开启按钮放大缩小动画
     */
    public void startScaleAnimation(MissionViewHolder holder) {
        // Clears any running animation first, so repeated calls replace the pulse instead of
        // stacking it. The loaded animation then repeats forever, reversing each cycle, until
        // resetAnimation cancels it.
        if (holder.buttonLayout == null) return;
        // 先重置动画状态
        resetAnimation(holder.buttonLayout);
        
        // 加载缩放动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(activity,R.anim.scale_12_to_10);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        holder.buttonLayout.startAnimation(scaleAnimation);
    }

    /**
     * 重置动画状态的公共方法
     */
    public void resetAnimation(View view) {
        // A null view is ignored. cancel stops a running animation, clearAnimation removes it from
        // drawing, and setAnimation(null) drops the reference.
        if (view == null) return;
        // 先取消并清除已有动画
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    public void setLastGuide(boolean lastGuide) {
        // Takes effect on the next click; rows are not redrawn.
        this.lastGuide = lastGuide;
    }

    public void setListener(MissionCallback listener) {
        // Replaces any earlier listener; null turns every callback off.
        this.listener = listener;
    }
}
