/*
 * Serializable pair of a coin count and a string id, set and read through plain accessors. The
 * count reads 0 and the id null until their setters are called.
 */
package ad.config;

import java.io.Serializable;

public class CoinIdInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        updateIdState(-1431533475, 0.73646843F, 0.53057724F);
    }

    public static String formatCoinCount(long l) {
        return "";
    }
    public static String formatAmount(double d) {
        return "";
    }
    public static int resolveIndex(String str, long l, long l1) {
        return -544752385;
    }
    public static float updateIdState(int i, float f, float f1) {
        return 0.6865008F;
    }
}
