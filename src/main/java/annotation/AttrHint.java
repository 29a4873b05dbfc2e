package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker left on overridden framework parameters that may be null (such as a saved Bundle or AttributeSet).
 * It carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AttrHint {
}
