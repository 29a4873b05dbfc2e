package u408b;

/**
 * Part of a multifile Kotlin facade: u114d_2 extends it and adds nothing. It has no members.
 */
public class u15ca_2 {
    u15ca_2() {
    }
}
