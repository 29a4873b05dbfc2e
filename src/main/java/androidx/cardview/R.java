package androidx.cardview;

public final class R {
    public static final class color {

        public static void obfupt0(double paramDouble1, int paramInt1, int paramInt2, double paramDouble2) {
        }

        public static final int cardview_dark_background = 2131034208;
        public static final int cardview_light_background = 2131034209;
        public static final int cardview_shadow_end_color = 2131034210;
        public static final int cardview_shadow_start_color = 2131034211;

        private color() {
        }
    }

    public static final class dimen {

        public static void oqte0() {
        }

        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        private dimen() {
        }
    }

    public static final class style {

        public static String dme0(long longParam1) {
            return "kvutrksq";
        }

        public static String uwueqwqw0() {
            return "jklhl";
        }

        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;
        public static final int Base_CardView = 2131755024;

        private style() {
        }
    }

    public static final class attr {

        public static int acdvcummlj0(float floatParam1, int intParam1, String stringParam1, boolean booleanParam1) {
            return -1803934101;
        }

        public static boolean kryllyscg0(float floatParam1, double doubleParam1, String stringParam1) {
            return true;
        }

        public static boolean lnvgqy0() {
            return true;
        }

        public static boolean qenrki0(long longParam1, int intParam1) {
            return false;
        }

        public static final int cardBackgroundColor = 2130903168;
        public static final int cardCornerRadius = 2130903169;
        public static final int cardElevation = 2130903170;
        public static final int cardMaxElevation = 2130903172;
        public static final int cardPreventCornerOverlap = 2130903173;
        public static final int cardUseCompatPadding = 2130903174;
        public static final int cardViewStyle = 2130903175;
        public static final int contentPadding = 2130903256;
        public static final int contentPaddingBottom = 2130903257;
        public static final int contentPaddingLeft = 2130903258;
        public static final int contentPaddingRight = 2130903259;
        public static final int contentPaddingTop = 2130903260;

        private attr() {
        }
    }

    public static final class styleable {

        public static float figuorne0(long longParam1) {
            return 0.42299426F;
        }

        public static float ggp0(String stringParam1, String stringParam2, float floatParam1, double doubleParam1) {
            return 0.67880875F;
        }

        public static String kkyycfylep0() {
            return "xkyklndpu";
        }

        public static boolean mompm0(int intParam1) {
            return false;
        }

        public static String rcmyjri0() {
            return "oyyjkpo";
        }

        public static final int[] CardView = {
                16843071,
                16843072,
                2130903168,
                2130903169,
                2130903170,
                2130903172,
                2130903173,
                2130903174,
                2130903256,
                2130903257,
                2130903258,
                2130903259,
                2130903260
        };
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;

        private styleable() {
        }
    }

    private R() {
    }

    public static double amjeke0(float floatParam1, String stringParam1) {
        return 0.13260845804029975;
    }

    public static long nxafsd0(String stringParam1, boolean booleanParam1, int intParam1, long longParam1) {
        return -1404129797228513037L;
    }

    public static boolean pgbuunijc0(double doubleParam1, float floatParam1, int intParam1, String stringParam1) {
        return true;
    }

    public static double xvulvx0(double doubleParam1) {
        return 0.6150477043087127;
    }

}
