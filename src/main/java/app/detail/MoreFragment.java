/*
 * Builds the More screen: a layout with a contact button and a language button, each of which
 * opens its screen in place of the current content. The two click listeners are lambdas created
 * once for each fragment instance and capture the fragment. They call getActivity() only when a
 * button is clicked, after the fragment is attached.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import analytics.AnalyticsTracker;
import app.ui.listing.base.BaseTitledFragment;

import com.ding.galvalin.R;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Listeners are built in the constructor, so they exist before onCreateView() attaches them. Both place their
 * fragment into R.id.containerd.
 */
public class MoreFragment extends BaseTitledFragment {
    public View.OnClickListener contactListener, languageListener;


    public MoreFragment() {
        AnalyticsTracker userApi = KoinJavaComponent.get(AnalyticsTracker.class);
        contactListener = view -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new SupportContactFragment();
            fragment.setArguments(new Bundle());
            // replace swaps whatever sits in R.id.containerd for the new fragment, and
            // addToBackStack lets Back undo the swap and restore this screen.
            fragmentTransaction.replace(R.id.containerd, fragment, null);
            fragmentTransaction.addToBackStack((String) null);
            // fragment open transition
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        };
        languageListener = view -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Unlike the contact screen, LanguageFragment is given no arguments bundle.
            fragmentTransaction.replace(R.id.containerd, new LanguageFragment(), null);
            fragmentTransaction.addToBackStack((String) null);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        };
    }

    @Override
    public String getTitle() {
        // The title is a fixed English literal, not a string resource, so it does not change with
        // the selected language.
        return "More";
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.page_more, container, false);
        // The language holder is made visible in code, whatever its visibility is in the layout.
        view.findViewById(R.id.support_langholder).setVisibility(View.VISIBLE);
        Button contactButton = (Button) view.findViewById(R.id.support_contact);
        Button languageButton = (Button) view.findViewById(R.id.support_language);

        contactButton.setOnClickListener(contactListener);
        languageButton.setOnClickListener(languageListener);

        return view;
    }
}
