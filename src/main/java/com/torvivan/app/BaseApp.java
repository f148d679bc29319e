/*
 * Sets up the ads once for the process, then follows every screen through lifecycle callbacks. A
 * created or resumed Activity becomes CurrentActivity, and a screen whose layout has a banner
 * holder gets a banner. Each resume asks for an interstitial, and each destroyed screen has its
 * banner released. Ads are set up before the callbacks are registered, so no callback runs ahead
 * of them.
 */
package com.torvivan.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torvivan.kannadajokes.R;

import app.ads.manager.AdManager;
import app.ads.util.AdUtils;
import app.ui.ads.BannerAds;
import lifecycle.CurrentActivity;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.initialize(this);
        AdUtils.initAds(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on create too, so the screen is already current during the rest of its own
                // onCreate.
                CurrentActivity.set(activity);
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                // The layout is set by now; only screens with a holder get a banner.
                if (activity.findViewById(R.id.banner_holder) != null) {
                    // onActivityPostCreated is dispatched only from Android 10 (API 29) on.
                    BannerAds.loadBanner(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                CurrentActivity.set(activity);
                AdManager.loadInterstitial();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                BannerAds.destroyBanner(activity);
            }

            // The remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
