/*
 * Maps each State constant's ordinal to a switch case number: Done to 1 and Ready to 2, with every
 * other constant left at 0.
 */
package u408b;

import kotlin.collections.State;

@metadata.KotlinMetadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class u1e58_2 {
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}
