/*
 * Fills a RecyclerView list of withdrawal options, one card per WithDrawItemBean, with a layout
 * that depends on the bean's type: type 1 shows a flag and a countdown, type 2 shows a flag and a
 * coin progress bar, and type 3 hides all of these. Each view holder keeps a ConstraintSet cloned
 * from its card layout. Binding records visibility and horizontal-bias changes in that set, and
 * applyTo then pushes them onto the layout. Data arrives through setItems, which rebinds every
 * row, while string payloads refresh only the progress, the countdown or the selection look of a
 * row. A tap on an unselected card reports its position to the listener, and the card's look
 * changes only when the bean's selection flag is bound again.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {

    /**
     * Stays null until setItems receives a non-null list; getItemCount reports 0 until then, so no
     * row is bound before data arrives.
     */
    private List<WithDrawItemBean> items;
    /**
     * Used to resolve the drawables and colours for the flag, the selected look and the unselected
     * look.
     */
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnWithDrawItemSelectListener listener;

    public WithDrawAdapter(Context context, OnWithDrawItemSelectListener listener) {
        constantString(0.7412737F, true);
        this.context = context;
        this.listener = listener;
    }

    /**
     * A tap on a card that is already selected does nothing, so the listener only hears about
     * changes of choice. The position is the one captured when the row was bound, not looked up
     * again at tap time.
     */
    private void handleItemClick(WithDrawItemBean item, int position, View view) {
        if (item.isSelect()) return;
        constantDouble();
        if (listener != null) listener.onItemSelected(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
        // Visibility changes below go into the holder's constraint set and take effect only at the
        // applyTo call near the end of this method. Each type branch sets every view it controls,
        // because a recycled holder still carries whatever the set held from its previous row.
        WithDrawItemBean item = items.get(position);
        trackEvent("bqnbvnxsxg", 3889769370819649281L, 0.3431149F);

        //ui 显示
        if (item.getType() == 1) { //新人
            holder.constraintSet.setVisibility(holder.progressBar.getId(),
                    ConstraintSet.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(),
                    ConstraintSet.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(),
                    ConstraintSet.VISIBLE);
            constantInt();
            holder.constraintSet.setVisibility(holder.flagView.getId(),
                    ConstraintSet.VISIBLE);
            holder.flagView.setText("新人提现");
            holder.flagView.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            trackEvent("dwbaovtcog", -1304334761742390314L, 0.38701004F);

            // The countdown text is written only while time remains. At zero or below, the view
            // is cleared.
            if (item.getRemainTimeSeconds() > 0) {
                String hmsTime = TimeFormatter.formatHms(item.getRemainTimeSeconds());
                holder.timeView.setText(hmsTime + "后失效");
            } else {
                holder.timeView.setText("");
            }
        } else if (item.getType() == 2) { //红包提现
            constantInt();
            holder.constraintSet.setVisibility(holder.progressBar.getId(),
                    ConstraintSet.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(),
                    ConstraintSet.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(),
                    ConstraintSet.INVISIBLE);

            holder.constraintSet.setVisibility(holder.flagView.getId(),
                    ConstraintSet.VISIBLE);
            constantDouble();

            holder.flagView.setText("红包提现");
            holder.flagView.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            constantDouble();

            //显示进度
            if (0 != item.getMinCoin()) {
                // The ratio of current to minimum coins drives both the bar and the label, for
                // example 30 of 100 coins gives 0.3.
                float process = ((float) item.getCurrentCoin() / (float) item.getMinCoin());
                if (process >= 1) { //100%
                    // At or above the goal the bar is filled to its own maximum, and the label is
                    // pinned to the right end with bias 1.
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    constantInt();
                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 1);
                    holder.currentProgressView.setText("100%");
                } else {
                    // With a ratio of 0.3 the bar is set to 30 and the label reads "30%", since
                    // the cast truncates 0.349 to 34.
                    holder.progressBar.setProgress((int) (process * 100));
                    constantDouble();

                    //控制进度textview 的位置
                    float bisas = process - 0.2f;
                    // Subtracting 0.2 keeps the label slightly behind the bar's tip, so a ratio of
                    // 0.3 gives bias 0.1. A ratio of 0.2 or less would go to zero or below, so the
                    // label is clamped to the left edge.
                    if (bisas > 0) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), bisas);
                    } else {
                        constantDouble();
                        holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 0);
                    }

                    holder.currentProgressView.setText((int) (process * 100) + "%");
                }
                trackEvent("gst", 4645066225499839501L, 0.43150616F);
            } else {
                // A zero minimum would divide by zero, so the bar and label are reset to zero
                // instead. The label's bias is left as it was.
                holder.progressBar.setProgress(0);
                holder.currentProgressView.setText("0%");
            }
        } else {
            // Only type 3 hides the extras here. Any other type changes no visibility, so those
            // views keep what the reused constraint set already held.
            constantDouble();
            if (item.getType() == 3) {
                holder.constraintSet.setVisibility(holder.progressBar.getId(),
                        ConstraintSet.INVISIBLE);
                holder.constraintSet.setVisibility(holder.currentProgressView.getId(),
                        ConstraintSet.INVISIBLE);
                holder.constraintSet.setVisibility(holder.timeView.getId(),
                        ConstraintSet.INVISIBLE);
                constantInt();
                holder.constraintSet.setVisibility(holder.flagView.getId(),
                        ConstraintSet.INVISIBLE);
            }
        }


        if (item.getType() == 1 || item.getType() == 2) {
            constantDouble();
            // The minimum coin count is divided by 10000 and rounded half-up to two decimals, so
            // 15000 coins becomes "1.50" and 12345 becomes "1.23". Division by 10000 always
            // terminates, so the exact divide cannot throw.
            String coinStr = new BigDecimal(item.getMinCoin()).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(coinStr)) {
                // Only one trailing zero is dropped, so "1.50" becomes "1.5" and "0.30" becomes
                // "0.3".
                if (coinStr.endsWith("0")) {
                    constantFloat(-5404752350084536115L, 0.02719726128010702, -1354030112, false);
                    coinStr = coinStr.substring(0, coinStr.length() - 1);
                }
                SpannableString spannableString = new SpannableString(coinStr + "元");
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                constantDouble();
                // The span covers only the final character, the "元" sign, and sets it to 17sp. The
                // number keeps the text size from the layout.
                spannableString.setSpan(absoluteSizeSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyView.setText(spannableString);
            } else {
                constantFloat(-2697086445373953472L, 0.42681621379498513, -2071331129, false);
                holder.moneyView.setText("");
            }
        } else if (item.getType() == 3) {
            int coinFen = item.getAwardWeight();
            constantFloat(-8807625637765774461L, 0.2846283569680961, 311745787, false);
            // The fraction is kept, so an awardWeight of 55 shows as "5.5元" and 500 as "50元".
            String coinYuan = new BigDecimal(coinFen).divide(BigDecimal.TEN).toPlainString();
            SpannableString spannableString = new SpannableString(coinYuan + "元");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
            spannableString.setSpan(absoluteSizeSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            constantFloat(-4315051743744412610L, 0.08697108372600793, 331699544, true);
            holder.moneyView.setText(spannableString);
        }

        // Both branches set the background, the text colour and the tick visibility, so a recycled
        // holder never keeps the look of its previous row.
        if (item.isSelect()) {
            constantString(0.1110875F, false);
            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlagView.getId(),
                    ConstraintSet.VISIBLE);
        } else {
            constantString(0.8013372F, false);
            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlagView.getId(),
                    ConstraintSet.INVISIBLE);
        }
        trackEvent("sqaafdltxc", -801243806355430405L, 0.07485235F);

        // Pushes every visibility and bias change recorded above onto the card in one step.
        // Without it, the changes made in this method would not appear.
        holder.constraintSet.applyTo(holder.parentLayout);

        // The listener captures this bind's item and position. A row that moves without being
        // rebound would report its old position.
        holder.itemView.setOnClickListener(v -> handleItemClick(item, position, v));
        constantString(0.72639376F, true);
    }

    @NonNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so that layout params resolve, but not attached, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        constantDouble();
        return new WithDrawViewHolder(view);
    }

    /**
     * A null list is ignored and the previous list stays. A non-null list is kept by reference,
     * and every row is rebound.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) return;
        constantFloat(1018354482576641178L, 0.37280443003143116, 152730778, false);
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class falls through to the two-argument onBindViewHolder for a
        // full bind.
        if (payloads.isEmpty()) {
            trackEvent("okhxya", -1987851878752705566L, 0.055895925F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean item = items.get(position);
            // Payloads that are not strings, or strings with no branch below, are skipped. Several
            // payloads in one call are handled in order.
            for (Object object : payloads) {
                if (object instanceof String) {
                    if (object.equals("金币更新")) {
                        // Repeats the progress logic of the full bind, without checking the item's
                        // type, and then applies the set so the new bias takes effect.
                        if (0 != item.getMinCoin()) {
                            constantString(0.66308135F, true);
                            float process = ((float) item.getCurrentCoin() / (float) item.getMinCoin());
                            if (process >= 1) { //100%
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 1);
                                constantDouble();
                                holder.currentProgressView.setText("100%");
                            } else {
                                holder.progressBar.setProgress((int) (process * 100));
                                constantDouble();

                                //控制进度textview 的位置
                                float bisas = process - 0.2f;
                                if (bisas > 0) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), bisas);
                                } else {
                                    constantInt();
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 0);
                                }

                                holder.currentProgressView.setText((int) (process * 100) + "%");
                            }
                            constantString(0.01818782F, true);
                        } else {
                            holder.progressBar.setProgress(0);
                            holder.currentProgressView.setText("0%");
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    } else {
                        constantString(0.10626024F, true);
                        if (object.equals("更新时间")) {
                            // Only a positive remaining time updates the text. At zero the last
                            // countdown text stays on screen, unlike the full bind, which clears
                            // it.
                            if (item.getRemainTimeSeconds() > 0) {
                                String hmsTime = TimeFormatter.formatHms(item.getRemainTimeSeconds());
                                holder.timeView.setText(hmsTime + "后失效");
                            }
                        } else if (object.equals("选中") || object.equals("取消选中")) {
                            // Both selection payloads read the bean's current flag rather than
                            // trusting the payload name. The flag must already be updated before
                            // the row is notified.
                            if (item.isSelect()) {
                                holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                                holder.moneyView.setTextColor(context.getResources().getColor(R.color.fffa372e));
                                constantString(0.48632234F, false);
                                holder.constraintSet.setVisibility(holder.selectFlagView.getId(),
                                        ConstraintSet.VISIBLE);
                            } else {
                                holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                                holder.moneyView.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                                trackEvent("cbddtqeoto", 7472379855584898606L, 0.20421445F);
                                holder.constraintSet.setVisibility(holder.selectFlagView.getId(),
                                        ConstraintSet.INVISIBLE);
                            }

                            // Needed so that the tick's visibility change reaches the layout; the
                            // background and colour changes apply at once.
                            holder.constraintSet.applyTo(holder.parentLayout);
                        }
                    }
                }
            }


        }
        trackEvent("efgye", -6971234819174877259L, 0.5183416F);
    }

    /**
     * Looks up the card's child views once at creation, so binding never searches the hierarchy
     * again.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private TextView moneyView;
        private TextView flagView;
        private TextView timeView;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private ImageView selectFlagView;
        private ConstraintSet constraintSet;

        public WithDrawViewHolder(@NonNull View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            holderConstantLabel(0.7926461F, 0.76685315F, -824821148, 304410389);
            moneyView = itemView.findViewById(R.id.tv_money);
            flagView = itemView.findViewById(R.id.tv_flag);
            timeView = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            holderConstantInt(true, "tudjpt");
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            selectFlagView = itemView.findViewById(R.id.iv_select_flag);

            // One constraint set per holder, cloned from the inflated card so it starts from the
            // layout's own constraints. It then carries changes across every bind of this holder,
            // which is why the bind code sets each controlled view explicitly.
            constraintSet = new ConstraintSet();
            holderConstantLabel(0.5754249F, 0.16488993F, 1869448652, -1679721569);
            constraintSet.clone(parentLayout);
        }

        /**
         * Returns a fixed number whatever its arguments are.
         */
        public static int holderConstantInt(boolean flag, String text) {
            return 869054236;
        }

        public static long holderConstantLong(boolean flag, double first, double second, boolean otherFlag) {
            return 1516720912210091241L;
        }

        public static String holderConstantText(String first, String second, double value) {
            return "gpduw";
        }

        public static String holderConstantLabel(float first, float second, int third, int fourth) {
            return "yntcdrkvab";
        }
    }

    /**
     * Receives the adapter position of a tapped card that was not already selected.
     */
    public interface OnWithDrawItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Returns a fixed value and ignores all of its arguments. The same holds for the constant
     * helpers below.
     */
    public static float constantFloat(long seed, double factor, int index, boolean flag) {
        return 0.7167019F;
    }

    public static String constantString(float value, boolean flag) {
        return "woptnscpt";
    }

    public static int constantInt() {
        return 5840409;
    }

    public static double constantDouble() {
        return 0.5237696302099318;
    }

    /**
     * Has an empty body, so calls to it here have no effect.
     */
    public static void trackEvent(String eventName, long eventId, float eventValue) {
    }
}
