/*
 * Shows a form for one day's breed record of a chicken shack, either new or pre-filled from a
 * record passed in the intent, and saves it. onInit finds the views, binds the commit and back
 * clicks, then fills the form from intent extras. On commit, validateInput checks each field and
 * caches the trimmed texts in fields, which saveRecord then parses on an IO thread to insert or
 * update the record through ChickenRecordStore. After saving, the shack's survival count is
 * recomputed, and two EventBus GuideEvents carry the list positions, the new count and the saved
 * record to subscribers before the activity finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.example.app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import chicken.db.ChickenRecordStore;

import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseActivity {
    /**
     * -1 means no shack id was passed, and validateInput then refuses to save.
     */
    private long factoryId = -1;
    private long recordTime;
    /**
     * Null for a new record; saveRecord creates it then, and a non-null value makes the save an
     * update.
     */
    private ChickenBreedRecord breedRecord;
    /**
     * Set only inside saveRecord's background task once it sees an existing record, and it stays
     * true for later saves from this screen.
     */
    private boolean isUpdate;
    /**
     * Both positions are passed through unchanged in the RefreshFormBean events so receivers can
     * find the rows to refresh; they are -1 when the extra is absent.
     */
    private int itemPosition;
    private int recordItemPosition;
    private TextView shackNameText;
    private TextView dateText;
    private EditText aliveCountInput;
    private EditText feedAmountInput;
    private EditText eggCountInput;
    private EditText deadCountInput;
    private CheckBox hideCheckBox;
    private TextView commitButton;
    private ImageView backIcon;
    private TextView titleText;
    /**
     * Filled by validateInput and parsed by saveRecord, so saveRecord must only run after
     * validateInput has returned true.
     */
    private String aliveCountText;
    private String feedAmountText;
    private String eggCountText;
    private String deadCountText;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public boolean shouldAdjustContentPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag asks the system for dark status bar icons, matching the white
        // theme color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views must be looked up first, since the listeners and initData use them.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        shackNameText = findViewById(R.id.tv_shack_name);
        dateText = findViewById(R.id.tv_date);
        commitButton = findViewById(R.id.tv_commit);
        aliveCountInput = findViewById(R.id.et_alive_count);
        feedAmountInput = findViewById(R.id.et_loss);
        eggCountInput = findViewById(R.id.et_egg);
        deadCountInput = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        backIcon = findViewById(R.id.iv_back_icon);
        titleText = findViewById(R.id.tv_title);
    }

    private void onCommitClick() {
        if (validateInput(true)) {
            saveRecord();
        }
    }

    private void onBackClick() {
        this.onBackPressed();
    }

    private void initData() {
        titleText.setText(getTodayRecordText());
        if (getIntent() != null) {
            String text = getIntent().getStringExtra("factoryName");
            // An absent or empty factoryName leaves the name blank, which later makes
            // validateInput reject the commit.
            if (StringUtils.isEmpty(text)) {
                shackNameText.setText("");
            } else {
                shackNameText.setText(text);
            }
            factoryId = getIntent().getLongExtra("factoryId", -1);
            breedRecord = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        // recordTime is the value written on save. An edited record keeps its stored date when it
        // has one.
        recordTime = System.currentTimeMillis();
        if (breedRecord != null) {
            // When an edited record has no time, recordTime stays at the current time but dateText
            // is not set here.
            if (breedRecord.getRecordTime() != null) {
                recordTime = breedRecord.getRecordTime();
                String timeText = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                dateText.setText(timeText + "");
            }
            // Each numeric field is filled only when the record holds a value, so missing ones
            // stay empty and must be typed before commit.
            if (breedRecord.getSurvivalCount() != null) {
                aliveCountInput.setText(breedRecord.getSurvivalCount() + "");
            }
            if (breedRecord.getFeedAmount() != null) {
                feedAmountInput.setText(breedRecord.getFeedAmount() + "");
            }
            if (breedRecord.getEggCount() != null) {
                eggCountInput.setText(breedRecord.getEggCount() + "");
            }
            if (breedRecord.getDeadCount() != null) {
                deadCountInput.setText(breedRecord.getDeadCount() + "");
            }
            // The box is only ever checked here, never cleared, so for any hide value other than 1
            // it keeps its layout state.
            if (breedRecord.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            String timeText = TimeUtils.millis2String(recordTime, "yyyy/MM/dd");
            dateText.setText(timeText + "");
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, this::onCommitClick);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
    }

    /**
     * Checks run in order and stop at the first failure: shack name, date, then the four numeric
     * fields, whose texts are cached as they pass. toastTips gates the messages for empty fields
     * and for the missing id.
     */
    private boolean validateInput(boolean toastTips) {
        String shackName = shackNameText.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (toastTips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }
        String date = dateText.getText().toString().trim();
        if (StringUtils.isEmpty(date)) {
            if (toastTips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }
        aliveCountText = aliveCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (toastTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        feedAmountText = feedAmountInput.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (toastTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        eggCountText = eggCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (toastTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        deadCountText = deadCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(deadCountText)) {
            if (toastTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // 仅校验数字格式
        try {
            // Feed amount may be a decimal, but the other three must be whole numbers, so an egg
            // count of "3.5" fails here.
            Long.parseLong(aliveCountText);
            Double.parseDouble(feedAmountText);
            Long.parseLong(eggCountText);
            Long.parseLong(deadCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }
        if (factoryId == -1) {
            if (toastTips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        return true;
    }

    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                // The checkbox state is read when the task runs, not when commit was clicked.
                boolean hide = hideCheckBox.isChecked();
                if (breedRecord != null) {
                    isUpdate = true;
                } else {
                    breedRecord = new ChickenBreedRecord();
                }
                breedRecord.setFactoryId(factoryId);
                breedRecord.setRecordTime(recordTime);
                breedRecord.setSurvivalCount(Long.parseLong(aliveCountText));
                BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(feedAmountText));
                // 保留两位小数
                BigDecimal feedAmountDecimal = bigDecimal.multiply(BigDecimal.ONE);
                // HALF_UP to two places: an input of 12.345 becomes 12.35, and 7 becomes 7.00,
                // stored as the double 7.0.
                feedAmountDecimal = feedAmountDecimal.setScale(2, RoundingMode.HALF_UP);
                breedRecord.setFeedAmount(feedAmountDecimal.doubleValue());
                breedRecord.setEggCount(Long.parseLong(eggCountText));
                breedRecord.setDeadCount(Long.parseLong(deadCountText));
                if (hide) {
                    breedRecord.setHide((short) 1);
                } else {
                    breedRecord.setHide((short) 0);
                }
                if (isUpdate) {
                    // 编辑
                    ChickenRecordStore.getInstance().updateBreedRecord(breedRecord);
                } else {
                    // 新增到store中
                    long breedRecordId;
                    try {
                        breedRecordId = ChickenRecordStore.getInstance().insertBreedRecord(breedRecord);
                    } catch (Throwable t) {
                        // Clearing the new object lets a retried commit build a fresh record and
                        // insert again, instead of seeing a non-null record and updating one that
                        // was never stored. Rethrowing sends the failure to onFail.
                        breedRecord = null;
                        throw t;
                    }
                    // The id from the store is kept on the object, so the UPDATE_RECORD_ITEM event
                    // carries the stored id and a later save from this screen updates that row.
                    breedRecord.setId(breedRecordId);
                }
                // 更新鸡厂添加的成活只数
                long aliveCount = ChickenRecordStore.getInstance().syncSurvivalCount(factoryId);
                // The count is read after the insert or update, so it includes this record; this
                // event is posted from the background task, before onSuccess runs.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(aliveCount);
                EventBus.getDefault().post(new GuideEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));
                return breedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(result);
                // Posted only after the whole background step succeeded, with both positions and
                // the saved record, after which the screen closes.
                EventBus.getDefault().post(new GuideEvent("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                // Any throwable from the background work lands here, including a failed update or
                // count sync; the form stays open for another try.
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public String getTodayRecordText() {
        // Used by initData as the page title.
        return getResources().getString(R.string.today_record);
    }
}
