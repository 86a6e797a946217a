package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as a record that a ClassDescriptor describes.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRef {
}
