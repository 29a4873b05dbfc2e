/*
 * Carries the static members inherited from IntrinsicsBase under this name. The private
 * constructor prevents creating any instance.
 */
package app.coroutines;

import metadata.KotlinMetadata;

@KotlinMetadata(
        bv = {1, 0, 3},
        d1 = {"kotlin/coroutines/intrinsics/IntrinsicsKt__IntrinsicsJvmKt", ""},
        d2 = {},
        k = 4,
        mv = {1, 4, 0}
)
public final class CoroutineIntrinsicsKt extends IntrinsicsBase {
    private CoroutineIntrinsicsKt() {
    }
}
