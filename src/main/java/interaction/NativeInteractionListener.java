package interaction;

/**
 * Interaction callbacks of a shown native ad, handed to NativeAdListener.setListener.
 */
public interface NativeInteractionListener {
}
