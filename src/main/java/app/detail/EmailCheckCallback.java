/*
 * Continues an ad upload after a server call about the entered email, and holds the form values
 * the upload needs. On a response the progress dialog is closed and the body's status code is
 * read. A non-zero code starts UploadFragment.uploadAdFor with the same values, while a zero code
 * or a body that cannot be parsed shows the email-taken toast. A failed call only closes the
 * dialog and logs the error.
 */
package app.detail;

import android.widget.Toast;

import app.classifieds.upload.UploadAd;
import app.api.ResponseUtils;

import com.ding.galvalin.R;



import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailCheckCallback implements Callback<ResponseBody> {
    public final UploadFragment owner;
    public final UploadAd ad;
    public final String email;
    public final String phone;
    public final String dialingCode;
    public final String companyName;
    public final String companyInfo;
    public final String website;
    public final String regionId;

    public EmailCheckCallback(UploadFragment owner, UploadAd ad, String email, String phone, String dialingCode, String companyName, String companyInfo, String website, String regionId) {
        this.owner = owner;
        this.ad = ad;
        this.email = email;
        this.phone = phone;
        this.dialingCode = dialingCode;
        this.companyName = companyName;
        this.companyInfo = companyInfo;
        this.website = website;
        this.regionId = regionId;
    }

    @Override
    public void onResponse(Call<ResponseBody> responseCall, Response<ResponseBody> response) {
        if (UploadFragment.getProgressDialog(owner) != null && UploadFragment.getProgressDialog(owner).isShowing()) {
            UploadFragment.getProgressDialog(owner).dismiss();
        }

        boolean used = false;
        try {
            String status = String.valueOf(ResponseUtils.parseStatusCode(response.body()));
            if (!status.equals("0")) {
                used = true;
                // The status is passed in the argument where ProfileSaveCallback passes the user's
                // id.
                UploadFragment.uploadAdFor(owner, ad, status, email, phone, dialingCode, companyName, companyInfo, website, regionId);
            }
        } catch (Exception ignored) {
            used = false;
        }
        if (!used) {
            Toast.makeText(owner.getActivity().getApplicationContext(), owner.getActivity().getString(R.string.err_emailtaken), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (UploadFragment.getProgressDialog(owner) != null && UploadFragment.getProgressDialog(owner).isShowing()) {
            UploadFragment.getProgressDialog(owner).dismiss();
        }
        // No toast is shown on failure; the dialog closes and the error is only logged.
        Timber.e(t);
    }
}
