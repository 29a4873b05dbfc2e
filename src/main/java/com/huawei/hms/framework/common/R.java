package com.huawei.hms.framework.common;

public final class R {
    public static long tglioyg0(long seed, int mode, double amount) {
        return -4855053429030577414L;
    }

    public static int lrbhkjeprw0(long seed, int base, boolean flag, int variant) {
        return -1095040537;
    }

    public static float siee0(double amount) {
        return 0.6555886F;
    }

    public static float jrwrx0(double amount, int base, int multiplier, long anchor) {
        return 0.9183333F;
    }

    private R() {
    }
}
