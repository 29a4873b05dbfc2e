/*
 * Shows a list of RemitProcessBean steps as rows with an icon and a text. Each bean's status sets
 * the row's look: 0 shows an unselected icon, 1 a loading icon that spins endlessly, and 2 a
 * selected icon with dark text, while every other status gets grey text. setItems supplies the
 * list and rebinds every row. A caller can instead notify one item with a string payload, so the
 * payload overload of onBindViewHolder redraws only part of that row. The context reference is
 * used only to load colours and the rotation animation.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Stays null until setItems runs; getItemCount reports 0 in that state, so no bind happens
     * against a missing list.
     */
    private List<RemitProcessBean> beans;
    /**
     * Held weakly so the adapter does not keep the context alive; it is resolved again on each
     * bind.
     */
    private WeakReference<Context> contextRef;

    private int lastPosition;

    public RemitProcessAdapter(Context context) {
        this.lastPosition = 0;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    @NonNull
    @NotNull
    public RemitViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RemitViewHolder holder, int position) {
        RemitProcessBean bean = beans.get(position);
        if (StringUtils.isEmpty(bean.getContent())){
            holder.content.setText("");
        } else {
            holder.content.setText(bean.getContent());
        }
        // Status 2 gets dark text; every other value, including 0, 1 and unknown codes, gets light
        // grey.
        if (bean.getStatus() == 2){
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }
        // A status outside 0 to 2 sets no drawable, so a recycled holder keeps the icon it last
        // showed.
        if (bean.getStatus() == 0){
            holder.icon.setImageResource(R.drawable.process_unselect);
        } else if (bean.getStatus() == 1){
            holder.icon.setImageResource(R.drawable.remit_loading);
        } else if (bean.getStatus() == 2){
            holder.icon.setImageResource(R.drawable.process_select);
        }
        // Holders are recycled, so a spin started for a status-1 row must be stopped here, or a
        // reused row with another status would keep rotating.
        if (holder.icon.getAnimation() != null){
            holder.icon.getAnimation().cancel();
            holder.icon.clearAnimation();
        }
        if (bean.getStatus() == 1){
            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            // One full turn every 750 ms, repeated without end at constant speed; the payload path
            // uses 500 ms instead.
            animation.setDuration(750);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            holder.icon.startAnimation(animation);
        }
    }

    // Partial refresh: string payloads select which parts of the item are rebound
    @Override
    public void onBindViewHolder(@NonNull @NotNull RemitViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation forwards to the two-argument
            // onBindViewHolder, giving a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean bean = beans.get(position);
            // Payloads from several merged notify calls can arrive together; each recognised
            // string is applied in order, and non-strings or unknown strings are ignored.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // "更新进度" reapplies text, colour, icon and animation, the same as a full bind
                    // except for the faster spin.
                    if (payload.equals("更新进度")) {
                        if (StringUtils.isEmpty(bean.getContent())){
                            holder.content.setText("");
                        } else {
                            holder.content.setText(bean.getContent());
                        }
                        if (bean.getStatus() == 2){
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        } else {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }
                        if (bean.getStatus() == 0){
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        } else if (bean.getStatus() == 1){
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        } else if (bean.getStatus() == 2){
                            holder.icon.setImageResource(R.drawable.process_select);
                        }
                        if (holder.icon.getAnimation() != null){
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }
                        if (bean.getStatus() == 1){
                            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            animation.setDuration(500);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setInterpolator(new LinearInterpolator());
                            holder.icon.startAnimation(animation);
                        }
                    } else if (payload.equals("更新内容")) {
                        if (StringUtils.isEmpty(bean.getContent())){
                            holder.content.setText("");
                        } else {
                            holder.content.setText(bean.getContent());
                        }
                    }
                }
            }
        }
    }

    public class RemitViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }

    public void setItems(List<RemitProcessBean> beans){
        // A null list is ignored and the previous list stays shown; otherwise the given list
        // itself is stored, not copied.
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }
}
