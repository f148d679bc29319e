/*
 * Home screen. It makes sure the local jokes database file exists, then shows a grid of category
 * tiles built from the R.array.menu titles and the menuIcons drawables. Tapping a tile opens
 * DetailActivity with the tile's title and grid position. The clickCount field persists across
 * taps and sends every third tap to an interstitial when AdManager reports one loaded. The back
 * key calls adHelper.show() instead of the default handling. The fav button and the options-menu
 * item both start Favourite_list_fragment.
 */
package com.torvivan.kannadajokes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.torvivan.fragments.Favourite_list_fragment;

import app.jokes.ui.IconGridAdapter;
import app.jokes.ui.JokeDatabaseHelper;

import app.ads.manager.AdManager;
import app.ui.ads.BackPressAdLoader;

import java.io.File;

public class MainActivity extends Activity {
    GridView jokeGrid;
    String[] menuTitles;
    /**
     * Twelve drawables, handed with menuTitles to IconGridAdapter, which pairs them with the
     * titles by index.
     */
    int[] menuIcons = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4, R.drawable.icon5,
            R.drawable.icon6, R.drawable.icon7, R.drawable.icon8, R.drawable.icon9, R.drawable.icon10,
            R.drawable.icon11, R.drawable.icon12};
    /**
     * Counts taps since the last reset and stays between 0 and 2 after each tap handler returns.
     * As a field, it starts at 0.
     */
    int clickCount;
    BackPressAdLoader adHelper;
    ImageView favButton;
    Resources appResources;
    JokeDatabaseHelper dbHelper;

    /**
     * When the database file is missing, calling getReadableDatabase makes the helper create and
     * open it. When the file already exists, only the helper object is constructed here.
     */
    private void initDatabase() {
        // Init and Open DB
        dbHelper = new JokeDatabaseHelper(this);
        String dbPath = getApplicationContext().getDatabasePath("kannadajokes.sqlite").getPath();
        File dbFile = new File(dbPath);
        if(!dbFile.exists()) {
            dbHelper.getReadableDatabase();
        }
    }
    @Override
    public void onBackPressed() {
        // super is not called, so this method does not finish the activity. Whatever
        // adHelper.show() does decides the outcome of a back press.
        adHelper.show();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        // Runs before the grid and its listeners exist, so the file check happens before any tile
        // can be tapped.
        initDatabase();


        // Must be assigned here because onBackPressed dereferences adHelper.
        adHelper = BackPressAdLoader.create(this);
        appResources = getResources();
        favButton = findViewById(R.id.fav);
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is started through an Intent, so it has to be an Activity registered
                // in the manifest.
                Intent intent = new Intent(getApplication(), Favourite_list_fragment.class);
                startActivity(intent);
            }
        });
        jokeGrid = findViewById(R.id.grid);
        menuTitles = getResources().getStringArray(R.array.menu);
        IconGridAdapter jokesAdapter = new IconGridAdapter(MainActivity.this, menuTitles, menuIcons);
        jokeGrid.setAdapter(jokesAdapter);
        jokeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SuppressWarnings("deprecation")
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // On the third tap an ad is shown when one is ready, instead of opening the detail
                // screen; either way the count restarts at zero.
                clickCount += 1;
                // Worked trace: taps 1 and 2 open detail screens. Tap 3 resets the count, and if
                // an ad is loaded, it shows the ad and does not open the tapped category. Tap 4
                // counts as 1 again and opens normally.
                if (clickCount == 3) {
                    clickCount = 0;
                    if (AdManager.isInterstitialLoaded()) {
                        AdManager.showInterstitial();
                    } else {
                        Intent detailIntent = new Intent(MainActivity.this,
                                DetailActivity.class);
                        detailIntent.putExtra("Item", menuTitles[position]);
                        // "id" carries the grid position, not a database key. DetailActivity
                        // passes it to JokeDetailFragment.
                        detailIntent.putExtra("id", position);
                        startActivity(detailIntent);

                    }
                } else {
                    Intent detailIntent = new Intent(MainActivity.this,
                            DetailActivity.class);
                    detailIntent.putExtra("Item", menuTitles[position]);
                    detailIntent.putExtra("id", position);
                    startActivity(detailIntent);

                }

            }
        });
    }

    /**
     * Returning true marks the menu click as handled.
     */
    MenuItem.OnMenuItemClickListener favMenuListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            Intent intent = new Intent(getApplication(), Favourite_list_fragment.class);
            startActivity(intent);
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The item has an empty title, so only its icon identifies it. SHOW_AS_ACTION_IF_ROOM
        // places it in the action bar when space allows.
        android.view.MenuItem first = menu.add("");
        first.setIcon(R.drawable.fav)
                .setOnMenuItemClickListener(favMenuListener)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Activity's default returns true, which lets the menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
