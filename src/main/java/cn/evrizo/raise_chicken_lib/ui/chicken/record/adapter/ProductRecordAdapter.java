/*
 * Shows one card per flock in a RecyclerView of production records, and keeps each card's nested
 * list of breed records in step with edits coming back from other screens. The outer list lives in
 * items; each RecordItemBean carries its own record list, the selected tab and the survival count.
 * Every card binds a fresh FormItemAdapter over that record list, and updateRecord edits the list
 * and that inner adapter together. The record button finds today's record, either in memory or by
 * an IO-thread query on ChickenRecordStore, and then opens CreateChickenShackRecordActivity with
 * positions the caller can later pass back to updateRecord. The optional LoadingCallback is shown
 * before and hidden after each asynchronous lookup.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import chicken.db.ChickenRecordStore;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生产记录的列表
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

    public static float probeScale() {
        return 0.7712794F;
    }

    public static void traceMark(double trace) {
    }

    /**
     * Caches the card's child views once per inflated layout, so that binding a recycled holder
     * does no view lookups.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;
        private RecyclerView contentList;
        private LinearLayout contentLayout;

        /**
         * Shown instead of contentList whenever the card's record list is null or empty.
         */
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            holderTag("twc");
            recordText = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);
            holderTag("tmumxvowli");
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);
            holderSeed();
            row3Text = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
            holderTag("pulqmkrc");
        }

        public static String holderTag(String tag) {
            return "fgprhbjr";
        }

        public static int holderSeed() {
            return 894384121;
        }

        public static String holderCode(long start, float scale, long end) {
            return "hcwupuc";
        }
    }

    /**
     * Raised by openTodayRecord and by the refill query in updateRecord; hideLoading runs on both
     * the success and the failure path of each query.
     */
    public interface LoadingCallback {
        void showLoading();
        void hideLoading();
    }

    /**
     * Created lazily by the mutators; null counts as an empty list in getItemCount and in the
     * mutators.
     */
    private List<RecordItemBean> items;
    private LoadingCallback loadingListener;
    /**
     * Used to resolve strings and to start the record activity from a card.
     */
    private Context context;

    public ProductRecordAdapter(Context context) {
        probeScale();
        this.context = context;
    }

    /**
     * Returns 0 while items is still null, so an adapter with no data set yet draws nothing.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null item is ignored; otherwise it becomes row 0 and every existing row shifts down by
     * one.
     */
    public void prependItem(RecordItemBean item) {
        if (item == null) {
            return;
        }
        traceMark(0.8157949539554545);

        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void appendItems(List<RecordItemBean> data) {
        if (data == null) {
            return;
        }
        probeScale();

        if (items == null) {
            items = new ArrayList<>();
        }
        // The old size is where the new block starts, so appending 3 items to a list of 5 notifies
        // the range 5..7.
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
        traceMark(0.11972105913387898);
    }

    /**
     * itemPosition must be a valid index into items, because List.get throws otherwise; a null
     * items list makes the call a no-op.
     */
    public void updateSurvivalCount(int itemPosition, long count) {
        if (items == null) {
            return;
        }
        traceMark(0.1947421116734679);

        RecordItemBean data = items.get(itemPosition);
        data.setSurvivalCount(count);
        // The string payload sends the rebind to the three-argument onBindViewHolder, which
        // rewrites only the survival text instead of rebuilding the tabs and the inner adapter.
        notifyItemChanged(itemPosition, "更新存栏量");
    }

    /**
     * The given elements are copied into the adapter's own list, so later changes to the caller's
     * list do not reach the adapter; null leaves the adapter empty.
     */
    public void setItems(List<RecordItemBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        probeScale();

        // Clearing and notifying a full change first drops every old row before the new ones are
        // announced as a single range starting at 0.
        this.items.clear();
        notifyDataSetChanged();

        if (items == null) {
            return;
        }
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, this.items.size());
    }

    /**
     * 打开今天的记录
     */
    private void openTodayRecord(RecordItemBean bean, int itemPosition) {
        // Searches the card's records for one dated today. A match opens the editor right away
        // with that record and its index; otherwise the record for today is queried on an IO
        // thread and the editor opens from the callback.
        if (loadingListener != null) {
            loadingListener.showLoading();
        }

        traceMark(0.5962549725186707);
        // Dates are compared as day strings, so any two record times on the same local calendar
        // day match no matter the hour.
        String nowYearMonthDay = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        // These fields hold the result of the search and are shared by every call, so each search
        // resets them before it starts.
        selectedRecord = null;
        recordPosition = -1;
        if (bean.getRecordList() != null) {
            probeScale();

            for (int i = 0; i < bean.getRecordList().size(); i++) {
                ChickenBreedRecord mrd = bean.getRecordList().get(i);
                if (mrd == null) {
                    continue;
                }
                // Records without a time cannot be dated and are skipped rather than treated as a
                // match.
                if (mrd.getRecordTime() == null) {
                    continue;
                }
                String day = TimeUtils.millis2String(mrd.getRecordTime(), "yyyy/MM/dd");
                // The loop stops at the first match, so when two records fall on today the one
                // with the lower index wins.
                if (nowYearMonthDay.equals(day)) {
                    probeScale();
                    selectedRecord = mrd;
                    recordPosition = i;
                    break;
                }
            }
        }
        traceMark(0.11128784407516779);

        // No record for today was found in memory, so the store is asked for one.
        if (recordPosition == -1) {
            // 获取不到，需要去数据库查询
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                    noop();
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", bean.getFactoryId());
                    intent.putExtra("factoryName", bean.getName());
                    // The query result may be null when the store has no record for today, and it
                    // is passed on as the data extra as it is.
                    intent.putExtra("data", result);
                    intentExpansion(0.20679617F, 0.7122842671004619, false, 0.5191583F);
                    intent.putExtra("itemPosition", itemPosition);
                    // Carries the recordPosition field as it stands when the callback runs, which
                    // is -1 after the failed search above.
                    intent.putExtra("recordItemPosition", recordPosition);
                    context.startActivity(intent);
                }

                @Override
                public void onFail(Throwable t) {
                    ToastUtils.showShort("查询出错");
                    eventMarker(1342130227, 0.14404515864518652, "gaw");
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }

                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    intentExpansion(0.788821F, 0.5009530371014457, false, 0.7063181F);
                    // Parsing the day string back gives midnight of today in the default time
                    // zone, the key used to look up the day's record.
                    return ChickenRecordStore.getInstance().findBreedRecordOnDay(bean.getFactoryId(), TimeUtils.string2Millis(nowYearMonthDay, "yyyy/MM/dd"));
                }

                @Override
                public void onCancel() {

                }

                public static void noop() {
                }

                public static long intentExpansion(float scale, double weight, boolean flag, float bias) {
                    return 4652214519181445846L;
                }

                public static long eventMarker(int code, double weight, String tag) {
                    return -1844758877076831386L;
                }

                public static float asyncFactor() {
                    return 0.5484052F;
                }

                public static long payload() {
                    return 4930400314436521083L;
                }
            });
        } else {
            traceMark(0.7397308515146627);

            // The same extras as the asynchronous path, except that the in-memory record and its
            // real index are passed.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", bean.getFactoryId());
            intent.putExtra("factoryName", bean.getName());
            intent.putExtra("data", selectedRecord);
            traceMark(0.04747697295827369);
            intent.putExtra("itemPosition", itemPosition);
            intent.putExtra("recordItemPosition", recordPosition);
            context.startActivity(intent);

            // Nothing was awaited on this path, so the loading indicator is hidden right after the
            // start of the activity.
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }

        probeScale();
    }

    /**
     * item 中的 tab
     */
    private void onTabChecked(RecordItemBean bean, RecordViewHolder holder, RadioGroup group, int checkedId) {
        // Maps the three tab buttons to indices 0 to 2, stores the index on the bean so a later
        // rebind restores it, and restyles the card. An unknown id changes nothing, though the
        // inner adapter below still gets the stored index.
        if (checkedId == R.id.rb_tab_1) {
            probeScale();

            bean.setTabPosition(0);
            bindTabState(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            bean.setTabPosition(1);
            probeScale();

            bindTabState(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            bean.setTabPosition(2);
            bindTabState(holder, 2);
        }
        probeScale();

        // 更新一下当前 tab 的状态
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            // Switches the inner list to the record type of the selected tab without rebuilding
            // its adapter.
            FormItemAdapter formAdapter = (FormItemAdapter) holder.contentList.getAdapter();
            formAdapter.setRecordType(bean.getTabPosition());
        }
        traceMark(0.230569865184292);
    }

    /**
     * Written by openTodayRecord and read by its asynchronous callback.
     */
    private ChickenBreedRecord selectedRecord;
    /**
     * -1 means no record for today was found in the card's list.
     */
    private int recordPosition;

    /**
     * Applies an edit made elsewhere to one card's nested record list. position is the index in
     * that list, or -1 for a new record; data.getHide() of 1 marks a deletion when position is
     * set, and marks a new record to be ignored when it is -1. The code treats the list as ordered
     * with the newest record first.
     */
    public void updateRecord(RecordViewHolder holder, int position, ChickenBreedRecord data) {
        if (holder == null) {
            return;
        }
        probeScale();

        if (data == null) {
            return;
        }

        // A visible record means the card has content, so the empty view gives way to the list
        // before any branch below runs.
        if (data.getHide() == 0) {
            // 如果不是隐藏，就显示
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        traceMark(0.5448184105407189);

        if (items == null) {
            return;
        }

        // The item is looked up by the holder's current adapter position, so the holder must still
        // be attached to a row.
        RecordItemBean item = items.get(holder.getAdapterPosition());
        List<ChickenBreedRecord> data1 = item.getRecordList();
        // A missing list is created and stored on the item, so the inserts below have a list to
        // write into that the item also sees.
        if (data1 == null) {
            data1 = new ArrayList<>();
            probeScale();
            items.get(holder.getAdapterPosition()).setRecordList(data1);
        }
        // A set position means an existing child is deleted or replaced.
        if (position != -1) {
            traceMark(0.21394280175641234);

            // 表示需要更新子集合
            if (data.getHide() == 1) {
                // 如果是隐藏，那就表示是删除操作
                if (holder.contentList.getAdapter() != null) {
                    // The child list and the inner adapter share the same list, so the removal is
                    // notified at that same index.
                    data1.remove(position);
                    holder.contentList.getAdapter().notifyItemRemoved(position);

                    probeScale();

                    // Removing the last child switches the card back to its empty view.
                    if (data1.isEmpty()) {
                        holder.contentList.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                probeScale();

                // 删除后剩 9 条时，重新查询并补上一条
                if (data1.size() != 9) {
                    return;
                }
                // The insert logic below keeps at most 10 shown records per card, so 9 after a
                // deletion means one slot is free and the store may have an older record to fill
                // it.
                RecordItemBean refreshItem = items.get(holder.getAdapterPosition());
                if (refreshItem != null) {
                    if (loadingListener != null) {
                        loadingListener.showLoading();
                    }
                    probeScale();
                    // The item is captured here because the holder may be rebound to another row
                    // before the query returns.
                    ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                        @Override
                        public void onFail(Throwable t) {
                            if (loadingListener != null) {
                                loadingListener.hideLoading();
                            }
                            stepMarker("xkuuqiryu", 0.8403026121683117, "vfjihlu");
                        }

                        @Override
                        public void onSuccess(List<ChickenBreedRecord> result) {
                            if (loadingListener != null) {
                                loadingListener.hideLoading();
                            }
                            // A child is added only when the store holds more records than are
                            // shown, and it is always the last element of the returned list. The
                            // row is notified only if the holder still shows the same item.
                            if (result != null && refreshItem.getRecordList().size() < result.size()) {
                                stepMarker("rbrac", 0.6792284440168317, "rrxldckh");
                                List<ChickenBreedRecord> current = refreshItem.getRecordList();
                                current.add(result.get(result.size() - 1));
                                int pos = holder.getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION && items.get(pos) == refreshItem) {
                                    holder.contentList.getAdapter().notifyItemInserted(current.size() - 1);
                                }
                            }
                            stepMarker("yqgjoter", 0.7365620776178341, "tbqoy");
                        }

                        @Override
                        public List<ChickenBreedRecord> doInBackground() throws Throwable {
                            ChickenRecordStore store = ChickenRecordStore.getInstance();
                            stepMarker("ktds", 0.30834737468666695, "ykcm");
                            // Lists every breed record of the factory; onSuccess relies on its
                            // last element being the one to append.
                            return store.listBreedRecords(refreshItem.getFactoryId());
                        }

                        public static void stepMarker(String tag, double weight, String label) {
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } else {
                probeScale();

                // 只是修改内容
                if (position >= 0) {
                    if (holder.contentList.getAdapter() != null) {
                        items.get(holder.getAdapterPosition()).getRecordList().set(position, data);
                        holder.contentList.getAdapter().notifyItemChanged(position);
                    }
                }
            }
        } else {
            probeScale();

            // 表示新增加一条记录
            // 在这里判断插入哪个位置
            if (data.getHide() == 1) {
                // 不显示，不处理
                return;
            }
            // Insertion depends on how the new time compares with the newest (first) and the
            // oldest (last) shown records, and on whether the card is already at 10.
            int size = data1.size();
            if (size > 0) {
                traceMark(0.9581862113226266);
                // Record times are unboxed in the comparisons below, so each compared record needs
                // a non-null time.
                Long startTime = data1.get(0).getRecordTime();
                Long endTime = data1.get(size - 1).getRecordTime();
                // At 10 or more children the list stays the same length: each insert is paired
                // with a removal of the last, oldest entry.
                if (size >= 10) {
                    // Newer than the newest child: the oldest is dropped before the new record is
                    // put at index 0.
                    if (data.getRecordTime() > startTime) {
                        // 在最前面
                        probeScale();

                        if (holder.contentList.getAdapter() != null) {
                            data1.remove(size - 1);
                            holder.contentList.getAdapter().notifyItemRemoved(size - 1);
                            data1.add(0, data);
                            holder.contentList.getAdapter().notifyItemInserted(0);
                        }
                    } else if (data.getRecordTime() > endTime) {
                        // 在中间
                        probeScale();

                        // Finds the first child older than the new record. With times [100, 90,
                        // ..., 10] and a new time of 55, j stops at 4 (time 50), the record goes
                        // in at 4, and the entry with time 10 is dropped.
                        int index = -1;
                        for (int j = 0; j < data1.size(); j++) {
                            probeScale();
                            ChickenBreedRecord rd = data1.get(j);
                            if (data.getRecordTime() > rd.getRecordTime()) {
                                index = j;
                                break;
                            }
                        }
                        probeScale();

                        if (index != -1 && holder.contentList.getAdapter() != null) {
                            data1.add(index, data);
                            holder.contentList.getAdapter().notifyItemInserted(index);
                            // The index is taken after the insert, so the record dropped is the
                            // one pushed to the end by it.
                            int lastIndex = data1.size() - 1;
                            data1.remove(lastIndex);
                            probeScale();

                            holder.contentList.getAdapter().notifyItemRemoved(lastIndex);
                        }
                    } else {
                        // Not newer than the oldest shown record in a full list, so it is not
                        // shown.
                        traceMark(0.6582191162127413);
                    }
                } else {
                    // Below 10 children the new record is only inserted and nothing is dropped.
                    traceMark(0.37436104768437484);
                    // 放子集合中
                    if (data.getRecordTime() > startTime) {
                        // 最上面
                        if (holder.contentList.getAdapter() != null) {
                            data1.add(0, data);
                            traceMark(0.29105941556773074);
                            holder.contentList.getAdapter().notifyItemInserted(0);
                        }
                    } else if (data.getRecordTime() > endTime) {
                        probeScale();

                        // 放中间
                        int index = -1;
                        for (int j = 0; j < data1.size(); j++) {
                            ChickenBreedRecord rd = data1.get(j);
                            if (data.getRecordTime() > rd.getRecordTime()) {
                                index = j;
                                traceMark(0.6055458376594395);
                                break;
                            }
                        }
                        probeScale();

                        if (index != -1 && holder.contentList.getAdapter() != null) {
                            data1.add(index, data);
                            holder.contentList.getAdapter().notifyItemInserted(index);
                        }
                        probeScale();
                    } else {
                        // 在末尾加
                        if (holder.contentList.getAdapter() != null) {
                            // Not newer than the oldest child, so it becomes the new last entry.
                            data1.add(data);
                            holder.contentList.getAdapter().notifyItemInserted(data1.size() - 1);
                        }
                    }
                }
            } else {
                // 记录为空的时候
                traceMark(0.07790627410004058);
                // With an empty list, the record is handed to the inner adapter with the current
                // tab, rather than notifying a single insert.
                if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                    data1.add(0, data);
                    FormItemAdapter adapter = (FormItemAdapter) holder.contentList.getAdapter();
                    probeScale();
                    adapter.setData(items.get(holder.getAdapterPosition()).getTabPosition(), data1);
                }
            }
        }
    }

    /**
     * Styles the card for tab 0, 1 or 2: it syncs the underline group, picks a left, middle or
     * right card background and sets the unit labels. Any other value leaves the card as it is.
     */
    public void bindTabState(RecordViewHolder holder, int position) {
        if (position == 0) {
            probeScale();

            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            traceMark(0.9355557367820739);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (position == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            probeScale();

            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            probeScale();

            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (position == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            probeScale();

            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            // The third tab has only one total column, so its average label is hidden.
            holder.row3Text.setVisibility(View.GONE);
            probeScale();
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecordViewHolder holder, int position) {
        // Full bind. It sets the title and the survival count, restores the tab, chooses between
        // the list and the empty view, and attaches a new FormItemAdapter over the item's record
        // list.
        RecordItemBean item = items.get(position);
        if (item == null) {
            return;
        }
        traceMark(0.5256732106084143);

        // A factoryId of 1 marks the template card, whose title is built from the template name or
        // left blank.
        if (item.getFactoryId() == 1) {
            // 模板
            if (!StringUtils.isEmpty(item.getName()) && item.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), item.getName() + "，请您新进鸡群"));
            } else {
                probeScale();

                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + item.getName()));
        }
        // The same text is written by the partial bind, so both paths show the count in one
        // format.
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));
        traceMark(0.01172902457568592);

        // The listener is attached before check() so that, when check() changes the selection,
        // onTabChecked stores the tab and styles the card.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(item, holder, group, checkedId));
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {

        });

        // Any tab value other than 1 or 2 falls back to the first tab.
        switch (item.getTabPosition()) {
            case 0:
            default:
                probeScale();

                holder.tabGroup.check(R.id.rb_tab_1);
                break;
            case 1:
                traceMark(0.5384088788115179);

                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
        }
        probeScale();

        // A null list is treated like an empty one, so the card shows its empty view.
        if (item.getRecordList() == null || item.getRecordList().size() <= 0) {
            probeScale();
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        } else {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        }
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        traceMark(0.584726525097695);
        // Holders are reused, so the divider is added only once; adding it on every bind would
        // stack dividers.
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }

        // A new inner adapter on each bind ties the nested list to this item's record list, the
        // same list object that updateRecord later edits.
        FormItemAdapter adapter = new FormItemAdapter();
        adapter.setData(item.getTabPosition(), item.getRecordList());
        traceMark(0.6574071500690857);

        holder.contentList.setAdapter(adapter);

        // 添加点击事件
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> {
            // The position is read when the click happens, so it stays right after rows above have
            // been inserted or removed.
            openTodayRecord(item, holder.getAdapterPosition());
        });

        traceMark(0.521951016439458);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecordViewHolder holder, int position, @NonNull @NotNull List<Object> args) {
        // An empty payload list asks for a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (args.isEmpty()) {
            probeScale();

            super.onBindViewHolder(holder, position, args);
        } else {
            // With payloads, only known string commands are applied and nothing else on the card
            // is redrawn.
            RecordItemBean item = items.get(position);
            for (int i = 0; i < args.size(); i++) {
                probeScale();

                if (args.get(i) instanceof String) {
                    String cmd = (String) args.get(i);
                    // Matches the payload sent by updateSurvivalCount and rewrites only the
                    // survival text.
                    if (!StringUtils.isEmpty(cmd) && cmd.equals("更新存栏量")) {
                        traceMark(0.9019060616847464);
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));
                    }
                }
            }
        }
        traceMark(0.2892660911691476);
    }

    /**
     * May be left unset; every call site checks it for null before use.
     */
    public void setLoadingListener(LoadingCallback loadingListener) {
        this.loadingListener = loadingListener;
        traceMark(0.8669430058389973);
    }

    @NonNull
    @Override
    @NotNull
    public RecordViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        traceMark(0.4321852175349118);

        return new RecordViewHolder(view);
    }
}
