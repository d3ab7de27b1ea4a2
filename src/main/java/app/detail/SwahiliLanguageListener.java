/*
 * Click handler that switches the shared LanguageFragment to Swahili. It sets a language-only
 * locale with no country and clears wasEnglish, then shows the Swahili check mark instead of the
 * English one and calls applyLanguage.
 */
package app.detail;

import android.view.View;

import com.galvalin.LanguageSelect;

import java.util.Locale;

public class SwahiliLanguageListener implements View.OnClickListener {
    public final LanguageFragment languageFragment;

    public SwahiliLanguageListener(LanguageFragment languageFragment) {
        this.languageFragment = languageFragment;
    }

    @Override
    public void onClick(View view) {
        languageFragment.locale = new Locale(LanguageSelect.swahiliCode);
        languageFragment.wasEnglish = false;
        languageFragment.englishCheck.setVisibility(View.INVISIBLE);
        languageFragment.swahiliCheck.setVisibility(View.VISIBLE);

        LanguageFragment.applyLanguage(languageFragment);
    }
}
