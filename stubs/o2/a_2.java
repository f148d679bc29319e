// Stand-in for Google Mobile Ads' interstitial ad: fetches nothing and fails while the device has no network,
// loads later on the main thread, shows instantly.
package o2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import d2.f_2;
import d2.k_2;
import d2.l_2;

public class a_2 {
    private k_2 callback;

    a_2() {}

    public static void b(Context context, String unitId, f_2 request, b_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) cb.a(new l_2("Ad unit id not set"));
            else if (context == null || request == null) cb.a(new l_2("No context or request"));
            else if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo() == null) cb.a(new l_2("No network"));
            else cb.b(new a_2());
        });
    }

    public void c(k_2 cb) { callback = cb; }

    public void e(Activity activity) {
        k_2 cb = callback;
        if (cb == null) return;
        if (activity == null) { cb.c(new d2.a_2("No activity to show in")); return; }
        cb.e();
        cb.b();
    }
}
