// Stand-in for the Expo modules annotation that marks a record's field; the published build is not served in a usable form.
package expo.modules.kotlin.records;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no key element, unlike Expo's Field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
}
