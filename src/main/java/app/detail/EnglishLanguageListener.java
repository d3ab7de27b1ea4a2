/*
 * Click handler that switches the shared LanguageFragment to US English. It sets the fragment's
 * locale and wasEnglish flag, shows the English check mark in place of the Swahili one, then calls
 * LanguageFragment.applyLanguage.
 */
package app.detail;

import android.view.View;

import com.galvalin.LanguageSelect;

import java.util.Locale;

public class EnglishLanguageListener implements View.OnClickListener {
    public final LanguageFragment languageFragment;

    public EnglishLanguageListener(LanguageFragment languageFragment) {
        this.languageFragment = languageFragment;
    }

    @Override
    public void onClick(View view) {
        languageFragment.locale = new Locale(LanguageSelect.englishCode, "US");
        languageFragment.wasEnglish = true;
        languageFragment.englishCheck.setVisibility(View.VISIBLE);
        languageFragment.swahiliCheck.setVisibility(View.INVISIBLE);

        LanguageFragment.applyLanguage(languageFragment);
    }
}
