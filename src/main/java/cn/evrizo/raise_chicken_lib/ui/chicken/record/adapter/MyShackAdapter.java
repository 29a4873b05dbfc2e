/*
 * Lists shacks by name with a checkbox on each row for hiding it, and writes the user's edits
 * straight into the bound ChickenFactoryRecord objects. addRecords appends records and
 * replaceRecords swaps the whole list. getRecords returns that same live list, so a caller can
 * read back the edited hide and change flags after the user is done.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {

    /**
     * Created lazily by addRecords or replaceRecords; addAll copies references, so the record
     * objects are shared with the caller and edited in place.
     */
    private List<ChickenFactoryRecord> records;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord factoryRecord = records.get(position);
        if (factoryRecord == null)return;
        if (StringUtils.isEmpty(factoryRecord.getName())){
            MyShackViewHolder.getNameText(holder).setText("");
        }else{
            MyShackViewHolder.getNameText(holder).setText(factoryRecord.getName());
        }
        // A hide value of 1 checks the box and any other value unchecks it, which also clears any
        // state left on a recycled checkbox.
        if (factoryRecord.getHide() == 1){
            MyShackViewHolder.getHideBox(holder).setChecked(true);
        }else{
            MyShackViewHolder.getHideBox(holder).setChecked(false);
        }
        // setOnClickListener replaces the listener from the row's previous binding, so the lambda
        // always edits the record bound at this position.
        MyShackViewHolder.getHideBox(holder).setOnClickListener(v ->{
            // The change flag flips on every click, so two clicks restore its earlier value.
            if (factoryRecord.isChange()){
                factoryRecord.setChange(false);
            }else{
                factoryRecord.setChange(true);
            }
            // A CheckBox toggles its checked state before calling the click listener, so
            // isChecked() already gives the new state, which is stored as 1 or 0.
            if (MyShackViewHolder.getHideBox(holder).isChecked()){
                factoryRecord.setHide((short)1);
            }else {
                factoryRecord.setHide((short)0);
            }
        });
    }

    public List<ChickenFactoryRecord> getRecords(){
        return records;
    }

    public void addRecords(List<ChickenFactoryRecord> factoryRecords){
        if (factoryRecords == null)return;
        if (records == null)records = new ArrayList<>();
        // New rows go after the existing ones, so 10 rows plus 5 new ones report positions 10 to
        // 14.
        int oldSize = records.size();
        records.addAll(factoryRecords);
        notifyItemRangeInserted(oldSize,factoryRecords.size());
    }

    public void replaceRecords(List<ChickenFactoryRecord> factoryRecords){
        if (factoryRecords == null)return;
        if (records == null)records = new ArrayList<>();
        records.clear();
        notifyDataSetChanged();
        // After clear this is always 0, so the insert notification covers every new row, from
        // position 0 to the new size minus one.
        int oldSize = records.size();
        records.addAll(factoryRecords);
        notifyItemRangeInserted(oldSize,records.size());
    }

    @Override
    public @NonNull @NotNull MyShackViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackViewHolder(inflate);
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder{

        private TextView nameText;
        private CheckBox hideBox;

        public MyShackViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_shack_name);
            hideBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static TextView getNameText(MyShackViewHolder holder) {
            return holder.nameText;
        }

        public static CheckBox getHideBox(MyShackViewHolder holder) {
            return holder.hideBox;
        }
    }
}
