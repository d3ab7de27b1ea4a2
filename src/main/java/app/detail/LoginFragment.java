package app.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;


import com.facebook.login.LoginManager;
import app.core.AppHelper;
import app.data.UserRepository;
import app.ad.User;
import app.main.TabNavigator;
import app.api.ApiService;
import analytics.AnalyticsTracker;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;


/**
 * Fragment that performs authentication against a back end.
 */
public class LoginFragment extends Fragment implements View.OnClickListener {


    /**
     * Each LoginFragment has its own dialog, so none outlives its activity. Showing a new one
     * always dismisses the current one first.
     */
    public ProgressDialog progressDialog;

    public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);
    public ApiService loginApi = KoinJavaComponent.get(ApiService.class);
    public UserRepository userRepository
            = KoinJavaComponent.get(UserRepository.class);

    public Button loginButton;
    public View registerButton;
    public Button facebookButton;
    public View forgotPasswordButton;

    public EditText emailField, passwordField;

    /**
     * Hides the soft keyboard, then routes by view id.
     */
    @Override
    public void onClick(View view) {
        //First close keyboard from an eventual edit field
        Activity activity = getActivity();
        // getCurrentFocus returns null when no view has focus. The exception is caught and printed
        // so the click still proceeds.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }catch(Exception e){
            e.printStackTrace();
        }
        final Fragment fragment;
        switch (view.getId()) {
            case R.id.user_forgotpw:
                fragment = new ForgotPasswordFragment();
                fragment.setArguments(new Bundle());
                MainActivity.showFragment(getActivity(), fragment, MainActivity.tagForgotPassword, true);
                break;
            case R.id.user_login_btn_register:
                fragment = new RegisterFragment();
                fragment.setArguments(new Bundle());
                MainActivity.showFragment(getActivity(), fragment, MainActivity.tagRegister, true);
                break;
            case R.id.user_login_loginfb:
                showProgressDialog(true); //Progress works as loading when we try fb registration,
                // otherwise GraphRequest does not finish when pushing android's back button

                LoginManager.getInstance().registerCallback(MainActivity.resultCallbacks, new FbGraphCallback(this));
                List<String> permissions = Arrays.asList("email", "public_profile"); //We should at least get user id and email!
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), permissions);
                break;
            case R.id.user_login_btn_login:
                String email = emailField.getText().toString();
                // Login proceeds only when AppHelper.isValidEmail accepts the email text. The password is not
                // checked here, so an empty one is sent.
                if(AppHelper.isValidEmail(email)) {
                    String password = passwordField.getText().toString();

                    //Show loading screen
                    showProgressDialog(true);
                    //Now login service and show the result
                    loginApi.login(email, password)
                            .enqueue(new LoginCallback(this));
                }else {
                    emailField.setError(getString(R.string.err_emailinvalid));
                }
                break;

        }
    }

    /**
     * show=false only dismisses. The dismissed dialog stays referenced in the field.
     */
    public final void showProgressDialog(boolean show){
        if(progressDialog != null)
            progressDialog.dismiss();
        if(show) {
            progressDialog = AppHelper.newProgressDialog(getActivity(), getString(R.string.dialog_signingin));
            progressDialog.show();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_user_login, container, false);

        loginButton = (Button) view.findViewById(R.id.user_login_btn_login);
        registerButton = view.findViewById(R.id.user_login_btn_register);
        facebookButton = (Button) view.findViewById(R.id.user_login_loginfb);
        emailField = (EditText) view.findViewById(R.id.user_login_email);
        passwordField = (EditText) view.findViewById(R.id.user_login_password);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.user_login_spinner);
        forgotPasswordButton = view.findViewById(R.id.user_forgotpw);



        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);

        return view;
    }

    /**
     * These static helpers give the callback classes in this package access to the fragment's
     * dialog and services.
     */
    public static void setProgressVisible(LoginFragment fragment, boolean show){
        fragment.showProgressDialog(show);
    }

    public static AnalyticsTracker getAnalytics(LoginFragment fragment) {
        return fragment.analytics;
    }

    public static ApiService getLoginApi(LoginFragment fragment) {
        return fragment.loginApi;
    }

    /**
     * Stores the user, then switches to the account tab. A failure is only logged and leaves the
     * screen as it is. The host must implement TabNavigator or the cast throws
     * ClassCastException.
     */
    public static void completeLogin(LoginFragment fragment, User user) {
        fragment.userRepository.insert(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // Show the account tab when done
                        ()->{
                            ((TabNavigator) fragment.getActivity()).showAccount();
                        },
                        throwable -> {
                            Timber.e(throwable);
                        }
                );
    }

    /**
     * Shown for a rejected email or password.
     */
    public static void showLoginError(LoginFragment fragment){
        AppHelper.showToast(fragment.getActivity(), fragment.getString(R.string.err_emailorpasswordincorrect));
    }
}
