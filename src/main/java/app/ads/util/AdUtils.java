/*
 * Static helpers for ad views and logging: removing and disposing the banner inside a view's
 * banner_holder, running a Runnable directly or with its exceptions logged, and recording ad setup
 * through AdsInitTracker. Log lines carry the tag KidsApp.
 */
package app.ads.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torvivan.kannadajokes.R;

import d2.h_2;

import tracking.AdsInitTracker;

public class AdUtils {

    public static boolean isAdsDisabled() {
        return false;
    }

    /**
     * The view must contain a banner_holder. Only its first child is checked, and the holder is
     * cleared only when that child exists.
     */
    public static void disposeAdsIn(View view) {
        ViewGroup container = view.findViewById(R.id.banner_holder);
        View adView = container.getChildAt(0);
        if (adView != null) {
            // A child that is not an h_2 is removed without the a() call.
            if (adView instanceof h_2) {
                AdUtils.log("disposeAdsInAView#disposed");
                ((h_2) adView).a();
            }
            container.removeAllViews();
        }
    }

    public static void runOnIdle(Runnable runnable) {
    }

    public static void runDirectly(Runnable runnable) {
        runnable.run();
    }

    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception ex) {
            // Only Exception is caught, so Errors still propagate, and a null message is logged as
            // "TryCatch Error: null".
            AdUtils.log("TryCatch Error: " + ex.getMessage());
        }
    }

    public static void log(Object message) {
        // The message must be non-null, because toString() is called on it.
        Log.d("KidsApp", message.toString());
    }

    public static void initAds(Context context) {
        log(String.format("Ads: %s Ads SDK Initialised successfully", "AdsInitializer"));
        AdsInitTracker.record(context,"ads_initializer","network_name","AdsInitializer");
    }
}
