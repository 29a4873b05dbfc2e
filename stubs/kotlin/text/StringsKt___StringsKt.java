// Stand-in for kotlin-stdlib's kotlin.text.StringsKt___StringsKt, a package-private part of the StringsKt
// facade that app/text/TextStringsKt extends; no kotlin-stdlib is on the class path. No member is used.
package kotlin.text;

public class StringsKt___StringsKt {
    protected StringsKt___StringsKt() {
    }
}
