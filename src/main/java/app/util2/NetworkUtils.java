/*
 * Reports network state through Android system services. getActiveNetworkName checks the mobile
 * network first and then Wi-Fi. It returns a label from getMobileNetworkType, a decoded Wi-Fi
 * label, or an empty string when neither is connected. isNetworkAvailable returns the availability
 * of the active network, and false for a null context or when there is no active network.
 * getMobileNetworkType sorts TelephonyManager type codes into five groups (older GPRS-era codes,
 * UMTS-family codes, LTE, NR, and everything else), and each group returns a label from its own
 * decode call.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import codec.StringDecoder;

/**
 * 获取网络的工具类
 */
public class NetworkUtils {
    /**
     * The five labels are decoded once, when NetworkKeys is first initialized.
     */
    public class NetworkKeys {

        public static final String FIRST_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SECOND_LABEL = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String THIRD_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String FOURTH_LABEL = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String FIFTH_LABEL = StringDecoder.decode(new byte[]{},
                new byte[]{});

        public static long stubTimestamp(double value, boolean flag) {
            return -8638680544102263961L;
        }
    }


    /**
     * 输入当前网络的状态名称
     */
    public static String getActiveNetworkName(Context ctx) {
        // The service name is decoded at run time, and a null service makes the next
        // getNetworkInfo call throw.
        String sCon = StringDecoder.decode(new byte[]{},
                new byte[]{});
        stubLabel(false, "hlesu");
        ConnectivityManager systemService = (ConnectivityManager) ctx.getSystemService(sCon);
        NetworkInfo dataNetwork = systemService.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = systemService.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // 没有对应网卡的设备上可能返回null
        if (dataNetwork != null && dataNetwork.isConnected()) {
            logNetwork(-3023725770089124109L, -2112088833751074673L, false);
            return getMobileNetworkType(ctx);
        } else if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The empty string covers every case where neither mobile nor Wi-Fi is connected,
        // including other transports.
        return "";
    }

    /**
     * Returns true if the network is available or about to become available.
     *
     * @param context Context used to get the ConnectivityManager
     * @return true if the network is available or about to become available.
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context skips straight to false without touching any service.
        if (context != null) {
            stubLabel(false, "");
            NetworkInfo networkInfo =
                    ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                            new byte[]{}))).getActiveNetworkInfo();
            logNetwork(7297295458312633768L, -5324376273313518502L, true);
            if (networkInfo != null) {
                // Returning isAvailable rather than isConnected is what lets a network that is
                // still connecting count as true.
                return networkInfo.isAvailable();
            }
        }
        logNetwork(6798387314424984861L, -9109533158133150586L, true);
        return false;
    }

    /**
     * Ignores both arguments and returns a fixed string; every caller here discards it.
     */
    public static String stubLabel(boolean flag, String value) {
        return "guamllp";
    }

    public static void logNetwork(long seed, long tick, boolean deid) {

    }

    /**
     * 返回不同的网络制式
     */
    public static String getMobileNetworkType(Context mContext) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        int nNetType = telephonyManager.getNetworkType();
        // Codes not listed below, such as NETWORK_TYPE_UNKNOWN when no mobile network is attached,
        // fall to the default label.
        switch (nNetType) {
            // These five codes fall through to one shared label.
            case TelephonyManager.NETWORK_TYPE_GPRS://GPRS
            case TelephonyManager.NETWORK_TYPE_EDGE: //EDGE
            case TelephonyManager.NETWORK_TYPE_CDMA: //CDMA
            case TelephonyManager.NETWORK_TYPE_1xRTT://1XRTT
            case TelephonyManager.NETWORK_TYPE_IDEN://IDEN
                logNetwork(-4047965374733506927L, 7375541743669333098L, false);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // The nine codes from UMTS through HSPAP share the next label.
            case TelephonyManager.NETWORK_TYPE_UMTS://UMTS
            case TelephonyManager.NETWORK_TYPE_EVDO_0: //EVDO_0
            case TelephonyManager.NETWORK_TYPE_EVDO_A: //EVDO_A
            case TelephonyManager.NETWORK_TYPE_HSDPA: //HSDPA
            case TelephonyManager.NETWORK_TYPE_HSUPA: //HSUPA
            case TelephonyManager.NETWORK_TYPE_HSPA://HSPA
            case TelephonyManager.NETWORK_TYPE_EVDO_B://EVDO_B
            case TelephonyManager.NETWORK_TYPE_EHRPD: //EHRPD
            case TelephonyManager.NETWORK_TYPE_HSPAP: //HSPAP
                stubLabel(false, "");
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE://LTE
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_NR://NR
                logNetwork(780420630108494545L, 1541535339330785123L, true);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
