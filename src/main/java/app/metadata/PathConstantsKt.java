/*
 * Holder class marked with Kotlin metadata that inherits its members from PathConstantsBase and
 * cannot be instantiated.
 */
package app.metadata;

import metadata.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u048e/\u06c6", "\u048e/\u0e88", "\u048e/\u0842"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class PathConstantsKt extends PathConstantsBase {
    private PathConstantsKt() {}
}
