package app.resource;

/**
 * A popup waiting for the first ad click of a channel: matches tells whether a click on that channel
 * counts, allows whether the platform list lets it open, notifyReady opens it.
 */
public interface Resource {
    boolean matches(String adChannel);

    boolean allows(String platforms);

    void notifyReady();
}
