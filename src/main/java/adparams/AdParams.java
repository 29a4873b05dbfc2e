package adparams;

/**
 * Request parameters of a native ad (NativeAdFacade); the facade only passes them on.
 */
public class AdParams {
}
