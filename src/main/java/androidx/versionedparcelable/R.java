package androidx.versionedparcelable;

public final class R {

    public static int akha0() {
        return -1887471069; }

	public static void lmcuw0(long longParam1, long longParam2, long longParam3) { }

  	public static long txych0(double doubleParam1, double doubleParam2, double doubleParam3, double doubleParam4) {
        return -7313244676127757526L; }

    public static int wylbltd0(double doubleParam1, long longParam1, String stringParam1, long longParam2) {
        return -197555286; }

    public static float xayechfxl0(float floatParam1, float floatParam2, int intParam1, String stringParam1) {
        return 0.5627143F; }

    private R() {}

}
