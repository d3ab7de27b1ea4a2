/*
 * Whenever a selection changes in a spinner that uses this listener, the min and max price
 * spinners of the given FilterFragment are refilled from the array pair matching the currency
 * spinner's text, each keeping its previous position. It works only through FilterFragment's
 * static helpers.
 */
package app.detail;

import android.view.View;
import android.widget.AdapterView;

import com.ding.galvalin.R;

public class PriceFilterListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment fragment;

    public PriceFilterListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int minArray, maxArray;

        // The match ignores case, so "usd" also picks the USD arrays; any other currency text uses
        // the default arrays.
        if (FilterFragment.getCurrencySpinner(fragment).getSelectedItem().toString().equalsIgnoreCase("USD")) {
            minArray = R.array.usd_min_price;
            maxArray = R.array.usd_max_price;
        } else {
            minArray = R.array.min_price;
            maxArray = R.array.max_price;
        }

        // The positions are read before repopulating so they can be restored by index afterward.
        int minSelect = FilterFragment.getMinPriceSpinner(fragment).getSelectedItemPosition();
        int maxSelect = FilterFragment.getMaxPriceSpinner(fragment).getSelectedItemPosition();

        FilterFragment.populateSpinner(fragment, FilterFragment.getMinPriceSpinner(fragment), minArray);
        FilterFragment.populateSpinner(fragment, FilterFragment.getMaxPriceSpinner(fragment), maxArray);

        FilterFragment.getMinPriceSpinner(fragment).setSelection(minSelect);
        FilterFragment.getMaxPriceSpinner(fragment).setSelection(maxSelect);
    }

    /**
     * Clearing the selection leaves both price spinners unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
