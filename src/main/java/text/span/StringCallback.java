/*
 * Callback that reports a string result through onSuccess or an error message through onFailure.
 */
package text.span;

public interface StringCallback {

    void onSuccess(String object);

    void onFailure(String msg);
}
