/*
 * Single-method callback delivering one text result to the caller.
 */
package app.ads5;

public interface TextCallback {
    void onResult(String text);
}
