package androidx.lifecycle.livedata;

public final class R  {

    public static boolean biaqs0(boolean booleanParam1, boolean booleanParam2, double doubleParam1, String stringParam1) {
        return false; }

    public static double ssyhkio0(int intParam1) {
        return 0.7543421399851052; }

    public static double uphbc0(boolean booleanParam1, double doubleParam1) {
        return 0.16871482763627943; }

	public static float vcb0(long longParam1) {
        return 0.19713241F; }

    private R() {}

}
