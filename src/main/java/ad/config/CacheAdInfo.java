/*
 * Records two slot-code and ad-type pairs: the code and type that an ad was requested to be cached
 * for, and the code and type that were really shown. The four fields are independent plain
 * properties, so nothing keeps one pair in step with the other, and callers must set both. Unset
 * codes read null and unset types read 0.
 */
package ad.config;

/**
 * 获取本地缓存的广告位，种类数据
 */
public class CacheAdInfo {
    /**
     * 要缓存的广告code
     */
    private String cacheAdCode;
    /**
     * 缓存广告的类型
     */
    private int cacheAdType;
    /**
     * 真实展示的广告id
     */
    private String realShowAdCodeId;

    /**
     * 真实展示的广告类型
     */
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        saveCacheState(3554766589537136616L, 0.5334428556033458);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        saveCacheState(30765051696418581L, 0.4629213501427276);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        saveCacheState(-9195579548306508673L, 0.154532240630606);
    }

    public static long saveCacheState(long j, double d) {
        return 4886793416211630217L;
    }
}
