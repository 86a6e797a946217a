/*
 * decorInsets starts as an empty Rect and belongs to each instance, so every view's params hold
 * their own insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Margin layout parameters with the insets that item decorations add around a view.
 */
public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
