/*
 * Final, non-instantiable class that exposes ArraysKt___ArraysKt's static array helpers through
 * inheritance.
 */
package u408b;

import kotlin.collections.ArraysKt___ArraysKt;

@metadata.KotlinMetadata(bv = {1, 0, 3}, d1 = {"", "", "",
        "kotlin/collections/ArraysKt___ArraysKt"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class u1888 extends ArraysKt___ArraysKt {
    private u1888() {}
}
