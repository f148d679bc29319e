/*
 * Shows every value in the FavPref preferences as a row of a ListView built in code; an empty
 * store gives an empty list.
 */
package com.torvivan.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Despite its name an Activity: lists the jokes that JokeDetailFragment saved in FavPref.
 */
public class Favourite_list_fragment extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> jokes = new ArrayList<>();
        // Keys are ignored, and getAll's map promises no order, so rows need not follow saving
        // order.
        for (Object joke : getSharedPreferences("FavPref", MODE_PRIVATE).getAll().values()) {
            jokes.add(joke.toString());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, jokes));
        setContentView(list);
    }
}
