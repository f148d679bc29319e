// Stand-in for a page transformer: shrinks the page as it moves off.
package n1;

import android.view.View;

public class d_2 extends a_2 {
    public d_2() {
    }

    @Override
    protected void g(View page, float position) {
        float s = Math.max(0f, 1f - Math.abs(position) / 2f);
        page.setScaleX(s);
        page.setScaleY(s);
    }
}
