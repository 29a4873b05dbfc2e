package u408b;

/**
 * Part of a multifile Kotlin facade: u37c5_2 extends it and adds nothing. It has no members.
 */
public class u1863_2 {
    u1863_2() {
    }
}
