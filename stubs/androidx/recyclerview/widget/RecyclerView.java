// Stand-in for androidx RecyclerView: a framework GridLayout that binds every adapter item up front (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(1);
    }

    public void setLayoutManager(LayoutManager layout) {
        setColumnCount(layout == null ? 1 : Math.max(1, layout.spanCount()));
    }

    public void setHasFixedSize(boolean fixed) {
        // Every item is laid out up front, so a fixed size changes nothing here.
    }

    /**
     * Unlike androidx, which creates and recycles views only for visible positions, this stub
     * makes one view for every item at once, always with view type 0.
     */
    public void setAdapter(Adapter<?> adapter) {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addView(adapter.bind(this, i));
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        View bind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }
    }
}
