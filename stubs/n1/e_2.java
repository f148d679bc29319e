// Stand-in for a page transformer: slides the page sideways by its width.
package n1;

import android.view.View;

public class e_2 extends a_2 {
    public e_2() {
    }

    @Override
    protected void g(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
    }
}
