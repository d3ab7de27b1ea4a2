package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import b.m.a.F;
import b.m.a.i_2;

import analytics.AnalyticsTracker;
import app.ui.listing.base.BaseTitledFragment;

import com.ding.galvalin.R;

import org.koin.java.KoinJavaComponent;

/**
 * Listeners are built in the constructor, so they exist before a() attaches them. Both place their
 * fragment into R.id.containerd.
 */
public class MoreFragment extends BaseTitledFragment {
    public View.OnClickListener contactListener, languageListener;


    public MoreFragment() {
        AnalyticsTracker userApi = KoinJavaComponent.get(AnalyticsTracker.class);
        contactListener = view -> {
            F fragmentTransaction = p().t().a();
            i_2 fragment = new SupportContactFragment();
            fragment.e(new Bundle());
            fragmentTransaction.a(R.id.containerd, fragment, null);
            fragmentTransaction.a((String) null);
            // fragment open transition
            fragmentTransaction.f = 4097;
            fragmentTransaction.a();
        };
        languageListener = view -> {
            F fragmentTransaction = p().t().a();
            fragmentTransaction.a(R.id.containerd, new LanguageFragment(), null);
            fragmentTransaction.a((String) null);
            // Same transition value as the contact listener.
            fragmentTransaction.f = 4097;
            fragmentTransaction.a();
        };
    }

    @Override
    public String getTitle() {
        // Fixed English title, not a string resource.
        return "More";
    }

    @Override
    public View a(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.page_more, container, false);
        // The language holder is made visible every time the view is built.
        view.findViewById(R.id.support_langholder).setVisibility(View.VISIBLE);
        Button contactButton = (Button) view.findViewById(R.id.support_contact);
        Button languageButton = (Button) view.findViewById(R.id.support_language);

        contactButton.setOnClickListener(contactListener);
        languageButton.setOnClickListener(languageListener);

        return view;
    }
}
