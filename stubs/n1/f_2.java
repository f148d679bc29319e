// Stand-in for a page transformer: turns the page about its vertical axis.
package n1;

import android.view.View;

public class f_2 extends a_2 {
    public f_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setRotationY(-90f * position);
    }
}
