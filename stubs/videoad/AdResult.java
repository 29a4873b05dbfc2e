// Stand-in for the vivo ad SDK's ad error (VivoAdError), which no registry serves; the callers name it
// videoad.AdResult: an error code and its message.
package videoad;

public class AdResult {
    private final int code;
    private final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
