package u408b;

import java.util.Arrays;
import java.util.List;

/**
 * Ṙ returns a fixed-size list backed by the given array through Arrays.asList.
 */
public class u3d10 {
    public static <T> List<T> Ṙ(T[] os) {
        return Arrays.asList(os);
    }
}
