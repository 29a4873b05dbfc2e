/*
 * A single-method callback that reports a boolean outcome.
 */
package app.ads3;

public interface BoolCallback {
    void onResult(boolean success);
}
