/*
 * Holds basic data about one video in public fields. The constructor sets every string field to an
 * empty string and quality to 1, so no field starts null.
 */
package player.view;

/**
 * VideoInfo 表示一个视频的基本信息
 */
public class VideoInfo {
    public String title;          // 视频标题
    public String url;            // 视频链接
    public String coverUrl;       // 封面图地址
    public String author;         // 作者/上传人
    public int quality;           // 视频质量参数
    public String format;         // 视频格式
    public String tag;       // 标签
    public String description;    // 视频描述

    public VideoInfo() {
        title = "";
        url = "";
        coverUrl = "";
        author = "";
        quality = 1;
        format ="";
        tag = "";
        description = "";
    }
}
