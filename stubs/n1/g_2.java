// Stand-in for a page transformer: tips the page about its horizontal axis.
package n1;

import android.view.View;

public class g_2 extends a_2 {
    public g_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setRotationX(90f * position);
    }
}
