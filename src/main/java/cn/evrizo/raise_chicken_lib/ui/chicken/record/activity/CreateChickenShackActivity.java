/*
 * Creates a new chicken shack from a name, a starting count and a hide flag. onInit wires the
 * views and click handlers, then loadRecords sets the title and runs a background read of the
 * stored shack records behind a shared loading dialog. Pressing commit runs validateInput, which
 * stores the trimmed name and count text in fields. Only when that check passes does saveNewShack
 * read those fields on an IO thread to insert the record. A visible new shack is announced through
 * EventBus, and the screen then finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import chicken.db.ChickenRecordStore;

import event.GuideEvent;

import input.ChickenRecordDatabase;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {
    private TextView titleView;
    private EditText shackNameInput;
    private EditText chickCountInput;
    private ImageView backIcon;
    private TextView commitButton;
    private CheckBox hideCheckBox;
    /**
     * shackName and chickCountText are filled by validateInput and read by saveNewShack's
     * background task, so validation must run before every save.
     */
    private String shackName;
    private String chickCountText;
    /**
     * A single dialog instance is created lazily and reused by every showLoading and hideLoading
     * call.
     */
    private LoadingDialogFragment loadingDialog;
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar icons, which stay readable against the white theme colour
        // returned below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack;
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
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        loadRecords();
    }

    private void initViews(){
        shackNameInput = findViewById(R.id.et_shack_name);
        // setFilters replaces any filters set in the layout, so this one, built with 10 and this
        // activity, is the only filter on the name field.
        shackNameInput.setFilters(new InputFilter[]{new ChickenRecordDatabase(10, CreateChickenShackActivity.this)});
        chickCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitButton = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void bindClickListeners(){
        QfqFunctionUtil.setClickEvent(commitButton, this::onCommitClicked);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
    }

    private void loadRecords(){
        titleView.setText(getTitleText());
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenRecordStore.getInstance().listFactoryRecords();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                hideLoading();
            }

            // The error message is logged and toasted; a null throwable only closes the dialog.
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }
        });
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        // The isAdded check stops a second show of the same fragment instance when calls overlap.
        // The destroyed-manager check avoids showing the dialog after the activity has been torn
        // down.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onBackClicked(){
        onBackPressed();
    }

    private void onCommitClicked(){
        // Passing true makes each failed check show its reason as a toast.
        if (validateInput(true)){
            saveNewShack();
        }
    }

    public void saveNewShack() {
        showLoading();
        // ThreadUtils runs doInBackground on an IO thread and delivers onSuccess and onFail on the
        // main thread; onCancel does nothing.
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public void onSuccess(RecordItemBean result) {
                hideLoading();
                // A null result means the shack was saved as hidden, so no event is posted, but
                // the screen still finishes.
                if (result != null){
                    EventBus.getDefault().post(new GuideEvent("ADD_NEW_CHICKEN_SHACK", result));
                }
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                if (t != null){
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // The checkbox is stored as a short, 1 when checked and 0 otherwise.
                short isHide = (short) (hideCheckBox.isChecked() ? 1 : 0);
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                // After validateInput(true) this parse has already succeeded once; for example
                // "25" gives 25.
                record.setSurvivalCount(Long.parseLong(chickCountText));
                record.setHide(isHide);
                record.setCreateTime(System.currentTimeMillis());
                long factoryId = ChickenRecordStore.getInstance().insertFactoryRecord(record);
                // The id returned by the insert is written back so that the event built below can
                // carry it.
                record.setId(factoryId);
                RecordItemBean itemBean = null;
                if (isHide == 0) {
                    itemBean = new RecordItemBean();
                    itemBean.setFactoryId(factoryId);
                    // A null stored count falls back to 0 in the item bean.
                    itemBean.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    itemBean.setName(shackName);
                    itemBean.setHide(isHide != 0);
                    itemBean.setCreateTime(record.getCreateTime());
                }
                return itemBean;
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public String getTitleText(){
        return getResources().getString(R.string.create_chicken_shack);
    }

    public boolean validateInput(boolean isShowToast) {
        // The name is trimmed first, so "  A  " is checked and saved as "A".
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)){
            if (isShowToast){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // Any existing record whose name exactly equals the new name, compared case-sensitively,
        // rejects it. Null records and records with empty names are skipped. The store is queried
        // on the calling thread.
        if (ChickenRecordStore.getInstance().listFactoryRecords() != null){
            for (ChickenFactoryRecord factory : ChickenRecordStore.getInstance().listFactoryRecords()) {
                if (factory != null){
                    if (!StringUtils.isEmpty(factory.getName())) {
                        if (shackName.equals(factory.getName())) {
                            if (isShowToast){
                                ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                            }
                            return false;
                        }
                    }
                }
            }
        }
        chickCountText = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickCountText)) {
            if (isShowToast){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        if (isShowToast){
            // The number check runs only when toasts are requested; for example "12a" then fails
            // with the error toast, while with false any non-empty text passes.
            try {
                Long.parseLong(chickCountText);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
