/*
 * Entry screen. It sets up remote config with defaults, goes fullscreen, and blinks a play button.
 * Both the play button and the newView area open MainActivity and finish the splash. When the
 * Kannada_Jokes_Quizzop flag is true, a random pick can show one of two quiz banners on
 * gamezopCardView and hide the apps grid. Otherwise, loadOtherApps hides that card and fills a
 * four-column grid from Firebase Realtime Database. It also caches the list as JSON in the
 * other_apps_data preferences.
 */
package com.torvivan.kannadajokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quiz.QuizLauncher;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.torvivan.Model.OtherApps;

import app.jokes.ui.OtherAppsAdapter;

import java.util.ArrayList;
import java.util.List;

public class Splash extends Activity {

	RecyclerView appsRecycler;
	MaterialCardView gamezopCard;

	FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
	private SharedPreferences prefs;
	DatabaseReference reference;
	List<OtherApps> otherApps = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
		remoteConfig.i(configSettings);
		remoteConfig.k(R.xml.remote_config_defaults);
		// Setting FLAG_FULLSCREEN before setContentView hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);

		
		Button play = findViewById(R.id.ply);

		prefs = getSharedPreferences("other_apps_data", Context.MODE_PRIVATE);


		findViewById(R.id.newView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent playIntent = new Intent(Splash.this, MainActivity.class);
				startActivity(playIntent);
				// finish() keeps the splash from staying beneath MainActivity on the back stack.
				finish();
			}
		});
		
		// The alpha runs from 1 to 0 over 1000 ms, then REVERSE plays it back from 0 to 1,
		// forever. The button therefore fades out and in every 2 seconds.
		Animation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(1000);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		play.startAnimation(anim);
		play.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Splash.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		});


		appsRecycler = findViewById(R.id.rv);
		appsRecycler.setLayoutManager(new GridLayoutManager(this, 4));
		appsRecycler.setHasFixedSize(true);

		TextView textPlaceholder = findViewById(R.id.textPlaceholder);
		ImageView adsimage = findViewById(R.id.adsimage);

		String Kannada_Jokes_QuizzopURL = remoteConfig.getString("Kannada_Jokes_Quizzop_URL");
		System.out.println("value recieved  ok "+Kannada_Jokes_QuizzopURL+" ");
		if(remoteConfig.getBoolean("Kannada_Jokes_Quizzop")){

			int from = 1;
			int to = 3;
			// Runs whenever the flag is on, including when the pick below lands on 3 and no banner
			// is shown.
			QuizLauncher.prepare(this);
			System.out.println("Random value in int from "+from+" to "+to+":");
			// Math.random() is in [0,1), so random*3+1 lies in [1,4) and floors to 1, 2 or 3 with
			// roughly equal chance. For example, 0.7 gives 3.1, which floors to 3. For 3, neither
			// branch matches and control falls through to loadOtherApps.
			int rand = (int)Math.floor(Math.random()*(to-from+1)+from);
			System.out.println("Random value is " + rand);
			if(rand == 1){
				textPlaceholder.setText("Play Quiz");
				appsRecycler.setVisibility(View.GONE);
				adsimage.setBackgroundResource(R.drawable.gamezop_banner);
				findViewById(R.id.gamezopCardView).setOnClickListener(v -> launchGamezop(v));
				// Returning skips loadOtherApps, so gamezopCardView stays visible and the database
				// is not queried.
				return;
			}else if(rand == 2){
				textPlaceholder.setText("Play Quiz");
				appsRecycler.setVisibility(View.GONE);
				adsimage.setBackgroundResource(R.drawable.querekabanner);
				findViewById(R.id.gamezopCardView).setOnClickListener(v -> launchQureka(v));
				return;

			}
		}

		// Reached when the flag is false or the pick is 3.
		loadOtherApps(appsRecycler);




		
	}


	/**
	 * Hides the quiz card, sets the recycler to a four-column grid and registers a
	 * ValueEventListener. The listener builds the grid from each data snapshot it receives.
	 */
	private void loadOtherApps(RecyclerView recyclerView) {
		Gson gson = new Gson();

		gamezopCard = findViewById(R.id.gamezopCardView);
		gamezopCard.setVisibility(View.GONE);
		appsRecycler = findViewById(R.id.rv);
		appsRecycler.setLayoutManager(new GridLayoutManager(this, 4));
		appsRecycler.setHasFixedSize(true);

		reference = FirebaseDatabase.getInstance().e("/KannadaJokes");

		reference.b(new ValueEventListener() {

			@Override
			public void onCancelled(DatabaseError error) {
				// Only logs the error. The grid stays empty and nothing is written to the
				// preferences.
				System.out.println("Failed to load Data." + error.getMessage());
			}

			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Each child is converted to OtherApps and appended. otherApps is not cleared
				// here, so a later onDataChange call appends to the entries already held.
				for (DataSnapshot postSnapShot : dataSnapshot.getChildren()) {
					OtherApps data = postSnapShot.getValue(OtherApps.class);
					otherApps.add(data);
					String appString = gson.toJson(otherApps);
					// The list so far is serialised and stored after every child, together with
					// the current time under saved_time. With 3 children there are 3 writes, and
					// the last one holds all 3. An empty snapshot writes nothing and sets no
					// adapter.
					prefs.edit().putLong("saved_time", System.currentTimeMillis()).putString("other_apps", appString).apply();
					// The adapter gets the application context, not the activity.
					OtherAppsAdapter otherAppsAdapter = new OtherAppsAdapter(getApplicationContext(), otherApps);
					appsRecycler.setAdapter(otherAppsAdapter);
				}
			}
		});

	}

	/**
	 * launchGamezop and launchQureka each pass the activity to QuizLauncher. Their View parameter
	 * only matches the click-listener lambdas that call them.
	 */
	private void launchGamezop(View view){
		QuizLauncher.openGamezop(this);
	}

	private void launchQureka(View view){
		QuizLauncher.openQureka(this);
	}
}
