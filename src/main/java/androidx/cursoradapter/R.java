package androidx.cursoradapter;

public final class R {
    public static double mtfl0(String stringParam1, double doubleParam1) {
        return 0.08520425695087053;
    }

    private R() {
    }
}
