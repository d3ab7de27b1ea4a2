/*
 * Lets the user pick English or Swahili and restarts the main screen in the chosen language. The
 * stored choice is a boolean in shared preferences, true for English and true by default.
 * onCreateView reads it into isEnglish and marks the matching row. A row click sets locale and
 * wasEnglish to the new choice, then applyLanguage compares that choice with the stored one.
 * onAttach must run first, because the view setup and applyLanguage both use the context and
 * activity it saves.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ding.galvalin.R;
import com.galvalin.LanguageSelect;
import com.galvalin.activities.MainActivity;

import java.util.Locale;

public class LanguageFragment extends Fragment {
    public Context context;
    public AppCompatActivity activity;

    /**
     * isEnglish is the stored choice read when the view is made; wasEnglish starts equal to it and
     * then holds the row that was last clicked.
     */
    public boolean isEnglish;
    public boolean wasEnglish;
    public Locale locale;

    public View rootView;
    public TextView titleView;
    public View backButton;
    public View englishButton;
    public ImageView englishCheck;
    public View swahiliButton;
    public ImageView swahiliCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.page_more_language, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.tb_tv_title);
        backButton = toolbar.findViewById(R.id.tb_back);
        englishButton = rootView.findViewById(R.id.btn_english);
        englishCheck = rootView.findViewById(R.id.btn_english_check);
        swahiliButton = rootView.findViewById(R.id.btn_swahili);
        swahiliCheck = rootView.findViewById(R.id.btn_swahili_check);

        titleView.setText(getString(R.string.language));

        backButton.setOnClickListener(v -> getFragmentManager().popBackStack());

        englishButton.setOnClickListener(englishClickListener);
        swahiliButton.setOnClickListener(swahiliClickListener);

        SharedPreferences pref_language = context.getSharedPreferences(LanguageSelect.languagePrefsName, Context.MODE_PRIVATE);
        isEnglish = pref_language.getBoolean(LanguageSelect.languageKey, true);

        // The checked row's mark is VISIBLE and the other is INVISIBLE, so both rows keep their
        // layout space.
        final int bgGone = View.VISIBLE;
        final int fgGone = View.INVISIBLE;
        englishCheck.setVisibility(isEnglish ? bgGone : fgGone);
        swahiliCheck.setVisibility(isEnglish ? fgGone : bgGone);
        wasEnglish = isEnglish;
        return rootView;
    }

    public View.OnClickListener englishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Language and country are given apart, so the locale is en_US.
            locale = new Locale("en", "US");
            wasEnglish = true;
            englishCheck.setVisibility(View.VISIBLE);
            swahiliCheck.setVisibility(View.INVISIBLE);

            applyLanguage(LanguageFragment.this);
        }
    };

    public View.OnClickListener swahiliClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Language and country are given apart, so the locale is sw_TZ.
            locale = new Locale("sw", "TZ");
            wasEnglish = false;
            englishCheck.setVisibility(View.INVISIBLE);
            swahiliCheck.setVisibility(View.VISIBLE);

            applyLanguage(LanguageFragment.this);
        }
    };

    public static void applyLanguage(LanguageFragment self) {
        // Clicking the language already stored returns here and changes nothing.
        if (self.isEnglish == self.wasEnglish) {
            return;
        }
        Locale locale = self.locale;
        SharedPreferences pref_language = self.context.getSharedPreferences(LanguageSelect.languagePrefsName, Context.MODE_PRIVATE);
        // Both the JVM default locale and the resources of the attached context are switched to
        // the chosen locale.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        self.context.getResources().updateConfiguration(config, self.context.getResources().getDisplayMetrics());
        // The stored boolean becomes the clicked choice, so the next visit starts with that row
        // checked.
        pref_language.edit().putBoolean(LanguageSelect.languageKey, self.wasEnglish).apply();
        // The page is popped, this activity is finished and MainActivity is started again. finish
        // only schedules the close, so startActivity still runs after it.
        self.activity.getSupportFragmentManager().popBackStack();
        self.activity.finish();
        self.activity.startActivity(new Intent(self.getActivity(), MainActivity.class));
    }

    @Override
    public void onAttach(Context context) {
        // getActivity is cast without a check, so the host must be an AppCompatActivity.
        activity = (AppCompatActivity) getActivity();
        this.context = context;
        super.onAttach(context);
    }
}
