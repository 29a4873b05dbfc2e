/*
 * A FrameLayout that loads one pop-up ad into a sized container and holds back its close button
 * behind a countdown. The four-argument constructor runs its steps in a fixed order. First, loadAd
 * computes adWidth and orientation, builds the AdRequest and looks up adInfo. Next, initViews
 * inflates the layout. Finally, initAdLayout creates a channel loader, shows the ad and applies
 * adWidth. If there is no ad code, no ad info or no loader, the view posts a task that removes it
 * from its parent. The ad callbacks set adShown and adClicked and restart the countdown, and the
 * close listener reads these flags with closed and adChannel.
 */
package ads.reward.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.ads.R;
import ad.config.AdSlotInfo;
import ad.config.AdRequest;

import app.util2.AdSlotUtils;
import app.util2.DisplayUtils;
import app.util2.DeviceUtils;
import ad.loader.AdLoader;

import codec.StringDecoder;

import loader.AdCallbacks2;

/**
 * 弹窗广告容器：持有广告实例，处理关闭按钮倒计时
 */
public class PopAdView extends FrameLayout {
    /**
     * 广告容器
     */
    private RelativeLayout adContainer;
    /**
     * 根布局
     */
    private RelativeLayout rootLayout;
    /**
     * 倒计时剩余时间
     */
    private TextView countText;
    /**
     * 广告关闭按钮
     */
    private ImageView closeImage;
    /**
     * 广告关闭按钮布局
     */
    private RelativeLayout closeLayout;
    /**
     * Set only by the four-argument constructor. renderAd casts it to Activity, so it must be an
     * Activity.
     */
    private Context context;
    /**
     * 广告位ID
     */
    private String adCode;
    /**
     * 广告详情
     */
    private AdSlotInfo adInfo;
    /**
     * 广告类型
     */
    private int adChannel;
    /**
     * Built in loadAd and passed to AdLoader in renderAd. It stays null when the ad code is empty.
     */
    private AdRequest adRequest;
    /**
     * 广告实例持有者
     */
    private AdCallbacks2 adHolder;
    /**
     * 广告内容容器宽度
     */
    private int adWidth;

    /**
     * Static setter that returns the value it stores. onAdShow calls it, and removeIfNotShown
     * reads the flag.
     */
    public static boolean setAdShown(PopAdView popAd, boolean adShown) {
        popAd.adShown = adShown;
        return adShown;
    }

    /**
     * 广告视频播放方向
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    /**
     * 是否已展示广告
     */
    private boolean adShown = false;
    /**
     * 广告是否被点击
     */
    private boolean adClicked = false;
    /**
     * 用户是否已点击过关闭按钮
     */
    private boolean closed;
    /**
     * 是否以全屏形式展示广告
     */
    private boolean fullscreen;
    /**
     * 倒计时
     */
    private CountDownTimer countdownTimer;

    /**
     * 构造方法
     **/
    public PopAdView(Context context, AttributeSet attributeSet) {
        // This constructor leaves context, views and the ad unset; only the four-argument
        // constructor builds the pop-up.
        super(context, attributeSet);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param adCode      广告位ID
     * @param fullscreen  是否以全屏形式展示广告
     * @param attributeSet
     */
    public PopAdView(Context context, AttributeSet attributeSet, String adCode, boolean fullscreen) {
        // loadAd must run before initViews, because applyFullscreenTheme inside initViews reads
        // the fullscreen field that loadAd sets.
        super(context, attributeSet);
        this.context = context;
        //读取屏幕方向
        isPortrait();
        //加载广告
        loadAd(adCode, fullscreen);
        //初始化视图
        initViews();
        //初始化广告视图
        initAdLayout();
    }

    /**
     * 初始化广告视图
     */
    private void initViews() {
        // Passing this as the root attaches the inflated layout directly as children of this view.
        View v = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad,this);
        rootLayout = v.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = v.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = v.findViewById(R.id.qfq_pop_ad_close_rl);
        //倒计时时不允许点击
        closeLayout.setEnabled(false);
        closeImage = v.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = v.findViewById(R.id.qfq_pop_ad_count_tv);
        // Decision per click: channel 0 removes the view at once, and so does a click after the ad
        // was clicked. Otherwise the first click sets closed and removes the view only if no ad
        // was shown, and any later click removes it. Example: the ad is shown, not clicked, and
        // the channel is nonzero; the first click leaves the view in place and the second removes
        // it.
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //广告类型为0时直接关闭
                if (getAdChannel(PopAdView.this)== 0){
                    //用户点击关闭按钮关闭广告
                    ((ViewGroup)getParent()).removeView(PopAdView.this);
                    return;
                }
                if (adClicked) {
                    ((ViewGroup)getParent()).removeView(PopAdView.this);
                    return;
                }
                if (!closed){
                    //首次点击关闭：设置标记，未展示广告时移除自身
                    closed = true;
                    dismissIfNotShown(PopAdView.this);
                }else {
                    ((ViewGroup)getParent()).removeView(PopAdView.this);
                }

            }
        });
        //更新背景色
        applyFullscreenTheme(fullscreen);
    }

    /**
     * 更新背景色
     *
     * @param fullscreen
     */
    private void applyFullscreenTheme(boolean fullscreen) {
        // Only fullscreen mode changes the background color, the context theme and the close
        // button background. Otherwise the inflated layout's defaults stay.
        if (fullscreen) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 读取屏幕方向
     *
     * @return true:竖屏 false横屏
     */
    private boolean isPortrait() {
        // Only ORIENTATION_PORTRAIT counts as portrait; landscape and undefined both return false.
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 初始化广告视图
     */
    private void initAdLayout() {
        //广告视图
        renderAd(adContainer);
        //更新广告容器布局
        applyAdWidth();
    }

    /**
     * 更新广告容器的宽度
     */
    private void applyAdWidth() {
        // adWidth comes from updateAdWidth in loadAd. It stays 0 when loadAd returned early for an
        // empty ad code.
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 开启关闭按钮倒计时,展示关闭按钮
     */
    private void startCountdown() {
        // INVISIBLE, unlike GONE, keeps the close area's space, so the layout doesn't shift when
        // onFinish reveals it.
        closeLayout.setVisibility(View.INVISIBLE);
        CountDownTimer countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    /**
     * 移除自身，如果没有展示的话
     */
    private void removeIfNotShown() {
        // The view is removed only before any ad has shown. After onAdShow, the first close click
        // leaves it in place.
        if (!adShown) {
            ((ViewGroup)getParent()).removeView(this);
        } else{
            try {
                int[] point = new int[2];
                adContainer.getLocationOnScreen(point);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 创建广告关闭按钮倒计时
     *
     * @param delaySeconds 倒计时秒数
     */
    private CountDownTimer createCountdown(int delaySeconds) {
        closeLayout.setEnabled(false);//计时期间，不可点击关闭按钮
        // For 3 seconds this gives (3 + 1) * 1000 = 4000 ms with 1000 ms ticks; zero or negative
        // input also yields 4000. Ticks near 4000, 3000 and 2000 ms show 3, 2 and 1, and a tick
        // below 1000 ms shows the close image.
        long count = delaySeconds > 0 ? (delaySeconds + 1) * 1000 : 4000;
        // Storing the timer in the field lets resetCountdown cancel the latest one before it
        // starts another.
        countdownTimer = new CountDownTimer(count, 1000) {
            //每次隔一秒之后调用
            @Override
            public void onTick(long l) {
                // The cast binds to l before the division. Both values fit in an int at these
                // durations, so the result is whole seconds, e.g. 2999 gives 2.
                int wtime = (int) l / 1000;
                if (wtime > 0) {
                    countText.setText(wtime + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    //开启手动关闭按钮点击功能
                    closeLayout.setEnabled(true);
                }
            }

            //倒计时结束时的回调
            @Override
            public void onFinish() {
                // onTick never changes closeLayout visibility, so after startCountdown only
                // onFinish makes the INVISIBLE close area VISIBLE again.
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countdownTimer;
    }

    /**
     * 计算广告容器的宽度
     */
    private void updateAdWidth() {
        // For example, a 1080 px wide portrait screen where 76dp is 228 px gives 852 px. A 2340 px
        // landscape screen where 47dp is 141 px gives 1170 - 141 = 1029 px.
        if (isPortrait()) {
            //竖屏
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            //横屏
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 查询广告位信息
     *
     * @param adCode
     * @param fullscreen
     */
    private void loadAd(String adCode, boolean fullscreen) {
        this.adCode = adCode;
        this.fullscreen = fullscreen;
        // post runs the removal later on the UI thread. The getParent check skips it if the view
        // has not been attached to a parent by then.
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            post(() -> { if (getParent() != null) ((ViewGroup)getParent()).removeView(this); });
            return;
        }
        //更新广告容器的宽度
        updateAdWidth();
        //构建请求
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation);
        adRequest = builder.build();
        adInfo = AdSlotUtils.loadAdWithFallback(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            //无广告，加入父布局后移除自身
            post(() -> { if (getParent() != null) ((ViewGroup)getParent()).removeView(this); });
        } else {
            // When the channel is empty, adChannel keeps its default 0, so any close click removes
            // the view immediately.
            if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
                adChannel = AdSlotUtils.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        }
    }

    /**
     * 展示广告
     *
     * @param layout
     */
    public void renderAd(RelativeLayout layout) {
        // The cast requires an Activity context. When the loader is null, the ad is never shown
        // and the posted task removes the view.
        adHolder = AdLoader.createChannelLoader(adRequest, adInfo, (Activity) context);
        //无法创建广告实例，加入父布局后移除弹窗
        if (adHolder == null) {
            post(() -> { if (getParent() != null) ((ViewGroup)getParent()).removeView(this); });
            return;
        }
        //展示广告
        adHolder.show(layout, new AdCallbacks2.AdListener() {
            @Override
            public void onAdShow() {
                // Restarting the countdown when the ad actually appears makes the user wait the
                // full delay measured from display, not from construction.
                setAdShown(PopAdView.this, true);
                //重置倒计时
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                //用户点击广告
                setAdClicked(PopAdView.this, true);
            }

            @Override
            public void onError(int i, String err) {
                //展示异常，直接展示关闭按钮
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        //开启关闭按钮倒计时
        startCountdown();
    }

    /**
     * Static accessors that read and write private state of the given instance. Each setter
     * returns the value it stored.
     */
    public static boolean setClosed(PopAdView popAd, boolean closed) {
        popAd.closed = closed;
        return closed;
    }

    public static boolean setAdClicked(PopAdView popAd, boolean adClicked) {
        popAd.adClicked = adClicked;
        return adClicked;
    }

    public static ImageView getCloseImage(PopAdView popAd) {
        return popAd.closeImage;
    }

    public static TextView getCountText(PopAdView popAd) {
        return popAd.countText;
    }

    /**
     * The close click listener reads this value; 0 means the view closes without further checks.
     */
    public static int getAdChannel(PopAdView popAd) {
        return popAd.adChannel;
    }

    public static boolean isClosed(PopAdView popAd) {
        return popAd.closed;
    }

    public static RelativeLayout getCloseLayout(PopAdView popAd) {
        return popAd.closeLayout;
    }

    public static boolean isAdClicked(PopAdView popAd) {
        return popAd.adClicked;
    }

    /**
     * The close listener calls this on the first close click when the ad has not been clicked.
     */
    public static void dismissIfNotShown(PopAdView popAd) {
        popAd.removeIfNotShown();
    }

    /**
     * Both arguments are ignored, and the method returns true on every call.
     */
    public static boolean track(double anchor, float i2) {
        return true;
    }

    /**
     * Cancelling first stops an older timer from also writing to the countdown text. The null
     * check covers calls made before initViews has found the views. Unlike startCountdown, the
     * close area stays visible while the new countdown runs.
     */
    public void resetCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            CountDownTimer countDownTimer = createCountdown(3);
            countDownTimer.start();
        }
    }
}
