package service;

/**
 * Result of the SDK setup.
 */
public abstract class InitCallback {

    public abstract void onInitSuccess();

    public abstract void onInitFailed(String statusMessage);
}
