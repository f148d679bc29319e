/*
 * Checks MainActivity: its 12-category grid opens DetailActivity with a category's name and
 * position, or on every third tap shows a held interstitial. The fav image and the first
 * action-bar item open the favourites, and back shows an exit dialog. Starts the tests do not
 * inspect are drained with started().
 */
package com.torvivan.kannadajokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;

import com.torvivan.fragments.Favourite_list_fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.manager.AdManager;

public class MainActivityTest extends AppTestBase {

    private static void tap(GridView grid, int position) {
        // performItemClick needs a view for the position, so the adapter makes one; no laid-out
        // cell is needed.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    @Test
    public void aCategoryTapOpensItsJokesAndEveryThirdTapShowsTheLoadedInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        GridView grid = main.findViewById(R.id.grid);
        assertEquals(12, grid.getAdapter().getCount());
        tap(grid, 4);
        Intent detail = started();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(main.getResources().getStringArray(R.array.menu)[4], detail.getStringExtra("Item"));
        assertEquals(4, detail.getIntExtra("id", -1));
        tap(grid, 0);
        // Taps 4 and 0 are the first and second of the count; this discards tap 0's start, so the
        // null below belongs to the third tap, 1.
        started();
        tap(grid, 1);
        assertNull(started());
        // With no interstitial loaded the third tap opens the category.
        tap(grid, 2);
        // Taps 2 and 3 open their categories and start a new count of three.
        tap(grid, 3);
        AdManager.interstitialAd = null;
        tap(grid, 5);
        assertEquals(5, started().getIntExtra("id", -1));
        // The count restarts after that third tap too, so the next third tap shows the ad.
        AdManager.loadInterstitial();
        idle();
        tap(grid, 6);
        tap(grid, 7);
        // Drains every start still recorded, so the check below sees only tap 8, the third of this
        // count, which shows the ad.
        while (started() != null) {
        }
        tap(grid, 8);
        assertNull(started());
    }

    @Test
    public void theFavImageAndTheActionBarItemOpenTheFavourites() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.fav).performClick();
        assertEquals(Favourite_list_fragment.class.getName(), started().getComponent().getClassName());
        Menu menu = shadowOf(main).getOptionsMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals(Favourite_list_fragment.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogWithItsBannerCancelAndExit() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Back shows the exit dialog instead of finishing.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.image_banner).performClick();
        String page = started().getDataString();
        // The banner opens one of AdLauncher's two fixed pages, and either is accepted.
        assertTrue(page, page.equals("https://www.quizzop.com/") || page.equals("https://www.astrozop.com/"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The negative button only dismisses; the screen stays.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        AlertDialog rebuilt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A second back builds a new dialog with its own banner view, not the earlier one.
        assertNotSame(dialog.findViewById(R.id.image_banner), rebuilt.findViewById(R.id.image_banner));
        rebuilt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button finishes MainActivity.
        assertTrue(main.isFinishing());
    }
}
