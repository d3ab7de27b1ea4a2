/*
 * Handles the server reply to deleting the listing shown in YourListingsEditActivity. A successful
 * body containing the marker text logs an ad-delete event, closes the screen and shows a removal
 * toast, and every other outcome shows the connection error toast.
 */
package app.listeners;

import analytics.TrackingEvent;
import app.shared.tracking.events.ads.AdEventTracker;

import app.core.AppHelper;

import com.ding.galvalin.R;
import com.galvalin.activities.YourListingsEditActivity;



import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListingDeleteCallback implements Callback<ResponseBody> {

    public final YourListingsEditActivity activity;

    public ListingDeleteCallback(YourListingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // The body can be read only once. A null body or a read error is caught below and
                // falls through to the error toast, the same as a reply without the marker.
                if (response.body().string().contains("{1}")) {
                    Map<String, String> adDict = AdEventTracker.adParams(activity.ad);
                    AdEventTracker.logEvent(TrackingEvent.AD_DELETE, adDict);
                    activity.finish();
                    AppHelper.showToast(activity, activity.getString(R.string.removed));
                    return;
                }
            } catch (Exception ignored) {
            }
        }

        AppHelper.showToast(activity, activity.getString(R.string.err_checkconnection));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppHelper.showToast(activity, activity.getString(R.string.err_checkconnection));
    }
}
