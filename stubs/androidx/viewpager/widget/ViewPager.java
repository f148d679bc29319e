// Stand-in for androidx ViewPager: a framework FrameLayout showing one adapter page at a time, no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private Object shown;
    private PageTransformer transformer;
    private OnPageChangeListener listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null && shown != null) {
            this.adapter.destroyItem(this, current, shown);
        }
        this.adapter = adapter;
        current = 0;
        shown = null;
        if (adapter != null && adapter.getCount() > 0) {
            show(0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && shown != null) {
            return;
        }
        if (shown != null) {
            adapter.destroyItem(this, current, shown);
        }
        show(item);
        if (listener != null) {
            // Only onPageSelected is called here; androidx also reports scrolling and scroll-state
            // changes.
            listener.onPageSelected(item);
        }
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
        transformShown();
    }

    public void setPageMarginDrawable(int resId) {
        // Only one page shows at a time, so there is no margin between pages to draw.
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the current page is instantiated, whereas androidx also keeps neighbouring pages.
     */
    private void show(int item) {
        current = item;
        shown = adapter.instantiateItem(this, item);
        transformShown();
    }

    private void transformShown() {
        if (transformer == null || shown == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, shown)) {
                // Always position 0; androidx passes each page's offset from the centre as it
                // scrolls.
                transformer.transformPage(child, 0f);
            }
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
