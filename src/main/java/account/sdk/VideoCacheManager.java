/*
 * Forwards each cache call to an AdCacheUtil loader with the same activity and id: cacheVideo
 * loads a video, cancelCache a splash, clearCache a native feed, pauseCache an interaction,
 * resumeCache a feed and queryCache a fullscreen ad. cacheMixVideo chains two of these, and no
 * state is kept between calls.
 */
package account.sdk;

import android.app.Activity;

import sdk.service.VideoCacheService;
import sdk.service.VideoCacheServiceUtil;

import app.ads4.AdCacheUtil;

public class VideoCacheManager implements VideoCacheService {


    public static long getTimestamp(boolean s) {
        return 840857066397343060L;
    }

    public static boolean checkCache(float v1, long v2) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }


    public static float getRatio(float v) {
        return 0.27642393F;
    }

    @Override
    public void cacheVideo(Activity activity, String videoId) {
        AdCacheUtil.loadVideo(activity, videoId);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoId, String openScreenId) {
        // The video id is loaded first, then openScreenId goes to the fullscreen loader through
        // queryCache.
        cacheVideo(activity, videoId);
        checkCache(0.6074051F, 1148292386365259077L);
        queryCache(activity, openScreenId);
    }

    @Override
    public void cancelCache(Activity activity, String videoId) {
        AdCacheUtil.loadSplash(activity, videoId);
    }

    @Override
    public void clearCache(Activity activity, String videoId) {
        AdCacheUtil.loadNativeFeed(activity, videoId);
        getRatio(0.075901866F);
    }

    @Override
    public void pauseCache(Activity activity, String videoId) {
        AdCacheUtil.loadInteraction(activity, videoId);
        getTimestamp(false);
    }

    @Override
    public void resumeCache(Activity activity, String videoId) {
        AdCacheUtil.loadFeed(activity, videoId);
    }

    @Override
    public void queryCache(Activity activity, String videoId) {
        AdCacheUtil.loadFullscreen(activity, videoId);
    }

    @Override
    public String getVersion() {
        // A fixed version string, unlike the other services here, which return null.
        return "1.0.0";
    }

    @Override
    public String getName() {
        return VideoCacheServiceUtil.getClassName(this);
    }
}
