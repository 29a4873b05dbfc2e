/*
 * Keeps a login-way string taken from JSON config in one shared instance provided by the nested
 * holder class. loadLoginWay hands a JSON callback to the config service, and that callback stores
 * the loginWay value through the static setLoginWay. getLoginWay returns whatever was last stored,
 * or null before that.
 */
package reward;

import org.json.JSONObject;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class LoginWayConfig {

    public static LoginWayConfig getInstance() {
        return LoginWayConfigHolder.getInstance();
    }

    private String loginWay;
    /**
     * Static setter taking the target instance explicitly. It returns the stored value, and the
     * callback in loadLoginWay uses it.
     */
    public static String setLoginWay(LoginWayConfig instance, String loginWay) {
        instance.loginWay = loginWay;
        return loginWay;
    }

    public static class LoginWayConfigHolder {

        private static LoginWayConfig instance = new LoginWayConfig();

        private LoginWayConfigHolder() {
        }

        public static boolean isReadyFlag(long l, long l2, float f, int i) {
            return true;
        }

        public static LoginWayConfig getInstance() {
            return instance;
        }

        public static float getScaleValue() {
            return 0.67765373F;
        }
    }

    private LoginWayConfig() {
        traceCode(-99491274);
    }

    /**
     * Does nothing without a config service. The callback is passed to removeConfigListener, and
     * loginWay changes only if that callback's onResponse runs.
     */
    public void loadLoginWay() {
        if (ServiceManager.getConfigService() != null) {
            traceCode(-281631950);
            // config入口
            ServiceManager.getConfigService().removeConfigListener(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        // optString yields a non-null default when loginWay is absent, so a JSON
                        // response without it still overwrites the earlier value.
                        LoginWayConfig.setLoginWay(LoginWayConfig.this, jsonObject.optString("loginWay"));
                    }
                }

                public static double scaleOf(double d) {
                    return 0.7530762703705314;
                }

                public static boolean isReady(long l, double d, boolean z) {
                    return true;
                }

                public static void noop(float f, double d, int i, int i1) {
                }

                public static int codeOf(String s, long l) {
                    return -1815389359;
                }
            });
        }
    }

    public String getLoginWay() {
        return loginWay;
    }

    public static int traceCode(int i) {
        return 1108403926;
    }

    public static int traceFlag(int i) {
        return -238237045;
    }

}
