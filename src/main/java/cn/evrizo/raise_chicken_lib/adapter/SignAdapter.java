/*
 * Shows a horizontal strip of daily check-in cells and runs the check-in request when a cell's
 * feed text is tapped. setData stores the current day (1-based) and the list, and onBindViewHolder
 * then styles each cell by two things: whether its position equals currentDay - 1, and whether its
 * bean is already checked in. A successful checkIn marks the bean and repaints only that cell
 * through the "刷新签到信息" payload. It also shows the feed dialog, stores the reward, sends a
 * statistics event and calls SignListener.onFinished. Attach and detach callbacks start or stop a
 * pulsing scale animation, which only today's unchecked cell gets.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.feed.RewardStore;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    /**
     * Used only to show the feed dialog; the success callback checks it for null and destroyed
     * state before showing.
     */
    private FragmentManager fragmentManager;

    /**
     * Null until setData receives a non-null list; position i in the strip is day i + 1.
     */
    private List<MissionBean.CheckinBean.ListBean> checkinList;

    private SignListener listener;

    /**
     * Created on the first successful check-in and reused afterwards; the isAdded check keeps a
     * second success from showing it twice.
     */
    private FeedTipDialogFragment feedTipDialog;

    /**
     * Fixed pixel width applied to every cell in onBindViewHolder, so five cells share the
     * computed width.
     */
    private int itemWidth;

    private Context context;

    /**
     * 1-based day number; the cell at position currentDay - 1 gets today's styling and the pulse
     * animation.
     */
    private int currentDay;

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Screen width minus four 12dp amounts and one 20dp amount, split five ways. Example at
        // density 3 on a 1080px screen: 1080 - 36*4 - 60 = 876, and 876 / 5 = 175px per cell
        // (integer division drops the remainder).
        int contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20);
        itemWidth = contentWidth / 5;
    }

    private void onSignClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean bean) {
        checkin(holder, bean);
    }

    private void checkin(SignViewHolder holder, MissionBean.CheckinBean.ListBean bean) {
        // The result object is ignored; success and error arrive asynchronously, after the holder
        // may have been rebound.
        QuaraNexApi.getInstance().checkIn(new AdAwardCallback() {
            @Override
            public void onSuccess(Object result) {
                bean.setIscheckin(true);
                //当前位置刷新
                int beanPosition = checkinList == null ? -1 : checkinList.indexOf(bean);
                if (beanPosition >= 0) {
                    // The string payload routes to the three-argument onBindViewHolder, which
                    // repaints only the checked-in look instead of doing a full rebind.
                    notifyItemChanged(beanPosition, "刷新签到信息");
                }
                //清除动画
                clearAnimation(holder.feedText);
                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }
                //展示获得饲料弹框
                if (!feedTipDialog.isAdded()
                        && fragmentManager != null
                        && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", bean.getFeed());
                }
                //保存获得饲料的数值
                RewardStore.getInstance().addReward(bean.getFeed(), true);

                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", bean.getFeed())
                        .params("chicken_getfodder_source", "签到")
                        .send();
                // Called last, after the bean, dialog, stored reward and statistics are all
                // updated.
                if (listener != null) {
                    listener.onFinished();
                }

            }

            @Override
            public void onError(String s) {
                // On failure the bean stays unchecked, so the cell keeps its click handler and can
                // be tapped again; empty messages show no toast.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("" + s);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkinList == null ? 0 : checkinList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SignViewHolder holder, int position) {
        // Width is reset on every bind because recycled item views come back with whatever width
        // they had before.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.width = itemWidth;
        if (checkinList != null) {
            MissionBean.CheckinBean.ListBean bean = checkinList.get(position);
            if (bean != null) {
                // Today's cell shows the feed text with the reward amount while unclaimed; once
                // claimed it swaps to the green "has brought" status at 16sp with a dimmed feed
                // icon.
                if (position == currentDay - 1) {
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    //显示饲料
                    if (bean.isIscheckin()) {
                        holder.getSignedIcon().setVisibility(View.VISIBLE);
                        holder.getFeedIcon().setAlpha(0.6f);
                        holder.getSignStatus().setVisibility(View.VISIBLE);
                        holder.getFeedText().setVisibility(View.INVISIBLE);
                        holder.getDayText().setAlpha(1f);
                        holder.getDayText().setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.getDayText().setText(String.format(context.getResources().getString(R.string.day), position + 1));
                        holder.getSignStatus().setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.getSignStatus().setTextSize(16);
                        holder.getSignStatus().setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.getSignedIcon().setVisibility(View.GONE);
                        holder.getFeedIcon().setAlpha(1f);
                        holder.getDayText().setAlpha(0.7f);
                        holder.getDayText().setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.getSignStatus().setVisibility(View.GONE);
                        holder.getFeedText().setVisibility(View.VISIBLE);
                        holder.getFeedText().setText(String.format(context.getResources().getString(R.string.getNumberPart), bean.getFeed()));
                    }

                } else {
                    holder.getFeedText().setVisibility(View.INVISIBLE);
                    holder.getSignStatus().setVisibility(View.VISIBLE);
                    holder.getDayText().setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    //显示饲料
                    if (bean.isIscheckin()) {
                        holder.getSignedIcon().setVisibility(View.VISIBLE);
                        holder.getFeedIcon().setAlpha(0.6f);
                        holder.getDayText().setTextColor(context.getResources().getColor(R.color.ff0b760a));

                        holder.getDayText().setAlpha(1f);
                        holder.getSignStatus().setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.getSignStatus().setTextSize(16);
                        holder.getSignStatus().setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.getSignedIcon().setVisibility(View.GONE);
                        holder.getFeedIcon().setAlpha(1f);
                        holder.getDayText().setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.getDayText().setAlpha(0.7f);
                        holder.getSignStatus().setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.getSignStatus().setTextSize(18);
                        holder.getSignStatus().setText(String.format(context.getResources().getString(R.string.feedCount), bean.getFeed()));
                    }
                }

                // Attached to every bound cell; each bind replaces the handler so it points at the
                // current bean and holder.
                QfqFunctionUtil.setClickEvent(holder.feedText, () -> onSignClick(holder, bean));
            }
        }
    }

    /**
     * Cancels a running animation before clearing it, so an infinitely repeating scale stops
     * rather than staying referenced on the view; a null view is ignored.
     */
    public void clearAnimation(View view) {
        if (view == null) {
            return;
        }
        //清除动画
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder == null) {
            return;
        }
        clearAnimation(holder.feedText);
    }

    @NonNull
    @NotNull
    @Override
    public SignAdapter.SignViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SignViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Only String payloads equal to "刷新签到信息" change anything, and they apply the same claimed
        // style as a full bind of a checked-in cell. An empty payload list falls through to super,
        // which performs the full two-argument bind.
        if (payloads != null && payloads.size() > 0) {
            if (checkinList != null) {
                MissionBean.CheckinBean.ListBean bean = checkinList.get(position);
                for (Object o : payloads) {
                    if (o instanceof String) {
                        String tag = (String) o;
                        if (tag.equals("刷新签到信息")) {
                            //刷新签到信息
                            holder.getSignStatus().setVisibility(View.VISIBLE);
                            holder.getFeedText().setVisibility(View.INVISIBLE);
                            holder.getDayText().setText(String.format(context.getResources().getString(R.string.day), 1 + position));
                            holder.getDayText().setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.getDayText().setAlpha(1f);
                            holder.getSignStatus().setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.getSignStatus().setTextSize(16);
                            holder.getSignStatus().setText(context.getResources().getString(R.string.has_brought));
                            //显示对勾

                            holder.getSignedIcon().setVisibility(View.VISIBLE);
                            holder.getFeedIcon().setAlpha(0.6f);
                        }
                    }
                }
            }

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    /**
     * Loads the scale animation and repeats it forever in reverse, giving a continuous pulse until
     * clearAnimation is called.
     */
    public void startScaleAnimation(SignViewHolder holder) {
        if (holder.getFeedText() == null) {
            return;
        }
        clearAnimation(holder.getFeedText());
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.getFeedText().startAnimation(animation);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        // Re-evaluated on each attach, so a cell scrolled back into view resumes pulsing only if
        // it is today's cell and still unclaimed.
        if (holder.getAdapterPosition() == currentDay - 1) {
            MissionBean.CheckinBean.ListBean bean = checkinList.get(holder.getAdapterPosition());
            if (bean == null) {
                return;
            }
            if (!bean.isIscheckin()) {
                startScaleAnimation(holder);
            } else {
                clearAnimation(holder.getFeedText());
            }
        } else {
            clearAnimation(holder.getFeedText());
        }
    }

    /**
     * A null list is ignored and triggers no refresh, but currentDay is still updated; the new
     * value takes effect at the next bind.
     */
    public void setData(int currentDay, List<MissionBean.CheckinBean.ListBean> checkinList) {
        this.currentDay = currentDay;
        if (checkinList != null) {
            this.checkinList = checkinList;
            notifyDataSetChanged();
        }
    }

    public void reset() {

    }

    /**
     * Caches the item's child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {

        private ImageView bgImage;

        private ImageView feedIcon;

        private ImageView signedIcon;

        private TextView signStatus;

        private TextView feedText;

        private TextView dayText;

        public SignViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            signStatus = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }

        public ImageView getSignedIcon() {
            return signedIcon;
        }

        public TextView getSignStatus() {
            return signStatus;
        }

        public ImageView getFeedIcon() {
            return feedIcon;
        }

        public TextView getFeedText() {
            return feedText;
        }

        public TextView getDayText() {
            return dayText;
        }
    }

    /**
     * onFinished is invoked by this adapter after a successful check-in has been fully processed.
     */
    public interface SignListener {
        void onRectChanged(Rect rect, boolean isTop);

        void onFinished();
    }
}
