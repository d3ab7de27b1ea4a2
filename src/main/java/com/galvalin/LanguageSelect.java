/*
 * First-run language picker offering English, Swahili or skip. Tapping a language sets the default
 * locale and the base resources' configuration, stores the choice in private preferences and
 * closes the screen. Skip closes the screen without changing or storing anything.
 */
package com.galvalin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;


import analytics.AnalyticsTracker;

import com.ding.galvalin.R;


import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.app.AppCompatActivity;

public class LanguageSelect extends AppCompatActivity implements View.OnClickListener {

  /**
   * The prefs file and the key are both "language". The stored value is a boolean, true for
   * English, not a language code.
   */
  public static String languagePrefsName = "language", languageKey = "language";

  public static String englishCode = "en", swahiliCode = "sw";

  public Button skipButton;
  public ImageButton swahiliButton, englishButton;
  public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_firstrun);

    // The action bar gets no home button, a transparent background and an empty title.
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    getSupportActionBar().setDisplayShowHomeEnabled(false);
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
    getSupportActionBar().setTitle("");

    skipButton = findViewById(R.id.main_firstrun_skip);
    swahiliButton = findViewById(R.id.main_firstrun_swahili);
    englishButton = findViewById(R.id.main_firstrun_english);

    skipButton.setOnClickListener(this);
    swahiliButton.setOnClickListener(this);
    englishButton.setOnClickListener(this);
  }

  /**
   * Only the default locale and the base context's resources are changed; activities that are
   * already showing are not recreated here.
   */
  public final void applyLocale(Locale locale, boolean isSwahili) {
    SharedPreferences prefs = getSharedPreferences(languagePrefsName, Context.MODE_PRIVATE);

    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    // Save as the readers take it: true for English
    prefs.edit().putBoolean(languageKey, !isSwahili).apply();
  }

  public void onClick(View button) {
    switch (button.getId()) {
      // Skip breaks out to finish() with nothing saved, so the locale and the preference keep
      // their previous values.
      case R.id.main_firstrun_skip:
        break;
      case R.id.main_firstrun_english:
        applyLocale(new Locale(englishCode, "US"), false);
        break;
      case R.id.main_firstrun_swahili:
        applyLocale(new Locale(swahiliCode), true);
        break;
      // Ids other than the three buttons return early, so the screen stays open.
      default:
        return;
    }
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The screen is tracked on every resume, not only on the first show.
    analytics.trackScreen(this, "Language Selection");
  }
}
