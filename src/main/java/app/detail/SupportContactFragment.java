/*
 * Builds a support contact form and passes the finished message to an e-mail app. onCreateView
 * binds the fields, fills the subject list, wires both buttons to onClick and prefills name and
 * e-mail from UserRepository. onClick either opens the subject picker or validates the form and
 * starts an ACTION_SEND chooser, relying on the fields and subjects set in onCreateView. The user
 * subscription lives in compositeDisposable and is cleared in onDestroyView.
 */
package app.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;


import app.ad.User;
import analytics.AnalyticsTracker;
import app.data.Result;
import app.data.UserRepository;
import app.api.ApiService;

import app.core.AppHelper;

import com.ding.galvalin.R;


import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;

public class SupportContactFragment extends Fragment implements View.OnClickListener {

    /**
     * Subject choices, filled in onCreateView from eight string resources; the picker's row
     * positions index this list.
     */
    public ArrayList<String> subjects;
    public Button subjectButton;
    public EditText emailField;
    public EditText nameField;
    public EditText messageField;
    public Button sendButton;

    /**
     * Resolved from Koin when the instance is created, before any lifecycle callback.
     */
    public AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    public UserRepository userRepository;
    public CompositeDisposable compositeDisposable;
    public View toolbar;
    public View backButton;
    public TextView titleView;

    /**
     * Koin must already have these types registered whenever the fragment is constructed,
     * including when the system recreates it through this no-arg constructor.
     */
    public SupportContactFragment() {
        ApiService apiService = KoinJavaComponent.get(ApiService.class);
        userRepository = KoinJavaComponent.get(UserRepository.class);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.trackScreen(getActivity(), "Contact");
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons and dispatches on view id; any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.support_subject:
                // A new ListView and dialog are built on each tap. Picking a row writes that
                // subject onto the button, which is where the send branch reads it.
                final ListView listView = new ListView(getActivity());
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, subjects);
                listView.setAdapter(adapter);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(listView);
                final Dialog dialog = builder.create();

                dialog.show();

                listView.setOnItemClickListener((parent, view, position, id) -> {
                    String selectedItem = subjects.get(position);
                    subjectButton.setText(selectedItem);
                    dialog.dismiss();
                });
                break;
            case R.id.support_send:
                String subjectValue = subjectButton.getText().toString();
                String emailValue = emailField.getText().toString();
                String nameValue = nameField.getText().toString();
                String messageValue = messageField.getText().toString();

                // Validates the e-mail address before anything else
                if (AppHelper.isValidEmail(emailValue)) {
                    // The subject must be non-empty and contain neither "null" nor the
                    // subject_select text, which rejects the prompt if the button still shows it.
                    if (subjectValue.length() > 0 && !subjectValue.contains("null") && !subjectValue.contains(getString(R.string.subject_select))) {
                        // The name may be empty; only the message is required here.
                        if (messageValue.length() > 0) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("message/rfc822");
                            // The recipient is fixed; the user's own address is used only for
                            // validation and never goes into the intent.
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "no-reply@mail.example" });
                            intent.putExtra(Intent.EXTRA_SUBJECT, subjectValue);

                            // Example: message "Hi" and name "A" give "Hi<br>Name: A<br>", sent as
                            // "<p><b><br><br>Hi<br>Name: A<br></b></p>" and parsed into styled
                            // text.
                            messageValue = messageValue+"<br>";
                            messageValue = messageValue+"Name: "+nameValue+"<br>";
                            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p><b><br><br>"
                                    +messageValue+"</b></p>"));

                            try {
                                // The chooser asks the user for a mail app on each send;
                                // ActivityNotFoundException is reported with a toast.
                                startActivity(Intent.createChooser(intent, getString(R.string.email_sendemail)));
                            }
                            catch (ActivityNotFoundException ex) {
                                Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.err_fillfields),Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), getString(R.string.subject_select),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An invalid address sets an inline error on the field instead of showing a
                    // toast.
                    emailField.setError(getString(R.string.err_correct_email));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.page_support_contact, container, false);

        toolbar = page.findViewById(R.id.toolbar);
        subjectButton = page.findViewById(R.id.support_subject);
        emailField = page.findViewById(R.id.support_email);
        nameField = page.findViewById(R.id.support_name);
        messageField = page.findViewById(R.id.support_message);
        sendButton = page.findViewById(R.id.support_send);
        TextView status = page.findViewById(R.id.support_notif);
        ProgressBar spinner = page.findViewById(R.id.support_spinner);

        backButton = toolbar.findViewById(R.id.tb_back);
        titleView = toolbar.findViewById(R.id.tb_tv_title);

        // Rebuilt on every onCreateView, so the list does not grow when the view is recreated.
        subjects = new ArrayList<>();
        subjects.add(getString(R.string.sub1));
        subjects.add(getString(R.string.sub2));
        subjects.add(getString(R.string.sub3));
        subjects.add(getString(R.string.sub4));
        subjects.add(getString(R.string.sub5));
        subjects.add(getString(R.string.sub6));
        subjects.add(getString(R.string.sub7));
        subjects.add(getString(R.string.sub8));

        subjectButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // Back pops the activity's fragment back stack instead of finishing the activity.
        backButton.setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());
        titleView.setText(getString(R.string.support_title));

        // Prefills name and e-mail from the signed-in user
        compositeDisposable.add(userRepository.getUsers().subscribe(result -> {
            // Any other Result leaves the fields as they are; on success, focus moves to the
            // message field.
            if (result instanceof Result.Success) {
                Result.Success userResult = (Result.Success) result;

                User user = userResult.user;
                nameField.setText(user.name);
                emailField.setText(user.email);

                messageField.requestFocus();
            }
        }));

        return page;
    }

    @Override
    public void onDestroyView() {
        // The subscription holds the views; onCreateView starts a new one with the new views.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
