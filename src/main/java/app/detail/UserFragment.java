/*
 * Shows the account page for the stored user. onCreateView subscribes to the repository's user
 * stream and keeps the latest successful user in a field. The watchlist, favorites and your-ads
 * buttons read that field and do nothing until a user has arrived. The subscription is held in a
 * CompositeDisposable that is cleared in onDestroy. Other screens are opened through
 * replaceFragment, which the static helpers expose to other classes.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AppHelper;
import app.data.Result;
import app.data.UserRepository;
import app.ad.User;
import app.api.ApiService;
import app.api.DatabaseHelper;

import com.ding.galvalin.R;
import com.galvalin.activities.FavoritesActivity;
import com.galvalin.activities.YourListingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class UserFragment extends Fragment {
    public final ApiService loginApi = KoinJavaComponent.get(ApiService.class);

    public final UserRepository userRepository
            = KoinJavaComponent.get(UserRepository.class);

    public View yourAdsButton,favoritesButton, watchlistButton, logoutButton, settingsButton;
    public TextView greetingText;
    /**
     * Holds the user-stream subscription; onDestroy clears it so the fragment stops receiving
     * updates.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public User user;

    @Override
    public void onDestroy() {
        // clear() disposes the held subscriptions but leaves the container usable, unlike
        // dispose().
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // construct the UI and set the listeners
        View view = inflater.inflate(R.layout.page_user, container, false);

        greetingText = (TextView) view.findViewById(R.id.user_profile_hello);
        logoutButton = view.findViewById(R.id.user_btn_logout);
        favoritesButton = view.findViewById(R.id.user_profile_favorites);
        yourAdsButton = view.findViewById(R.id.user_profile_yourads);
        watchlistButton = view.findViewById(R.id.user_profile_watchlist);
        settingsButton = view.findViewById(R.id.user_profile_settings);

        settingsButton.setOnClickListener(view1 -> {
            Fragment fragment = new AccountSettingsFragment();
            // Settings replaces the content of R.id.user_container, not the whole screen, and is
            // added to the back stack.
            replaceFragment(fragment, null, R.id.user_container);
        });
        watchlistButton.setOnClickListener(view1 -> {
            // The watchlist request is made only once a user is loaded; SavedSearchesCallback
            // receives this fragment to handle the reply.
            if(user != null) {
                String authToken = AppHelper.localeCode(UserFragment.this.getContext());
                loginApi.getWatchlistAlerts(user.userId, authToken)
                        .enqueue(new SavedSearchesCallback(UserFragment.this));
            }
        });
        favoritesButton.setOnClickListener(view1 -> {
            if(user != null) {
                startActivity(FavoritesActivity.createIntent(getContext(), user.userId));
            }
        });
        logoutButton.setOnClickListener(view1 -> {
            // Logout removes the stored users on an IO thread. This subscription is
            // fire-and-forget and is not tracked in disposables.
            userRepository.clear()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            //Also reset watchlist table
            DatabaseHelper dh = DatabaseHelper.getInstance(getContext());
            // Runs DatabaseHelper's onCreate directly on the writable database, on the main thread
            // that handles the click.
            dh.onCreate(dh.getWritableDatabase());
        });
        yourAdsButton.setOnClickListener(view1 -> {
            if(user != null) {
                startActivity(YourListingsActivity.createIntent(getContext(), user.userId));
            }
        });

        disposables.add(userRepository.getUsers().subscribe(result -> {
            // Other Result types are ignored, so the previous user and greeting stay as they are.
            if (result instanceof Result.Success) {
                user = ((Result.Success) result).user;
                StringBuilder greeting
                        = new StringBuilder(getString(R.string.user_profile_hi));

                // The name is appended trimmed and only when it is non-empty. For example, " X "
                // gives the hi string + ", X!", and a null or empty name gives the hi string +
                // "!". A name made only of spaces is not empty, so it appends ", " and nothing
                // else.
                if (user.name != null && !user.name.isEmpty()) {
                    greeting.append(", ").append(user.name.trim());
                }
                greeting.append("!");

                greetingText.setText(greeting.toString());
            }
        }));

        return view;
    }

    /**
     * Does nothing when getActivity() is null or finishing, so a callback arriving late commits no
     * transaction.
     */
    public final void replaceFragment(Fragment fragment, String tag, int fragmentId) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(fragmentId, fragment, tag);
        // Each replacement is pushed onto the back stack, so Back returns to the account page.
        fragmentTransaction.addToBackStack((String) null);
        // fragment open transition
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * These static wrappers let callback classes open screens through this fragment, with the same
     * null and finishing checks.
     */
    public static void openFragment(UserFragment fragment, Fragment f, int fragmentId) {
        fragment.replaceFragment(f, null, fragmentId);
    }

    public static void openFragmentWithTag(
            UserFragment fragment, Fragment f, String tag, int fragmentId) {
        fragment.replaceFragment(f, tag, fragmentId);
    }

    /**
     * Returns the stored user, which is null until one has loaded.
     */
    public static User getUser(UserFragment fragment) {
        return fragment.user;
    }
}
