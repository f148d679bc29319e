// Stand-in for a page-transformer base class: transformPage delegates to g.
package n1;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

public abstract class a_2 implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        g(page, position);
    }

    protected abstract void g(View page, float position);
}
