package app.detail;

import android.view.View;

import com.galvalin.LanguageSelect;

import java.util.Locale;

/**
 * Selects English with country US and shows only its check mark. State is set before applyLanguage
 * so it sees the new choice.
 */
public class EnglishLanguageListener implements View.OnClickListener {
    public final LanguageFragment languageFragment;

    public EnglishLanguageListener(LanguageFragment languageFragment) {
        this.languageFragment = languageFragment;
    }

    @Override
    public void onClick(View view) {
        LanguageFragment.setLocale(languageFragment, new Locale(LanguageSelect.englishCode, "US"));
        LanguageFragment.setWasEnglish(languageFragment, true);
        LanguageFragment.getEnglishCheck(languageFragment).setVisibility(View.VISIBLE);
        LanguageFragment.getSwahiliCheck(languageFragment).setVisibility(View.INVISIBLE);

        // Called last, after the locale and the flag are updated.
        LanguageFragment.applyLanguage(languageFragment);
    }
}
