package app.detail;

import android.view.View;

import com.galvalin.LanguageSelect;

import java.util.Locale;

/**
 * Selects Swahili with no country and shows only its check mark. State is set before applyLanguage
 * so it sees the new choice.
 */
public class SwahiliLanguageListener implements View.OnClickListener {
    public final LanguageFragment languageFragment;

    public SwahiliLanguageListener(LanguageFragment languageFragment) {
        this.languageFragment = languageFragment;
    }

    @Override
    public void onClick(View view) {
        LanguageFragment.setLocale(languageFragment, new Locale(LanguageSelect.swahiliCode));
        LanguageFragment.setWasEnglish(languageFragment, false);
        LanguageFragment.getEnglishCheck(languageFragment).setVisibility(View.INVISIBLE);
        LanguageFragment.getSwahiliCheck(languageFragment).setVisibility(View.VISIBLE);

        // Called last, after the locale and the flag are updated.
        LanguageFragment.applyLanguage(languageFragment);
    }
}
