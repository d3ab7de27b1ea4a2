/*
 * Shows content from the "url" intent extra in a full-screen, zoomable WebView with a black
 * background and an action bar that offers only a back arrow. The extra's string is handed to
 * loadData as HTML text rather than loaded as an address.
 */
package com.galvalin.extra;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ding.galvalin.R;

import androidx.appcompat.app.AppCompatActivity;

public class FullscreenImageActivity extends AppCompatActivity {
	public WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widget_webview_image);

		//set up the action bar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.back));
		getSupportActionBar().setBackgroundDrawable((Drawable) null);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

		// The translucent status bar lets the layout draw behind it, giving the full-screen look.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		//get url
		String url = getIntent().getExtras().getString("url");

		//set up the webview
		webView = findViewById(R.id.viewimage_webview);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setBackgroundColor(Color.BLACK);

		// Wide viewport with overview mode starts the content zoomed out to fit the width, and the
		// built-in controls allow zooming back in.
		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		//load the data
		webView.loadData(url, "text/html", null);
	}

	/**
	 * Menu action handler
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		//check for the back button
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returns false even when the home item was handled, so the event is still offered to
		// other handlers.
		return false;
	}
	
}
