/*
 * Holds per-user account state: an id, a token, a long today value, a cash balance as a double, a
 * coin count as an int, and several string and int fields. Getters return the stored values
 * directly. Every setter except setCash stores its argument and then calls one of the static
 * helpers at the bottom. Those helpers either do nothing or return a constant that the setter
 * discards, so storing the field is the only effect.
 */
package app.sdk.data.model;

public class UserInfo {
    private String uid;
    private String token;
    private long today;
    private double cash;
    private int coin;
    private String ts;
    private int ltype;
    private String sc;
    private String systime;

    public double getCash() {
        return cash;
    }
    public int getCoin() {
        return coin;
    }
    public int getLtype() {
        return ltype;
    }
    public String getSc() {
        return sc;
    }
    public String getSystime() {
        return systime;
    }
    public long getToday() {
        return today;
    }
    public String getToken() {
        return token;
    }
    public String getTs() {
        return ts;
    }
    public String getUid() {
        return uid;
    }
    /**
     * Unlike the other setters, this one calls no helper after storing.
     */
    public void setCash(double cash) {
        this.cash = cash;
    }
    public void setCoin(int coin) {
        this.coin = coin;
        refreshCoinDisplay(0.42341888f, "wujowxqykj", -3540523681473722290L, true);
    }
    public void setLtype(int ltype) {
        this.ltype = ltype;
        markDirty();
    }
    public void setSc(String sc) {
        this.sc = sc;
        markDirty();
    }
    public void setSystime(String systime) {
        this.systime = systime;
        applySystimeRule(false, 0.3292207f, 0.9700662f, 0.042039096f);
    }
    public void setToday(long today) {
        this.today = today;
        markDirty();
    }
    public void setToken(String token) {
        this.token = token;
        syncTokenState(0.961158109353315, "jimojenqgp", false);
    }
    public void setTs(String ts) {
        this.ts = ts;
        applySystimeRule(true, 0.71696025f, 0.4135173f, 0.5641936f);
    }
    public void setUid(String uid) {
        this.uid = uid;
        buildUidKey(5577299963976523505L, false);
    }

    /**
     * Empty body; setCoin calls it after storing the new coin count.
     */
    public static void refreshCoinDisplay(float scale, String tag, long value, boolean flag) {

    }

    /**
     * Returns a constant regardless of its arguments; setToken ignores the result.
     */
    public static double syncTokenState(double ratio, String tag, boolean flag) {
        return 0.4182741213927478;
    }

    /**
     * Returns the same string for any input; setUid discards it.
     */
    public static String buildUidKey(long value, boolean flag) {
        return "kslxovfmkn";
    }

    /**
     * Ignores all four arguments and returns one fixed int; setSystime and setTs call it with
     * different arguments but drop the result.
     */
    public static int applySystimeRule(boolean flag, float first, float second, float third) {
        return 2017006656;
    }

    /**
     * Empty body, shared by setLtype, setSc and setToday after each stores its value.
     */
    public static void markDirty() {

    }
}
