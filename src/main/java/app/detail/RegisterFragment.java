/*
 * Shows the registration form and validates it on the device before any network call. A valid form
 * becomes a RegisterRequest map, which is sent with registerUserCall. RegisterEmailCallback
 * handles the reply and, on success, calls registerAccount, which logs in with the same email and
 * password through RegisterResultCallback. The progress dialog opened on submit stays up across
 * both calls and is hidden by whichever callback ends the chain.
 */
package app.detail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.core.AppHelper;
import app.data.UserRepository;
import app.api.ApiService;
import app.classifieds.upload.RegisterRequest;
import analytics.AnalyticsTracker;

import com.ding.galvalin.R;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment that allows the user to create an account with a name, email and password.
 */
public class RegisterFragment extends Fragment {

    public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);
    public ApiService loginApi = KoinJavaComponent.get(ApiService.class);
    public UserRepository userRepository
            = KoinJavaComponent.get(UserRepository.class);

    public EditText nameField, emailField, passwordField, confirmPasswordField;
    public RadioButton userRadio, companyRadio;
    public ProgressDialog progressDialog;
    public TextView nameTitle;


    @Override
    public void onResume() {
        super.onResume();
        // Tracks the "Register" screen each time onResume() runs.
        analytics.trackScreen(getActivity(), "Register");
    }

    public static AnalyticsTracker getAnalytics(RegisterFragment fragment) {
        return fragment.analytics;
    }



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // construct the UI and set the listeners
        View view = inflater.inflate(R.layout.page_user_register, container, false);

        //setup Action bar
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar is part of this fragment's layout, so its title and back button are set up
        // on views found here.
        Toolbar mActionBarToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        TextView titleView = (TextView)mActionBarToolbar.findViewById(R.id.tb_tv_title);
        View backView = mActionBarToolbar.findViewById(R.id.tb_back);
        titleView.setText(getString(R.string.account));

        // Back pops the fragment back stack, returning to the screen that added this one.
        backView.setOnClickListener(view1 -> getFragmentManager().popBackStack());

        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the lower fields
        // stay reachable; it is set on the activity's window.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        nameTitle = (TextView) view.findViewById(R.id.tw_name_title);
        nameField = (EditText) view.findViewById(R.id.reg_name);
        emailField = (EditText) view.findViewById(R.id.reg_email);
        passwordField = (EditText) view.findViewById(R.id.reg_password);
        confirmPasswordField = (EditText) view.findViewById(R.id.reg_password_c);
        userRadio = (RadioButton) view.findViewById(R.id.reg_user);
        companyRadio = (RadioButton) view.findViewById(R.id.reg_company);
        // The radio buttons change only the label above the name field; which one is checked is
        // read again on submit to set the company flag.
        userRadio.setOnClickListener(view1 -> {
            // Is the button now checked?
            boolean checked = userRadio.isChecked();
            if (checked)
                nameTitle.setText(getString(R.string.name));
        });
        companyRadio.setOnClickListener(view1 -> {
            boolean checked = companyRadio.isChecked();
            if (checked)
                nameTitle.setText(R.string.info_companynamed);
        });

        //Only accept charaters in name
        InputFilter f = (source, start, end, dest, dstart, dend) -> {
            // On deletion the filter receives an empty source; returning it unchanged lets
            // backspace work.
            if (source.equals("")) {// for backspace
                return source;
            }
            // Input is kept only if the whole inserted chunk matches the character class, because
            // matches() tests the entire string. A paste containing one excluded character is
            // therefore rejected as a whole.
            if (source.toString().matches("[a-\ufffdA-\ufffd ]+")) {
                return source;
            }
            return "";
        };
        nameField.setFilters(new InputFilter[]{f});

        Button registerButton = (Button) view.findViewById(R.id.user_reg_btn_reg);
        registerButton.setOnClickListener(view1 -> {
            String name = nameField.getText().toString();
            String email = emailField.getText().toString();
            String password = passwordField.getText().toString();
            boolean isCompanyRegistered = companyRadio.isChecked();
            // The checks run in order and stop at the first failure, so each tap shows at most one
            // new error: name, then password length, then confirmation, then email. Existing
            // errors are cleared only when every check passes.
            boolean errorsChecked = true;
            if(name.length() < 1) {
                errorsChecked = false;
                nameField.setError(getString(R.string.err_tooshort));
            }else if(passwordField.getText().length() < 6){
                errorsChecked = false;
                passwordField.setError(getString(R.string.err_tooshort));
            }else if (!confirmPasswordField.getText().toString().equals(passwordField.getText().toString())) {
                errorsChecked = false;
                confirmPasswordField.setError(getString(R.string.password_confirm_failed));
            } else if (AppHelper.isValidEmail(emailField.getText().toString())){
                nameField.setError(null);
                emailField.setError(null);
                passwordField.setError(null);
                confirmPasswordField.setError(null);
            } else {
                errorsChecked = false;
                emailField.setError(getString(R.string.err_emailinvalid) + " (Correct: example@mail.com)");
            }

            if(errorsChecked) {
                showProgressDialog(true);

                // Contact name, phone and country are sent as empty strings, and fixed "1" values
                // fill the fourth and fifth arguments. The company radio maps to "1" when checked
                // and "0" otherwise.
                String contactName = "";
                String phone = "";
                String country = "";
                RegisterRequest registerObj = new RegisterRequest(name, email, password, "1", "1", contactName, isCompanyRegistered ? "1" : "0", phone, country);
                // The callback receives the email and password as typed, so it can log in right
                // after a successful registration.
                loginApi.registerUserCall(registerObj.toMap())
                        .enqueue(new RegisterEmailCallback(this, email, password));
            }
        });
        return view;
    }

    /**
     * Dismisses any current dialog before creating a new one, so at most one is shown. show=false
     * only dismisses and keeps the old reference in the field.
     */
    public final void showProgressDialog(boolean show){
        if(progressDialog != null)
            progressDialog.dismiss();
        if(show) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.reg_registering));
            progressDialog.setIndeterminate(true);
            // The user cannot close the dialog with Back or an outside tap; it is closed through
            // showProgressDialog(false).
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public static void setProgressVisible(RegisterFragment fragment, boolean show){
        fragment.showProgressDialog(show);
    }

    public static UserRepository getUserRepository(RegisterFragment fragment) {
        return fragment.userRepository;
    }

    public static EditText getEmailField(RegisterFragment fragment) {
        return fragment.emailField;
    }

    /**
     * This is the second step after a successful registration. It logs in with the credentials
     * just registered, and RegisterResultCallback then stores the user and hides the dialog.
     */
    public static void registerAccount(RegisterFragment fragment, String email, String password) {
        fragment.loginApi.login(email, password)
                .enqueue(new RegisterResultCallback(fragment));
    }
}
