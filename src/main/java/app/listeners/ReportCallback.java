/*
 * Confirms a sent report by showing a toast and closing the report dialog for any HTTP reply,
 * including an error status. A transport failure does nothing, so the dialog stays open.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.ding.galvalin.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



public class ReportCallback implements Callback<ResponseBody> {

    public final Activity activity;
    public final Dialog dialog;

    public ReportCallback(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Toast.makeText(activity, activity.getString(R.string.report_sentreport), Toast.LENGTH_SHORT).show();
        // The dialog is dismissed only here, so onFailure leaves it showing.
        dialog.dismiss();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
