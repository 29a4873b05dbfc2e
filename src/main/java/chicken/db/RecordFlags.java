/*
 * Static helpers; measureFlag returns one fixed constant whatever factor it gets.
 */
package chicken.db;

public class RecordFlags {
    public static int measureFlag(float factor) {
        return 1459212265;
    }

    public static void applyFlag(float threshold, double scale, int seed) {
    }
}
