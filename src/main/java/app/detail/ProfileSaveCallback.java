/*
 * Carries the upload form's values across an asynchronous user lookup, so either branch can
 * continue with them unchanged. Every outcome first closes UploadFragment's progress dialog if it
 * is showing.
 */
package app.detail;

import app.ad.User;
import app.classifieds.upload.UploadAd;


import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the profile lookup before an ad is posted. If a user comes back, the ad is uploaded
 * under that user's id. Otherwise the registration path runs with the same form values.
 * regionTitle and password are used only on that path.
 */
public class ProfileSaveCallback implements Callback<User> {
    /**
     * The fragment that owns the form and the progress dialog; every hand-off goes back through
     * its static helpers.
     */
    public final UploadFragment owner;
    public final UploadAd ad;
    public final String email;
    public final String phone;
    public final String dialingCode;
    public final String companyName;
    public final String companyInfo;
    public final String website;
    public final String regionId;
    public final String regionTitle;
    public final String password;

    public ProfileSaveCallback(UploadFragment owner, UploadAd ad, String email, String phone, String dialingCode, String companyName, String companyInfo, String website, String regionId, String regionTitle, String password) {
        this.owner = owner;
        this.ad = ad;
        this.email = email;
        this.phone = phone;
        this.dialingCode = dialingCode;
        this.companyName = companyName;
        this.companyInfo = companyInfo;
        this.website = website;
        this.regionId = regionId;
        this.regionTitle = regionTitle;
        this.password = password;
    }

    @Override
    public void onResponse(Call<User> responseCall, Response<User> response) {
        if (UploadFragment.getProgressDialog(owner) != null && UploadFragment.getProgressDialog(owner).isShowing()) {
            UploadFragment.getProgressDialog(owner).dismiss();
        }
        // An error status or an empty body counts as no user, the same as the network failure
        // below.
        if (response.isSuccessful() && response.body() != null) {
            User user = response.body();
            // The user is stored through saveUser before the upload starts.
            UploadFragment.saveUser(owner, user);
            // The user's userId becomes the author id for the ad.
            String authorId = user.userId;
            UploadFragment.uploadAdFor(owner, ad, authorId, email, phone, dialingCode, companyName, companyInfo, website, regionId);
        } else {
            UploadFragment.registerAndUpload(owner, ad, email, phone, dialingCode, companyName, companyInfo, website, regionId, regionTitle, password);
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        if (UploadFragment.getProgressDialog(owner) != null && UploadFragment.getProgressDialog(owner).isShowing()) {
            UploadFragment.getProgressDialog(owner).dismiss();
        }
        // The failure is only logged before the code falls back to registration.
        Timber.e(t);
        UploadFragment.registerAndUpload(owner, this.ad, email, phone, dialingCode, companyName, companyInfo, website, regionId, regionTitle, password);
    }
}
