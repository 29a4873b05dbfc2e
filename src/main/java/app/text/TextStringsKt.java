/*
 * Final subclass of Kotlin's StringsKt___StringsKt that adds no members of its own. Its private
 * constructor prevents instances, so it is used through inherited static string functions.
 */
package app.text;

import kotlin.text.StringsKt___StringsKt;

@metadata.KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u0676/\u159e", "kotlin/text/StringsKt__IndentKt", "\u0676/\u344a",
        "\u0676/\u3d10", "\u0676/\u10ad", "\u0676/\u3e48", "\u0676/\u1137", "\u0676/\u150d", "\u0676/\u37c2",
        "kotlin/text/StringsKt__StringsKt", "\u0676/\u0a24", "kotlin/text/StringsKt___StringsKt"}, d2 = {}, k = 4, mv = {1,
        4, 0})
public final class TextStringsKt extends StringsKt___StringsKt {
    private TextStringsKt() {}
}
