// Stand-in for a page transformer: slides the page vertically by its height.
package n1;

import android.view.View;

public class h_2 extends a_2 {
    public h_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setTranslationY(position * page.getHeight());
    }
}
