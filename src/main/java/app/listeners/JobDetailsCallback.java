/*
 * Retrofit callback for a job details request: a successful reply passes its first JobDetails,
 * with the activity, to the static YourListingsEditActivity.populateJob, and a failure is logged
 * through Timber.
 */
package app.listeners;

import app.listing.details.JobDetails;

import com.galvalin.activities.YourListingsEditActivity;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prefills the edit form with job details from the reply. HTTP errors are dropped silently, and
 * transport failures are only logged.
 */
public class JobDetailsCallback implements Callback<List<JobDetails>> {

    /**
     * Edit screen to fill; set once in the constructor and never replaced.
     */
    public final YourListingsEditActivity activity;

    public JobDetailsCallback(YourListingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<JobDetails>> call, Response<List<JobDetails>> response) {
        JobDetails jobDetails;
        if (response.isSuccessful()) {
            List<JobDetails>jobDetailsList = response.body();
            // A null or empty body leaves the form unchanged. Elements after the first are
            // ignored.
            if (jobDetailsList != null && !jobDetailsList.isEmpty()) {
                jobDetails = jobDetailsList.get(0);
                // populateJob is static, so the activity is handed over as its first argument.
                YourListingsEditActivity.populateJob(activity, jobDetails);
            }
        }
    }

    @Override
    public void onFailure(Call<List<JobDetails>> call, Throwable t) {
        // Nothing is retried, and the form stays as it was.
        Timber.e(t);
    }
}
