// Stand-in for a page transformer: grows the page as it moves off.
package n1;

import android.view.View;

public class l_2 extends a_2 {
    public l_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setScaleX(1f + Math.abs(position) / 2f);
        page.setScaleY(1f + Math.abs(position) / 2f);
    }
}
