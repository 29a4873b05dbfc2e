package androidx.localbroadcastmanager;

public final class R {

    public static int oqcyqk0(float floatParam1, boolean booleanParam1) {
        return -1844252202; }

    public static float xdnrigtbc0(float floatParam1, long longParam1, long longParam2, float floatParam2) {
        return 0.03939259F; }

    private R() {}

}
