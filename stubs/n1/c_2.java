// Stand-in for a page transformer: rotates the page about its centre.
package n1;

import android.view.View;

public class c_2 extends a_2 {
    public c_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setRotation(30f * position);
    }
}
