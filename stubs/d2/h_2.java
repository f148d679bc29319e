// Stand-in for Google Mobile Ads' banner view: no network, answers its listener later on the main thread.
package d2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView and shows fixed text, unlike the Google Mobile Ads banner view, which is a
 * ViewGroup holding the loaded ad.
 */
public class h_2 extends TextView {
    private g_2 size;
    private String unitId;
    private c_2 listener;
    private boolean destroyed;

    public h_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(g_2 size) {
        this.size = size;
        if (size != null) setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String id) { unitId = id; }

    public void setAdListener(c_2 l) { listener = l; }

    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String err = destroyed ? "Ad view was destroyed" : unitId == null || unitId.isEmpty() ? "Ad unit id not set"
                    : size == null ? "Ad size not set" : request == null ? "No ad request" : null;
            c_2 l = listener;
            if (l == null) return;
            if (err == null) l.o(); else l.g(new l_2(err));
        });
    }

    public void a() { destroyed = true; }
}
