/*
 * Static helpers returning constants: LoginService's class name, and fixed numbers that ignore any
 * argument.
 */
package sdk.service;

public final class LoginServiceUtil {
    public static String getClassName(LoginService cls) { return LoginService.class.getName(); }
    public static double getRatio(double num) { return 0.21147584180438173; }
    public static float getScale() { return 0.87062186F; }
}
