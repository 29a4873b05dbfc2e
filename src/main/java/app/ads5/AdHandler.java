package app.ads5;

/**
 * Receiver of ad events dispatched through TimeUtils2.
 */
public interface AdHandler {
}
