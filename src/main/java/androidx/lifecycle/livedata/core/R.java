package androidx.lifecycle.livedata.core;

public final class R {

	public static long acipxy0(long longParam1, double doubleParam1) {
        return -1187058130199435710L; }

    private R() {}

}
