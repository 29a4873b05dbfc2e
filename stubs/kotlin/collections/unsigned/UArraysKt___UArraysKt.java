// Stand-in for kotlin-stdlib's kotlin.collections.unsigned.UArraysKt___UArraysKt, a package-private part of the
// UArraysKt facade that app/collections/UnsignedArraysKt extends; no kotlin-stdlib is on the class path.
// No member is used.
package kotlin.collections.unsigned;

public class UArraysKt___UArraysKt {
    protected UArraysKt___UArraysKt() {
    }
}
