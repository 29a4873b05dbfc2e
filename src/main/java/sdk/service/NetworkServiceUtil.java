/*
 * getTimestamp returns one fixed long for any float; getClassName gives NetworkService's name.
 */
package sdk.service;

public final class NetworkServiceUtil {
    public static long getTimestamp(float num) { return 1545400816569883650L; }
    public static String getClassName(NetworkService cls) { return NetworkService.class.getName(); }
}
