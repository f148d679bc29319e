/*
 * Drives DetailActivity through its intent: "Item" sets the title and "id" a grid position whose
 * category id is one more, as open(2) reading catid 3 shows. Expected jokes come straight from the
 * status table of the database the reader copied. Paging, sharing, the favourite box and its key,
 * rebuilding and the favourites list are all checked against real rows.
 */
package com.torvivan.kannadajokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.fragments.Favourite_list_fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.jokes.ui.JokeDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class JokeReaderTest extends AppTestBase {

    private static DetailActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("Item", "Category").putExtra("id", position);
        // setup takes the screen through create, start and resume; idle then runs what it posted.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /** The jokes of a category, read straight from the database that the reader copied. */
    private static List<String> jokes(DetailActivity detail, int catid) {
        List<String> jokes = new ArrayList<>();
        // Opened read-only and closed with its cursor before returning, so the test never writes
        // to the reader's copy.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(detail.getDatabasePath("kannadajokes.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select name from status where catid = ?", new String[] {String.valueOf(catid)})) {
            while (cursor.moveToNext()) jokes.add(cursor.getString(0));
        }
        return jokes;
    }

    private static String shown(DetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.subitem)).getText().toString();
    }

    private static String counter(DetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.container)).getText().toString();
    }

    @Test
    public void theReaderPagesThroughItsCategoryAndSharesTheShownJoke() {
        DetailActivity detail = open(2);
        assertEquals("Category", detail.getActionBar().getTitle());
        List<String> jokes = jokes(detail, 3);
        // The counter is the 1-based position over the category's size, for example 1/N on the
        // first joke.
        assertEquals("1/" + jokes.size(), counter(detail));
        assertEquals(jokes.get(0), shown(detail));
        detail.findViewById(R.id.imageView2).performClick();
        assertEquals("2/" + jokes.size(), counter(detail));
        assertEquals(jokes.get(1), shown(detail));
        detail.findViewById(R.id.share).performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with the joke and a line break; what follows is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(jokes.get(1) + "\n"));
    }

    @Test
    public void nextAndPreviousStayInsideTheList() {
        DetailActivity detail = open(0);
        List<String> jokes = jokes(detail, 1);
        // imageView1 on the first joke leaves it shown rather than wrapping to the last.
        detail.findViewById(R.id.imageView1).performClick();
        assertEquals("1/" + jokes.size(), counter(detail));
        assertEquals(jokes.get(0), shown(detail));
        // size + 1 clicks are two more than reaching the last joke needs from the first, so the
        // counter must stop at size/size.
        for (int i = 0; i <= jokes.size(); i++) detail.findViewById(R.id.imageView2).performClick();
        assertEquals(jokes.size() + "/" + jokes.size(), counter(detail));
        assertEquals(jokes.get(jokes.size() - 1), shown(detail));
    }

    @Test
    public void theFavouriteBoxAddsAndRemovesTheShownJoke() {
        DetailActivity detail = open(4);
        detail.findViewById(R.id.imageView2).performClick();
        CheckBox box = detail.findViewById(R.id.checkBox1);
        box.performClick();
        SharedPreferences favourites = detail.getSharedPreferences("FavPref", 0);
        // For position 4, category 5, after one next the key is 5_1: the category id, an
        // underscore, then the 0-based index of the shown joke.
        assertEquals(shown(detail), favourites.getString("5_1", null));
        detail.findViewById(R.id.imageView1).performClick();
        // Moving back re-reads the box from the saved keys, so the earlier joke shows unchecked
        // and returning checks it again.
        assertFalse(box.isChecked());
        detail.findViewById(R.id.imageView2).performClick();
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(box.isChecked());
        assertFalse(favourites.contains("5_1"));
    }

    @Test
    public void aFavouriteIsNotTakenForAJokeOfAnotherCategory() {
        SQLiteDatabase db = new JokeDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int i = 0; i < 14; i++) {
            ContentValues joke = new ContentValues();
            joke.put("name", "Joke " + i);
            joke.put("catid", i < 12 ? 1 : 11);
            db.insert("status", null, joke);
        }
        db.close();
        DetailActivity first = open(0);
        // With enough jokes in category 1, fourteen nexts save key 1_14, and four nexts in
        // category 11 look up 11_4; both would read 114 without the separator.
        for (int i = 0; i < 14; i++) first.findViewById(R.id.imageView2).performClick();
        ((CheckBox) first.findViewById(R.id.checkBox1)).performClick();
        DetailActivity eleventh = open(10);
        for (int i = 0; i < 4; i++) eleventh.findViewById(R.id.imageView2).performClick();
        assertFalse(((CheckBox) eleventh.findViewById(R.id.checkBox1)).isChecked());
    }

    @Test
    public void aRebuiltReaderKeepsItsCategory() {
        // There is no "Item" extra here, so only the "id" extra carries the category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", 2);
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        // Recreating keeps the intent and passes saved state, so the first joke of category 3 must
        // show again.
        controller.recreate();
        idle();
        assertEquals(jokes(controller.get(), 3).get(0), shown(controller.get()));
    }

    @Test
    public void theFavouritesListShowsWhatTheReaderSaved() {
        // Robolectric gives each test fresh preferences, so nothing is saved yet.
        assertEquals(0, favouritesShown().size());
        DetailActivity detail = open(7);
        ((CheckBox) detail.findViewById(R.id.checkBox1)).performClick();
        assertEquals(List.of(shown(detail)), favouritesShown());
    }

    private static List<Object> favouritesShown() {
        Favourite_list_fragment screen = Robolectric.setupActivity(Favourite_list_fragment.class);
        // The ListView is the content view's only child because the screen builds no layout file.
        ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) shown.add(list.getAdapter().getItem(i));
        return shown;
    }
}
