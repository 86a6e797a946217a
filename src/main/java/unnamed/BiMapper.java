/*
 * Callback that combines two values into one result of any type.
 */
package unnamed;

public interface BiMapper {
    Object combine(Object first, Object second);
}
