/*
 * Shows banner and interstitial ads in whatever activity CurrentActivity.get() returns. A banner
 * is an h_2 sized to the screen width in dp, and it is added to its container only when its o()
 * callback fires. Interstitials use one volatile static slot: loadInterstitial fills it only while
 * it is empty, and showInterstitial displays the ad, clears the slot and requests the next one.
 * After a failed load, a retry is posted on the main looper, so loading repeats until it succeeds
 * or no activity is current. initialize serializes calls to initMobileAds.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.torvivan.app.BaseApp;

import d2.c_2;
import d2.f_2;
import d2.g_2;
import d2.h_2;
import d2.k_2;
import d2.l_2;
import d2.s_2;

import j2.b_2;

import java.util.Arrays;

import lifecycle.CurrentActivity;

public class AdManager {
    /**
     * Null means no interstitial is ready, and both isInterstitialLoaded and loadInterstitial test
     * for that. It is volatile so that a write from a load callback is seen by later reads on any
     * thread.
     */
    public static volatile o2.a_2 interstitialAd;

    public static void loadBannerInto(ViewGroup bannerContainer) {
        Activity activity = CurrentActivity.get();
        h_2 adView = new h_2(activity);
        adView.setAdSize(createAdSize());
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        f_2 adRequest = new f_2.a_2().c();

        // The request is sent before the listener is attached, and a fresh f_2 is built for each
        // banner.
        adView.b(adRequest);
        adView.setAdListener(new c_2() {
            @Override
            public void g( l_2 adError) {
            }

            @Override
            public void o() {
                // The view joins the container only on this callback, so after a g() failure the
                // container stays empty and no retry follows.
                bannerContainer.addView(adView);
            }
        });
    }

    private static g_2 createAdSize() {
        Activity activity = CurrentActivity.get();
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float adWidthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates: 1080 px at density 2.625 gives 411.43, which
        // becomes 411.
        int adWidth = (int) (adWidthPixels / density);

        return g_2.a(activity, adWidth);
    }

    private static void initMobileAds(BaseApp app) {
        MobileAds.b(app, new j2.c_2() {
            @Override
            public void a(@NonNull b_2 initializationStatus) {

            }
        });

        s_2 configuration =
                new s_2.a_2()
                        .b(Arrays.asList("ABCDEF012345"))
                        .a();
        MobileAds.c(configuration);
    }

    /**
     * Each call repeats the full setup, and synchronized makes concurrent callers run it one at a
     * time.
     */
    public static synchronized void initialize(BaseApp app) {
        initMobileAds(app);
    }

    public static boolean isInterstitialLoaded() {
        return interstitialAd != null;
    }

    public static void loadInterstitial() {
        Activity activity= CurrentActivity.get();
        // With no current activity nothing is requested and no retry is scheduled, which also ends
        // the 30-second retry chain.
        if (activity != null) {
            // Skipped while an ad is held, so a ready ad is never replaced by a newer one.
            if (interstitialAd == null) {
                o2.a_2.b(
                        activity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        new f_2.a_2().c(),
                        new o2.b_2() {
                            @Override
                            public void a(@NonNull l_2 loadAdError) {
                                interstitialAd = null;
                                // Tried again after a pause, so a failing network gets no rapid loop.
                                new Handler(Looper.getMainLooper()).postDelayed(AdManager::loadInterstitial, 30000);
                            }

                            @Override
                            public void b(@NonNull o2.a_2 ad) {
                                // Stored before the k_2 callbacks are attached, which only log.
                                // Dismissal does not reload here, because showInterstitial does
                                // that.
                                interstitialAd = ad;
                                ad.c(
                                        new k_2() {
                                            @Override
                                            public void b() {
                                                Log.d("TAG", "The ad was dismissed.");
                                            }

                                            @Override
                                            public void c(@NonNull d2.a_2 adError) {
                                                // Called when fullscreen content failed to show.
                                                Log.d("TAG", "The ad failed to show.");
                                            }

                                            @Override
                                            public void e() {
                                                Log.d("TAG", "The ad was shown.");
                                            }
                                        });
                            }
                        });
            }
        }
    }

    public static void showInterstitial() {
        Activity activity = CurrentActivity.get();
        // With nothing loaded nothing is shown, but the load below still runs.
        if (interstitialAd != null) {
            interstitialAd.e(activity);
            // A shown ad is spent, so the load below fetches the next one.
            interstitialAd = null;
        }
        // Runs in both branches, and after a show the slot is null, so a new request starts at
        // once.
        loadInterstitial();
    }
}
