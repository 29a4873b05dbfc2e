package app.image;

import com.client.app.login.LoginManager;

public class ApiUrls {
    public static String getWebServiceUrl() {
        return resolveHost(isBetaEnvironment() ? "http://beta-webservice.test.example/v2/" : "https://api.example/v2/");
    }

    public static String getApiUrl() {
        return resolveHost(isBetaEnvironment() ? "http://beta-webapplication.test.example/api/" : "https://api4.example/api/");
    }

    public static String getHongbaoUrl() {
        return resolveHost(isBetaEnvironment() ? "http://beta-hongbao2.test.example/api/" : "https://api2.example/api/");
    }

    public static String getTestUrl() {
        return resolveHost(isBetaEnvironment() ? "http://api.test.example/" : "https://api.example/");
    }

    public static String getStaticUrl() {
        return resolveHost(isBetaEnvironment() ? "https://static-web3.test.example/" : "https://web3.example/");
    }

    public static String getWebUrl() {
        return resolveHost(isBetaEnvironment() ? "https://web.test.example/" : "https://web.example/");
    }

    /**
     * With the system property chicken.server.url set (the server stand-in's base URL), a host's
     * scheme and authority are replaced by it and the path is kept; without it the URL is as given.
     */
    public static String resolveHost(String url) {
        String base = System.getProperty("chicken.server.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[a-z]+://[^/]+/", base.endsWith("/") ? base : base + "/");
    }

    /**
     * Placeholder host of the ad SDK's server, taken for ApiClient's urls that come without one
     * (its host strings are hidden); like the app's hosts it goes through resolveHost.
     */
    private static final String AD_SDK_HOST = "https://adsdk.example/ad-sdk/";

    /** An ApiClient url as its request queue sends it: with the ad SDK's host where it has none, then through resolveHost. */
    public static String resolveAdSdkUrl(String url) {
        if (url == null) {
            return resolveHost(AD_SDK_HOST);
        }
        return resolveHost(url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*") ? url : AD_SDK_HOST + url);
    }

    private static boolean isBetaEnvironment() {
        return LoginManager.getInstance().getConfig().isTestMode();
    }

    public static float getTextRatio(String text) {
        return 0.25015897F;
    }

    public static float getTimeRatio(int count, long time, boolean flag) {
        return 0.55802804F;
    }

    public static String formatValue(float value, long time, double factor) {
        return "";
    }

    public static double getWeight(boolean flag, int count) {
        return 0.2585068165454608d;
    }
}
