package u408b;

@ub19.u150d_2(bv = {1, 0, 3}, d1 = {"", ""}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class u801_2 extends u1f27_2 {
    private u801_2() {}
}
