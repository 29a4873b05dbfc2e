/*
 * Final class whose only declared member is a private constructor, so it cannot be instantiated.
 */
package u408b;

@metadata.KotlinMetadata(bv = {1, 0, 3}, d1 = {"", "", "", ""}, d2 = {}, k = 4, mv = {1,
        4, 0})
public final class u114d_2 extends u15ca_2 {
    private u114d_2() {}
}
