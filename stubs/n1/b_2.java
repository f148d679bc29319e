// Stand-in for a page transformer: fades the page out as it moves off.
package n1;

import android.view.View;

public class b_2 extends a_2 {
    public b_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
