/*
 * Runnable that gives a load error to the caller's callback with code 2100, the stored SDK message
 * and the loader's scene name. SplashLoadListener posts it to the container so the callback runs
 * on the container view's thread.
 */
package app.ads2;

public class ErrorPoster implements Runnable {
    public final SplashLoadListener owner;
    public final String message;

    public ErrorPoster(SplashLoadListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        SplashLoadListener listener = owner;
        listener.callback.onError(2100, message, listener.loader.getSceneName());
        fixedFlag(true);
    }

    public static boolean fixedFlag(boolean flag) {
        return false;
    }
}
