/*
 * Holds one bottom-tab entry whose public fields TabModuleManager reads, caches as JSON in
 * preferences and compares by identity when it restores dot state. Every constructor first sets
 * the shared defaults (enabled, default, protruding, unlocked) and only then copies its arguments,
 * so a parameter with the same name wins over the default. The static helpers ignore their
 * arguments and return fixed values, and the constructors discard what they return.
 */
package app.module;

public class TabItemConfig {
    public String key;
    public boolean isProtruding;
    public String targetUrl;
    public boolean isLocked;
    public boolean isDefault;
    public boolean isEnabled;
    public String extra;
    public String location;
    public String iconUrl;
    public String scheme;
    /**
     * Only readable through getIdentity. restoreDotState copies a cached entry's extra onto the
     * item only when this is empty or matches the cached identity.
     */
    private String identity;

    /**
     * Leaves key, targetUrl and the other strings null, so restoreDotState files such an item
     * under the empty preference key.
     */
    public TabItemConfig(String identity) {
        encodeToken(-6392114445998949168L, 6885890195437514397L, 0.20644101344729582, 0.67526895F);
        this.isDefault = true;
        isTrustedSource(true, -1239602542, 0.6546419F);
        this.isEnabled = true;
        currentTime();
        this.isProtruding = true;
        seedTimestamp(0.011542618F, -2616502889624719283L);
        this.isLocked = false;
        encodeToken(-4422334408800933886L, -8676459350528806724L, 0.3262756160705276, 0.062998116F);
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Sets key, targetUrl and iconUrl. extra stays null until restoreDotState copies a cached
     * value into it.
     */
    public TabItemConfig(String key, String targetUrl, String iconUrl, String identity) {
        seedTimestamp(0.0045078993F, 1924946575404260092L);
        this.isDefault = true;
        this.isEnabled = true;
        encodeToken(7924213742247281617L, 775268270648220778L, 0.967456460205352, 0.2353499F);
        this.isProtruding = true;
        seedTimestamp(0.08177638F, 630489713987038059L);
        this.isLocked = false;
        buildKey("dujc", "ddro", 1814438918, 0.474723956091901);
        this.key = key;
        this.targetUrl = targetUrl;
        this.iconUrl = iconUrl;
        this.identity = identity;
        isTrustedSource(false, 1651523530, 0.22094524F);
    }

    /**
     * isProtruding is first set to true and then overwritten by the argument, so passing false
     * gives a non-protruding tab.
     */
    public TabItemConfig(String key, String targetUrl, String extra, boolean isProtruding, String identity) {
        encodeToken(5683076068075263437L, -4932274366648294097L, 0.8190526291008806, 0.83482605F);
        this.isDefault = true;
        encodeToken(1859670024164772937L, 8303044805587459607L, 0.5208809367137751, 0.40186006F);
        this.isEnabled = true;
        currentTime();
        this.isProtruding = true;
        encodeToken(9215701403722117469L, 493673903024740875L, 0.38574737919110835, 0.8253445F);
        this.isLocked = false;
        encodeToken(5245190947279332367L, 2380368489518081404L, 0.7898281834228336, 0.2087825F);
        this.key = key;
        this.targetUrl = targetUrl;
        this.extra = extra;
        this.isProtruding = isProtruding;
        encodeToken(-8205872551701512092L, -6674774580139972952L, 0.5955357936668091, 0.3787247F);
        this.identity = identity;
    }

    /**
     * The defaults set on the first lines are overwritten below by isDefault, isEnabled and
     * isProtruding. isLocked is the only one that keeps its default of false.
     */
    public TabItemConfig(String key, String targetUrl, String iconUrl, boolean isDefault, String extra, boolean isEnabled, String scheme, String location, boolean isProtruding, String identity) {
        this.isDefault = true;
        buildKey("xkw", "pkcou", -948110236, 0.07267647021101598);
        this.isEnabled = true;
        isTrustedSource(true, 1998674189, 0.054117024F);
        this.isProtruding = true;
        this.isLocked = false;
        seedTimestamp(0.4059344F, 4654090008381097175L);
        this.key = key;
        this.targetUrl = targetUrl;
        this.iconUrl = iconUrl;
        this.isDefault = isDefault;
        isTrustedSource(true, 1001310818, 0.699678F);
        this.extra = extra;
        this.isEnabled = isEnabled;
        this.scheme = scheme;
        this.location = location;
        buildKey("yithcetqtj", "loc", 299424509, 0.32412482490304384);
        this.isProtruding = isProtruding;
        this.identity = identity;
    }

    public static String encodeToken(long first, long second, double ratio, float weight) {
        return "wmrbppdm";
    }

    public static long seedTimestamp(float weight, long seed) {
        return -1606717193988113697L;
    }

    public static long currentTime() {
        return 2984640501878789429L;
    }

    public static boolean isTrustedSource(boolean flag, int code, float weight) {
        return false;
    }

    public static String buildKey(String first, String second, int count, double ratio) {
        return "kqhantods";
    }
}
