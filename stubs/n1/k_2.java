// Stand-in for a page transformer: fades the page while rotating it.
package n1;

import android.view.View;

public class k_2 extends a_2 {
    public k_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
        page.setRotation(-15f * position);
    }
}
