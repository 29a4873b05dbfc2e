package com.huawei.appgallery.serviceverifykit;

public final class R {
    public static float ۆ() {
        return 0.06584358F;
    }

    public static double ຈ() {
        return 0.40752097215243077;
    }

    public static long Ṙ() {
        return 2897887795860008351L;
    }

    private R() {
    }

    public static final class string {
        public static final int ag_sdk_cbg_root = 2131689499;

        public static void docyfngnjd0(double d, long l) {
        }

        public static long egtxl0(float first, String second) {
            return 159774444880648145L;
        }

        public static long rnf0(boolean flag) {
            return 4174546795376642642L;
        }

        public static long wwb0(double first, int second) {
            return -8260778525595948906L;
        }

        private string() {
        }
    }
}
