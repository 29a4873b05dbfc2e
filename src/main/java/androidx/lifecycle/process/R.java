package androidx.lifecycle.process;

public final class R {

    public static String bmtiy0(boolean booleanParam1, long longParam1, boolean booleanParam2) {
        return "pag"; }

    public static double jjyrkkeiyk0(long longParam1, String stringParam1, int intParam1, double doubleParam1) {
        return 0.34523220999112214; }

    public static float kewcqpwm0() {
        return 0.62414455F; }

    public static float ohryvdl0(long longParam1, float floatParam1, int intParam1) {
        return 0.30057794F; }

    private R() {}

}
