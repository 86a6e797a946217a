/*
 * Callback that reports an integer measurement for one item.
 */
package unnamed;

public interface ItemMeasurer {
    int measureItem(Object item);
}
