package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that is never null (decompiler-kept nullness hint; no checks attached).
 */
@Retention(RetentionPolicy.CLASS)
public @interface NotNull {
}
