/*
 * Exposes the static members inherited from UArraysKt___UArraysKt under this class name. The
 * private constructor stops anyone from creating an instance.
 */
package app.collections;

import kotlin.collections.unsigned.UArraysKt___UArraysKt;

import metadata.KotlinMetadata;

@KotlinMetadata(
        bv = {1, 0, 3},
        d1 = {"", "kotlin/collections/unsigned/UArraysKt___UArraysKt"},
        d2 = {},
        k = 4,
        mv = {1, 4, 0},
        pn = "kotlin.collections"
)
public final class UnsignedArraysKt extends UArraysKt___UArraysKt {
    private UnsignedArraysKt() {
    }
}
