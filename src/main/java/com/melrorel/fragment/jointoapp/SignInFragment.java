/*
 * Signs a user in with email and password. The sign-in button checks both fields, hides the
 * keyboard and calls WSLogin. loginResponse then logs the session in with the typed email and
 * requests the profile through profileListener. That listener rebuilds the menu, stores the
 * profile, and goes home or back depending on nextHome. The forgot button opens
 * ForgotPasswordFragment, pre-filled with any typed email, and each web-service callback switches
 * to the UI thread and is ignored once the fragment is detached.
 */
package com.melrorel.fragment.jointoapp;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSLogin;
import com.melrorel.ws.WSUserProfile;

public class SignInFragment extends BaseFragment implements View.OnClickListener, WSLogin.WSLoginResponse {

    private TextInputLayout usernameSignUpInInput;
    private TextInputLayout passInInput;
    private EditText mailSignIn;
    private EditText passwordSignIn;
    /**
     * Created in onCreate, so it exists before loginResponse can start the profile request.
     */
    private WSUserProfile.WSUserProfileResponse profileListener;
    /**
     * Length in milliseconds of one swing of the shake animation.
     */
    private static final long SHAKE_DURATION = 100;
    private boolean nextHome;

    /**
     * Always sets arguments, so onCreate can read nextHome from them.
     */
    public static SignInFragment newInstance(boolean nextHome) {
        Bundle args = new Bundle();
        args.putBoolean("next_home", nextHome);
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileListener = new WSUserProfile.WSUserProfileResponse() {
            @Override
            public void userProfileResponse(UserEntity userEntity) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        FragmentHelper.reinitMenu(SignInFragment.this);
                        RealmManager.insertRecordinRealm(userEntity);
                        if (nextHome)
                            FragmentHelper.goToHomeScreen(getActivity());
                        else
                            goBack(2);
                    });
                }
            }

            @Override
            public void userProfileError(String errorMessage) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // A profile failure shows a warning with the server text or the fallback
                        // text, and the user stays on this screen.
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText("")
                                .setContentText(errorMessage != null ? errorMessage : "Sorry... Something went wrong... Please try again later...")
                                .show();
                    });
                }
            }
        };

        // Without arguments, nextHome stays false.
        if (getArguments() != null) {
            nextHome = getArguments().getBoolean("next_home", false);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment_view = inflater.inflate(R.layout.sign_in_fragment, container, false);

        usernameSignUpInInput = (TextInputLayout) fragment_view.findViewById(R.id.input_layout_mail);
        passInInput = (TextInputLayout) fragment_view.findViewById(R.id.input_layout_pass);

        mailSignIn = (EditText) fragment_view.findViewById(R.id.mail);

        passwordSignIn = (EditText) fragment_view.findViewById(R.id.pass);

        fragment_view.findViewById(R.id.sign_in_btn).setOnClickListener(this);
        fragment_view.findViewById(R.id.forgot_btn).setOnClickListener(this);
        return fragment_view;
    }

    /**
     * Moves the view 5 dp to the right and back. A repeat count of 11 with REVERSE gives 12 runs
     * of SHAKE_DURATION, 1.2 s in all, and since the number of runs is even the view ends at
     * offset 0.
     */
    private void shakeAnimation(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, calculateDpi(5));
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setRepeatCount(11);
        objectAnimator.setDuration(SHAKE_DURATION);
        objectAnimator.start();
    }

    private int calculateDpi(int in) {
        // Converts dp to pixels, using a scale of 1 when resources or metrics are unavailable.
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 2.75 gives (int)
        // 14.25 = 14 px.
        float scale = (getResources() == null || getResources().getDisplayMetrics() == null) ? 1 : getResources().getDisplayMetrics().density;
        return (int) (in * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sign_in_btn:
                // validateSignInForm has already marked the bad fields, so the click stops here.
                if (!validateSignInForm()) {
                    return;
                }
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard, using the password field's window token, before the
                // request starts.
                inputManager.hideSoftInputFromWindow(passwordSignIn.getWindowToken(), 0);
                new WSLogin(getActivity(), mailSignIn.getText().toString(), passwordSignIn.getText().toString(), this).async(FragmentHelper.getNewProgress(this));
                break;
            case R.id.forgot_btn:
                // A null or empty email field opens the reset page with no pre-filled address.
                if(mailSignIn != null && mailSignIn.getText() != null && mailSignIn.getText().length() > 0) {
                    addPage(ForgotPasswordFragment.newInstance(mailSignIn.getText().toString()));
                } else {
                    addPage(ForgotPasswordFragment.newInstance(null));
                }
                break;
        }
    }


    @Override
    public void loginResponse(boolean isSuceess, String message, String sessonId, long userId) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (isSuceess) {
                    // The email used for the session is read from the field when the response
                    // arrives, not when the request was sent.
                    TBSession.getInstance(getActivity()).login(sessonId, mailSignIn.getText().toString(), userId, TBSession.LOGIN_TYPE_APP);
                    new WSUserProfile(getContext(), sessonId, profileListener).async(FragmentHelper
                            .getNewProgress(SignInFragment.this));
                    // The menu is rebuilt right away, and again in profileListener when the
                    // profile arrives.
                    FragmentHelper.reinitMenu(SignInFragment.this);
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("")
                            .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                            .show();
                }
            });
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    private boolean validateSignInForm() {
        boolean correct = true;

        String mail = mailSignIn.getText().toString();
        String pass = passwordSignIn.getText().toString();

        String errorEmpty = getString(R.string.field_cant_be_empty);
        String error_provide_valid_email = getString(R.string.make_sure_you_provided_valid_email_address);

        if (TextUtils.isEmpty(mail)) {
            usernameSignUpInInput.setError(errorEmpty);
            correct = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            usernameSignUpInInput.setError(error_provide_valid_email);
            correct = false;
        } else {
            usernameSignUpInInput.setError("");
        }
        if (TextUtils.isEmpty(pass)) {
            passInInput.setError(errorEmpty);
            correct = false;
        } else {
            passInInput.setError("");
        }

        return correct;
    }
}
