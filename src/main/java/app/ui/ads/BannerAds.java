/*
 * Static entry points that fill or empty an activity's banner_holder. Loading is delegated to
 * AdManager for every activity except Splash, and destroying disposes an h_2 first child before
 * clearing the holder.
 */
package app.ui.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvivan.kannadajokes.R;
import com.torvivan.kannadajokes.Splash;

import d2.h_2;

import java.lang.ref.WeakReference;

import app.ads.manager.AdManager;
import app.ads.util.AdUtils;

public class BannerAds {
    private static final WeakReference<FirebaseRemoteConfig> remoteConfigRef = new WeakReference<>(FirebaseRemoteConfig.getInstance());

    public static void destroyBanner(Activity activity) {
        ViewGroup bannerContainer = activity.findViewById(R.id.banner_holder);
        // A missing or empty holder returns here, so a second destroy call in a row does nothing.
        if (bannerContainer == null || bannerContainer.getChildCount() <= 0) return;

        View child = bannerContainer.getChildAt(0);
        if (child instanceof h_2) {
            ((h_2) child).a();
        }
        bannerContainer.removeAllViews();

        // The child is non-null here because the count check passed, and its class name is logged,
        // for example h_2.
        AdUtils.log("Ads: Destroying " + child.getClass().getSimpleName() + " adView in " + activity.getClass().getSimpleName());
    }

    public static void loadBanner(Activity activity) {
        // isAdsDisabled returns false, so this never returns early.
        if (AdUtils.isAdsDisabled()) return;

        if (!(activity instanceof Splash)) {
            ViewGroup bannerContainer = activity.findViewById(R.id.banner_holder);
            // The holder is passed on unchecked, and the banner is added only later, when its load
            // succeeds.
            AdManager.loadBannerInto(bannerContainer);
        }
    }
}
