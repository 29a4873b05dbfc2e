/*
 * Compile-time constants: a version code with its matching name, two false flags, and identifiers
 * whose deprecated legacy name equals the current one. Callers inline these values, so changing
 * one means recompiling its users.
 */
package app.constants3;

public final class SecurityConstants {

  public static final int VERSION_CODE = 10025;

  public static final boolean FLAG_A = false;

  public static final boolean FLAG_B = false;

  public static final String SECURITY_DEVICE_NAME = "net.security.device";
  @Deprecated
  public static final String SECURITY_DEVICE_LEGACY = "net.security.device";
  public static final String EMPTY_VALUE = "";

  public static final String VERSION_NAME = "1.0.2.5";

  public static final String ANTI_AD_CHEAT_RELEASE = "antiADCheatRelease";

}
