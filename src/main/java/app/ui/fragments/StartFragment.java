/*
 * Builds the home screen: a search box, two tabs that open region and category pickers, a category
 * grid, six sections of latest ads and two banner ads. onCreateView finds every view, then creates
 * an AdFormCategoryPresenter and attaches this fragment. The click handlers are lambdas that read
 * the presenter field only when clicked, so they can be set before the field is assigned. After
 * the sections are bound and the ads loaded, it requests the category list and calls
 * loadSubcategories once per section id. Picker results come back through onActivityResult to the
 * presenter, and onDestroy detaches it.
 */
package app.ui.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.main.TabNavigator;
import app.ad.AdFilter;
import app.ui.listing.base.BaseTitledFragment;
import app.ui.postad.AdFormCategoryPresenter;
import app.ui.postad.AdFormPresenter;
import app.ui.postad.CategoryFilterCallback;
import app.ui.adapter.AdCardAdapter;
import app.ui.adapter.CategoryAdapter;

import com.google.android.gms.ads.AdSize;

import com.ding.galvalin.R;
import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.RegionsActivity;
import com.galvalin.extra.widgets.AdWrapper;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class StartFragment extends BaseTitledFragment implements
		StartView {

	/**
	 * Resolved from Koin when the fragment is constructed; it is used only for the search event in
	 * the editor action handler.
	 */
	public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);

	public View rootView;
	public NestedScrollView scrollView;
	public ViewGroup container;
	public EditText searchEdit;
	public ImageButton searchClose;
	public ImageView searchIcon;
	public TextView categoriesTab;
	public TextView locationTab;
	public Button adsTopButton;
	public Button adsBottomButton;
	public AdWrapper topAd;
	public AdWrapper middleAd;
	/**
	 * Set once the middle ad has been seen while scrolling, so its impression is recorded at most
	 * once per created view; onCreateView resets it to false.
	 */
	public boolean middleAdShown;
	public GridView latestCategoriesGrid;
	public View postButton;
	public View latestAds1Title;
	public View latestAds2Title;
	public View latestAds3Title;
	public View latestAds4Title;
	public View latestAds5Title;
	public View latestAds6Title;
	public GridView latestAds1Grid;
	public GridView latestAds2Grid;
	public GridView latestAds3Grid;
	public GridView latestAds4Grid;
	public GridView latestAds5Grid;
	public GridView latestAds6Grid;

	public AdFormPresenter presenter;

	public CategoryAdapter categoriesAdapter;
	/**
	 * Maps a category id to the adapter of its latest-ads section and is filled by
	 * bindCategorySection. A repeated id would replace the earlier entry in the map, while the
	 * earlier grid kept its old adapter.
	 */
	public HashMap<Integer, AdCardAdapter> categoryAdapters;
	/**
	 * Ids handed to CategoryFilterCallback when the category list is requested near the end of
	 * onCreateView.
	 */
	public List<Integer> categoryIds;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_start, container, false);
		scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollview);
		this.container = (ViewGroup) rootView.findViewById(R.id.start_container);
		searchEdit = (EditText) rootView.findViewById(R.id.ab_edit);
		searchClose = (ImageButton) rootView.findViewById(R.id.ab_close);
		searchIcon = (ImageView) rootView.findViewById(R.id.ab_search_icon);

		locationTab = (TextView) rootView.findViewById(R.id.tab_location);
		categoriesTab = (TextView) rootView.findViewById(R.id.tab_categories);

		postButton = rootView.findViewById(R.id.btn_goto_post);
		adsTopButton = (Button) rootView.findViewById(R.id.btn_goto_ads_top);
		adsBottomButton = (Button) rootView.findViewById(R.id.btn_goto_ads_bottom);

		latestCategoriesGrid = (GridView) rootView.findViewById(R.id.gw_latest_categories);

		latestAds1Title = rootView.findViewById(R.id.latest_ads1_title);
		latestAds2Title = rootView.findViewById(R.id.latest_ads2_title);
		latestAds3Title = rootView.findViewById(R.id.latest_ads3_title);
		latestAds4Title = rootView.findViewById(R.id.latest_ads4_title);
		latestAds5Title = rootView.findViewById(R.id.latest_ads5_title);
		latestAds6Title = rootView.findViewById(R.id.latest_ads6_title);

		latestAds1Grid = (GridView) rootView.findViewById(R.id.latest_ads1_grid);
		latestAds2Grid = (GridView) rootView.findViewById(R.id.latest_ads2_grid);
		latestAds3Grid = (GridView) rootView.findViewById(R.id.latest_ads3_grid);
		latestAds4Grid = (GridView) rootView.findViewById(R.id.latest_ads4_grid);
		latestAds5Grid = (GridView) rootView.findViewById(R.id.latest_ads5_grid);
		latestAds6Grid = (GridView) rootView.findViewById(R.id.latest_ads6_grid);

		// The handler goes through the presenter's view field and casts it to StartFragment, so it
		// throws ClassCastException if that field holds another type.
		postButton.setOnClickListener(view ->
				((StartFragment) ((AdFormCategoryPresenter) presenter).view).getNavigator().showUpload());

		adsTopButton.setOnClickListener(view ->
				((StartFragment) ((AdFormCategoryPresenter) presenter).view).getNavigator().showAllAds());
		adsBottomButton.setOnClickListener(view ->
				((StartFragment) ((AdFormCategoryPresenter) presenter).view).getNavigator().showAllAds());

		// Request code 202 marks the regions picker result, which onActivityResult passes to the
		// presenter unchanged.
		locationTab.setOnClickListener(view -> {
			AdFormCategoryPresenter tabPresenter = (AdFormCategoryPresenter) presenter;
			Intent intent = RegionsActivity.createIntentShowAll(((Fragment) tabPresenter.view).getContext(), true);
			((Fragment) tabPresenter.view).startActivityForResult(intent, 202);
		});

		// Request code 201 marks the categories picker result, which is forwarded the same way.
		categoriesTab.setOnClickListener(view -> {
			AdFormCategoryPresenter tabPresenter = (AdFormCategoryPresenter) presenter;
			Intent intent = CategoriesActivity.createIntent(((Fragment) tabPresenter.view).getContext(), true);
			((Fragment) tabPresenter.view).startActivityForResult(intent, 201);
		});

		// Assigned after the listeners above are set; those listeners read it only when clicked,
		// by which time it is set.
		presenter = new AdFormCategoryPresenter();
		presenter.attach(this);

		// Clearing the text also fires the SearchTextWatcher registered below, since setText
		// notifies text watchers.
		searchClose.setOnClickListener(v -> searchEdit.setText(""));

		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

		// Only the Done action starts a search. It logs an analytics event, builds an AdFilter
		// whose fifth argument is the typed query and whose other arguments are empty, and asks
		// the navigator to show the matching ads. Returning true consumes the action; any other
		// action returns false so default handling runs.
		searchEdit.setOnEditorActionListener((view, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				AdFilter filter;
				analytics.trackContentEvent("Users", "search", "Search");
				String query = searchEdit.getText().toString();

				if (query == null) query = "";

				filter = new AdFilter("", "", "",
						"", query, "");
				getNavigator().showAds(filter);

				return true;
			}

			return false;
		});

		// Count the middle ad's impression once it has been scrolled into view.
		scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			Rect scrollBounds = new Rect();
			scrollView.getHitRect(scrollBounds);
			// getLocalVisibleRect overwrites scrollBounds with the ad's visible part and returns
			// true while any of the ad is on screen. middleAd is created further down, but this
			// listener runs only on a scroll, after onCreateView has returned.
			if (!middleAdShown && middleAd.getView().getLocalVisibleRect(scrollBounds)) {
				middleAd.recordImpression();
				middleAdShown = true;
			}
		});

		// The category grid adapter gets the objects label and the presenter.
		categoriesAdapter = new CategoryAdapter(getString(R.string.objects), presenter);
		latestCategoriesGrid.setAdapter(categoriesAdapter);

		categoryIds = new ArrayList<>();

		categoryIds.add(19);
		categoryIds.add(2);
		categoryIds.add(105);
		categoryIds.add(4);

		// Capacity 6 matches the six sections bound below. The map must exist before the first
		// bindCategorySection call, because that method puts into it.
		categoryAdapters = new HashMap<>(6);

		// Each call pairs a title view and a grid with a label and a category id. The same six ids
		// are passed to loadSubcategories at the end of this method.
		bindCategorySection(latestAds1Title, latestAds1Grid, getString(R.string.start_page_vehicles), 31);
		bindCategorySection(latestAds2Title, latestAds2Grid, getString(R.string.start_page_real_estate), 4);
		bindCategorySection(latestAds3Title, latestAds3Grid, getString(R.string.start_page_electronics), 19);

		bindCategorySection(latestAds4Title, latestAds4Grid, getString(R.string.start_page_for_the_home), 105);

		bindCategorySection(latestAds5Title, latestAds5Grid, getString(R.string.start_page_hobbies_and_life), 1);
		bindCategorySection(latestAds6Title, latestAds6Grid, getString(R.string.start_page_personal), 7);

		// The top ad lists BANNER before MEDIUM_RECTANGLE, and the middle ad lists them the other
		// way round. Each ad is placed after its marker view inside start_container.
		topAd = AdWrapper.create(this, this.requireContext(), getString(R.string.app_start_top),
				Arrays.asList(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE),
				null);
		topAd.attachAfterView(R.id.top_ad_marker, this.container);

		middleAd = AdWrapper.create(this, this.requireContext(), getString(R.string.app_start_middle),
				Arrays.asList(AdSize.MEDIUM_RECTANGLE, AdSize.BANNER),
				null);
		middleAd.attachAfterView(R.id.middle_ad_marker, this.container);
		// Manual impressions for the middle ad pair with the recordImpression call in the scroll
		// listener.
		middleAd.setManualImpressions(true);

		// A fresh view starts at the top, with the middle ad not yet counted.
		scrollView.scrollTo(0, 0);
		middleAdShown = false;

		// Both ads are loaded only after they are attached to the container.
		topAd.loadAd();
		middleAd.loadAd();

		/*e.g. Electronics 19
		Vehicles 31
		Home 105
		Real Estate 4
		Hobbies & Life 1*/
		AdFormCategoryPresenter categoryPresenter = (AdFormCategoryPresenter) presenter;
		// The category request and the six loadSubcategories calls start only after every section
		// adapter is registered in categoryAdapters.
		categoryPresenter.categoryRepository.getCategories().enqueue(new CategoryFilterCallback(categoryPresenter, categoryIds));
		((AdFormCategoryPresenter) presenter).loadSubcategories(31);
		((AdFormCategoryPresenter) presenter).loadSubcategories(4);
		((AdFormCategoryPresenter) presenter).loadSubcategories(19);
		((AdFormCategoryPresenter) presenter).loadSubcategories(105);
		((AdFormCategoryPresenter) presenter).loadSubcategories(1);
		((AdFormCategoryPresenter) presenter).loadSubcategories(7);

		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Receives the results of the pickers opened with request codes 201 and 202, and of any
		// other request, and hands them to the presenter unchanged.
		presenter.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * On destroy the presenter ends its user subscription and lets go of this screen. There is no
	 * presenter when no view was ever created.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) presenter.detach();
	}

	public void resetState() {

	}

	@Override
	public String getTitle() {
		// A fixed title, not read from resources.
		return "Home";
	}

	/**
	 * Throws ClassCastException if the object returned by getActivity() is not a TabNavigator.
	 */
	public TabNavigator getNavigator() {
		return (TabNavigator) getActivity();
	}

	/**
	 * Binds one latest-ads section. It creates an AdCardAdapter that holds the separator view and
	 * the presenter, sets the section title, and makes the show-all link call selectCategory with
	 * this label and id. The separator starts GONE. It must contain category_title and
	 * show_all_link, or the calls on them throw NullPointerException.
	 */
	public final void bindCategorySection(View separator,
			GridView gw,
			String name, int categoryId) {
		AdCardAdapter adapter;
		TextView title;
		View showAll;

		adapter = new AdCardAdapter(getContext(), separator, presenter);
		title = (TextView) separator.findViewById(R.id.category_title);
		showAll = separator.findViewById(R.id.show_all_link);
		separator.setVisibility(View.GONE);

		gw.setAdapter(adapter);
		categoryAdapters.put(categoryId, adapter);

		title.setText(name);
		showAll.setOnClickListener(v -> ((AdFormCategoryPresenter) presenter).selectCategory(name, categoryId));
	}

	/**
	 * Static accessors that read the search views of a given fragment.
	 */
	public static ImageButton getSearchClose(StartFragment fragment) {
		return fragment.searchClose;
	}

	public static ImageView getSearchIcon(StartFragment fragment) {
		return fragment.searchIcon;
	}

}
