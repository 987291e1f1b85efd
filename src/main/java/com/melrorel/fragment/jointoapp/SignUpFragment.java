/*
 * Runs the registration screen: it shows a form for first name, last name, email, password and a
 * password confirmation, checks the form locally, and then sends it to the signup web service. A
 * successful signup starts a login with the same email and password. A successful login stores the
 * session and requests the user profile. The profile is written to Realm, and the screen then goes
 * to the home screen or calls goBack(2), depending on nextHome. Building the view first logs out
 * any current session. Each service callback hops onto the UI thread and does nothing once the
 * fragment has no activity.
 */
package com.melrorel.fragment.jointoapp;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSLogin;
import com.melrorel.ws.WSSignup;
import com.melrorel.ws.WSUserProfile;

import java.util.Locale;

public class SignUpFragment extends BaseFragment implements DialogInterface.OnClickListener, WSLogin.WSLoginResponse, WSSignup.WSSignupResponse, WSUserProfile.WSUserProfileResponse {

    private boolean showSignIn;
    private View content;
    private EditText usernameSignUp;
    private EditText lastnameSignUp;
    private EditText mailSignUp;
    private EditText passwordSignUp;
    private TextInputLayout usernameSignUpInInput;
    private TextInputLayout lastnameSignUpInInput;
    private TextInputLayout mailSignUpInInput;
    private TextInputLayout passwordSignUpInInput;
    /**
     * When true, finishing (a loaded profile or the dialog's positive button) opens the home
     * screen instead of calling goBack(2); it defaults to false when the argument is absent.
     */
    private boolean nextHome;
    private EditText confirmPasswd;
    private TextInputLayout confirmPasswdInput;
    private TextView privacyPolicy;
    private String sessionId;
    private String userName;

    /**
     * Stores both flags in the arguments bundle, which onCreate reads back.
     */
    public static SignUpFragment newInstance(boolean showSignIn, boolean nextHome) {
        Bundle args = new Bundle();
        args.putBoolean("next_home", nextHome);
        args.putBoolean("show_sign_in", showSignIn);
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out "next_home", so onCreate falls back to false and finishing calls goBack(2).
     */
    public static SignUpFragment newInstance(boolean showSignIn) {
        Bundle args = new Bundle();
        args.putBoolean("show_sign_in", showSignIn);
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both flags keep their false defaults.
        if (getArguments() != null) {
            showSignIn = getArguments().getBoolean("show_sign_in", false);
            nextHome = getArguments().getBoolean("next_home", false);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.sign_up_info, container, false);
        // Sets the activity's whole window to pan for the keyboard rather than resize.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        usernameSignUp = content.findViewById(R.id.first_name);
        lastnameSignUp = content.findViewById(R.id.last_name);
        mailSignUp = content.findViewById(R.id.email);
        passwordSignUp = content.findViewById(R.id.password);

        usernameSignUpInInput = content.findViewById(R.id.input_layout_first_name);
        lastnameSignUpInInput = content.findViewById(R.id.input_layout_last_name);
        mailSignUpInInput = content.findViewById(R.id.input_layout_email);
        passwordSignUpInInput = content.findViewById(R.id.input_layout_signup_password);

        confirmPasswd = content.findViewById(R.id.confirm_password);
        confirmPasswdInput = content.findViewById(R.id.input_layout_signup_confirm_password);


        privacyPolicy = content.findViewById(R.id.privacy_policy);
        // The two URLs fill the placeholders of the register_privacy string, and setTextViewHTML
        // turns any anchors in the result into browser-opening links.
        setTextViewHTML(privacyPolicy, String.format(Locale.getDefault(), getString(R.string.register_privacy), "https://www.travelco.example/privacy/", "https://www.travelco.example/terms-of-use/"));
        privacyPolicy.setLinksClickable(true);
        // Without LinkMovementMethod the ClickableSpans set by setTextViewHTML would not receive
        // taps.
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        content.findViewById(R.id.sign_up_btn).setOnClickListener(this);

        // Opening the form clears the stored session. The cast throws when the context is not a
        // MainActivity, and the catch swallows that, so logOutFB is simply skipped.
        TBSession.getInstance(getActivity()).logout();
        try {
            ((MainActivity) getContext()).logOutFB();
        } catch (Exception ignored) {
        }
        refresh();

        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_up_btn:
                // Closes the keyboard before the field errors and the progress indicator appear.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(usernameSignUp.getWindowToken(), 0);
                // Validate user inputs
                if (!validateForm()) return;
                // Reaching here means the names and password are non-empty, the email matches the
                // address pattern and the confirmation equals the password; the result arrives in
                // signupResponse.
                new WSSignup(getActivity(), usernameSignUp.getText().toString(), lastnameSignUp.getText().toString(), mailSignUp.getText().toString(), passwordSignUp.getText().toString(), this).async(FragmentHelper.getNewProgress(this));
                break;
        }
    }

    /**
     * Positive follows the same navigation as a loaded profile. Negative only dismisses. Any other
     * button returns without dismissing the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (nextHome) {
                    FragmentHelper.goToHomeScreen(getActivity());
                } else {
                    goBack(2);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
            default:
                return;
        }
        dialog.dismiss();
    }

    /**
     * Parses the HTML, copies it into a mutable builder, and swaps each URLSpan for a
     * ClickableSpan built by makeLinkClickable.
     */
    private void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
    }

    /**
     * Puts the new span over the same range with the same flags, then removes the original URLSpan
     * so only the replacement handles the tap. The null-activity check covers taps after the
     * fragment has detached.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getActivity() == null) return;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                getActivity().startActivity(browserIntent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    @Override
    public int[] getExtraTextButtonIds() {
        return new int[]{R.id.skipText};
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    private void shakeAnimation(final View input) {
        // Moves the view from 0 to 5 dp; with REVERSE and 11 repeats that gives 12 runs of 100 ms,
        // which is 1.2 s. The even count ends on a reverse run, so the view comes back to 0.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(input, View.TRANSLATION_X, 0f, calculateDpi(5));
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setRepeatCount(11);
        objectAnimator.setDuration(SHAKE_DURATION);
        objectAnimator.start();
    }

    private int calculateDpi(int x) {
        // Converts dp to pixels with rounding; at density 2.75, 5 dp gives 5 × 2.75 + 0.5 = 14.25,
        // which becomes 14 px. The density falls back to 1 when display metrics are unavailable.
        float scale = getResources() != null && getResources().getDisplayMetrics() != null ? getResources().getDisplayMetrics().density : 1f;
        return (int) (x * scale + 0.5f);
    }


    /**
     * Failure shows an error dialog with the server message, or a fixed text when the message is
     * null.
     */
    @Override
    public void signupResponse(boolean result, String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (!result) {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                            .show();
                } else {
                    // Email and password are read from the fields again at callback time, so they
                    // must still hold the submitted values; the result arrives in loginResponse.
                    new WSLogin(getActivity(), mailSignUp.getText().toString(), passwordSignUp.getText().toString(), this).async(FragmentHelper.getNewProgress(this));

                }
            });
        }
    }

    /**
     * On success it saves the session ID, email and user ID as an app login, asks for the profile
     * (answered in userProfileResponse), and rebuilds the menu without waiting for the profile.
     */
    @Override
    public void loginResponse(boolean result, String message, String sessionID, long userId) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (result) {
                    TBSession.getInstance(getActivity()).login(sessionID, mailSignUp.getText().toString(), userId, TBSession.LOGIN_TYPE_APP);
                    new WSUserProfile(getContext(), sessionID, this).async(FragmentHelper.getNewProgress(this));
                    FragmentHelper.reinitMenu(this);
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                            .show();
                }
            });
        }
    }

    /**
     * Rebuilds the menu, stores the profile in Realm, and then leaves the form by the same rule as
     * the dialog's positive button.
     */
    @Override
    public void userProfileResponse(UserEntity entity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                FragmentHelper.reinitMenu(SignUpFragment.this);
                RealmManager.insertRecordinRealm(entity);
                if (nextHome) {
                    FragmentHelper.goToHomeScreen(getActivity());
                } else {
                    goBack(2);
                }
            });
        }
    }

    /**
     * Shows a warning dialog and stays on the form; the session stored by loginResponse is kept.
     */
    @Override
    public void userProfileError(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText("")
                    .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show());
        }
    }

    /**
     * Length in milliseconds of one run of shakeAnimation, which makes 12 runs.
     */
    private static final long SHAKE_DURATION = 100;
    private static final long ANIMATION_DURATION = 500;

    /**
     * Checks every field without returning early, so all invalid fields show their errors at once.
     * Valid fields get an empty error, which clears a message left from an earlier attempt.
     * Returns false if any check failed.
     */
    private boolean validateForm() {
        boolean valid = true;

        // Retrieve users input
        String firstNameString = usernameSignUp.getText().toString();
        String lastNameString = lastnameSignUp.getText().toString();
        String emailString = mailSignUp.getText().toString();
        String passwordString = passwordSignUp.getText().toString();
        String confirmPasswString = confirmPasswd.getText().toString();

        String mandatoryMsg = getString(R.string.field_cant_be_empty);
        String mailFormatMsg = getString(R.string.make_sure_you_provided_valid_email_address);
        String passwMatchMsg = getString(R.string.passwords_must_match);

        // Check the input of First Name
        if (TextUtils.isEmpty(firstNameString)) {
            usernameSignUpInInput.setError(mandatoryMsg);
            valid = false;
        } else {
            usernameSignUpInInput.setError("");
        }

        // Check the input of Last Name
        if (TextUtils.isEmpty(lastNameString)) {
            lastnameSignUpInInput.setError(mandatoryMsg);
            valid = false;
        } else {
            lastnameSignUpInInput.setError("");
        }

        // Check the input of Email
        if (TextUtils.isEmpty(emailString)) {
            mailSignUpInInput.setError(mandatoryMsg);
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailString).matches()) {
            mailSignUpInInput.setError(mailFormatMsg);
            valid = false;
        } else {
            mailSignUpInInput.setError("");
        }

        // Check the input of Password
        if (TextUtils.isEmpty(passwordString)) {
            passwordSignUpInInput.setError(mandatoryMsg);
            valid = false;
        } else {
            passwordSignUpInInput.setError("");
        }

        // Check the input of Confirm Password
        if (TextUtils.isEmpty(confirmPasswString)) {
            confirmPasswdInput.setError(mandatoryMsg);
            valid = false;
        } else {
            // A mismatch is reported only when the password itself is non-empty. For example,
            // "abc" against "abd" shows the match message, while an empty password leaves that
            // error to the password field. The comparison is case-sensitive and exact.
            if (!TextUtils.isEmpty(passwordString) && !passwordString.equals(confirmPasswString)) {
                confirmPasswdInput.setError(passwMatchMsg);
                valid = false;
            } else {
                confirmPasswdInput.setError("");
            }
        }
        return valid;
    }

}
