package app.meta;

import metadata.KotlinMetadata;

// Kotlin multi-file class facade (k = 4); d1 lists its part classes
@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u1243/\u06c6", "\u1243/\u0e88"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MetadataHolder extends MetadataBase {
    

    // The private constructor means the facade is never instantiated.
    private MetadataHolder() {
    }
}
