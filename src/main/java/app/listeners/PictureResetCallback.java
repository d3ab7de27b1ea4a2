package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.core.AppHelper;

import com.ding.galvalin.R;
import com.galvalin.activities.YourListingsEditActivity;



import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Resets one picture slot after the server answers. index selects the entry in the activity's
 * picture URL list, and view is the row holding its image.
 */
public class PictureResetCallback implements Callback<ResponseBody> {

    public final YourListingsEditActivity activity;
    public final int index;
    public final View view;

    public PictureResetCallback(YourListingsEditActivity activity, int index, View view) {
        this.activity = activity;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An error status has no body, and is shown as the connection error below.
            String message = response.body() != null ? response.body().string() : "";
            // This is a substring match: any body containing "1" or "true" counts as success.
            if (message.contains("1") || message.contains("true")) {
                // The slot is emptied with "" rather than removed, so the other indices keep their
                // positions.
                activity.pictureUrls.set(index, "");
                activity.pictureView = (ImageView) view.findViewById(R.id.create_pictures_pic);
                activity.pictureView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_camera_b));
            } else {
                // An unreadable body and an unmatched body both show the connection error and
                // leave the slot as it is.
                AppHelper.showToast(activity, activity.getString(R.string.err_checkconnection));
            }
        } catch (IOException e) {
            AppHelper.showToast(activity, activity.getString(R.string.err_checkconnection));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure shows the connection error and leaves the slot as it is, since the
        // server never removed the picture.
        AppHelper.showToast(activity, activity.getString(R.string.err_checkconnection));
    }
}
