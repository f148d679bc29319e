/*
 * Shows the detail screen for one joke category. It reads the "Item" title and "id" extras from
 * the launching intent, puts the title on an action bar that has an up arrow, a detailactionbar1
 * background and a transparent icon, and places a JokeDetailFragment built from both extras into
 * the framelayout container.
 */
package com.torvivan.kannadajokes;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import app.jokes.ui.JokeDetailFragment;

import base.BaseActivity;

public class DetailActivity extends BaseActivity {

	private JokeDetailFragment detailFragment;
	private ActionBar actionBar;
	private Bundle extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_detail);
		actionBar = getActionBar();
		actionBar.hide();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.detailactionbar1));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));

		// On recreation savedInstanceState is non-null, so the extras are not read again and no
		// new fragment is built. The fragment manager restores the one already committed, and
		// detailFragment stays null in that case.
		if (savedInstanceState == null) {

			extras = getIntent().getExtras();
			String item = extras.getString("Item");
			actionBar.setTitle(item);
			// MainActivity puts the tapped grid position here, so the first tile arrives as 0.
			int id = extras.getInt("id");

			detailFragment = new JokeDetailFragment(item, id,
					getApplicationContext());

			FragmentTransaction fragmentTransaction = getFragmentManager()
					.beginTransaction();
			fragmentTransaction.replace(R.id.framelayout, detailFragment);
			fragmentTransaction.commit();

		}
	}

}
