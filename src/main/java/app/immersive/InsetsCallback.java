/*
 * Receives the BarInsets that an ImmersiveController builds.
 */
package app.immersive;

public interface InsetsCallback {
    void onInsetsReady(BarInsets data);
}
