// Stand-in for a page transformer: stretches the page horizontally only.
package n1;

import android.view.View;

public class i_2 extends a_2 {
    public i_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setScaleX(1f + Math.abs(position));
    }
}
