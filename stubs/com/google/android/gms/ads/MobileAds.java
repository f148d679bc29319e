// Stand-in for Google Mobile Ads' entry point: no network, reports initialisation later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {}

    public static void b(Context context, j2.c_2 listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.a(new j2.b_2()));
    }

    public static void c(d2.s_2 config) {
        // Nothing is requested from a network, so the test-device configuration changes nothing.
    }
}
