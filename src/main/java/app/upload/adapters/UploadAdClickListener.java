/*
 * Routes each upload form click to its action by the id given at construction; the pickers'
 * answers come back through the activity's result callback under their request codes.
 */
package app.upload.adapters;

import android.view.View;
import android.widget.Button;

import app.main.ViewIds;

import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.RegionsActivity;
import com.galvalin.activities.upload.UploadAdActivity;

/**
 * The upload form's click listeners, one class for five clicks chosen by id: 0 the category box
 * (category picker, request 9101), 1 the region box (region picker, 9102), 2 USD and 3 TZS (the
 * tapped currency button is selected, the other one not), 4 the upload button (submit).
 */
public final class UploadAdClickListener implements View.OnClickListener {
    public final int id;
    public final UploadAdActivity activity;

    public UploadAdClickListener(int id, UploadAdActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The id is fixed when the listener is made, so one instance always does the same action.
        switch (id) {
            case 0:
                // Only a category an ad can be posted in can be chosen, so no "all" entry.
                activity.startActivityForResult(CategoriesActivity.createIntent(activity, false), 9101);
                break;
            case 1:
                activity.startActivityForResult(RegionsActivity.createIntent(activity), 9102);
                break;
            // Ids 2 and 3 share one branch and set both buttons each time, so exactly one is
            // selected: id 2 gives USD true and TZS false, id 3 the reverse.
            case 2:
            case 3:
                ((Button) activity.findViewCached(ViewIds.buttonCurrencyUSD)).setSelected(id == 2);
                ((Button) activity.findViewCached(ViewIds.buttonCurrencyTZS)).setSelected(id == 3);
                break;
            case 4:
                UploadAdActivity.viewModelOf(activity).submit();
                break;
            default:
                // The constructor accepts any int, so an id outside 0 to 4 only fails here, on the
                // first click.
                throw new IllegalArgumentException("Unknown click id " + id);
        }
    }
}
