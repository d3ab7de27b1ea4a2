/*
 * Two-page category picker that hands its choice back to the caller as a result intent. Page one's
 * list is filled by the parent-category request started in onCreate. Tapping a parent requests its
 * children with a CategoriesTabCallback. Tapping a child, or a parent whose title contains
 * "Every", ends the activity with ids and titles in the result. The pager holds both pages from
 * the start. The optional "all" rows, shown only when the launch intent allows it, return either
 * no category or the current parent.
 */
package com.galvalin.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;


import app.ad.CategoryV2;
import app.ui.adapter.ItemListAdapter;
import app.ui.adapter.ViewListPagerAdapter;
import analytics.AnalyticsTracker;
import app.api.ApiService;
import app.listeners.CategoriesCallback;
import app.listeners.CategoriesTabCallback;

import com.ding.galvalin.R;

import org.koin.java.KoinJavaComponent;


public class CategoriesActivity extends AppCompatActivity implements View.OnClickListener, ItemListAdapter.OnItemActionListener {

  public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);

  public ApiService apiService = KoinJavaComponent.get(ApiService.class);

  public Toolbar toolbar;
  public ViewPager pager;
  public LinearLayout allCategoriesView1, allCategoriesView2;

  /**
   * The last parent tapped. It becomes the root returned with a child and the category returned by
   * the second-page all row.
   */
  public CategoryV2 parentCategory;

  public ProgressBar loadingSpinner;

  public ViewListPagerAdapter categoryPagerAdapter;
  public ListView categoryList1, categoryList2;

  public ItemListAdapter categoryAdapter1, categoryAdapter2;

  /**
   * Add or remove the loading spinner circle from the view
   *
   * @param shouldShow True if it should be shown. False if otherwise.
   */
  public void showLoading(boolean shouldShow) {
    loadingSpinner.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
  }


  /**
   * allowSelectAll is read back in onCreate under the same key, defaulting to false when absent.
   */
  public static Intent createIntent(Context context, boolean allowSelectAll) {
    Intent intent = new Intent(context, CategoriesActivity.class);
    intent.putExtra("EXTRA_SHOW_ALL", allowSelectAll);
    return intent;
  }

  // Accessors for helper classes
  public static ItemListAdapter getCategoryAdapter1(CategoriesActivity activity) {
    return activity.categoryAdapter1;
  }

  public static ItemListAdapter getCategoryAdapter2(CategoriesActivity activity) {
    return activity.categoryAdapter2;
  }

  public static ViewPager getPager(CategoriesActivity activity) {
    return activity.pager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.page_listings_categories);
    setTitle(getString(R.string.selectcategory));

    //Get views
    toolbar = findViewById(R.id.actionBar);
    pager = findViewById(R.id.pager);
    loadingSpinner = findViewById(R.id.ads_cats_spinner);

    //Set the actionbar
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setTitle(getString(R.string.selectcategory));
    toolbar.setTitleTextColor(Color.WHITE);

    categoryPagerAdapter = new ViewListPagerAdapter();
    pager.setAdapter(categoryPagerAdapter);

    //Inflate the pager views
    LayoutInflater inflater = getLayoutInflater();
    // Both pages are inflated without a parent and put at fixed indices 0 and 1, which
    // onBackPressed and onOptionsItemSelected step between.
    LinearLayout categoryPage1 = (LinearLayout) inflater.inflate(R.layout.page_listings_categories_page1, null);
    LinearLayout categoryPage2 = (LinearLayout) inflater.inflate(R.layout.page_listings_categories_page2, null);

    categoryPagerAdapter.addViewAt(categoryPage1, 0);
    categoryPagerAdapter.addViewAt(categoryPage2, 1);
    categoryPagerAdapter.notifyDataSetChanged();

    boolean showAll = getIntent().getBooleanExtra("EXTRA_SHOW_ALL", false);

    allCategoriesView1 = categoryPage1.findViewById(R.id.categories_all);
    allCategoriesView2 = categoryPage2.findViewById(R.id.categories_all2);
    allCategoriesView1.setOnClickListener(this);
    allCategoriesView2.setOnClickListener(this);

    allCategoriesView1.setVisibility(showAll ? View.VISIBLE : View.GONE);
    allCategoriesView2.setVisibility(showAll ? View.VISIBLE : View.GONE);

    categoryList1 = categoryPage1.findViewById(R.id.ads_catgories_category1_listview);
    categoryList2 = categoryPage2.findViewById(R.id.ads_catgories_category2_listview);

    // Both adapters take this activity as their OnItemActionListener, so item actions from either
    // page land in onItemAction.
    categoryAdapter1 = new ItemListAdapter(false, this);
    categoryList1.setAdapter(categoryAdapter1);

    categoryAdapter2 = new ItemListAdapter(false, this);
    categoryList2.setAdapter(categoryAdapter2);

    // The spinner is hidden and then shown again by showLoading(true), so it is visible while the
    // parent request is pending.
    loadingSpinner.setVisibility(View.GONE);

    showLoading(true);
    apiService.getParentCategories().enqueue(new CategoriesCallback(this));
  }

  @Override
  public void onItemAction(final CategoryV2 category) {
    CategoryV2 root = null; //The root category: null or the subcategory's parent

    // A null parentId marks a top-level category; it is remembered even when its children are
    // fetched next.
    if (category.parentId == null) { // current item is a parent category
      parentCategory = category;

      root = null;
      // A title containing "Every" is returned at once as the choice, with no root. Any other
      // parent starts a child fetch and returns without a result.
      if (category.getUnescapedTitle().contains("Every")) {

      } else {
        int categoryId = category.id;
        showLoading(true);
        apiService.getChildCategories(categoryId).enqueue(new CategoriesTabCallback(this));
        return;
      }
    } else {
      // For a child, the root is whichever parent was tapped last; if none was tapped, the root is
      // null.
      root = parentCategory;
    }

    returnResult(category, root);
  }

  /**
   * Returns the selected category and its parent to the caller
   * @param cat     The category that was selected
   * @param root    The parent category, or null
   */
  public void returnResult(CategoryV2 cat, CategoryV2 root) {
    //Return the result
    Intent data = new Intent();

    // Null arguments leave their extras out, so the caller finds missing keys rather than
    // placeholder values. returnResult(null, null) still gives RESULT_OK with an empty intent.
    if (cat != null) {
      data.putExtra("categoryId", cat.id);
      data.putExtra("categoryTitle", cat.getUnescapedTitle());
    }
    if (root != null) {
      data.putExtra("parentCategoryId", root.id);
      data.putExtra("parentCategoryTitle", root.getUnescapedTitle());
    }

    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.categories_all:
        returnResult(null, null);
        break;
      case R.id.categories_all2:
        // The second-page all row returns the parent itself as the category, with no parent
        // extras.
        returnResult(parentCategory, null);
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back on a later page steps one page back and restores the title; only on page one does back
    // go to the dispatcher.
    if (pager.getCurrentItem() != 0) {
      pager.setCurrentItem(pager.getCurrentItem() - 1);
      getSupportActionBar().setTitle(getString(R.string.selectcategory));
    } else {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The toolbar item steps back only when the current index equals getChildCount() - 1;
    // otherwise it finishes. Returning false means the item is not reported as consumed.
    if (pager.getCurrentItem() == pager.getChildCount() - 1) {
      pager.setCurrentItem(pager.getCurrentItem() - 1);
      getSupportActionBar().setTitle(getString(R.string.selectcategory));
    } else {
      finish();
    }
    return false;
  }


  @Override
  public void onResume() {
    super.onResume();
    analytics.trackScreen(this, "Categories");
  }
}
