package androidx.documentfile;

public final class R {
    public static String bobpeagqlu0() {
        return "pyknv";
    }

    public static String gakree0() {
        return "bvj";
    }

    public static double rbisupt0(float floatParam1) {
        return 0.6541901699071954;
    }

    private R() {
    }

}
