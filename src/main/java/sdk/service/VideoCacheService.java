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

}
