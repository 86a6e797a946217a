/*
 * Reads layout geometry from one ViewGroup: start and end padding follow the layout direction, the
 * extent is the group's width, and childAt returns null for an out-of-range index.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutManagerHelper {
    public final ViewGroup group;

    public LayoutManagerHelper(ViewGroup group) {
        this.group = group;
    }

    public int startPadding() {
        return group.getPaddingStart();
    }

    public int endPadding() {
        return group.getPaddingEnd();
    }

    public int getExtent() {
        return group.getWidth();
    }

    public View childAt(int index) {
        return group.getChildAt(index);
    }
}
