/*
 * Renders a list of mission rows in a RecyclerView, each either a withdrawal mission with a
 * progress bar (type 1) or a quiz mission (type 2). A full bind sets the row's text, progress,
 * label position and status button. A bind with the "更新时间" payload refreshes only the status
 * button. Each holder keeps a ConstraintSet that a full bind edits and then applies to the row
 * layout. Tapping the status button opens a dialog activity or shows a toast, chosen by the
 * mission's status and type.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.util.TimeFormatter;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
	private static final String TAG = "IndexMissionNewAdapter";
	/**
	 * Used for resources and for starting the dialog activities, so it must be able to start an
	 * activity.
	 */
	private Context context;
	/**
	 * Null until setMissions is called; getItemCount then reports zero rows.
	 */
	private List<IndexMissionData> missions;

	public IndexMissionNewAdapter(Context context) {
		this.context = context;
	}

	@Override
	@NonNull
	@NotNull
	public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
		return new IndexMissionNewViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull @NotNull IndexMissionNewViewHolder holder, int position) {
		IndexMissionData data = missions.get(position);

		holder.iconView.setImageResource(data.getIconRes());
		if (data.getType() == 1) { //提现任务
			holder.constraintSet.setVisibility(holder.progressGroup.getId(), ConstraintSet.VISIBLE);

			// The ratio is cast to int, so any fraction is dropped before the 100 threshold below
			// is checked.
			int currentPercent = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100);

			holder.contentView.setText("满100%必可提现");

			if (currentPercent >= 100) {
				holder.progressBar.setProgress(holder.progressBar.getMax());

				// Only non-chick missions get their content replaced with the withdrawable amount;
				// chick missions keep the default text.
				if (!data.isChickData()) {
					// Converts total progress to yuan with two decimals, rounded half-up; a total
					// of 3000 gives 0.30.
					BigDecimal bigDecimalWithdrawMoney = new BigDecimal(data.getTotalProgress()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
					String strWithdrawMoney = bigDecimalWithdrawMoney.toPlainString();

					// Drops only one trailing zero, so "0.30" becomes "0.3" and "1.00" becomes
					// "1.0".
					if (!StringUtils.isEmpty(strWithdrawMoney) && strWithdrawMoney.endsWith("0")) {
						//去掉多余后缀0
						strWithdrawMoney = strWithdrawMoney.substring(0, strWithdrawMoney.length() - 1);
					}

					String tips = "可提现" + strWithdrawMoney + "元";
					SpannableString ss = new SpannableString(tips);
					if (!StringUtils.isEmpty(strWithdrawMoney)) {
						ForegroundColorSpan yellowSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
						// Index 3 is just past the three-character prefix "可提现", so the colour
						// covers exactly the amount digits.
						ss.setSpan(yellowSpan, 3, 3 + strWithdrawMoney.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
					}
					holder.contentView.setText(ss);
				}

				// Caps the displayed percentage at 100 even when progress exceeds the total.
				currentPercent = 100;

			} else {
				holder.progressBar.setProgress(currentPercent);
			}

			//设置文本
			holder.percentView.setText(currentPercent + "%");
			//百分比标签水平偏移，范围0~0.8
			float progressBias = Math.min(Math.max(currentPercent / 100F - 0.2F, 0.0F), 0.8F);
			// Only edits the holder's ConstraintSet; nothing changes on screen until applyTo
			// below.
			holder.constraintSet.setHorizontalBias(holder.percentView.getId(), progressBias);
		} else if (data.getType() == 2) {//答题任务
			holder.constraintSet.setVisibility(holder.progressGroup.getId(), ConstraintSet.GONE);
			SpannableString ss = new SpannableString("答题领10元");
			ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
			// Characters 3 to 5 are the "10" in the fixed text.
			ss.setSpan(orangeSpan, 3, 5, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
			holder.contentView.setText(ss);
		}

		// Pushes the visibility and bias edits onto the row. For a type other than 1 or 2, the set
		// is unchanged from this holder's previous bind.
		holder.constraintSet.applyTo(holder.itemLayout);

		//任务状态：1 可完成 2 冻结中 3 已完成 4 可提现
		if (data.getStatus() == 1) {
			// Combinations not handled here, such as status 2 with type 1 or status 4 with type 2,
			// leave the text and background from the recycled view's earlier row.
			if (data.getType() == 1) {
				holder.statusView.setText("去提现");
			} else if (data.getType() == 2) {
				holder.statusView.setText("去领钱");
			}
			holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
		} else if (data.getStatus() == 2) {
			if (data.getType() == 2) {//答题任务
				// Shows the remaining freeze time, followed on a second line by the "can claim
				// after" text.
				String formatDuration = TimeFormatter.formatDuration(data.getFreezeseconds());

				holder.statusView.setText(formatDuration + "\n" + "后可领");
				holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
			}
		} else if (data.getStatus() == 3) {
			holder.statusView.setText("已完成");
			holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
		} else if (data.getStatus() == 4) {
			if (data.getType() == 1) {
				holder.statusView.setText("立即提现");
				holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
			}
		}

		// The lambda captures this row's data, so a click acts on the mission that was bound, not
		// on a position looked up later.
		QfqFunctionUtil.setClickEvent(holder.statusView, () -> {
			onMissionClick(data);
		});
	}

	@Override
	public void onBindViewHolder(@NonNull @NotNull IndexMissionNewViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
		// With no payload, this falls back to the full bind.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else {
			for (Object object : payloads) {
				if (object instanceof String) {
					// Repeats only the status-button logic of the full bind so a countdown can
					// refresh without redrawing progress or content. Any other payload value is
					// ignored.
					if (((String) object).equals("更新时间")) {
						IndexMissionData data = missions.get(position);

						//任务状态：1 可完成 2 冻结中 3 已完成 4 可提现
						if (data.getStatus() == 1) {
							if (data.getType() == 1) {
								holder.statusView.setText("去提现");
							} else if (data.getType() == 2) {
								holder.statusView.setText("去领钱");
							}
							holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
						} else if (data.getStatus() == 2) {
							if (data.getType() == 2) {//答题任务
								String formatDuration = TimeFormatter.formatDuration(data.getFreezeseconds());

								holder.statusView.setText(formatDuration + "\n" + "后可领");
								holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
							}
						} else if (data.getStatus() == 3) {
							holder.statusView.setText("已完成");
							holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
						} else if (data.getStatus() == 4) {
							if (data.getType() == 1) {
								holder.statusView.setText("立即提现");
								holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
							}
						}
					}
				}
			}
		}
	}

	@Override
	public int getItemCount() {
		return missions == null ? 0 : missions.size();
	}

	/**
	 * Not a static class, so each holder keeps a reference to the adapter.
	 */
	public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
		public ImageView iconView;
		public TextView contentView;
		public ProgressBar progressBar;
		public TextView percentView;
		public ImageView redPacketIcon;
		public Group progressGroup;
		public TextView statusView;
		public ConstraintLayout itemLayout;

		public ConstraintSet constraintSet;

		public IndexMissionNewViewHolder(@NonNull @NotNull View itemView) {
			super(itemView);
			iconView = itemView.findViewById(R.id.iv_icon);
			contentView = itemView.findViewById(R.id.tv_content);
			progressBar = itemView.findViewById(R.id.pb);
			percentView = itemView.findViewById(R.id.tv_percent);
			redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
			progressGroup = itemView.findViewById(R.id.pb_group);
			statusView = itemView.findViewById(R.id.tv_status);
			itemLayout = itemView.findViewById(R.id.cl_item);

			// Clones the inflated layout's constraints once. Later binds edit this set rather than
			// starting again from the XML, which is why each bind sets the progress group's
			// visibility explicitly.
			constraintSet = new ConstraintSet();
			constraintSet.clone(itemLayout);
		}
	}

	public void setMissions(List<IndexMissionData> missions) {
		// Keeps the caller's list as given; notifyDataSetChanged then rebinds every visible row.
		this.missions = missions;
		notifyDataSetChanged();
	}

	//响应任务点击
	private void onMissionClick(IndexMissionData data) {
		// Status 3 shows a rest toast. Status 1 opens the extra red packet or answer award dialog
		// by type. Status 2 toasts the remaining freeze time. Status 4 opens the withdraw dialog
		// whatever the type. Any other status does nothing.
		if (data.getStatus() == 3) {//完成，今日任务已完成，不可点击
			ToastUtils.showShort("休息一下吧，明天可继续领");
		} else {
			if (data.getStatus() == 1) {//可完成
				if (data.getType() == 1) {//提现
					Intent infoActivity = new Intent(context, ExtraRedPacketActivityDialog.class);
					context.startActivity(infoActivity);
				} else if (data.getType() == 2) {//答题
					Intent infoActivity = new Intent(context, AnswerAwardActivityDialog.class);
					context.startActivity(infoActivity);
				}
			} else {
				if (data.getStatus() == 2) {
					ToastUtils.showShort(TimeFormatter.formatDuration(data.getFreezeseconds()) + "后可领");
				} else if (data.getStatus() == 4) {
					Intent infoActivity = new Intent(context, WithDrawActivityDialog.class);
					context.startActivity(infoActivity);
				}
			}
		}
	}
}
