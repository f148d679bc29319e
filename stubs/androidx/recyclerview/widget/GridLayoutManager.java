// Stand-in for androidx GridLayoutManager: only carries the column count for the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Unlike androidx, this only records the span count.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
