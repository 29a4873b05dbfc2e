package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker left on overridden framework parameters and results that are never null (views, contexts, holders).
 * It carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ContextHint {
}
