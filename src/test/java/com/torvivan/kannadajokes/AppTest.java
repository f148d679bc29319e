/*
 * Checks app-wide behaviour under Robolectric: ad setup at start, the current screen, banners tied
 * to a screen's life, interstitial loading, reloading and delayed retry, and the information
 * screen's links. AdManager.interstitialAd is static, so tests that depend on it clear it first.
 * idle runs the ad work posted to the main thread.
 */
package com.torvivan.kannadajokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.app.BaseApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.ads.manager.AdManager;
import lifecycle.CurrentActivity;

public class AppTest extends AppTestBase {

    @Test
    public void startSetsTheAdsUpAndFollowsTheScreenInFront() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        // The key matches AdsInitTracker's event.param form and was stored during application
        // start.
        assertEquals("AdsInitializer", app.getSharedPreferences("ads_events", 0)
                .getString("ads_initializer.network_name", null));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertSame(main, CurrentActivity.get());
    }

    @Test
    public void aScreenWithAHolderGetsOneBannerUntilItIsDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ViewGroup holder = controller.get().findViewById(R.id.banner_holder);
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof d2.h_2);
        // Destroying the screen reaches BaseApp's onActivityDestroyed, which must empty the
        // holder.
        controller.pause().stop().destroy();
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void theInterstitialIsHeldOnceAScreenIsInFrontAndLoadedAgainWhenShown() {
        // Cleared so the assertion below can only pass through the load requested when the screen
        // resumes.
        AdManager.interstitialAd = null;
        Robolectric.setupActivity(MainActivity.class);
        idle();
        o2.a_2 first = AdManager.interstitialAd;
        assertNotNull(first);
        AdManager.showInterstitial();
        idle();
        assertNotNull(AdManager.interstitialAd);
        // Showing uses up the held ad, and a fresh one is loaded in its place.
        assertNotSame(first, AdManager.interstitialAd);
    }

    @Test
    public void aFailedInterstitialLoadIsTriedAgainLaterNotAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Robolectric.setupActivity(MainActivity.class);
        // The test expects a load with no active network to fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs queued tasks one at a time with a bound of 100, so a retry that reschedules itself
        // at once would stop the loop short of idle and fail below.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue(looper.isIdle());
        assertNull(AdManager.interstitialAd);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Moving the clock a minute runs the delayed retry, now with the network back.
        looper.idleFor(Duration.ofMinutes(1));
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void informationLinksToTheCompany() {
        Information information = Robolectric.setupActivity(Information.class);
        assertEquals("Information about Company", information.getActionBar().getTitle().toString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", link(information, R.id.applink));
        assertEquals("http://www.company.example/", link(information, R.id.weblink));
    }

    private static String link(Information information, int id) {
        Spanned text = (Spanned) ((TextView) information.findViewById(id)).getText();
        // Takes the URL of the first link span; text that is not Spanned, or has no span, throws
        // instead of returning.
        return text.getSpans(0, text.length(), URLSpan.class)[0].getURL();
    }
}
