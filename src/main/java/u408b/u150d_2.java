/*
 * Final, non-instantiable class that exposes the static collection helpers of
 * CollectionsKt___CollectionsKt through inheritance.
 */
package u408b;

import kotlin.collections.CollectionsKt___CollectionsKt;

@metadata.KotlinMetadata(bv = {1, 0, 3}, d1 = {"", "kotlin/collections/CollectionsKt__CollectionsKt", "",
        "", "", "", "", "", "",
        "kotlin/collections/CollectionsKt___CollectionsKt"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class u150d_2 extends CollectionsKt___CollectionsKt {
    private u150d_2() {}
}
