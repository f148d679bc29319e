// Stand-in for a page transformer: squeezes the page vertically only.
package n1;

import android.view.View;

public class j_2 extends a_2 {
    public j_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setScaleY(Math.max(0f, 1f - Math.abs(position)));
    }
}
