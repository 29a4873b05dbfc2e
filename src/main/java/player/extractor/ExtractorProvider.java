package player.extractor;

import media.Extractor;

/** Provides an array of extractor instances. */
public interface ExtractorProvider {

    /**
     * Returns an array of new extractor instances.
     *
     * @return The array of new extractor instances.
     */
    Extractor[] createExtractors();
}
