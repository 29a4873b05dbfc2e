/*
 * Shows a full-screen activity with a horizontal row of daily check-in days and a vertical list of
 * missions, both filled from QuaraNexApi.getChickMission, and moves an animated finger onto the
 * item the user should tap next. loadMissions fills both adapters and reorders the missions into
 * countdownMissions. It also starts a once-a-second CountDownTimer that counts frozen missions
 * down in place and notifies the mission adapter. refreshSignGuide chooses the target: the current
 * unchecked check-in day, unless an open type-4 mission outranks it, otherwise the mission chosen
 * by updateGuideState. Both guide paths post to the views so they read positions after layout,
 * scroll off-screen items into view, and end by storing anchorRect for updateFingerPosition.
 * GuideEvent messages from EventBus can also open a GuideView over the video mission; onDestroy
 * undoes the EventBus registration, the timer and the layout listener.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.client.app.login.LoginManager;

import com.example.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Implements OnGlobalLayoutListener so the finger can be placed again after every layout pass of
 * its view tree; initViews registers the listener and onDestroy removes it.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView closeButton;
    private RecyclerView signRecycler;
    private RecyclerView taskRecycler;
    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private ConstraintLayout parentLayout;
    private RelativeLayout rootLayout;
    private LinearLayoutManager taskLayoutManager;
    /**
     * Last non-null response; refreshSignGuide reads its check-in data each time the guide is
     * recomputed.
     */
    private MissionBean missionBean;
    /**
     * Scratch list built from the response, with type-4 missions moved to the front before the
     * filtering pass.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    /**
     * The list given to missionAdapter; the timer mutates its items, and guideIndex,
     * freeGuideIndex and adGuideIndex are positions in it.
     */
    private List<MissionBean.DaymissionlistBean> countdownMissions;
    /**
     * True while a timer exists, so startCountdown never creates a second one.
     */
    private boolean countdownRunning = false;
    private CountDownTimer countDownTimer;
    private boolean hasFrozenMission = false;
    private LottieAnimationView fingerAnimation;
    /**
     * Positions of the type-4 and type-3 missions in countdownMissions, or -1 when that type is
     * absent; GuideView labels and the NEXT_GUIDE_STEP event use them.
     */
    private int freeGuideIndex = -1;
    private int adGuideIndex = -1;
    /**
     * guideType is -1 for none, TYPE_SIGN (0) for the check-in day, or a mission type from 3 to 6;
     * guideIndex is then the position in countdownMissions.
     */
    public int guideType = TYPE_NONE;
    public int guideIndex = -1;

    /**
     * Global visible rect of the current target; while it is null, updateFingerPosition hides the
     * finger.
     */
    private Rect anchorRect = null;
    private static final int TYPE_SIGN = 0;
    private static final int TYPE_NONE = -1;

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        signRecycler = findViewById(R.id.rv_sign);
        taskRecycler = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerAnimation = findViewById(R.id.sign_finger);
        // The close button is the only way out of this screen apart from onTaskAvailable, because
        // the back key is swallowed below.
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        signRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setListener(new SignAdapter.SignListener() {
            @Override
            public void onRectChanged(Rect rect, boolean b) {

            }

            @Override
            public void onFinished() {
                // Recomputes the guide from missionBean, so the finger can move to the next target
                // once the sign adapter reports it has finished.
                refreshSignGuide();
            }
        });
        signRecycler.setAdapter(signAdapter);
        // Each layout pass under the finger triggers onGlobalLayout, which applies anchorRect
        // again.
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);

        taskLayoutManager = new LinearLayoutManager(this);
        taskRecycler.setLayoutManager(taskLayoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setListener(new MissionAdapter.MissionCallback() {
            @Override
            public void onDataRefreshed() {
                refreshSignGuide();
            }

            @Override
            public void onCountdownStarted() {
                startCountdown();
            }

            @Override
            public void onTaskAvailable() {
                Postcard build = ARouter.getInstance().build("/red_packet_group_module/rp/web");
                // The web URL comes from one of two string resources, picked by LoginManager's
                // config flag; finish() closes this screen after the navigation starts.
                build.withString("ext_webView_from_url", LoginManager.getInstance().getConfig().isEnabled() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal)).navigation();
                finish();
            }
        });
        taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayout.VERTICAL, false));
        taskRecycler.setAdapter(missionAdapter);

        // Called last so that both adapters and their listeners exist before the response arrives.
        loadMissions();
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void onCloseClick() {
        finish();
    }

    public void loadMissions() {
        QuaraNexApi.getInstance().getChickMission(new AdAwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                // A null response leaves the adapters, lists and guide as they were.
                if (data == null) {
                    return;
                }
                missionBean = data;
                if (data.getCheckin() != null && data.getCheckin().getList() != null) {
                    if (signAdapter != null) {
                        signAdapter.setData(data.getCheckin().getDay(), data.getCheckin().getList());
                    }
                }
                if (data.getDaymissionlist() != null) {
                    if (countdownMissions == null) {
                        countdownMissions = new ArrayList<>();
                    }
                    countdownMissions.clear();
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();
                    // Type-4 missions go to the front and every other mission is appended in
                    // response order; e.g. [B(3), A(4), C(5)] becomes [A, B, C].
                    for (int j = 0; j < data.getDaymissionlist().size(); j++) {
                        MissionBean.DaymissionlistBean missionBean = data.getDaymissionlist().get(j);
                        if (missionBean.getType() == 4) {
                            missionList.add(0, missionBean);
                        } else {
                            missionList.add(missionBean);
                        }
                    }
                    // Walks backwards and keeps only types 3 to 6, so that inserting at index 0
                    // keeps the forward order. With [A, B, C], where only B has status 3, the pass
                    // gives [C], then [C, B], then [A, C, B]: status-3 items end up at the back in
                    // reverse order.
                    for (int j = missionList.size() - 1; j >= 0; j--) {
                        MissionBean.DaymissionlistBean missionBean = missionList.get(j);
                        if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 5 || missionBean.getType() == 6) {
                            if (missionBean != null) {
                                switch (missionBean.getType()) {
                                    case 3:
                                        missionBean.setResIcon(R.drawable.mission_type_3);
                                        break;
                                    case 5:
                                        missionBean.setResIcon(R.drawable.mission_type_5);
                                        break;
                                    case 4:
                                        missionBean.setResIcon(R.drawable.mission_type_4);
                                        break;
                                    case 6:
                                        missionBean.setResIcon(R.drawable.mission_type_6);
                                        break;
                                }
                                if (missionBean.getStatus() == 3) {
                                    countdownMissions.add(missionBean);
                                } else {
                                    countdownMissions.add(0, missionBean);

                                }
                                // Any remaining freeze time means the timer is needed;
                                // startCountdown returns early if one is already running, so
                                // reloading does not stack timers.
                                if (missionBean.getFreezeseconds() > 0) {
                                    hasFrozenMission = true;
                                }
                            }
                        }
                    }
                    if (hasFrozenMission) {
                        startCountdown();
                    }
                    // The guides' targets in that list: the free (type 4) and the video (type 3) mission.
                    freeGuideIndex = adGuideIndex = -1;
                    // Later matches overwrite earlier ones, so each index holds the last position
                    // of its type.
                    for (int j = 0; j < countdownMissions.size(); j++) {
                        if (countdownMissions.get(j).getType() == 4) freeGuideIndex = j;
                        if (countdownMissions.get(j).getType() == 3) adGuideIndex = j;
                    }
                    // Set after the indexes are computed; refreshSignGuide then places the finger
                    // over the new data.
                    missionAdapter.setMissions(countdownMissions);
                    refreshSignGuide();
                }
            }

            @Override
            public void onFailure(String message) {
                // Empty or null failure messages show no toast.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("" + message);
                }
            }
        });
    }

    public void startCountdown() {
        // A single timer serves all missions; calls made while it runs return here, and onFinish
        // or onDestroy clear the flag.
        if (countdownRunning) {
            return;
        }
        countdownRunning = true;
        // Ticks once a second until cancelled in onDestroy
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1 * 1000L) {
            @Override
            public void onTick(long milliSec) {
                if (countdownMissions == null || countdownMissions.isEmpty()) {
                    return;
                }

                for (int i = 0; i < countdownMissions.size(); i++) {
                    MissionBean.DaymissionlistBean model = countdownMissions.get(i);

                    // E.g. freezeseconds 2 becomes 1 on the first tick and 0 on the second; at 0
                    // the item switches to status 2 and gets its new button text.
                    if (model.getFreezeseconds() > 0) {
                        model.setFreezeseconds(model.getFreezeseconds() - 1);
                        if (model.getFreezeseconds() <= 0) {
                            // Status 2 passes the != 3 test that updateGuideState uses for types
                            // 3, 4 and 6, and is the status it requires for type 5.
                            model.setStatus(2);
                            if (model.getType() == 3) {
                                model.setButton("领1份");
                            } else if (model.getType() == 4) {
                                model.setButton("领1份");
                            } else if (model.getType() == 6) {
                                if (model.getData() != null) {
                                    // Type 6 gets a formatted label with the award count; the
                                    // label stays unchanged when getData() is null.
                                    model.setButton(String.format(getResources().getString(R.string.getNumberPart), model.getData().getAwardcount()));
                                }
                            } else {
                                model.setButton("");
                            }
                            // A mission that has just unfrozen may now be the best guide target,
                            // so the guide is recomputed.
                            refreshSignGuide();
                        }
                        // Notifies every item still counting or just reaching zero; the payload is
                        // passed to the adapter's payload bind for a partial update.
                        missionAdapter.notifyItemChanged(i, "更新按钮背景");
                    }
                }
            }

            @Override
            public void onFinish() {
                countdownRunning = false;
            }
        };
        // Any exception from start() is only printed, which leaves countdownRunning true.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ranks open missions as type 4 over 6 over 5 over 3, and within a type the last match wins.
     * TYPE_SIGN, set by positionFingerOn, blocks types 6, 5 and 3 but not type 4. It relies on the
     * caller to reset guideType first, since it never clears it.
     */
    public void updateGuideState() {
        if (countdownMissions == null) {
            return;
        }
        for (int i = 0; i < countdownMissions.size(); i++) {
            MissionBean.DaymissionlistBean model = countdownMissions.get(i);
            // Type 4 is taken unconditionally, so it replaces a pending check-in guide.
            if (model.getType() == 4 && model.getStatus() != 3 && model.getFreezeseconds() <= 0) {
                guideType = 4;
                guideIndex = i;
            } else if (model.getType() == 6 && model.getStatus() != 3 && model.getFreezeseconds() <= 0) {
                if (guideType != 4 && guideType != 0) {
                    guideType = 6;
                    guideIndex = i;
                }
            } else if (model.getType() == 5 && model.getStatus() == 2) {
                if (guideType != 4 && guideType != 0 && guideType != 6) {
                    guideType = 5;
                    guideIndex = i;
                }
            } else if (model.getType() == 3 && model.getStatus() != 3 && model.getFreezeseconds() <= 0) {
                if (guideType != 4 && guideType != 0 && guideType != 6 && guideType != 5) {
                    guideType = 3;
                    guideIndex = i;
                }
            }
        }
        if (guideType != TYPE_NONE) {
            // The sign path already stored anchorRect, so the finger only needs placing; mission
            // targets are scrolled to first and capture their anchor later.
            if (guideType == 0) {
                updateFingerPosition();
            } else {
                if (guideIndex != -1) {
                    scrollToMission(guideIndex);
                }

            }
        } else {
            // With no target, the finger is hidden.
            anchorRect = null;
            updateFingerPosition();
        }
    }


    private void refreshSignGuide() {
        // Clears the previous choice before picking again; the index reuses the value -1 of
        // TYPE_NONE.
        guideType = TYPE_NONE;
        guideIndex = TYPE_NONE;
        if (missionBean != null) {
            if (missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
                //引导签到
                MissionBean.CheckinBean day = missionBean.getCheckin();
                // getDay() is 1-based, e.g. day 3 maps to list index 2. A day of 0 or past the
                // list returns with guideType still cleared and the finger unchanged.
                int targetDayIndex = day.getDay() - 1;
                if (targetDayIndex < 0 || targetDayIndex >= missionBean.getCheckin().getList().size()) {
                    return;
                }
                MissionBean.CheckinBean.ListBean signDay = missionBean.getCheckin().getList().get(targetDayIndex);
                if (signDay != null && !signDay.isIscheckin()) {
                    if (signRecycler != null) {
                        // Posted so the row has laid out the new adapter data before the item is
                        // looked up.
                        signRecycler.post(() -> {
                            positionSignGuide(targetDayIndex);
                        });
                    }
                } else {
                    // The day is already checked in or missing, so only missions can be targets.
                    updateGuideState();
                }
            }
        }
    }

    private void positionSignGuide(int targetDayIndex) {
        // Looks up the day's item by adapter position. When it is not laid out, the row scrolls to
        // it and looks again after the next layout; if it is still missing, the old anchor is
        // dropped and the mission guides are re-evaluated.
        final RecyclerView.LayoutManager signLayoutManager = signRecycler.getLayoutManager();
        View itemView = signLayoutManager != null ? signLayoutManager.findViewByPosition(targetDayIndex) : null;
        if (itemView == null && signLayoutManager != null) {
            signRecycler.scrollToPosition(targetDayIndex);
            signRecycler.post(() -> {
                if (signLayoutManager.findViewByPosition(targetDayIndex) != null) {
                    positionSignGuide(targetDayIndex);
                } else {
                    anchorRect = null;
                    updateGuideState();
                }
            });
        } else if (itemView != null) {
            // Reads the button text inside the day's item and posts again so its on-screen rect is
            // final before it is captured.
            SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) signRecycler.getChildViewHolder(itemView);
            TextView signText = holder.itemView.findViewById(R.id.tv_get_feed);
            if (signText != null) {
                signText.post(() -> {
                    positionFingerOn(signText);
                });
            }
        }
    }

    /**
     * Posted so the list has been laid out before visibility is checked.
     */
    public void scheduleGuide(int index) {
        taskRecycler.post(() -> {
            showGuideAt(index);
        });
    }


    private void showGuideAt(int index) {
        // An item cut off at the top counts as outside the range, but an item cut off at the
        // bottom counts as visible.
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (index < firstVisible || index > lastVisible) {
            //未可视区
            if (taskRecycler.getAdapter() != null) {
                int count = taskRecycler.getAdapter().getItemCount();
            }
            // Scrolls only to existing positions, then checks again after the scroll has laid out.
            if (index < taskRecycler.getAdapter().getItemCount()) {
                taskRecycler.scrollToPosition(index);
                taskRecycler.post(() -> {
                    showGuideIfVisible(index);
                });
            }
        } else {
            //可视区
            String content = null;
            // The label is chosen by matching the index against the two stored guide positions.
            if (index == freeGuideIndex) {
                content = "点击免费领1份";
            } else if (index == adGuideIndex) {
                content = "点击看视频领1份";
            }
            showGuide(index, content);
        }
    }

    /**
     * Second attempt after the scroll; if the item is still not in range, no guide is shown.
     */
    private void showGuideIfVisible(int index) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= firstVisible && index <= lastVisible) {
            String content = null;
            if (index == freeGuideIndex) {
                content = "点击免费领1份";
            } else if (index == adGuideIndex) {
                content = "点击看视频领1份";
            }
            showGuide(index, content);
        }

    }

    /**
     * Delivered on the main thread, so the view calls below are made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GuideEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("NEXT_GUIDE_STEP")) {
            // Only an Integer payload equal to 7 opens the guide at the video mission's position.
            if (event.data instanceof Integer && ((int) (Integer) event.data) == 7) {
                scheduleGuide(adGuideIndex);
            }
        } else if (event.type.equals("LAST_GUIDE_END")) {
            dismissGuide();
        }
    }

    public void dismissGuide() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the screen open; onBackPressed is also empty for the same
        // effect.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        countdownRunning = false;
        if (countDownTimer != null) {
            // The timer's duration is Long.MAX_VALUE, so cancel() here is what stops the ticks;
            // nulling it drops the reference to this activity.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (fingerAnimation != null) {
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // Changes made with setTop and setLeft are reset when the parent lays out again, so the
        // finger is moved back onto the anchor after each pass.
        updateFingerPosition();
    }

    private void positionFingerOn(TextView targetBtn) {
        // Stores the day button's rect and marks the sign guide, then lets updateGuideState decide
        // whether a type-4 mission replaces it.
        anchorRect = new Rect();
        targetBtn.getGlobalVisibleRect(anchorRect);
        guideType = TYPE_SIGN;
        updateGuideState();
    }


    private void showGuide(int index, String content) {
        // Shows the overlay only for an item that is currently laid out; otherwise dismissGuide is
        // called.
        View itemView = taskLayoutManager.findViewByPosition(index);
        if (itemView == null) {
            dismissGuide();
            return;
        }
        MissionAdapter.MissionViewHolder taskHolder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
        if (taskHolder == null) {
            dismissGuide();
            return;
        }
        GuideView guideView = new GuideView(this);
        // The overlay targets and highlights the item's ll_btn, blocks touches outside it and
        // places the text to the right, with dp offsets for position and margin.
        guideView.targetView(taskHolder.itemView.findViewById(R.id.ll_btn)).content(content + "").highlightView(taskHolder.itemView.findViewById(R.id.ll_btn)).outside(false).offsetX(-SizeUtils.dp2px(34)).location(GuideView.ContentLocation.RIGHT).offsetY(-SizeUtils.dp2px(6)).margin(-SizeUtils.dp2px(10));

        List<GuideViewBean> guideList = new ArrayList<>();
        // Two highlight entries: the whole row with a 10dp value and its button with 0.
        guideList.add(new GuideViewBean(itemView, false, SizeUtils.dp2px(10), new Rect()));
        guideList.add(new GuideViewBean(taskHolder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));

        // Attached to the activity's content root so it covers the whole screen.
        guideView.show((ViewGroup) findViewById(android.R.id.content), guideList);
    }

    private void captureAnchor(LinearLayout layout) {
        anchorRect = new Rect();
        // The global visible rect is used unchanged as the finger's position inside its parent.
        layout.getGlobalVisibleRect(anchorRect);
        updateFingerPosition();
    }


    /**
     * Centres the finger on the anchor and shifts it 20px left. E.g. anchor left 100, right 300,
     * top 500, bottom 560 with an 80x80 finger gives top 560-30-40=490, left 300-100-40-20=140,
     * right 220 and bottom 570.
     */
    public void updateFingerPosition() {
        if (anchorRect != null) {
            int fw = fingerAnimation.getMeasuredWidth();
            int fh = fingerAnimation.getMeasuredHeight();
            fingerAnimation.setTop(anchorRect.bottom - anchorRect.height() / 2 - fh / 2);
            fingerAnimation.setLeft(anchorRect.right - anchorRect.width() / 2 - fw / 2 - 20);
            fingerAnimation.setRight(fingerAnimation.getLeft() + fw);
            fingerAnimation.setBottom(fingerAnimation.getTop() + fh);
            fingerAnimation.setVisibility(View.VISIBLE);
            // Checking isAnimating keeps repeated layout passes from restarting the animation.
            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            // INVISIBLE keeps the finger's layout space, so later measured sizes stay valid.
            fingerAnimation.setVisibility(View.INVISIBLE);
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }
    }

    public void scrollToMission(int targetIndex) {
        // Views exist only after initViews; before that, the call is a no-op.
        if (taskRecycler == null || taskLayoutManager == null) return;

        taskRecycler.post(() -> {
            scrollAndShowGuide(targetIndex);
        });
    }

    private void scrollAndShowGuide(int targetIndex) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();

        if (targetIndex >= firstVisible && targetIndex <= lastVisible) {
            highlightItem(targetIndex);
        } else {
            // Out of range: scrolls only to an existing position, then checks again after the next
            // layout.
            if (targetIndex < taskRecycler.getAdapter().getItemCount()) {
                taskRecycler.scrollToPosition(targetIndex);

                taskRecycler.post(() -> {
                    showGuideAfterLayout(targetIndex);
                });
            }
        }
    }

    private void showGuideAfterLayout(int targetIndex) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();

        // If the item is still not visible after the scroll, the finger keeps its previous state.
        if (targetIndex >= firstVisible && targetIndex <= lastVisible) {

            highlightItem(targetIndex);
        }
    }

    public void highlightItem(int index) {
        View itemView = taskLayoutManager.findViewByPosition(index);
        if (itemView != null) {
            MissionAdapter.MissionViewHolder taskHolder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
            if (taskHolder != null) {
                LinearLayout btn = taskHolder.itemView.findViewById(R.id.ll_btn);
                if (btn != null) {
                    // Posted so the button's rect is read after the scroll and bind are laid out;
                    // captureAnchor then stores it and moves the finger.
                    btn.post(() -> captureAnchor(btn));
                }
            }
        }
    }
}
