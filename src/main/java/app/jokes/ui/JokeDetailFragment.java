/*
 * Shows the jokes of one category as swipeable pages, with a page counter, next and previous
 * buttons, a share button and a favourite checkbox. onCreateView reads the grid position from the
 * arguments, derives the category, loads its jokes through JokeDatabaseHelper into a
 * JokePagerAdapter and wires every listener. Favourites live in the "FavPref" shared preferences,
 * keyed by category and joke index with the joke text as the value, and every key found there
 * counts as a favourite. On each page change, jokeIndex is updated, favoriteKeys is rebuilt and
 * isFavorite runs before the checkbox is reset; the checkbox listeners read jokeIndex and
 * favoriteKey later.
 */
package app.jokes.ui;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.torvivan.kannadajokes.R;

import app.jokes.pager.JokePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n1.e_2;
import n1.f_2;
import n1.g_2;
import n1.h_2;
import n1.i_2;
import n1.j_2;
import n1.k_2;
import n1.l_2;

public class JokeDetailFragment extends Fragment {
	JokeDatabaseHelper dbHelper;
	int selected = 0;
	String favoriteKey ;
	static Intent shareIntent;

	CheckBox favoriteCheckBox;
	TextView counterView;
	private final String TAG = JokeDetailFragment.class.getSimpleName();
	private String title;
	private int position,jokeIndex, currentPage, pageCount;
	Context context;
	ViewPager pager;
	JokePagerAdapter pagerAdapter;
	View rootView;
	ImageView nextButton, prevButton, shareButton;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	List<String> jokes;
	/**
	 * A snapshot of all preference keys, refilled only in onCreateView and on page change. A
	 * favourite added or removed on the current page therefore shows up here only after the next
	 * page change.
	 */
	List<String> favoriteKeys;
	private int categoryId;

	public JokeDetailFragment() {
	}

	/**
	 * Only position survives a rebuild through the arguments; title and context are set on this
	 * instance alone.
	 */
	public JokeDetailFragment(String name, int position, Context context) {
		this.title = name;
		this.position = position;
		this.context = context;
		// Kept in the arguments, so a fragment that the system rebuilds shows the same category.
		Bundle arguments = new Bundle();
		arguments.putInt("position", position);
		setArguments(arguments);
	}

	/**
	 * The key joins category and index with "_", so category 3 with index 14 gives "3_14". This also
	 * sets favoriteKey, which the checkbox listeners read later, so it must run before
	 * showFavorited or showNotFavorited.
	 */
	private boolean isFavorite() {

		// Favourite keys combine the category id and the joke index
		favoriteKey = categoryId + "_" + jokeIndex;
		for (int i = 0; i < favoriteKeys.size(); i++) {
			if (favoriteKeys.get(i).equals(favoriteKey)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * The listener set here removes the stored entry, then hands the box back to the adding
	 * listener.
	 */
	private void showFavorited() {
		favoriteCheckBox.setChecked(true);
		if (favoriteCheckBox.isChecked() == true) {
			favoriteCheckBox.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {

					// By the time this runs, the click has already unticked the box. The entry is
					// removed and committed synchronously before showNotFavorited resets the box
					// and installs the adding listener.
					prefsEditor.remove(favoriteKey);
					prefsEditor.commit();
					showNotFavorited();
					Toast.makeText(getActivity(),
							"Removed From Favourite List..", Toast.LENGTH_LONG)
							.show();

				}
			});

		}
	}

	/**
	 * Stores the joke text under favoriteKey when the click leaves the box ticked, then hands the
	 * box to the removing listener.
	 */
	private void showNotFavorited() {
		favoriteCheckBox.setChecked(false);
		favoriteCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				// A click toggles the box before this listener runs, so a ticked box means the
				// user has just marked the joke.
				if (favoriteCheckBox.isChecked() == true) {

					// Stores the text of the joke at jokeIndex, the page that was current when
					// isFavorite last set favoriteKey.
					prefsEditor.putString(favoriteKey, jokes.get(jokeIndex));
					prefsEditor.commit();
					Toast.makeText(getActivity(), "Added To Favourite",
							Toast.LENGTH_LONG).show();
					showFavorited();
				}
			}
		});

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		prefs = getActivity().getSharedPreferences("FavPref", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		rootView = inflater.inflate(R.layout.detail_fragment, container, false);

		MobileAds.b(getActivity(), new j2.c_2() { @Override public void a(j2.b_2 status) {}});

		position = getArguments().getInt("position");
		// Grid positions count from 0 while category ids start at 1, so position 0 loads category
		// 1 and position 11 loads category 12.
		categoryId = position + 1;

		counterView = rootView.findViewById(R.id.container);
		favoriteCheckBox = rootView.findViewById(R.id.checkBox1);
		nextButton = rootView.findViewById(R.id.imageView2);
		prevButton = rootView.findViewById(R.id.imageView1);
		shareButton  = rootView.findViewById(R.id.share);
		pager = rootView.findViewById(R.id.pager1);

		dbHelper = new JokeDatabaseHelper(getActivity());
		pagerAdapter = new JokePagerAdapter(getActivity(),
				dbHelper.loadJokes(categoryId));
		// pageCount, the adapter's list and jokes each come from a separate loadJokes query on the
		// same category. They agree only as long as the table does not change between the calls.
		pageCount = dbHelper.loadJokes(categoryId).size();
		pager.setAdapter(pagerAdapter);
		// Each category gets its own page transition
		switch (categoryId) {
		case 1:
			pager.setPageTransformer(true, new n1.b_2());
			break;
		case 2:
			pager.setPageTransformer(true, new i_2());

			break;
		case 3:
			pager.setPageTransformer(true, new h_2());

			break;
		case 4:
			pager.setPageTransformer(true, new l_2());

			break;
		case 5:
			pager.setPageTransformer(true, new g_2());

			break;
		case 6:

			pager.setPageTransformer(true, new n1.c_2());
			break;
		case 7:

			pager.setPageTransformer(true, new n1.d_2());

			break;
		case 8:
			pager.setPageTransformer(true, new f_2());
			break;
		case 9:
			pager.setPageTransformer(true, new e_2());
			break;
		case 10:
			pager.setPageTransformer(true, new j_2());
			break;
		case 11: {
			pager.setPageTransformer(true, new n1.a_2() {

				@Override
				protected void g(View page, float offset) {

				}
			});

		}
			break;

		case 12:
			pager.setPageTransformer(true, new k_2());
			break;

		}

		shareButton.setOnClickListener(new OnClickListener() {
			
			@Override 
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				// Shares the joke on the page currently shown, followed by a line of promotional
				// text. jokes is read at click time, so its assignment further down has already
				// happened by then.
				intent.putExtra(Intent.EXTRA_TEXT, jokes.get(pager.getCurrentItem())+ "\n Check out this Kannada Jokes app - https://play.google.com/store/apps/details?id=com.torvivan.kannadajokes");
				intent.setType("text/plain");
				startActivity(intent);

			}
		});

		pager.setPageMarginDrawable(R.color.detailactionbar1);
		jokes = dbHelper.loadJokes(categoryId);

		// The counter starts at the first page; for example 25 jokes shows "1/25".
		counterView.setText("1/" + String.valueOf(pageCount));
		favoriteKeys = new ArrayList<String>();

		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			favoriteKeys.add(entry.getKey());
		}

		// The page change listener is attached only below, so the favourite state of the first
		// page, with jokeIndex still 0, is set here.
		if (pager.getCurrentItem() == 0) {
			if (isFavorite()) {
				showFavorited();
			} else {
				showNotFavorited();
			}
		}

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Called when a new page becomes selected
			@Override
			public void onPageSelected(int selectedPosition) {

				// Selecting position 2 of 10 jokes gives currentPage 3 and a counter of "3/10".
				currentPage = selectedPosition + 1;
				jokeIndex = selectedPosition;
				// Rebuilt from the preferences so that favourites changed on earlier pages count
				// before isFavorite checks the new page.
				favoriteKeys.clear();
				for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
					favoriteKeys.add(entry.getKey());
				}
				counterView.setText(String.valueOf(currentPage) + "/"
						+ String.valueOf(pageCount));
				if (isFavorite()) {
					showFavorited();

				} else {
					showNotFavorited();
				}

			}

			@Override
			public void onPageScrolled(int scrolledPosition, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			} 
		});
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				int tab = pager.getCurrentItem() + 1;
				// On the last page the increment is undone, so next leaves the pager where it is;
				// with 5 pages, item 4 gives 5, which goes back to 4.
				if (tab >= pager.getAdapter().getCount()) {
					tab--;
				}
				pager.setCurrentItem(tab);


			}
		});

		prevButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				int tab = pager.getCurrentItem() - 1;
				// In the same way, previous on item 0 gives -1, which is raised back to 0.
				if (tab < 0) {
					tab++;
				}
				pager.setCurrentItem(tab);

			}
		});

		return rootView;
	}
}
