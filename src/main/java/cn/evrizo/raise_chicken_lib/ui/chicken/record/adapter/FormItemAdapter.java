/*
 * Shows a list of breed records as rows of up to three text columns. One record type, shared by
 * every row, decides what goes into the second and third columns. setData replaces both the list
 * and the type, prependRecords puts new records at the top, and setRecordType switches the type;
 * each is followed by the matching RecyclerView notify call so that rows rebind. onBindViewHolder
 * reads each record's date, amounts and counts and formats them, falling back to an empty string
 * or "0" when a value is null.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    private List<ChickenBreedRecord> records;
    /**
     * Type 0 shows feed amount and feed per survivor, type 1 shows eggs and eggs per survivor, and
     * type 2 shows only the dead count; any other value shows "0" with the third column hidden.
     */
    private int recordType;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the caller's list object itself
     * is kept and every row is redrawn.
     */
    public void setData(int RecordType,List<ChickenBreedRecord> Records) {
        if (Records == null) return;
        records = Records;
        recordType = RecordType;
        notifyDataSetChanged();
    }

    /**
     * Inserts the new records ahead of the current ones in their given order, and reports only
     * that inserted range starting at position 0.
     */
    public void prependRecords(int RecordType, List<ChickenBreedRecord> Records) {
        if (Records == null) return;
        if (records == null)  records = new ArrayList<>();
        this.records.addAll(0,Records);
        notifyItemRangeInserted(0,Records.size());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FormItemViewHolder holder, int position) {
        // Rows are recycled, so the third column's visibility is set again on every bind.
        if(recordType == 0 || recordType == 1){
            FormItemViewHolder.getInfo3(holder).setVisibility(View.VISIBLE);
        }else{
            FormItemViewHolder.getInfo3(holder).setVisibility(View.GONE);
        }
        ChickenBreedRecord record = records.get(position);
        // A null entry stops binding here, after the visibility step, so the text views keep what
        // they held before.
        if(record == null)return;
        if (record.getRecordTime() != null ){
            // Formats the millisecond timestamp as a four-digit year, month and day separated by
            // slashes.
            String date = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
            if(StringUtils.isEmpty(date)){
                FormItemViewHolder.getInfo1(holder).setText("");
            }else{
                FormItemViewHolder.getInfo1(holder).setText(date);
            }
        }else{
            FormItemViewHolder.getInfo1(holder).setText("");
        }
        if(recordType == 0){
            if (record.getFeedAmount() != null){
                // BigDecimal.valueOf takes the double's decimal text before rounding, so 1.005
                // shows as "1.01".
                BigDecimal FA = BigDecimal.valueOf(record.getFeedAmount());
                FormItemViewHolder.getInfo2(holder).setText(FA.setScale(2, RoundingMode.HALF_UP).toPlainString() + "");
            }else{
                FormItemViewHolder.getInfo2(holder).setText("0");
            }
            if (record.getFeedAmount() != null && record.getSurvivalCount() != null){
                // The positive-count check keeps divide from throwing ArithmeticException on zero;
                // a negative count also shows "0".
                if (record.getSurvivalCount() > 0){
                    BigDecimal FA = BigDecimal.valueOf(record.getFeedAmount());
                    BigDecimal SC = new BigDecimal(record.getSurvivalCount());
                    // Multiplying by ten three times scales the feed amount by 1000 before
                    // dividing by the survivor count to two places, so 12.5 with 50 survivors
                    // gives 12500 / 50 = 250.00.
                    BigDecimal multiplied = FA.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(SC, 2, RoundingMode.HALF_UP);
                    String plainString = multiplied.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    FormItemViewHolder.getInfo3(holder).setText(plainString + "");
                }else{
                    FormItemViewHolder.getInfo3(holder).setText("0");
                }
            }else{
                FormItemViewHolder.getInfo3(holder).setText("0");
            }
        }else if(recordType ==1){
            FormItemViewHolder.getInfo2(holder).setText(record.getEggCount() != null ? record.getEggCount() + "" : "0");
            if (record.getEggCount() != null && record.getSurvivalCount() !=null){
                if (record.getSurvivalCount() >0 ){
                    BigDecimal EC = new BigDecimal(record.getEggCount());
                    BigDecimal SC = new BigDecimal(record.getSurvivalCount());
                    // Gives eggs per survivor to three places with HALF_UP, so 30 eggs and 40
                    // survivors give 0.750.
                    String plainString = EC.divide(SC, 3, RoundingMode.HALF_UP).toPlainString();
                    if(StringUtils.isEmpty(plainString)){
                        FormItemViewHolder.getInfo3(holder).setText("0");
                    }else{
                        FormItemViewHolder.getInfo3(holder).setText(plainString);
                    }
                }else{
                    FormItemViewHolder.getInfo3(holder).setText("0");
                }
            }else{
                FormItemViewHolder.getInfo3(holder).setText("0");
            }
        }else{
            // Type 2 fills only the second column, because the third was already hidden above.
            if(recordType == 2){
                if (record.getDeadCount() != null){
                    FormItemViewHolder.getInfo2(holder).setText(record.getDeadCount() +"");
                }else{
                    FormItemViewHolder.getInfo2(holder).setText("0");
                }
            }else{
                FormItemViewHolder.getInfo2(holder).setText("0");
                FormItemViewHolder.getInfo3(holder).setText("0");
            }
        }

    }

    /**
     * An unchanged type skips the full redraw.
     */
    public void setRecordType(int recordType){
        if (recordType == this.recordType)return;
        this.recordType = recordType;
        notifyDataSetChanged();
    }

    @Override
    public @NonNull @NotNull FormItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still gives the layout its LayoutParams.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        return new FormItemViewHolder(inflate);
    }

    public class FormItemViewHolder extends RecyclerView.ViewHolder{

        private TextView info2;
        private TextView info1;
        private TextView info3;

        public FormItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // getInfo1 returns this field, the tv_info1 view, and getInfo2 returns the tv_info2
            // view, so the column numbers used in binding match the layout ids.
            info2 = itemView.findViewById(R.id.tv_info1);
            info1 = itemView.findViewById(R.id.tv_info2);
            info3 = itemView.findViewById(R.id.tv_info3);
        }

        public static TextView getInfo1(FormItemViewHolder holder) {
            return holder.info2;
        }

        public static TextView getInfo2(FormItemViewHolder holder) {
            return holder.info1;
        }

        public static TextView getInfo3(FormItemViewHolder holder) {
            return holder.info3;
        }
    }


}
