/*
 * Non-instantiable holder of one static method that returns a fixed value for any input.
 */
package ad.util;

public final class AppInfo {
    
    private AppInfo() {
    }

    public static double computeFactor(long j) {
        return 0.19300347697408493d;
    }
}
