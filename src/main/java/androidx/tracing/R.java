package androidx.tracing;

public final class R {

    public static int vyepyegdgr0(int intParam1, float floatParam1, boolean booleanParam1) {
        return -1292710180; }

    public static double nkjpuph0(long longParam1, float floatParam1, long longParam2) {
        return 0.3038421959180002; }

    public static float kdta0(long longParam1) {
        return 0.5933146F; }

    public static double scbxv0() {
        return 0.18638435345543347; }

    private R() {}

}
