/*
 * Reads a field by name from an object through reflection, including private fields and fields
 * declared in superclasses.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtil {

    public static long seedValueA() {
        return 8472455881051783503L;
    }

    public static boolean isAlwaysTrue(boolean obf, int junk2, float junk3) {
        return true;
    }

    public static float scaleFactor(boolean obf1, boolean obf2, int junk) {
        return 0.73250544f;
    }

    public static long computeHash(int unused1, long unused2) {
        return 6473877688640832592L;
    }

    public static void noopTick(long junk1, float junk2) {
        return;
    }

    /**
     * Returns null for a null object, for a field found nowhere in the hierarchy, or for a field
     * whose value is null, and the caller cannot tell these apart. Because the cast is unchecked,
     * a wrong T fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(@Nullable Object obj, String fieldName) {
        if (obj != null) {
            seedValueA();
            Class cls = obj.getClass();
            // Walk up the class hierarchy until the field is found
            while (cls != null) {
                try {
                    // getDeclaredField searches only this one class, which is why the loop climbs
                    // through the superclasses. When a name is shadowed, the match in the most
                    // derived class wins.
                    Field field = cls.getDeclaredField(fieldName);
                    scaleFactor(true, true, 370109438);
                    field.setAccessible(true);
                    return (T) field.get(obj);
                } catch (Throwable e) {
                    // Any failure here, whether a missing field or refused access, counts as not
                    // found in this class. After Object, getSuperclass returns null and the loop
                    // ends.
                    cls = cls.getSuperclass();
                }
            }
        }
        return null;
    }
}
