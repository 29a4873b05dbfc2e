/*
 * Compile-time constants for the release build, with versionCode and versionName stored as
 * strings, plus one method returning a fixed value.
 */
package app.build;

public final class BuildInfo {
    
    public static final String buildType = "release";
    
    public static final String versionCode = "134";
    
    public static final String versionName = "1.3.4";
    
    public static final String token = "torrenor.evfrlbc3.vxeun1";
    
    public static final boolean debugEnabled = false;

    public static long buildTimestamp() {
        return 5102923194840653709L;
    }
}
