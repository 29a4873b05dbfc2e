/*
 * Binds a non-express native ad from the mediation SDK into a host container. bindNativeAd picks a
 * layout by the ad's image mode, and inflateAdView finds or inflates the tagged ad view and wraps
 * it in a TTNativeAdView. One of three type binders then collects child views by string tag into a
 * view holder and builds a GMViewBinder from their ids. Each binder calls bindData, which wires
 * the dislike button, registers the creative and click views with the ad, and fills the text, icon
 * and call-to-action. All lookups use tag strings from the SdkApplication resources, so layouts
 * and tag resources must agree, and a view carrying the shared "all" tag takes precedence over the
 * per-type layouts.
 */
package app.ads5;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.sdk.core.R;
import app.sdk.core.SdkApplication;

import java.util.ArrayList;
import java.util.List;

import app.ads4.ScreenUtils2;
import app.image.ImageLoadHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Stateless helper with static methods only; every call reads the ad and the view tree afresh, so
 * the same root can be rebound to a different ad.
 */
public class NativeAdBinder {

    /**
     * Views found by tag inside one ad view; any field is null when the layout has no view with
     * that tag, and the binders skip null fields when building the GMViewBinder.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public ImageView iconImage;
        public TextView descriptionText;
        public GMViewBinder binder;
        public View callToActionView;
        public ViewGroup logoLayout;
        public View dislikeView;
    }

    /**
     * Holder for small, large and vertical picture ads, whose single main image is registered as a
     * creative view.
     */
    public static class PicViewHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    /**
     * Holder for three-image group ads; the first image also serves as the binder's main image.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1, groupImage2, groupImage3;
    }

    /**
     * Holder for video ads; videoLayout is bound to the SDK as the media view container.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout videoLayout;
    }

    /**
     * layoutId is passed unchanged to every GMViewBinder.Builder, while the view lookups depend
     * only on tags under root.
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup root, GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Express ads and a null ad or root are ignored, and so is any image mode outside 2, 3, 4,
        // 5, 15 and 16, since the switch has no default branch.
        if (gmNativeAd == null || gmNativeAd.isExpressAd() || root == null) {
            return;
        }

        String Info = "bindingNativeAd: " + gmNativeAd.getAdImageMode();
        // image mode: 2 small, 3 large, 4 group, 5/15 video, 16 vertical
        switch (gmNativeAd.getAdImageMode()) {
            case 2:
                // inflateAdView may return the shared "all" tag instead of the small tag, and the
                // binder must search with whichever tag it returns.
                int smallTagId = inflateAdView(activity, root, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, layoutId, root, smallTagId, gmNativeAd, feedCallback);
                break;
            case 3:
                int largeTagId = inflateAdView(activity, root, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, layoutId, root, largeTagId, gmNativeAd, feedCallback);
                break;
            case 5:
            case 15:
                int videoTagId = inflateAdView(activity, root, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, root, videoTagId, gmNativeAd, feedCallback);
                break;
            case 4:
                int groupTagId = inflateAdView(activity, root, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, root, groupTagId, gmNativeAd, feedCallback);
                break;
            case 16:
                int verticalTagId = inflateAdView(activity, root, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, layoutId, root, verticalTagId, gmNativeAd, feedCallback);
                break;
        }
    }

    /**
     * Returns the tag resource under which the ad container can now be found: tagTypeAll if an
     * "all" view exists, otherwise viewTagResId.
     */
    private static int inflateAdView(Activity activity, ViewGroup root, int viewTagResId, int adLayout) {

        int tagTypeAll = R.string.qfq_tag_gm_native_type_all;

        // The shared "all" view is checked first, so a host layout that provides it is reused for
        // every image mode.
        View adView = root.findViewWithTag(SdkApplication.instance.getResources().getString(tagTypeAll));
        if (adView != null) {
            viewTagResId = tagTypeAll;
        } else {
            adView = root.findViewWithTag(SdkApplication.instance.getResources().getString(viewTagResId));
        }

        // With no tagged view present, anything root holds is cleared and the per-type layout is
        // inflated into it; the binders then look it up by viewTagResId, so the layout needs a
        // view carrying that tag.
        if (adView == null) {
            root.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(SdkApplication.instance);
            // Passing root with attachToRoot false gives the inflated view layout params matching
            // root's type without adding it twice.
            View contentView = inflater.inflate(adLayout, root, false);
            root.addView(contentView);
        } else {
            // A view that is already a TTNativeAdView was wrapped by an earlier call and is left
            // as is, so repeated binds do not nest wrappers.
            if (!(adView instanceof TTNativeAdView)) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                parent.removeView(adView);
                adView.setVisibility(View.VISIBLE);
                // The tag moves from the inner view to the wrapper, so only the wrapper matches
                // the lookup and bindData registers the wrapper as the ad container.
                adView.setTag(null);
                FrameLayout embed = new TTNativeAdView(activity);
                embed.addView(adView);
                embed.setTag(SdkApplication.instance.getResources().getString(viewTagResId));
                // The wrapper is appended as the last child of the old parent, not put back at the
                // removed view's index.
                parent.addView(embed);
            }
        }
        return viewTagResId;
    }

    /**
     * Reached for image modes 2, 3 and 16; root is the container passed to bindNativeAd, and the
     * ad view is found again inside it by tagResId.
     */
    private static void bindPicAd(Activity activity, int layoutId, @NonNull View root, int tagResId, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        PicViewHolder viewHolder = new PicViewHolder();

        View adView = root.findViewWithTag(SdkApplication.instance.getResources().getString(tagResId));
        viewHolder.titleText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));


        // In the shared "all" layout, the group and video sections are hidden so that only the
        // picture section shows; per-type layouts may lack these tags, hence the null checks.
        View groupView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }


        // Each optional view adds its id only if found, so a layout missing a tag just leaves that
        // slot unbound.
        GMViewBinder.Builder binderBuilder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleText != null) {
            binderBuilder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            binderBuilder.sourceId(viewHolder.sourceText.getId());
        }

        if (viewHolder.descriptionText != null) {
            binderBuilder.descriptionTextId(viewHolder.descriptionText.getId());
        }
        if (viewHolder.mainImage != null) {
            viewHolder.mainImage.setVisibility(View.VISIBLE);
            binderBuilder.mainImageId(viewHolder.mainImage.getId());
        }

        if (viewHolder.callToActionView != null) {
            binderBuilder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconImage != null) {
            binderBuilder.iconImageId(viewHolder.iconImage.getId());
        }

        // Old logo views are removed and the layout is raised above its siblings before the SDK is
        // told to use it as the logo slot.
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            binderBuilder.logoLayoutId(viewHolder.logoLayout.getId());
        }


        // The binder is kept on the holder as well as passed to bindData.
        GMViewBinder viewBinder = binderBuilder.build();
        viewHolder.binder = viewBinder;

        //bind Data
        bindData(activity, root, tagResId, viewHolder, gmNativeAd, viewBinder, feedCallback);

        //bind Image
        if (gmNativeAd.getImageUrl() != null) {
            // The main image is loaded after registration; a null image URL leaves mainImage as
            // the layout left it.
            ImageLoadHelper.loadImage(activity, gmNativeAd.getImageUrl(), viewHolder.mainImage);
        }
    }

    /**
     * Reached for image mode 4; shows three images from the ad's image list.
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View root, int tagResId, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupViewHolder viewHolder = new GroupViewHolder();
        View adView = root.findViewWithTag(SdkApplication.instance.getResources().getString(tagResId));
        // Only the shared "all" layout needs the group section shown again, since a previous
        // picture or video bind on the same root may have hidden it.
        if (R.string.qfq_tag_gm_native_type_all == tagResId) {
            adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content)).setVisibility(View.VISIBLE);
        }
        viewHolder.titleText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.groupImage1 = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3 = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        viewHolder.dislikeView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));


        View picView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (picView != null) {
            picView.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        GMViewBinder.Builder binderBuilder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleText != null) {
            binderBuilder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            binderBuilder.sourceId(viewHolder.sourceText.getId());
        }

        if (viewHolder.descriptionText != null) {
            binderBuilder.descriptionTextId(viewHolder.descriptionText.getId());
        }
        // groupImage1 is bound both as the main image and as the first group image.
        if (viewHolder.groupImage1 != null) {
            binderBuilder.mainImageId(viewHolder.groupImage1.getId());
        }

        if (viewHolder.callToActionView != null) {
            binderBuilder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconImage != null) {
            binderBuilder.iconImageId(viewHolder.iconImage.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            binderBuilder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        if (viewHolder.groupImage1 != null) {
            binderBuilder.groupImage1Id(viewHolder.groupImage1.getId());
        }
        if (viewHolder.groupImage2 != null) {
            binderBuilder.groupImage2Id(viewHolder.groupImage2.getId());
        }
        if (viewHolder.groupImage3 != null) {
            binderBuilder.groupImage3Id(viewHolder.groupImage3.getId());
        }

        GMViewBinder viewBinder = viewHolder.binder = binderBuilder.build();

        bindData(activity, root, tagResId, viewHolder, gmNativeAd, viewBinder, feedCallback);

        // Images load only when the list holds at least three URLs, and only the first three are
        // used; a list of two loads none, and each null URL among the three is skipped.
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {

            String imageUrl1 = gmNativeAd.getImageList().get(0);
            String imageUrl2 = gmNativeAd.getImageList().get(1);
            String imageUrl3 = gmNativeAd.getImageList().get(2);
            if (imageUrl1 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl1, viewHolder.groupImage1);
            }
            if (imageUrl2 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl2, viewHolder.groupImage2);
            }
            if (imageUrl3 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl3, viewHolder.groupImage3);
            }
        }
    }

    /**
     * Reached for image modes 5 and 15; unlike the picture and group binders it loads no images
     * itself.
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View root, int tagResId, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoViewHolder viewHolder = new VideoViewHolder();

        View adView = root.findViewWithTag(SdkApplication.instance.getResources().getString(tagResId));
        // The picture and group sections of a shared layout are hidden so that only the video area
        // shows.
        View picView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (picView != null) {
            picView.setVisibility(View.GONE);
        }
        View groupView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        // When the shared "all" layout has no video view yet, one is inflated into the main
        // content section; per-type video layouts are expected to carry their own.
        if (R.string.qfq_tag_gm_native_type_all == tagResId && adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup contentLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            //Create a view holding the ad video
            LayoutInflater inflater = LayoutInflater.from(SdkApplication.instance);
            TTMediaView videoView = (TTMediaView) inflater.inflate(R.layout.qfq_ad_tt_video, contentLayout, false);
            // The video height is half of the screen width minus 76 dp: a 1080-pixel-wide screen
            // where dpToPx gives 228 yields (1080 - 228) / 2 = 426 pixels.
            int imageWidth = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F)) / 2;
            int imageHeight = imageWidth;

            // Layout params exist here because the view was inflated against contentLayout; if
            // they were null the view keeps its default size.
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            if (layoutParams != null) {
                // The video spans the content width and uses the computed height.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = imageHeight;
                videoView.setLayoutParams(layoutParams);
            }
            contentLayout.addView(videoView);
        }


        viewHolder.titleText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImage = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // Looked up after the optional insertion above, so a newly added video view is found and
        // bound as the media view.
        viewHolder.videoLayout = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = adView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder binderBuilder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleText != null) {
            binderBuilder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            binderBuilder.sourceId(viewHolder.sourceText.getId());
        }

        if (viewHolder.descriptionText != null) {
            binderBuilder.descriptionTextId(viewHolder.descriptionText.getId());
        }
        // The video container is shown, since a previous bind may have hidden it, and its id is
        // given as the media view.
        if (viewHolder.videoLayout != null) {
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            binderBuilder.mediaViewIdId(viewHolder.videoLayout.getId());
        }

        if (viewHolder.callToActionView != null) {
            binderBuilder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconImage != null) {
            binderBuilder.iconImageId(viewHolder.iconImage.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            binderBuilder.logoLayoutId(viewHolder.logoLayout.getId());
        }


        GMViewBinder viewBinder = binderBuilder.build();

        //bind data
        bindData(activity, root, tagResId, viewHolder, gmNativeAd, viewBinder, feedCallback);
    }

    /**
     * Shared last step of all three binders; root here is the outer container, and the registered
     * container is found again inside it by tagResId.
     */
    private static void bindData(Activity activity, View root, int tagResId, AdViewHolder
            holder, final GMNativeAd gmNativeAd, GMViewBinder viewBinder, QfqAdLoader.QfqFeedCallback feedCallback) {
        String info = "bindData dislike: " + gmNativeAd.hasDislike();
        //dislike
        if (gmNativeAd.hasDislike()) {
            // The dislike dialog is fetched once at bind time and reused by every click on the
            // dislike view.
            if (holder.dislikeView != null) {
                final GMAdDislike dislikeDialog = gmNativeAd.getDislikeDialog(activity);

                holder.dislikeView.setVisibility(View.VISIBLE);

                // The dialog is shown first and its callback set afterwards, each time the view is
                // clicked.
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing a dislike reason hides the whole outer container,
                                    // not only the ad view.
                                    if (root != null) {
                                        root.setVisibility(View.GONE);
                                    }
                                    // Only a native feed callback is told of the dislike; other
                                    // callback types get no notice.
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Hiding the dislike view keeps one left visible by a previous ad from appearing for
            // an ad without dislike support.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }


        //bind click area
        List<View> clickViews = new ArrayList<>();
        // Creative views start with the whole outer container plus the text, icon and media views;
        // only the call-to-action goes into the click list.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(root);
        if (holder.sourceText != null) {
            creativeViews.add(holder.sourceText);
        }
        creativeViews.add(holder.titleText);
        creativeViews.add(holder.descriptionText);
        if (holder.iconImage != null) {
            creativeViews.add(holder.iconImage);
        }

        // The holder's concrete type decides which media views are added; a group holder adds all
        // three images.
        if (holder instanceof PicViewHolder) {
            creativeViews.add(((PicViewHolder) holder).mainImage);

        } else if (holder instanceof VideoViewHolder) {
            creativeViews.add(((VideoViewHolder) holder).videoLayout);

        } else if (holder instanceof GroupViewHolder) {
            creativeViews.add(((GroupViewHolder) holder).groupImage1);
            creativeViews.add(((GroupViewHolder) holder).groupImage2);
            creativeViews.add(((GroupViewHolder) holder).groupImage3);
        }

        clickViews.add(holder.callToActionView);

        // The tagged view must be a ViewGroup for this cast, which inflateAdView's TTNativeAdView
        // wrapper provides when it wraps a view.
        View view = root.findViewWithTag(SdkApplication.instance.getResources().getString(tagResId));
        view.setVisibility(View.VISIBLE);
        // Registration happens before the text and icon are filled, and it receives the binder
        // built from the found view ids.
        gmNativeAd.registerView((ViewGroup) view, creativeViews, clickViews, viewBinder);


        // Text fields are set directly here, in addition to the ids given to the binder.
        if (holder.titleText != null) {
            holder.titleText.setText(gmNativeAd.getTitle());
        }
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(gmNativeAd.getDescription());
        }

        if (holder.sourceText != null) {
            String adSource = gmNativeAd.getSource();
            // An empty or null source is replaced by a fixed fallback label.
            if (TextUtils.isEmpty(adSource)) {
                adSource = "广告来源";
            }
            holder.sourceText.setText(adSource);
        }


        // The icon loads whenever the URL is non-null, even if no icon view was found.
        String logoUrl = gmNativeAd.getIconUrl();
        if (logoUrl != null) {
            ImageLoadHelper.loadImage(activity, logoUrl, holder.iconImage);
        }

        // Button extends TextView, so the Button branch runs first and the TextView branch covers
        // other text views; other view types keep their label.
        if (holder.callToActionView != null) {
            // interaction type: 2/3 details, 4 download, 5 call
            switch (gmNativeAd.getInteractionType()) {
                // Uses the ad's action text, or a fixed download label when it is empty.
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());

                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    }
                    break;
                // Always shows a fixed call label and ignores the ad's action text.
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                // Uses the ad's action text, or a fixed details label when it is empty.
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    }
                    break;
                // Any other interaction type hides the call-to-action view.
                default:
                    holder.callToActionView.setVisibility(View.GONE);
            }
        }
    }
}
