/*
 * Loads a single feed ad through the ad SDK and shows it in a caller-supplied container. show()
 * checks the shared ad manager, creates the ad-native client once, and starts a fresh event
 * reporter. It then branches on the slot's render type: type 0 loads a self-rendered feed ad whose
 * views are inflated and filled here, and type 1 loads a template ad handled by
 * ExpressLoadListener and its helper classes. Both paths build their request through buildAdSlot.
 * Results reach the caller's AdListener as onAdShow, onAdClicked or onError, with reportEvent and
 * reportCode called alongside. The static accessors give those package classes the private express
 * ad and handler.
 */
package app.ads2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import loader.AdCallbacks2;
import ad.loader.SafeHandler;
import sdk.ad.core.R;
import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;
import codec.StringDecoder;
import app.util2.DisplayUtils;
import app.util2.ImageLoader;

/**
 * 信息流广告加载器（穿山甲）
 */
public class NativeAdLoader extends AdController implements AdCallbacks2 {
    /**
     * Image mode values from getImageMode. Modes 2 and 3 share the large-picture layout, 4 uses
     * the three-image layout and 5 the video layout; any other value adds no view.
     */
    private static final int IMAGE_MODE_SMALL_IMG = 2;
    private static final int IMAGE_MODE_GROUP_IMG = 4;
    private static final int IMAGE_MODE_LARGE_IMG = 3;
    private static final int IMAGE_MODE_VIDEO = 5;

    /**
     * Created on the first show and reused by every later request from this loader.
     */
    private TTAdNative adNative; // 穿山甲广告加载类
    /**
     * Set by ExpressLoadListener through setExpressAd and replaced on each successful template
     * load; it is the only ad released by destroy.
     */
    private TTNativeExpressAd expressAd; // 模板渲染信息流广告
    /**
     * Holds the most recent self-rendered ad, overwritten by each successful feed load.
     */
    private TTFeedAd feedAd; // 自渲染信息流广告
    /**
     * Handler on which ExpressInteractionListener posts the delayed show task.
     */
    private SafeHandler adHelper;

    public NativeAdLoader(AdRequest adSlot, AdSlotInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        adHelper = new SafeHandler();
    }

    /**
     * Static accessors let the listener classes in this package read and write the private fields
     * without keeping their own copies.
     */
    public static SafeHandler getAdHelper(NativeAdLoader loader) {
        return loader.adHelper;
    }

    /**
     * Returns the same ad it stores, so the call can be chained.
     */
    public static TTNativeExpressAd setExpressAd(NativeAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(NativeAdLoader loader) {
        return loader.expressAd;
    }

    @Override
    public void load(ViewGroup group, @NonNull AdListener listener, boolean isLandScape) {
        show(group, listener);
    }

    @Override
    public void show(final ViewGroup group, @NonNull final AdListener listener) {
        // Without an ad manager no request is sent, and the caller gets error 2000 at once.
        if (AdManager.getInstance().getAdManager() == null) {
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The client is bound to the activity that was current at the first show.
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // Each show replaces the inherited reportBuilder with one built for this slot and ad info.
        reportBuilder = EventReporter.create(adSlot, 0, getAdInfo());

        // Render types other than 0 and 1 send no request, and the listener is never called back.
        if (getAdInfo().getRenderType() == 0) {
            // 自渲染
            loadFeedAd(group, listener);
        } else if (getAdInfo().getRenderType() == 1) {
            // 模板渲染
            loadExpressAd(group, listener);
        }
    }

    /**
     * The parameter adSlot shadows the field of the same name; both callers pass the field.
     */
    private AdSlot buildAdSlot(AdRequest adSlot, String adId) {
        // Asks for exactly one ad, which is why both load paths read only the first element of the
        // result.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320) // px
                .setSupportDeepLink(true);
        // Template rendering needs the expected width in dp, converted from the slot's pixel
        // width, with 0 passed as the height.
        if (getAdInfo().getRenderType() == 1) {
            int widthDp = DisplayUtils.pxToDp(getActivity(), adSlot.getAdWidth());
            // 模板渲染要先设置期望的宽度，单位 dp
            builder.setExpressViewAcceptedSize(widthDp, 0);
        }
        return builder.build();
    }

    /**
     * 加载自渲染信息流广告
     */
    private void loadFeedAd(final ViewGroup group, final AdListener listener) {
        // The request is asynchronous, and the callbacks below run when the SDK answers.
        adNative.loadFeedAd(buildAdSlot(adSlot, getAdInfo().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String msg) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // Unlike the template path, the SDK's own code and message are passed straight to
                // the caller.
                listener.onError(i, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, and it replaces any earlier feed ad.
                feedAd = ads.get(0);
                // 按图片模式设置广告控件
                int mode = feedAd.getImageMode();
                View adView = null;
                switch (mode) {
                    case IMAGE_MODE_SMALL_IMG:
                    case IMAGE_MODE_LARGE_IMG:
                        // 大图模式
                        adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView tv_listitem_ad_title = adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tv_listitem_ad_desc = adView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView iv_listitem_image = adView.findViewById(R.id.iv_listitem_image);
                        ImageView adDefaultIcon = adView.findViewById(R.id.adDefaultIcon);
                        applyAspectRatio(iv_listitem_image);
                        // The view is added without clearing the group, so any existing children
                        // stay in front of it.
                        group.addView(adView);
                        tv_listitem_ad_title.setText(feedAd.getTitle());
                        tv_listitem_ad_desc.setText(feedAd.getDescription());
                        adDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image is loaded, and only when it is non-null and valid;
                        // otherwise the image view stays empty.
                        List<TTImage> imgList = feedAd.getImageList();
                        if (imgList != null && !imgList.isEmpty()) {
                            TTImage image = imgList.get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), iv_listitem_image, image.getImageUrl());
                            }
                        }
                        break;
                    case IMAGE_MODE_GROUP_IMG:
                        // 组图模式
                        adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        group.addView(adView);
                        TextView tv_ad_title = adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tv_ad_desc = adView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView iv_ad_image1 = adView.findViewById(R.id.iv_listitem_image1);
                        ImageView iv_ad_image2 = adView.findViewById(R.id.iv_listitem_image2);
                        ImageView iv_ad_image3 = adView.findViewById(R.id.iv_listitem_image3);
                        ImageView iv_ad_logo = adView.findViewById(R.id.adDefaultIcon);
                        LinearLayout iamge_layout = adView.findViewById(R.id.layout_image_group);
                        tv_ad_title.setText(feedAd.getTitle());
                        tv_ad_desc.setText(feedAd.getDescription());
                        iv_ad_logo.setImageBitmap(feedAd.getAdLogo());
                        // With fewer than three images, none of the three image views is loaded,
                        // though the title, text and logo still show.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            //组图
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageLoader.loadImage(getActivity(), iv_ad_image1, image1.getImageUrl());
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageLoader.loadImage(getActivity(), iv_ad_image2, image2.getImageUrl());
                            }
                            if (image3 != null && image3.isValid()) {
                                ImageLoader.loadImage(getActivity(), iv_ad_image3, image3.getImageUrl());
                            }
                        }
                        // The ratio is applied to the whole image row rather than to each image.
                        applyAspectRatio(iamge_layout);
                        break;
                    case IMAGE_MODE_VIDEO:
                        // 视频大图模式
                        adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView tv_video_title = adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tv_video_desc = adView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView iv_listitem_logo = adView.findViewById(R.id.adDefaultIcon);
                        FrameLayout iv_listitem_video = adView.findViewById(R.id.iv_listitem_video);
                        applyAspectRatio(iv_listitem_video);
                        group.addView(adView);
                        tv_video_title.setText(feedAd.getTitle());
                        tv_video_desc.setText(feedAd.getDescription());
                        iv_listitem_logo.setImageBitmap(feedAd.getAdLogo());
                        // The video callbacks only report events; none of them reaches the
                        // caller's listener, and progress updates are ignored.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ttFeedAd) {
                                //视频加载完成的回调
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoError(int errCode, int extraCode) {
                                //视频错误时的回调
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                //视频开始播放时的回调
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                //视频暂停播放时的回调
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                //视频继续播放时的回调
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onProgressUpdate(long total, long current) {
                                // 播放进度
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                //视频播放完成后的回调
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }
                        });
                        // The SDK's video view is attached only when it has no parent yet, so a
                        // view already placed elsewhere is left where it is.
                        View videoView = feedAd.getAdView();
                        if (videoView != null) {
                            if (videoView.getParent() == null) {
                                iv_listitem_video.removeAllViews();
                                iv_listitem_video.addView(videoView);
                            }
                        }
                        break;
                }
                // An unknown image mode leaves adView null: nothing is added, nothing is
                // registered, and the caller gets neither a show nor an error.
                if (adView != null) {
                    // 绑定广告的展示与点击事件
                    registerInteraction(adView, feedAd, listener);
                }
            }
        });
    }

    private void loadExpressAd(final ViewGroup group, final AdListener listener) {
        // Everything after the request, including rendering and showing, is done by
        // ExpressLoadListener and the classes it creates.
        adNative.loadNativeExpressAd(buildAdSlot(adSlot, getAdInfo().getAdId()), new ExpressLoadListener(this, listener, group));
    }

    /**
     * clickView must be a ViewGroup because of the cast; every inflated root above is one. The
     * same one-view list serves as both the click views and the creative views.
     */
    private void registerInteraction(View clickView, TTNativeAd ad, final AdListener listener) {
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(clickView);
        ad.registerViewForInteraction((ViewGroup) clickView, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click that comes with a null ad is neither reported nor forwarded.
                if (ad != null) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported and are not forwarded to the caller.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The show is reported, the caller is notified, and then reportCode is sent with
                // the channel and 0, in the same order as the template path.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                reportCode(getAdInfo().getChannel(), 0);
            }
        });

        // Download-type ads (interaction type 4) are given the activity that starts the app
        // download.
        if (ad.getInteractionType() == 4) {
            // 下载类广告
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Sets the view's width to the slot's pixel width and its height to width / 1.78, close to
     * 16:9. For example, 720 px gives (int) 404.49 = 404 px. The view must already have layout
     * params, which children of an inflated layout do.
     */
    private void applyAspectRatio(View view) {
        // 16:9 的比例
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adSlot.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78d);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void destroy() {
        // Only the template ad is released; the feed ad and the handler are left as they are.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
