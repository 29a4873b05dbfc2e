// Stand-in for kotlin-stdlib's kotlin.collections.CollectionsKt___CollectionsKt, a package-private part of the
// CollectionsKt facade that u408b/u150d_2 extends; no kotlin-stdlib is on the class path. No member is used.
package kotlin.collections;

public class CollectionsKt___CollectionsKt {
    protected CollectionsKt___CollectionsKt() {
    }
}
