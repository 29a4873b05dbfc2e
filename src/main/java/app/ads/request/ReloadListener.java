/*
 * Single-method callback; each implementer decides what reload does when invoked.
 */
package app.ads.request;

public interface ReloadListener {
    void reload();
}
