package callback;

/**
 * The outcome of the daily Alipay withdraw check (WithdrawManager): code 1 or 0 with success, a
 * negative code and a message otherwise.
 */
public interface WithdrawListener {
    void onResult(boolean success, int code, String message);
}
