/*
 * Shows a fixed information screen with a solid-colour action bar and a title coloured through
 * HTML. It also holds two text views whose HTML anchors open external links when tapped.
 */
package com.torvivan.kannadajokes;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class Information extends Activity {
		
	TextView appLink;
	TextView webLink;
	String appLinkHtml;
	String webLinkHtml;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_info);

		appLink = findViewById(R.id.applink);
		webLink = findViewById(R.id.weblink);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(0xFFff4500));
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowTitleEnabled(true);
		// Html.fromHtml turns the font tag into a colour span, so the title takes that colour
		// instead of the theme's title colour.
		actionBar.setTitle(Html.fromHtml("<font color='#F0F8FF'>Information about Company</font>"));
		
		
		appLinkHtml = "<a href='https://play.google.com/store/apps/developer?id=Example+Studio'> Click Here </a>";
		webLinkHtml = "<a href='http://www.company.example/'>To visit company website please click here</a>";
		
		appLink.setClickable(true);
		// LinkMovementMethod lets taps on the anchor span inside the Spanned text open the link.
		// With only setClickable, the link would be drawn but would not respond.
		appLink.setMovementMethod(LinkMovementMethod.getInstance());
		appLink.setText(Html.fromHtml(appLinkHtml));
		
		webLink.setClickable(true);
		webLink.setMovementMethod(LinkMovementMethod.getInstance());
		webLink.setText(Html.fromHtml(webLinkHtml));
		
	}
}
