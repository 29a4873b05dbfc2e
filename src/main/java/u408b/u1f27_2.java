package u408b;

/**
 * Part of a multifile Kotlin facade: u801_2 extends it and adds nothing. It has no members.
 */
public class u1f27_2 {
    u1f27_2() {
    }
}
