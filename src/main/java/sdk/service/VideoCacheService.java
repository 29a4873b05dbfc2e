package sdk.service;

import android.app.Activity;

/**
 *  视频缓存服务提供接口
 */
public interface VideoCacheService extends BaseService {

    /**
     *  下载缓存视频
     * @param activity 上下文实例
     * @param source 视频数据源url
     */
    void cacheVideo(Activity activity, String source);

    /**
     * 下载混流视频
     * @param activity 上下文实例
     */
    void cacheMixVideo(Activity activity, String sourceA, String sourceB);

    /**
     * 暂停下载
     */
    void pauseCache(Activity activity, String source);

    /**
     * 恢复下载
     */
    void resumeCache(Activity activity, String source);

    /**
     * 取消下载
     */
    void cancelCache(Activity activity, String source);

    /**
     * 下载状态查询
     */
    void queryCache(Activity activity, String source);

    /**
     *清除本地缓存视频
     * @param activity 上下文实例
     * @param source 视频数据源url
     */
    void clearCache(Activity activity, String source);


    /**
     * 获取服务名称
     *
     * @return 服务名称
     */
    String getName();


    /** Loads and shows an interaction ad for the code (the implementation's pauseCache). */
    default void showInteractionSplash(Activity activity, String code) {
        pauseCache(activity, code);
    }

    /** Loads and shows a full-screen ad for the code (the implementation's queryCache). */
    default void showFullscreenSplash(Activity activity, String code) {
        queryCache(activity, code);
    }

    // The check-in and newcomer screens get their ads ready under these names: a feed ad
    // (resumeCache), a native feed (clearCache), a full-screen video (queryCache) or a reward
    // video (cacheVideo) for the code.

    default void showFeed(Activity activity, String code) {
        resumeCache(activity, code);
    }

    default void openFeedPage(Activity activity, String code) {
        resumeCache(activity, code);
    }

    default void trackFeed(Activity activity, String code) {
        resumeCache(activity, code);
    }

    default void openNativeFeed(Activity activity, String code) {
        clearCache(activity, code);
    }

    default void showFullscreenFeed(Activity activity, String code) {
        queryCache(activity, code);
    }

    default void openFullscreenAd(Activity activity, String code) {
        queryCache(activity, code);
    }

    default void trackFullscreen(Activity activity, String code) {
        queryCache(activity, code);
    }

    default void closeFullscreen(Activity activity, String code) {
        queryCache(activity, code);
    }

    default void showRewardFeed(Activity activity, String code) {
        cacheVideo(activity, code);
    }

    default void showMultipleFeed(Activity activity, String code) {
        cacheVideo(activity, code);
    }

    default void openRewardPage(Activity activity, String code) {
        cacheVideo(activity, code);
    }

    default void trackReward(Activity activity, String code) {
        cacheVideo(activity, code);
    }
}
