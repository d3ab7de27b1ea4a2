/*
 * Shows a form that requests a password reset mail for an entered address. onClick checks the
 * address, shows progress and enqueues ApiService.forgotPassword with a ForgotPasswordCallback.
 * The callback reports through showResult with 0 for a sent mail and 1 for any failure. On 0 the
 * send button is disabled and the screen is closed with a toast; on 1 an error text is shown.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;


import app.core.AppHelper;

import analytics.AnalyticsTracker;

import app.api.ApiService;

import com.ding.galvalin.R;

import org.koin.java.KoinJavaComponent;


/**
 * A simple {@link Fragment} subclass.
 * This view displays the form for users to request their password through their emails.
 */
public class ForgotPasswordFragment extends Fragment implements View.OnClickListener {

    private Button sendButton;
    private EditText emailField;
    private TextView doneText;
    private ProgressBar progressBar;

    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Looked up through Koin at construction, like the analytics tracker above.
     */
    private final ApiService apiService;

    public ForgotPasswordFragment() {
        // Required empty public constructor
        apiService = KoinJavaComponent.get(ApiService.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.trackScreen(getActivity(), "Forgot Password");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.page_user_login_forgotpw, container, false);

        // Setup toolbar
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        TextView titleText = toolbar.findViewById(R.id.tb_tv_title);
        View btnBack = toolbar.findViewById(R.id.tb_back);

        titleText.setText(this.getString(R.string.account));

        btnBack.setOnClickListener(view -> getFragmentManager().popBackStack());

        // Setup forgotpw stuff
        sendButton = v.findViewById(R.id.user_forgotpw_send);
        sendButton.setOnClickListener(this);
        emailField = v.findViewById(R.id.user_forgotpw_email);
        progressBar = v.findViewById(R.id.user_forgotpw_spinner);
        doneText = v.findViewById(R.id.user_forgotpw_done);

        return v;
    }

    /**
     * result only affects the done text: while loading it shows unless result is 0, and after
     * loading it shows only when result is 1. So setLoading(true, 0) hides it during the request
     * and setLoading(false, 1) shows it for an error.
     */
    private void setLoading(boolean loading, int result) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        doneText.setVisibility(
                loading ? (result == 0 ? View.INVISIBLE : View.VISIBLE) :
                        (result == 1 ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Called by ForgotPasswordCallback on success and on failure; it is static so the callback can
     * reach owner's private views.
     */
    static void showResult(ForgotPasswordFragment owner, int result) {
        owner.setLoading(false, result);

        if (result != 0) {
            owner.doneText.setText(R.string.user_forgotpw_nosuchemail);
        } else {
            // Disabling the button and removing its listener keeps a second request from being
            // sent.
            owner.sendButton.setEnabled(false);
            owner.sendButton.setOnClickListener(null);

            // getActivity() can be null once the fragment is detached; then the screen is not closed and no
            // toast is shown.
            if (owner.getActivity() != null) {
                owner.getActivity().onBackPressed();

                Toast.makeText(owner.getActivity().getApplicationContext(), owner.getString(R.string.detail_sendemail_sent),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_forgotpw_send) {
            setLoading(true, 0);

            String email = emailField.getText().toString();

            // Both the length check and AppHelper.isValidEmail must pass; otherwise no request is
            // made.
            if (email.length() > 0 && AppHelper.isValidEmail(email)) {
                apiService.forgotPassword(email).enqueue(new ForgotPasswordCallback(this));
            } else {
                // Stop the progress and show the error text
                setLoading(false, 1);
                doneText.setText(getString(R.string.err_emailinvalid));
            }
        }
    }
}
