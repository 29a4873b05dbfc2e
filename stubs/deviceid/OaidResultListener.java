// Stand-in for the OAID library's result callback (Android_CN_OAID's IGetter, JitPack only), under the
// package name the code uses: the OAID, or the error of a failed lookup.
package deviceid;

public interface OaidResultListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
