/*
 * Exposes a layout's length and its children, along with the left and right edge offsets of each
 * item view.
 */
package unnamed;

import android.view.View;

public interface ViewBoundsHelper {
    int getLength();

    int computeLeftOffset(View itemView);

    int computeRightOffset(View itemView);

    int getTrailingCount();

    View getChildAt(int index);
}
