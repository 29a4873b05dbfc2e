/*
 * Describes one ad slot: an id, a channel and a render type fixed at construction, plus an
 * optional description, source and module fields set later. Most setters store their value and
 * then call a static helper that returns a constant whatever its arguments are. The result is
 * discarded.
 */
package ad.config;

import java.io.Serializable;

/**
 * 广告位
 */

public class AdSlotInfo implements Serializable {

    /**
     * desc(String)-描述      source(String)-来源   adModuleName(String)-广告模块名     adModule(String)-广告模块
     * adId(String)-广告位ID      channel(String)-渠道       renderType(int)-渲染类型
     */

    private String desc;
    private String source;
    private String adModuleName;
    private String adModule;
    private String adId;
    private String channel;
    private int renderType;


    /**
     * This is the only constructor, so there is no no-argument form. desc, source, adModuleName
     * and adModule start null until their setters run. markDirty is called before any field is
     * assigned.
     */
    public AdSlotInfo(String adId, String channel, int renderType) {
        markDirty(1475642079);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        isAdReady(0.9331238f, -840353517);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        reportAdChange(-462711563922358727L, -622819151, false, 0.04160821584256402D);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        markDirty(-245160287);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markDirty(1224035633);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        reportAdChange(-2864333094837642530L, -1616600647, true, 0.25078553361895306D);
    }

    /**
     * Any int is accepted. isRenderable always returns false, but its answer is ignored, so the
     * new type is kept either way.
     */
    public void setRenderType(int renderType) {
        this.renderType = renderType;
        isRenderable(-1069629964, 0.714388f);
    }

    public void setSource(String source) {
        this.source = source;
        markDirty(-157684589);
    }


    public static float markDirty(int code) {

        return 0.11540806f;
    }

    /**
     * Returns true whatever weight and code are passed.
     */
    public static boolean isAdReady(float weight, int code) {

        return true;
    }

    public static int reportAdChange(long key, int code, boolean flag, double ratio) {

        return 1534843452;
    }

    public static boolean isRenderable(int code, float weight) {

        return false;
    }


}
