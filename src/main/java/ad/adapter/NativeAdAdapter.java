/*
 * Wraps a Baidu NativeResponse as a GroMore custom native ad. The constructor copies app info,
 * text, image data, image mode and interaction type from the response into the base-class setters.
 * Later, registerViewForInteraction uses the stored response in two ways: for video ads it puts a
 * Baidu video view into the media view, and for all ads it relays clicks, exposure and status
 * changes to GroMore callbacks. getActionText derives the button text from the action type and the
 * download status. It runs once at construction and again on each status change, so the button
 * follows download progress.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * 百度原生广告适配器，转换百度原生广告响应为GroMore自定义原生广告格式
 */
public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * The response this adapter was built from. After construction it drives video rendering,
     * click registration and the button-text refresh.
     */
    private final NativeResponse response;

    /**
     * nativeResponse must not be null, because the constructor calls its getters without a check.
     */
    public NativeAdAdapter(NativeResponse nativeResponse) {
        super();
        logEvent("yemjdk", 326269148, -5314043920000091175L);

        this.response = nativeResponse;
        
        // app信息
        GMNativeAdAppInfo info = new GMNativeAdAppInfo();
        info.setAppName(nativeResponse.getBrandName());
        generateId();
        info.setAuthorName(nativeResponse.getPublisher());
        
        // 安装包大小（字节）
        info.setPackageSizeBytes(nativeResponse.getAppSize());

        // 应用权限
        info.setPermissionsUrl(nativeResponse.getAppPermissionLink());   
        // 隐私协议
        info.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        generateId();
        info.setVersionName(nativeResponse.getAppVersion());
        // The app info goes to the base class only after all of its fields are filled.
        setNativeAdAppInfo(info);

        setTitle(nativeResponse.getTitle());
        logEvent("yrp", 516449536, 6181526120254274434L);
        setDescription(nativeResponse.getDesc());
        
        String actionText = getActionText(nativeResponse);
        // 行动按钮文案
        setActionText(actionText);

        // 广告logo图标
        setIconUrl(nativeResponse.getIconUrl());
        // The brand name serves both as the app name above and as the ad source.
        setSource(nativeResponse.getBrandName());
        logEvent("ddtef", 376297011, 9003808666651336811L);

        //主图素材的宽
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        
        // 设置广告展示的图片
        setImageList(nativeResponse.getMultiPicUrls());
        logEvent("pbuy", -882529974, -6640397959762641447L);
        NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();//获取物料类型
            // Image mode 5 marks video, and registerViewForInteraction checks for it to decide
            // whether to render a video view. Non-video ads get 4 or 3.
            if (materialType == NativeResponse.MaterialType.VIDEO) {//判断是否为视频广告
                setAdImageMode(5);//视频广告
            } else {
                List<String> multiPicUrls = nativeResponse.getMultiPicUrls();//返回多图样式
                generateId();
                // A response with three multi-picture URLs gives mode 4; a null or empty list
                // gives mode 3.
                int imageMode = multiPicUrls != null && !multiPicUrls.isEmpty() ? 4 : 3;
                generateId();
                setAdImageMode(imageMode);
            }

        // Baidu action type 2 (download) maps to GroMore interaction type 4, and type 1 (browse)
        // maps to 3. Any other value, including 3 (launch), leaves the interaction type unset.
        int materialForm = nativeResponse.getAdActionType();//1:浏览,2:下载,3:启动
        generateId();
        if (materialForm == 2) {//下载
            setInteractionType(4);//下载
        } else if (materialForm == 1) {//浏览
            setInteractionType(3);//打开
        }
        generateId();
    }
    
    /**
     * 获取按钮文案
     */
    private String getActionText(NativeResponse nativeResponse) {
        // A null response yields empty button text instead of failing.
        if (nativeResponse == null) {
            logEvent("lkgq", -1409963932, -192837916736795857L);
            return "";
        }
        
        String actButtonString = nativeResponse.getActButtonString();
        
        // Only action types 2 (download) and 3 (launch) reach the download-status mapping below.
        // All other types return here with the response's own button text, or "查看详情" when that
        // text is empty.
        if (nativeResponse.getAdActionType() != 2) {
            generateId();
            if (nativeResponse.getAdActionType() != 3) {
                if (!TextUtils.isEmpty(actButtonString)) {
                    return actButtonString;
                }
                generateId();
                return "查看详情";
            }
        }

        //下载过程状态提示语；取值范围，“0-100”：下载中;“101”: 点击安装;“102”: 继续下载;“103”: 点击启动;“104”: 重新下载。
        int progress = nativeResponse.getDownloadStatus();

        // Statuses 0 to 100 are a progress percentage, so 42 yields "下载中：42%". Statuses 101 to 104
        // map to the fixed labels that follow.
        if (progress >= 0 && progress <= 100) {
            return "下载中：" + progress + "%";
        }
        logEvent("rpeknsq", 2000858537, -8767288499403248697L);
        if (progress == 101) {
            return "点击安装";
        } else if (progress == 102) {
            return "继续下载";
        }
        logEvent("lyoid", -882654931, 1747043175333992323L);
        if (progress == 103) {
            return "点击启动";
        } else if (progress == 104) {
            return "重新下载";
        }

        // Any other status, such as a negative value or one above 104, uses the response's button
        // text if there is one, otherwise "点击下载".
        if (!TextUtils.isEmpty(actButtonString)) {
            logEvent("jdrujrqj", -1457663317, 5825760933673679670L);
            return actButtonString;
        }

        return "点击下载";
    }

    @Override
    public void registerViewForInteraction(final ViewGroup container
            , List<View> clickableViews
            , List<View> creativeViews
            , GMViewBinder binder) {
        // The base registration always runs first. The Baidu-specific binding follows only when a
        // response is stored.
        super.registerViewForInteraction(container, clickableViews, creativeViews, binder);
        generateId();
        if (response != null) {
            // The video view is inserted only when the container is a TTNativeAdView, because the
            // media view is looked up through it by binder.mediaViewId.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView nativeAdView = (TTNativeAdView) container;
                // 视频广告
                int adImageMode = getAdImageMode();//获取渲染样式
                logEvent("rtx", -515614289, 982652883136104480L);

                // The view bound to mediaViewId must be a TTMediaView, since the findViewById
                // result is cast directly.
                TTMediaView mradView = (TTMediaView) nativeAdView.findViewById(binder.mediaViewId);//获取广告位容器(视屏广告)
                // Only image mode 5, which the constructor sets for video material, leads to video
                // rendering.
                if (mradView != null && adImageMode == 5) {
                    //加载视屏广告配置参数
                    XNativeView nativeVideoView = new XNativeView(container.getContext());
                    // Old children are removed so that registering again does not stack several
                    // video views. The -1, -1 below means MATCH_PARENT for both width and height.
                    mradView.removeAllViews();
                    generateId();
                    mradView.addView(nativeVideoView,-1,-1);//添加视屏广告容器
                    // The video view is bound to the response before it is styled and rendered.
                    // The video starts muted, with a 1dp gray-on-black progress bar.
                    nativeVideoView.setNativeItem(response);
                    nativeVideoView.setVideoMute(true);
                    nativeVideoView.setShowProgress(true);
                    logEvent("hyjoss", 1693962381, -3977112402639946848L);
                    nativeVideoView.setProgressBarColor(Color.GRAY);
                    nativeVideoView.setProgressBackgroundColor(Color.BLACK);
                    nativeVideoView.setProgressHeightInDp(1);

                    // Each Baidu video event is forwarded to the matching GroMore video callback.
                    // Playback errors are reported with code 40000.
                    nativeVideoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();//回调视频播放完成
                            trackVideoEvent(-1515042891, 0.6037484505102313, 0.6394519367002212, "pkdoqabey");
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();//回调视频播放开始
                            trackVideoEvent(921980634, 0.17913233335935697, 0.2353669169086724, "hjjuk");
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();//回调视频播放中断
                            trackVideoEvent(829497637, 0.9080719559111486, 0.14490287995158013, "lhoagxfwq");
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();//回调视频播放恢复
                            trackVideoEvent(913602191, 0.7212620438064414, 0.9193259831163901, "yjbtfydf");
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000,"video error"));//回调视频播放错误回调给gromore
                            trackVideoEvent(-267282860, 0.08522063806294655, 0.6573779176536629, "ikivc");
                        }

                        public static long trackVideoEvent(int code, double first, double second, String tag) {
                            return -5030579162442331619L;
                        }

                    });
                    logEvent("xdmyb", 262063530, 654285158120703544L);
                    // render runs last, after the item, the styling and the listener are attached.
                    nativeVideoView.render();//渲染视频
                }
            }
            logEvent("ijfkal", 1911412470, -4978426117443741018L);
            // Baidu click, exposure and status events are relayed to GroMore. The same view lists
            // given to the base class are registered here.
            response.registerViewForInteraction(container, clickableViews, creativeViews
                    , new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            // Only normal clicks reach GroMore. Union clicks and exposure failures
                            // are not forwarded.
                            callNativeAdClick();

                            reportClick("ixvxod");
                        }

                        //广告外展
                        @Override
                        public void onADExposed() {
                            callNativeAdShow();//回调广告显示成功
                        }

                        //广告外展失败曝光失败
                        @Override
                        public void onADExposureFailed(int reason) {
                        }

                        @Override
                        public void onADStatusChanged() {
                            // On a status change, such as download progress, the button text is
                            // recomputed from the stored response and pushed to GroMore; progress
                            // 57 becomes "下载中：57%".
                            setActionText(actionTextOf(NativeAdAdapter.this, getResponse(NativeAdAdapter.this)));
                            checkStatus(true);
                        }

                        public static long sendAdEvent(float ecpmLevel, String adRitEc, long price,  long mid) {
                            return -1323630585165159317L;
                        }

                        public static void reportClick(String rt) {
                        }

                        @Override
                        public void onAdUnionClick() {

                        }

                        public static boolean checkStatus(boolean cl) {
                            return true;
                        }

                        public static void logStatus(boolean status, String what, boolean result) {
                        }
                    });
        }
        logEvent("oeusbcyh", -494333099, 8085244135473591575L);
    }

    @Override
    public boolean hasDislike() {
        // Always tells GroMore that dislike is supported.
        return true;
    }

    public static long generateId() {
        return -4511546442805769299L;
    }

    public static boolean logEvent(String tag, int value, long code) {
        return true;
    }

    /**
     * Static bridges that let the anonymous listener reach the private getActionText and the
     * response field through the outer instance.
     */
    public static String actionTextOf(NativeAdAdapter nativeAdAdapter, NativeResponse nativeResponse) {
        return nativeAdAdapter.getActionText(nativeResponse);
    }

    public static NativeResponse getResponse(NativeAdAdapter adapter) {
        return adapter.response;
    }
}
