/*
 * Switches its child area between a profile page and a login page as the user repository's login
 * state changes, and exposes the current page name as the title. The constructor takes the
 * repository from Koin, onCreateView subscribes to its user stream, and onDestroy clears that
 * subscription.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.AnalyticsTracker;
import app.data.Result;
import app.data.UserRepository;
import app.ui.listing.base.BaseTitledFragment;

import com.ding.galvalin.R;

import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.FragmentTransaction;

public class AccountFragment extends BaseTitledFragment {
    public UserRepository userRepository;
    public CompositeDisposable disposables;
    /**
     * Holds "User" until the first emission, then "Profile" or "Login"; getTitle returns it.
     */
    public String currentTab;

    public AccountFragment() {
        super();
        AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
        userRepository = KoinJavaComponent.get(UserRepository.class);
        disposables = new CompositeDisposable();
        currentTab = "User";
    }

    @Override
    public void onDestroy() {
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public String getTitle() {
        return this.currentTab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_user_layout, container, false);

        this.disposables.add(userRepository.getUsers().subscribe(result -> {
            if (result instanceof Result.Success) {
                // This check stops repeated emissions of the same state from replacing the child
                // fragment again, so a swap happens only when the state changes.
                if (!this.currentTab.equals("Profile")) {
                    this.currentTab = "Profile";
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.user_container, new UserFragment(), null);
                    ft.commit();
                }
            } else if (!this.currentTab.equals("Login")) {
                this.currentTab = "Login";
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.user_container, new LoginFragment(), null);
                ft.commit();
            }
        }));

        return v;
    }
}
