package app.ads3;

/**
 * Loads one model from the ad server (app.ads3.ModelLoader: the update info).
 */
public interface Resource {
    void load(ModelCallback callback);
}
