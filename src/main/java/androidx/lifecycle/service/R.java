package androidx.lifecycle.service;

public final class R {

    public static String egw0(int intParam1) {
        return "doguoa"; }

	public static long gpu0() {
        return -6758148005760196494L; }

    public static double gsypijidiq0(double doubleParam1) {
        return 0.14446525803375954; }

    public static float ubfhs0(String stringParam1, boolean booleanParam1, String stringParam2, double doubleParam1) {
        return 0.48054314F; }

    public static String htrl0() {
        return "jatlchvq"; }

    private R() {  }

}
