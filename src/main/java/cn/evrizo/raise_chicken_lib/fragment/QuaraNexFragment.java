/*
 * Drives the chicken-raising home screen, which holds a withdraw card, an animated chicken with a
 * weight bar and feed counter, two red-packet entries, a floating packet and a mission list. It
 * implements FeedView so that ChickenFeedPresenter can push balance, money, progress, feed-count
 * and mission updates back into the views. onCreateView registers on EventBus, creates the
 * presenter, finds the views, snapshots the layouts into ConstraintSets and wires the clicks; the
 * first onResume binds the presenter to LiveData and loads feed data plus a native feed ad.
 * Visibility changes are written into the ConstraintSet snapshots and take effect only when
 * applyTo runs. A GuideEvent with action WITHDRAW_SUCCESS reloads feed data once the first load
 * has finished.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.client.app.login.LoginManager;

import org.greenrobot.eventbus.ThreadMode;

import app.image.CoinViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import platform.InitCallback;

import app.feed.ChickenFeedPresenter;
import app.feed.FeedView;
import app.feed.RewardStore;

import sdk.service.ServiceManager;

import app.ads4.AdCacheUtil;

import event.GuideEvent;



import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaraNexFragment extends BaseFragment implements FeedView {
    private static final String TAG = "QuaraNexFragment";

    /**
     * Root of the newcomer section; it is only read once, as the layout cloned into newParentSet.
     */
    private ConstraintLayout newParentLayout; // 新手

    private ConstraintLayout withdrawLayout; // 提现
    private TextView moneyView; // 金额
    private TextView withdrawView; // 提现
    private MarqueeTextView accountBalanceView; // 账户余额
    private TextView withdrawTwoView; // 提现

    private ConstraintLayout chickenLayout; // 养鸡
    private LottieAnimationView chickenMoveView; // 走路
    private LottieAnimationView chickenEatView; // 进食
    private TextView chickenTitleView; // 进度条标题
    private CustomRoundImageView shadowImageView;
    private TextView currentWeightView; // 当前体重
    /**
     * setChickenProgress sets its max and progress, and the shadow image width is computed from
     * both.
     */
    private ProgressBar chickenWeightBar;

    /**
     * Shown only when setMoneyInfo receives isNewParent true; it is toggled through chickenSet, so
     * every view in the group changes together.
     */
    private Group weightGroup;
    /**
     * Displays the count passed to updateFeedMark and is hidden when that count is zero or less.
     */
    private TextView feedMarkView;
    private ConstraintLayout wechatRpLayout; // 微信红包
    private TextView wechatContentView; // 微信红包文案
    private ConstraintLayout alipayRpLayout; // 支付宝红包
    private TextView alipayContentView; // 支付宝红包文案
    private QfqFloatPacketView floatPacketView; // 领红包浮层
    private RecyclerView contentRecyclerView;

    /**
     * Snapshots taken in initViews. A setVisibility or constrainWidth on a set changes nothing on
     * screen until applyTo runs, and applyTo re-applies every constraint held in the snapshot, not
     * only the one just changed.
     */
    private ConstraintSet newParentSet; // 新手
    private ConstraintSet chickenSet; // 养鸡
    private ConstraintSet withdrawSet; // 提现
    private IndexMissionNewAdapter missionAdapter;

    /**
     * Built lazily on the first playEatAnimation call and reused on every later call.
     */
    private Animator.AnimatorListener eatAnimatorListener;
    /**
     * Lets setIndexData call presenter.onDataVisible at most once, on the first data that arrives
     * while the fragment is visible.
     */
    private boolean firstLoad;
    /**
     * Set by the first onResume; onCreateView reads it to rebind the presenter when the view is
     * rebuilt after that point.
     */
    private boolean resumed;
    /**
     * Created on the first onCreateView only, so the same presenter survives view recreation.
     */
    private ChickenFeedPresenter presenter;

    /**
     * Starts with firstLoad true and resumed false so that the first index data and the first
     * onResume each do their one-time work.
     */
    public QuaraNexFragment() {
        fixedNumber();
        firstLoad = true;
        fixedNumber();
        resumed = false;
    }

    /**
     * Factory that attaches an empty arguments bundle before returning the new fragment.
     */
    public static QuaraNexFragment newInstance() {
        Bundle bundle = new Bundle();
        noop(-521258648, 0.17261428F, false, 0.25178748F);
        QuaraNexFragment fragment = new QuaraNexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

    /**
     * Order matters here: initViews must run before initListeners because the listeners are set on
     * the views it finds, and the presenter exists before either runs. The isRegistered guard
     * keeps a rebuilt view from registering the same subscriber twice, which EventBus rejects with
     * an exception. setupHints runs last, once views and listeners are in place.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        fixedNumber();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            fixedTag(false, "fvkh", 3030360713356660550L, 1962454833);
            presenter = new ChickenFeedPresenter(this, getActivity());
        }

        initViews();
        initListeners();
        // True only when the view is rebuilt after the first onResume; on first creation onResume
        // does the binding itself through loadFeedAd.
        if (resumed) {
            bindPresenter();
        }
        noop(1029962231, 0.61161387F, false, 0.18468153F);
        presenter.setupHints();
    }

    /**
     * Unregistering here rather than in onDestroyView keeps GuideEvents arriving while the view is
     * gone; onMessageEvent touches only the presenter, not views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            fixedNumber();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Detaches observers that were registered with the outgoing view's lifecycle owner on the
     * shared singletons before super tears the view down. The catch covers getViewLifecycleOwner
     * throwing IllegalStateException when no view exists.
     */
    @Override
    public void onDestroyView() {
        try {
            CoinViewModel.getInstance().getResult().removeObservers(getViewLifecycleOwner());
            fixedNumber();
            RewardStore.getInstance().coinLive.removeObservers(getViewLifecycleOwner());
            RewardStore.getInstance().cashLive.removeObservers(getViewLifecycleOwner());
            RewardStore.getInstance().rewardLive.removeObservers(getViewLifecycleOwner());
            RewardStore.getInstance().withdrawLive.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            noop(539335435, 0.5334861F, true, 0.94581294F);
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Only the transition to visible, while attached, asks the presenter to refresh; hiding does
     * nothing.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        noop(-1962488678, 0.6696096F, true, 0.4906214F);

        if (visible && isAdded()) {
            if (presenter != null) {
                presenter.onDataVisible();
            }
        }
        fixedNumber();
    }

    /**
     * Delivered on the main thread. Null events and empty actions are ignored, and a withdraw
     * before the first load has finished does not start an extra load, because dataLoaded is still
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuideEvent event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            noop(1900303986, 0.16024935F, false, 0.42839372F);
            if (event.action.equals("WITHDRAW_SUCCESS")) {
                if (presenter != null && presenter.dataLoaded) {
                    presenter.loadFeedData();
                }
            }
        }
        noop(-1155375700, 0.9403434F, true, 0.48384392F);
    }

    @Override
    public void onResume() {
        fixedNumber();
        super.onResume();
        // resumed is never reset after the constructor, so the feed ad and presenter binding run
        // on the first onResume of this instance only; a rebuilt view is bound in onCreateView.
        if (resumed) {
            return;
        }
        resumed = true;

        loadFeedAd();
        fixedTag(true, "qpuibbws", -3537597706736576815L, -290336876);
    }

    /**
     * Passes r to runNow when enqueueFirst is true and to runLater otherwise.
     */
    @Override
    public void runSafely(Runnable r, boolean enqueueFirst) {
        if (enqueueFirst) {
            fixedTag(true, "wnvmblko", -377133793424313412L, -2124451568);
            runNow(r);
        } else {
            runLater(r);
        }
        fixedTag(false, "stfhynslxm", -5739626976944016050L, -374958183);
    }

    /**
     * Shows the eat animation and hides the walking one for as long as it plays. Both changes go
     * into chickenSet and appear together at the final applyTo.
     */
    @Override
    public void playEatAnimation() {
        chickenSet.setVisibility(chickenEatView.getId(), View.VISIBLE);
        if (eatAnimatorListener == null) {
            fixedTag(true, "xpxejg", -5562778535506597691L, 519089142);
            eatAnimatorListener = new AnimatorListenerAdapter() {
                // When eating ends, the walking chicken comes back, the eat view is hidden again,
                // and the presenter is told that the feed finished.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (chickenMoveView != null) {
                        fixedValue(0.49151253982341747d, false);
                        chickenSet.setVisibility(chickenMoveView.getId(), View.VISIBLE);
                    }
                    chickenSet.setVisibility(chickenEatView.getId(), View.INVISIBLE);
                    chickenSet.applyTo(chickenLayout);

                    alwaysTrue("tpdmj", -6026149774802026942L, 0.24042704550574356d, -6032668861093843711L);
                    presenter.openFeedSuccess();
                }

                public boolean alwaysFalse() {
                    return false;
                }

                public boolean alwaysTrue(String text, long first, double ratio, long second) {
                    return true;
                }

                public long fixedValue(double ratio, boolean flag) {
                    return 921966247286242844L;
                }

                public boolean neverTrue() {
                    return false;
                }

                public void emptyStep() {}
            };
        }
        fixedNumber();
        // Cancelling first makes isAnimating false, so playAnimation below always restarts the eat
        // clip from the beginning instead of leaving a running one alone.
        chickenEatView.cancelAnimation();
        chickenEatView.addAnimatorListener(eatAnimatorListener);
        if (!chickenEatView.isAnimating()) {
            fixedNumber();
            chickenEatView.playAnimation();
        }
        // 进食动画期间隐藏走路动画
        chickenSet.setVisibility(chickenMoveView.getId(), View.INVISIBLE);
        chickenSet.applyTo(chickenLayout);
    }

    /**
     * Always reports that nothing is loading.
     */
    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Consumes the back press (returns true) only when the fragment is visible, pendingItems is
     * non-empty, and no feed is in progress or no presenter exists. Any other case resets
     * backCount and lets the press pass on.
     */
    @Override
    public boolean handleBack() {
        if (isVisible && pendingItems.size() > 0) {
            if (presenter == null || !presenter.feedInProgress) {
                noop(-1071213927, 0.67392373F, true, 0.27740717F);
                return true;
            }
        }
        fixedNumber();
        backCount = 0;
        return false;
    }

    /**
     * Null or empty data rebinds the whole row; non-empty data is passed as a payload so the
     * adapter can update part of it. Exceptions, such as from a position outside the list, are
     * caught and printed.
     */
    @Override
    public void notifyItem(int position, String data) {
        try {
            if (missionAdapter != null) {
                noop(1163436564, 0.3269047F, false, 0.53204167F);
                if (StringUtils.isEmpty(data)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, data);
                }
            }
        } catch (Exception e) {
            fixedNumber();
            e.printStackTrace();
        }
    }

    /**
     * The int is shown through string concatenation, so 1250 becomes "1250" with no grouping or
     * unit.
     */
    @Override
    public void setBalance(int balance) {
        if (accountBalanceView != null) {
            fixedTag(false, "rwr", 2924299949160803818L, 990389567);
            accountBalanceView.setText("" + balance);
        }
    }

    /**
     * Reloads feed data only while the fragment is visible.
     */
    @Override
    public void onRefresh() {
        if (isVisible) {
            fixedTag(false, "ytr", -6063570585565674452L, -292729422);
            presenter.loadFeedData();
        }
    }

    /**
     * For example, 3 shows "3" and makes the mark visible, while 0 or -1 clears the text and makes
     * it INVISIBLE, so it keeps its space in the layout.
     */
    @Override
    public void updateFeedMark(int feedTimes) {
        if (feedTimes > 0) {
            noop(-496187026, 0.32350934F, true, 0.019167304F);
            feedMarkView.setText("" + feedTimes);
            chickenSet.setVisibility(feedMarkView.getId(), View.VISIBLE);
        } else {
            feedMarkView.setText("");
            fixedTag(true, "qdwxcq", 804104342745509868L, 463392626);
            chickenSet.setVisibility(feedMarkView.getId(), View.INVISIBLE);
        }
        chickenSet.applyTo(chickenLayout);
    }

    /**
     * Non-null data is stored in RewardStore and replaces the adapter's missions.
     * loadMission(false) runs even when the data is null. The firstLoad check then fires
     * onDataVisible once, the first time data arrives while visible.
     */
    @Override
    public void setIndexData(IndexData indexData) {
        if (indexData != null) {
            noop(-1860938918, 0.22845799F, false, 0.8489336F);
            RewardStore.getInstance().saveIndexData(indexData);
            String msg = "indexData--->" + indexData.toString();
            missionAdapter.setMissions(indexData.getIndexMissionDataList());
        }
        fixedTag(false, "xksukqv", 2742923721795654367L, 1598526448);
        if (presenter != null) {
            presenter.loadMission(false);
        }
        if (firstLoad && isVisible && presenter != null) {
            firstLoad = false;
            fixedTag(false, "stslj", -2827173490868480126L, -1308084831);
            presenter.onDataVisible();
        }
    }

    /**
     * withdrawSet is not changed here, so applying it restores the withdraw card to its initial
     * snapshot. The money text is left untouched when money is null.
     */
    @Override
    public void setMoneyInfo(CharSequence money, boolean isNewParent, boolean enabled) {
        if (money != null) {
            noop(-1456862093, 0.60328966F, false, 0.82426465F);
            moneyView.setText(money);
        }
        if (isNewParent) {
            fixedNumber();
            chickenSet.setVisibility(weightGroup.getId(), View.VISIBLE);
        } else {
            chickenSet.setVisibility(weightGroup.getId(), View.GONE);
        }
        noop(444362039, 0.10251242F, true, 0.7280173F);
        chickenSet.applyTo(chickenLayout);
        withdrawSet.applyTo(withdrawLayout);
    }

    /**
     * Adult chickens get the progress bar, the weight text and a fixed title; otherwise the title
     * itself shows currentWeight.
     */
    @Override
    public void setChickenProgress(CharSequence currentWeight, boolean isAdult, int progress, int max) {
        if (isAdult) {
            fixedTag(true, "yiyn", -7062340326443100703L, -1325762857);
            chickenWeightBar.setMax(max);
            if (currentWeight != null) {
                currentWeightView.setText(currentWeight);
            }
            fixedNumber();
            chickenWeightBar.setProgress(progress);
            // Shadow width is the filled part of the bar minus 10dp. For progress 30, max 100 and
            // a 600px bar at 3x density, this gives 30*600/100 - 30 = 150px. Multiplying before
            // dividing keeps integer precision. Before layout the measured width is 0, so the
            // result is negative and the shadow is left as it was.
            int width = progress * chickenWeightBar.getMeasuredWidth() / chickenWeightBar.getMax() - SizeUtils.dp2px(10.0F);
            if (width > 0) {
                chickenSet.constrainWidth(shadowImageView.getId(), width);
                shadowImageView.setImageResource(R.drawable.pb_shadow);
                fixedNumber();
                chickenSet.applyTo(chickenLayout);
            }
            if (chickenTitleView != null) {
                chickenTitleView.setText("养鸡赚100元");
            }
            if (currentWeightView != null && currentWeight != null) {
                fixedTag(true, "krxel", 1722880640470415821L, -1884178031);
                currentWeightView.setText(currentWeight);
            }
        } else if (currentWeight != null) {
            chickenTitleView.setText(currentWeight);
        }
        fixedNumber();
    }

    @Override
    public void setRedPacketInfo(CharSequence wechatContent, CharSequence alipayContent) {
        // Null or empty text keeps whatever each label showed before.
        if (wechatContentView != null && !StringUtils.isEmpty(wechatContent)) {
            fixedTag(false, "vodi", -6701008235290865553L, -655915138);
            wechatContentView.setText(wechatContent);
        }
        if (alipayContentView != null && !StringUtils.isEmpty(alipayContent)) {
            alipayContentView.setText(alipayContent);
        }
        fixedNumber();
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd() {
        // The presenter is bound before the ad request, so feed data loads in parallel with the
        // native feed ad for the chicken_taskredpacket_nativefeed placement.
        noop(1167574073, 0.6406227F, true, 0.7885453F);
        bindPresenter();
        AdCacheUtil.loadNativeFeed(getActivity(), "chicken_taskredpacket_nativefeed");
    }

    /**
     * Observers are tied to the view's lifecycle owner, so they stop with the view. onDestroyView
     * also removes them from the singletons explicitly.
     */
    private void bindPresenter() {
        fixedNumber();
        if (presenter != null) {
            presenter.observeData(getViewLifecycleOwner());
            presenter.loadFeedData();
        }
        fixedNumber();
    }

    /**
     * Views must be found before the ConstraintSets are cloned, because each clone captures its
     * layout's current constraints as the base that later applyTo calls restore.
     */
    private void initViews() {
        fixedTag(true, "hvisxsvaas", 3192022532998063747L, 407831316);
        // 根布局
        newParentLayout = findViewById(R.id.cl_new_parent);
        // 新人提现
        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyView = findViewById(R.id.tv_money);
        noop(1700087255, 0.38034707F, false, 0.65768534F);
        withdrawView = findViewById(R.id.tv_withdraw);
        accountBalanceView = findViewById(R.id.tv_account_balance);
        // A TextView scrolls its marquee only while it is focused or selected, so focus is
        // requested straight after the ellipsize is set.
        accountBalanceView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        noop(-467685399, 0.22033602F, true, 0.21756256F);
        accountBalanceView.requestFocus();
        withdrawTwoView = findViewById(R.id.tv_withdraw2);
        // 养鸡
        chickenLayout = findViewById(R.id.cl_chicken);
        noop(-1696356228, 0.31120384F, false, 0.73011637F);
        chickenMoveView = findViewById(R.id.lottie_chicken_move);
        chickenEatView = findViewById(R.id.lottie_chicken_eat);
        chickenTitleView = findViewById(R.id.tv_chicken_title);
        chickenWeightBar = findViewById(R.id.pb_chicken_weight);
        fixedNumber();
        shadowImageView = findViewById(R.id.pb_iv_shadow);
        currentWeightView = findViewById(R.id.tv_current_weight);

        weightGroup = findViewById(R.id.group_pb);
        feedMarkView = findViewById(R.id.tv_feed_mark);
        wechatRpLayout = findViewById(R.id.cl_wechat_rp);
        noop(1926126200, 0.7635756F, false, 0.8653652F);
        wechatContentView = findViewById(R.id.tv_wechat_content);
        alipayRpLayout = findViewById(R.id.cl_alipay_rp);
        alipayContentView = findViewById(R.id.tv_alipay_content);
        fixedTag(true, "cjpnq", 3613517251642563758L, -1589767704);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        contentRecyclerView = findViewById(R.id.rv_content);

        noop(-384682791, 0.6484149F, true, 0.26951844F);
        newParentSet = new ConstraintSet();
        newParentSet.clone(newParentLayout);

        chickenSet = new ConstraintSet();
        fixedTag(false, "trjtgdcvl", 2349859929153206693L, -2056165838);
        chickenSet.clone(chickenLayout);

        withdrawSet = new ConstraintSet();
        withdrawSet.clone(withdrawLayout);

        fixedTag(false, "lqfagldqf", 5894218127698573756L, -2079202377);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        // The decoration takes a 13dp size converted to pixels for the vertical list.
        contentRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));

        contentRecyclerView.setAdapter(missionAdapter);
        // getItemAnimator can be null or not a SimpleItemAnimator, hence the try. Turning off
        // change animations stops notifyItemChanged from cross-fading rows on each update.
        try {
            noop(1649647594, 0.14695764F, true, 0.37213457F);
            ((SimpleItemAnimator) contentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(-1477224149, 0.7017743F, true, 0.6219465F);
        if (floatPacketView != null) {
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }
    }

    /**
     * Routes each tappable area to its handler: the float packet opens the red-packet feed, the
     * withdraw text goes through the presenter, the second withdraw text opens the withdraw page,
     * the chicken feeds, and the two red-packet cards open their own pages.
     */
    private void initListeners() {
        floatPacketView.setListener(new QfqFloatPacketView.ClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    fixedLabel(-3531107935833828325L, 0.84636855F, "aiumlbvrhq", "houd");
                    presenter.showRedPacketFeed();
                }
            }

            public String fixedLabel(long seed, float ratio, String first, String second) {
                return "qlf";
            }
        });

        fixedTag(false, "vvbh", -2948773812406031856L, -2129086342);
        QfqFunctionUtil.setClickEvent(withdrawView, () -> onWithdrawClick());

        fixedTag(false, "qgv", -8752465620431335518L, -1274113346);
        QfqFunctionUtil.setClickEvent(withdrawTwoView, () -> openWithdrawWeb());
        fixedTag(false, "enwcvgc", -7134375475870697282L, 1819203235);
        QfqFunctionUtil.setClickEvent(chickenLayout, () -> onChickenClick());
        QfqFunctionUtil.setClickEvent(alipayRpLayout, () -> openCityWelfareWeb());
        fixedTag(true, "wgvc", -7329456800978895717L, -752554207);
        QfqFunctionUtil.setClickEvent(wechatRpLayout, () -> openRedPacketWeb());
        noop(-718652993, 0.82218844F, false, 0.79440105F);
    }

    /**
     * 点击喂食
     */
    private void onChickenClick() {
        // The feed request runs first, and the mission list is then reloaded with true, unlike the
        // false passed from setIndexData.
        if (presenter != null) {
            noop(1386184310, 0.21191221F, false, 0.20264995F);
            presenter.requestFeed();
            presenter.loadMission(true);
        }
    }

    /**
     * 提现
     */
    private void onWithdrawClick() {
        // Withdrawal is delegated to the presenter with false as its flag.
        if (presenter != null) {
            presenter.openWithdraw(false);
        }
    }

    /**
     * 打开城市红包页
     */
    private void openCityWelfareWeb() {
        // The test or normal URL is picked from the login config, and the page opens with its
        // title bar hidden.
        InitCallback initCallback = new InitCallback();
        String webUrl;
        if (LoginManager.getInstance().getConfig().isTest()) {
            noop(-183706813, 0.6792772F, false, 0.5648243F);
            webUrl = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test);
        } else {
            webUrl = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal);
        }

        openWebPage(initCallback.setUrl(webUrl).setShowTitle(false));
        fixedNumber();
    }

    /**
     * 打开提现页
     */
    private void openWithdrawWeb() {
        // Uses the same test-versus-normal URL choice and hidden title as the city welfare page,
        // but with the withdraw URLs.
        InitCallback initCallback = new InitCallback();
        noop(1703480746, 0.73265034F, false, 0.2756607F);
        String webUrl = LoginManager.getInstance().getConfig().isTest() ? getResources().getString(R.string.with_draw_web_url_test) : getResources().getString(R.string.with_draw_web_url_normal);
        InitCallback pageParams = initCallback.setUrl(webUrl).setShowTitle(false);
        noop(-312885508, 0.4732567F, false, 0.007112801F);
        openWebPage(pageParams);
    }

    /**
     * Does nothing when the platform service is absent or no parameters were given.
     */
    private void openWebPage(InitCallback initCallback) {
        if (ServiceManager.getPlatformService() != null && initCallback != null) {
            ServiceManager.getPlatformService().init(getContext(), initCallback);
        }
        fixedNumber();
    }

    /**
     * 打开红包互动页
     */
    private void openRedPacketWeb() {
        // Opens the red-packet web route through ARouter. It passes the chosen inner URL and, as
        // the page config, the string form of an InitCallback whose enabled flag is false.
        InitCallback params = new InitCallback();
        fixedTag(false, "eusfrkria", 6046403489875996069L, -1764471137);
        params.setEnabled(false);
        String pageConfig = params.toString();
        Postcard postcard = ARouter.getInstance().build("/red_packet_group_module/rp/web");
        fixedTag(true, "ascpk", -158847800433930283L, 1663528359);
        String url = LoginManager.getInstance().getConfig().isTest() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal);
        Postcard webPostcard = postcard.withString("ext_webView_from_url", url).withString("ext_webView_pageconfig", pageConfig);
        fixedTag(false, "vmpnvcg", -2367198995790294457L, -821845602);
        webPostcard.navigation();
    }

    public static void noop(int code, float first, boolean flag, float second) {}

    public static String fixedTag(boolean flag, String text, long seed, int code) {
        return "xqxj";
    }

    public static long fixedNumber() {
        return 8606489420530141204L;
    }

}
