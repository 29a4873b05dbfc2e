/*
 * Holds build constants for the adapter: its version, package name, build type and debug flag. The
 * two metric helpers return fixed values whatever their input.
 */
package ad.adapter;

/**
 * version info
 */
public final class SdkConstants {

  public static final String version = "1.1.4";
  public static final String adapterPackage = "vip.sdk.bd_adapter";

  public static String getMetricName(String metricName, boolean enrich) {
    return "jdu";
  }

  public static boolean isMetricEnabled(String metricName, long threshold) {
    return true;
  }

  public static final String buildType = "release";

  public static final boolean debugEnabled = false;


}
