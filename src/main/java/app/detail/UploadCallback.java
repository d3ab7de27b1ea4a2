/*
 * Finishes an ad upload once the server answers. A non-zero status code in the body is taken as
 * the new ad's id. In that case the post is tracked, the phone is saved, the app switches to the
 * all-ads tab, payment starts when an email is known, and the form is cleared. A zero code shows a
 * check-connection toast instead, and a failed call only closes the dialog and logs the error.
 */
package app.detail;

import android.widget.Toast;

import app.main.TabNavigator;
import app.api.ResponseUtils;

import com.ding.galvalin.R;



import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCallback implements Callback<ResponseBody> {

    public final UploadFragment owner;
    public final String email;
    public final String phone;
    public final String dialingCode;
    public final String companyName;
    public final String companyInfo;
    public final String website;
    /**
     * loginEmail and loginPassword are used only for the login made after posting when no user is
     * stored.
     */
    public final String loginEmail;
    public final String loginPassword;

    public UploadCallback(UploadFragment owner, String email, String phone, String dialingCode, String companyName, String companyInfo, String website, String loginEmail, String loginPassword) {
        this.owner = owner;
        this.email = email;
        this.phone = phone;
        this.dialingCode = dialingCode;
        this.companyName = companyName;
        this.companyInfo = companyInfo;
        this.website = website;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        UploadFragment.getProgressDialog(owner).dismiss();
        // parseStatusCode returns the new ad's id, and 0 means the upload did not go through.
        int adId = ResponseUtils.parseStatusCode(response.body());
        if (adId != 0) {
            UploadFragment.trackAdPost(owner, email, phone, dialingCode, companyName, companyInfo, website);
            UploadFragment.savePreferredPhone(owner);
            Toast.makeText(owner.getContext(), owner.getString(R.string.uploadcomplete), Toast.LENGTH_SHORT).show();
            ((TabNavigator) owner.getActivity()).showAllAds();
            // Payment starts only when an email was supplied with the form.
            if (email != null) {
                UploadFragment.startPaymentFor(owner, adId, companyInfo, email);
            }
            UploadFragment.clearForm(owner);

            boolean isLoggedIn = UploadFragment.hasUser(owner);
            // Only without a stored user is the login call made. Its user is stored through
            // ProfileRefreshCallback.
            if (!isLoggedIn) {
                UploadFragment.getApi(owner).login(loginEmail, loginPassword).enqueue(new ProfileRefreshCallback(this));
            }
        } else {
            Toast.makeText(owner.getActivity(), owner.getActivity().getString(R.string.err_checkconnection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (UploadFragment.getProgressDialog(owner) != null && UploadFragment.getProgressDialog(owner).isShowing()) {
            UploadFragment.getProgressDialog(owner).dismiss();
        }
        Timber.e(t);
    }
}
