/*
 * Vertical pager over a list of listings, one detail fragment per position. createIntent stores a
 * copy of the list in the static instanceStore under a random id and passes only that id and the
 * start index. onCreate reads the list back, wires the toolbar's share and favorite buttons to the
 * current page, and subscribes to the user repository. onDestroy drops the store entry and the
 * subscription. The static email, report and maps helpers take the activity and services as
 * arguments and need no instance.
 */
package com.galvalin.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;


import app.ad.Ad;
import app.ad.User;
import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import analytics.TrackingEvent;
import app.data.Result;
import app.data.UserRepository;
import app.api.ApiService;
import app.db.AppUtilsKt;
import app.detail.ListingDetailFragment;
import app.favorites.FavoriteManager;
import app.listeners.FavoriteToggleListener;
import app.listeners.ReportCallback;
import app.listeners.TrackingCallback;
import app.shared.tracking.events.ads.AdEventTracker;

import com.ding.galvalin.R;
import com.galvalin.extra.widgets.MyVerticalViewpager;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

public class DetailPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

  public ApiService apiService = KoinJavaComponent.get(ApiService.class);

  /**
   * The same list object held in instanceStore under instanceId; its indices match pager
   * positions.
   */
  public List<Ad> listings;
  public Context context;

  public UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
  /**
   * Null until the repository emits a Result.Success, and set back to null on any other result.
   */
  public User userProfile;

  public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);
  public FavoriteManager favoriteManager = KoinJavaComponent.get(FavoriteManager.class);

  public CompositeDisposable disposables = new CompositeDisposable();

  // Ad lists handed to each pager instance, keyed by instance id
  public static Map<String, List<Ad>> instanceStore = new HashMap<String, List<Ad>>();

  public int startPosition;
  public int currentPosition;
  public String instanceId;

  public MyVerticalViewpager pager;
  public ListingPagerAdapter pagerAdapter;

  public ImageButton favoriteButton;

  public Drawable favoriteOnIcon, favoriteOffIcon;

  /**
   * Returns null when indexOf, which uses equals, does not find startListing, so callers must
   * check the result before starting it. The list is stored as a new ArrayList, so later changes
   * to adList do not reach the pager.
   */
  public static Intent createIntent(Context context, Ad startListing, ArrayList<Ad> adList) {
    int startPosition = adList.indexOf(startListing);
    if (startPosition >= 0) {
      final String newInstanceId = UUID.randomUUID().toString();
      instanceStore.put(newInstanceId, new ArrayList<>(adList));

      Intent intent = new Intent(context, DetailPagerActivity.class);
      intent.putExtra("pos", startPosition);
      intent.putExtra("instance_id", newInstanceId);

      return intent;
    }
    return null;
  }

  // Accessors for helper classes
  public static List getListings(DetailPagerActivity activity) {
    return activity.listings;
  }

  public static int getStartPosition(DetailPagerActivity activity) {
    return activity.startPosition;
  }

  public static AnalyticsTracker getAnalytics(DetailPagerActivity activity) {
    return activity.analytics;
  }

  public static ImageButton getFavoriteButton(DetailPagerActivity activity) {
    return activity.favoriteButton;
  }

  @Override
  public void onDestroy() {
    disposables.clear();
    // Removing the entry here keeps the static map from holding the list after the screen is gone.
    instanceStore.remove(instanceId);
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.detail_viewpager);

    Intent intent = this.getIntent();
    startPosition = intent.getExtras().getInt("pos", 0);
    instanceId = intent.getExtras().getString("instance_id");
    // A missing or empty list, such as an id already removed from instanceStore, closes the screen
    // before any view is set up.
    listings = instanceStore.get(instanceId);
    currentPosition = startPosition;

    if (listings == null || listings.isEmpty()) {
      finish();
      return;
    }

    pager = findViewById(R.id.detail_pager);
    pagerAdapter =
        new ListingPagerAdapter(getSupportFragmentManager());

    pager.setAdapter(this.pagerAdapter);
    pager.setOnPageChangeListener(this);
    MyVerticalViewpager.pagingEnabled = true;

    favoriteOffIcon = getResources().getDrawable(R.drawable.ic_ab_favorite_unselected);
    favoriteOnIcon = getResources().getDrawable(R.drawable.ic_ab_favorite_selected);

    context = this;
    Toolbar toolbar = findViewById(R.id.toolbar);
    View toolbarBackBtn = toolbar.findViewById(R.id.tb_back);
    ImageButton shareButton = toolbar.findViewById(R.id.tb_ib_share);
    favoriteButton = toolbar.findViewById(R.id.tb_ib_favorite);
    // Only the start listing sets the icon here; later pages update it in onPageSelected(int).
    favoriteButton.setImageDrawable((listings.get(startPosition).liked) ? favoriteOnIcon : favoriteOffIcon);

    toolbarBackBtn.setOnClickListener(view -> finish());
    // Share and favorite read pager.getCurrentItem() at tap time, so they act on the page being
    // viewed, not on startPosition.
    shareButton.setOnClickListener(view -> shareListing(listings.get(pager.getCurrentItem()), context));
    favoriteButton.setOnClickListener(view -> {
      try {
        Ad listing = listings.get(pager.getCurrentItem());
        // Favoriting needs a user with a non-empty userId. Until the subscription below delivers
        // one, taps only show the log-in message.
        if (userProfile != null && userProfile.userId.length() > 0) {
          favoriteManager.toggleFavorite(userProfile.userId,
                  listing,
                  new FavoriteToggleListener(DetailPagerActivity.this, listing));
        } else {
          Toast.makeText(DetailPagerActivity.this, getString(R.string.err_loginfirst), Toast.LENGTH_SHORT)
                  .show();
        }
      } catch (Exception ex) {
        Timber.e(ex);
      }
    });

    // If onPageSelected runs for this jump, i equals currentPosition, so it only refreshes the
    // icon and nothing is tracked.
    pager.setCurrentItem(startPosition);

    // The subscription is kept in disposables and cleared in onDestroy.
    disposables.add(userRepository.getUsers().subscribe(user -> {
      userProfile = user instanceof Result.Success ? ((Result.Success) user).user : null;
    }));
  }

  // Callbacks for user interactions with the toolbar buttons
  public void shareListing(final Ad listingItem, Context ctx) {
    AppUtilsKt.shareItem(listingItem, null, apiService, ctx, analytics);
  }

  /**
   * Addresses a mail intent to the listing's contact email, with an HTML body built from string
   * resources. Analytics, an ad event and a server email stat are recorded before the chooser
   * opens. They are therefore recorded even when no mail app exists and only the toast appears.
   */
  public static void sendEmail(final Ad adItem, Activity activity, ApiService apiService,
      AnalyticsTracker analytics) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // message/rfc822 limits the chooser to apps that handle email.
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { adItem.contactEmail });
    String subject =
        "Examplemart: " + activity.getString(R.string.dialog_sendmessage_regarding) + " " + adItem.title;
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);

    final String mailBody =
        "<p><b>" + "<br>" + "<br>" + activity.getString(R.string.branding_string_0)
            + "<br>"
            + activity.getString(R.string.branding_string_1)
            + "<br>"
            + activity.getString(R.string.host_url)
            + "</b></p>";

    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));

    analytics.trackSelectContent("contact owner", "mail");
    analytics.trackContentEvent("Buyers", "email-lead", "Email lead");
    Map<String, String> params = AdEventTracker.adParams(adItem);
    params.put(AnalyticsParam.TARGET_USER_ID.value, String.valueOf(adItem.userId));
    AdEventTracker.logEvent(TrackingEvent.EMAIL_SENT, params);
    apiService.recordEmailStat(adItem.id + "").enqueue(new TrackingCallback());

    try {
      activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_sendemail)));
    } catch (ActivityNotFoundException ex) {
      Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    }
  }

  // Show a reporting dialog and handle the on-click events
  public static void showReportDialog(
      final Ad listing,
      final Activity activity,
      final ApiService apiService) {
    final Dialog dialog = new Dialog(activity);
    dialog.setContentView(R.layout.widget_dialog_report);
    dialog.setTitle(activity.getString(R.string.report));

    Button sendButton = (Button) dialog.findViewById(R.id.widget_dialog_sendbtn);
    sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        RadioGroup reportGroup =
            (RadioGroup) dialog.findViewById(R.id.widget_dialog_reportgroup);

        // reasonId is the checked button's position in the group, so the reasons depend on child
        // order; for example, the third button gives index 2 and "spam". With nothing checked, the
        // id is -1, the lookup gives null and indexOfChild returns -1, which reaches the default.
        int reasonId = reportGroup.indexOfChild(
            reportGroup.findViewById(reportGroup.getCheckedRadioButtonId()));

        String reason;
        switch (reasonId) {
          case 0:
            reason = "offensive";
            break;
          case 1:
            reason = "badcat";
            break;
          case 2:
            reason = "spam";
            break;
          case 3:
            reason = "expired";
            break;
          case 4:
            reason = "repeated";
            break;
          default:
            reason = "repeated";
        }

        // A report is sent on every press of send; ReportCallback receives the dialog along with
        // the activity.
        apiService.reportItem(listing.id + "", reason).enqueue(new ReportCallback(activity, dialog));
      }
    });
    // A failure to show the dialog is logged instead of thrown.
    try {
      dialog.show();
    } catch (Exception ex) {
      Timber.e(ex);
    }
  }

  // Open the location of a listing in a maps app
  public static void openMaps(int type, final Ad listItem, final Activity activity) {
    // Type 0 searches address and region, 1 drops a labelled pin at the coordinates, and 2
    // searches region and country. Any other type leaves intentContent empty, so nothing is
    // launched.
    String intentContent = "";
    try {
      switch (type) {
        case 0:
          String locData = Uri.encode(listItem.address + " " + listItem.region);
          intentContent = "geo:0,0" + "?q=" + locData + "&z=16";
          break;
        case 1:
          // For lat 1.5 and lng 2.5, the URI starts geo:1.5,2.5, and its query is the encoded
          // 1.5,2.5 followed by the contact name in parentheses, then zoom 16. A parse failure is
          // caught below and logged.
          double lat = Double.valueOf(listItem.coordLat);
          double lng = Double.valueOf(listItem.coordLong);
          String name = listItem.contactName;
          String uri = "geo:" + lat + "," + lng;
          uri += "?q=" + Uri.encode(lat + "," + lng + "(" + name + ")") + "&z=16";
          intentContent = uri;
          break;
        case 2:
          String locData2 = Uri.encode(listItem.region + " " + listItem.country);
          intentContent = "geo:0,0" + "?q=" + locData2 + "&z=16";
          break;
      }
      if (intentContent.length() > 0) { // Only launch when a query was built
        final Uri gmmIntentUri = Uri.parse(intentContent);
        final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        activity.startActivity(mapIntent);
      }
    } catch (Exception ex) {
      Timber.e(ex);
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int i) {
    // Any exception while handling the selection is logged, and the page change still stands.
    try {
      final Ad listItem = listings.get(i);
      // The icon is refreshed on every selection, even when the position has not changed.
      favoriteButton.setImageDrawable((listItem.liked) ? favoriteOnIcon : favoriteOffIcon);

      // Screen tracking and loadTopAd run only when the position actually changes. currentPosition
      // is updated last, so the next comparison uses this page.
      if (i != currentPosition) {
        try {
          analytics.trackScreen(this, "Ad View");
        } catch (Exception ex) {
          Timber.e(ex);
        }
        pagerAdapter.adItems.get(i).loadTopAd();
        currentPosition = i;
      }
    } catch (Exception ex) {
      Timber.e(ex);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    String newInstanceId = intent.getExtras().getString("instance_id");
    if (newInstanceId != null) {
      // The incoming intent's list is removed without being shown; this instance keeps its own
      // list and instanceId.
      instanceStore.remove(newInstanceId);
    }
  }

  /**
   * Builds a ListingDetailFragment for each listing and keeps the live ones in adItems, keyed by
   * position, for onPageSelected.
   */
  public class ListingPagerAdapter extends b.m.a.E {

    public ArrayMap<Integer, ListingDetailFragment> adItems = new ArrayMap<>();

    public ListingPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
      //If a view is destroyed, save it's state
      // -- you then reload this state when requested
      Fragment fragment = (Fragment) object;
      if (e == null) {
        e = c_4.beginTransaction();
      }
      while (f.size() <= position) {
        f.add(null);
      }
      f.set(position, fragment.isAdded() ? c_4.saveFragmentInstanceState(fragment) : null);
      g.set(position, null);
      e.remove(fragment);
      if (fragment == h) {
        h = null;
      }
      // Dropping the position keeps adItems limited to pages that getItem created and that have
      // not been destroyed yet.
      adItems.remove(Integer.valueOf(position));
    }

    @Override
    public int getCount() {
      return listings.size();
    }

    /**
     * A new detail page for the listing at position, recorded in adItems while it lives.
     */
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
      ListingDetailFragment fragment = new ListingDetailFragment();
      Bundle arguments = new Bundle();
      arguments.putParcelable("ad", listings.get(position));
      fragment.setArguments(arguments);
      // Recorded before returning, so onPageSelected can call loadTopAd on this fragment.
      adItems.put(position, fragment);
      return fragment;
    }
  }
}
