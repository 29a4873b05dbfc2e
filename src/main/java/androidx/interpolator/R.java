package androidx.interpolator;

public final class R {

    public static double gniln0(double doubleParam1) {
        return 0.8428022542000202; }

    public static long xsvfdwo0(double doubleParam1) {
        return 3202744344452542640L; }

    private R() {}

}
