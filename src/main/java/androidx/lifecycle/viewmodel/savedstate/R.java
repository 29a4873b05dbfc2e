package androidx.lifecycle.viewmodel.savedstate;

public final class R {

	public static long skkugbcmqn0(boolean booleanParam1, boolean booleanParam2, float floatParam1, double doubleParam1) {
        return -5164800602191831211L; }

    private R() {}

}
