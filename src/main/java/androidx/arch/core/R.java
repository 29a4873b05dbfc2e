package androidx.arch.core;

public final class R {

    public static long fwoi0() {
        return -64094911269197068L; }

    public static String htnmcd0(float floatParam1, float floatParam2) {
        return "linryd"; }

	public static long otishi0(String stringParam1, long longParam1) {
        return -890400406014547334L; }

    private R() {}

}
