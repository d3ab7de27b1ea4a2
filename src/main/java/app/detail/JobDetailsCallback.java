/*
 * Retrofit callback for a job-details request: when the server answers successfully with at least
 * one entry, the first JobDetails becomes the fragment's company ad and populateInfoRows is called
 * afterwards.
 */
package app.detail;

import app.listing.details.JobDetails;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the first job from a list response in the detail fragment.
 */
public class JobDetailsCallback implements Callback<List<JobDetails>> {
    /**
     * Fragment passed to setCompanyAd and populateInfoRows; fixed at construction.
     */
    public final DetailFragment parent;

    public JobDetailsCallback(DetailFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<List<JobDetails>> call, Response<List<JobDetails>> response) {
        if(response.isSuccessful()) {
            List<JobDetails> details = response.body();
            // Only the first job is used. A null or empty body leaves the fragment unchanged, and
            // nothing is logged.
            if(details != null && !details.isEmpty()) {
                DetailFragment.setCompanyAd(parent, details.get(0));
                DetailFragment.populateInfoRows(parent);
            }
        }
    }

    @Override
    public void onFailure(Call<List<JobDetails>> call, Throwable t) {
        // Transport failures are logged; nothing on screen changes.
        Timber.e(t);
    }
}
