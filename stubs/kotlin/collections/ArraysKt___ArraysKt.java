// Stand-in for kotlin-stdlib's kotlin.collections.ArraysKt___ArraysKt, a package-private part of the ArraysKt
// facade that u408b/u1888 extends; no kotlin-stdlib is on the class path. No member is used.
package kotlin.collections;

public class ArraysKt___ArraysKt {
    protected ArraysKt___ArraysKt() {
    }
}
