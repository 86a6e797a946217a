// Stand-in for androidx's RecyclerView: a plain Android ViewGroup.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * The layout parameters that hold a child's item state.
     */
    public static ViewGroup.LayoutParams J(View child) {
        return child.getLayoutParams();
    }

    /**
     * Empty, unlike androidx's, which lays out its children through its LayoutManager.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
