/*
 * Landing screen that offers sign-up, sign-in, skip or Facebook login. Creating its view sets a
 * "shownJoin" flag in shared preferences and colours the texts and buttons. After a successful
 * Facebook login, the button callback hands the token to MainActivity.onFbTokenReceived with this
 * fragment as listener. The WSFacebookLogin result then arrives in fbLoginResponse; when it
 * carries userId -1, the profile is fetched first and the session is completed in
 * userProfileResponse. The nextHome flag decides whether each finished path goes to the home
 * screen or back, and it is also passed to the sign-up and sign-in pages.
 */
package com.melrorel.fragment.jointoapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.TypefaceHelper;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.CustomTypefaceSpan;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSFacebookLogin;
import com.melrorel.ws.WSUserProfile;

import java.util.Arrays;

public class JoinNowFragment extends BaseFragment implements WSFacebookLogin.WSFacebookLoginResponse, WSUserProfile.WSUserProfileResponse {

    /**
     * Session id and email kept between fbLoginResponse and userProfileResponse on the userId -1
     * path. They are reused there when the session is logged in again with the real user id from
     * the profile.
     */
    private String sessionId;
    private String userName;

    private AppCompatTextView signin;
    private AppCompatTextView signup;
    private AppCompatTextView skip;
    /**
     * Created in setupFbLogin and fed by onActivityResult, so it must exist before any login
     * result is delivered.
     */
    private CallbackManager callbackManager;
    private AppCompatImageView logo;
    /**
     * Stays false unless the fragment came from newInstanceAndGoHomeScreen. When true, a finished
     * login or a skip goes to the home screen instead of calling goBack().
     */
    private boolean nextHome = false;

    private LoginButton fbLoginButton;

    public static JoinNowFragment newInstance() {
        return new JoinNowFragment();
    }

    public static JoinNowFragment newInstanceAndGoHomeScreen() {
        Bundle arg = new Bundle();
        arg.putBoolean("next_home", true);
        JoinNowFragment fragment = new JoinNowFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check keeps the default of false for instances made by newInstance, which have
        // no arguments.
        if (getArguments() != null && getArguments().containsKey("next_home")) {
            nextHome = getArguments().getBoolean("next_home", false);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment_view = inflater.inflate(R.layout.join_now_fragment, container, false);

        FragmentHelper.analytic(this, "landing.screen");
        // Marks that the landing screen has been shown. apply() writes in the background, and the
        // write repeats on every view creation.
        SharedPreferences pref = getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("shownJoin", true);
        editor.apply();

        fbLoginButton = (LoginButton) fragment_view.findViewById(R.id.login_button);

        signin = (AppCompatTextView) fragment_view.findViewById(R.id.sign_in_btn);
        signin.setOnClickListener(this);

        signup = (AppCompatTextView) fragment_view.findViewById(R.id.join_join_btn);
        signup.setOnClickListener(this);

        skip = (AppCompatTextView) fragment_view.findViewById(R.id.join_skip_btn);
        skip.setOnClickListener(this);

        logo = (AppCompatImageView) fragment_view.findViewById(R.id.top_image);

        // Must run after skip, signin and signup are assigned, because it recolours all three.
        setTextAndButtonsColor();

        fragment_view.findViewById(R.id.login_button).setOnClickListener(this);

        TextView its_free = (TextView) fragment_view.findViewById(R.id.join_it_free_text);

        prepareJoinText(its_free);

        return fragment_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after createContentView has assigned fbLoginButton, which setupFbLogin configures.
        setupFbLogin();

        int tintColor = getMainLogoColor();
        // A colour of 0 means no tint is applied. Any other colour is multiplied into the logo's
        // pixels, so transparent areas stay transparent.
        if (tintColor != 0) {
            logo.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Requests the email and public_profile permissions and binds the button to this fragment. The
     * login result therefore reaches this fragment's onActivityResult, which forwards it to
     * callbackManager and from there to the callback registered here.
     */
    private void setupFbLogin() {
        callbackManager = CallbackManager.Factory.create();
        fbLoginButton.setPermissions(Arrays.asList("email", "public_profile"));
        fbLoginButton.setFragment(this);

        fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // Takes the token from the SDK's current token rather than from loginResult. It is
                // passed on only while the fragment is attached, and the cast expects the host to
                // be MainActivity.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null && getActivity() != null) {
                    ((MainActivity) getActivity()).onFbTokenReceived(accessToken, JoinNowFragment.this);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // Logs out of Facebook before the error dialog appears, so a failed attempt leaves
                // no Facebook session behind. Both dialog buttons only dismiss the dialog.
                LoginManager.getInstance().logOut();
                new MelrorelAlertDialog(JoinNowFragment.this.requireActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("")
                        .setConfirmText(getString(R.string.ok))
                        .setContentText(getString(R.string.something_went_wrong))
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                        })
                        .setCancelClickListener(dialog -> {
                            dialog.dismiss();
                        })
                        .show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The button starts Facebook's login from this fragment, so its result comes back here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.join_join_btn:
                FragmentHelper.addPage(this, SignUpFragment.newInstance(true, nextHome));
                break;
            case R.id.sign_in_btn:
                FragmentHelper.addPage(this, SignInFragment.newInstance(nextHome));
                break;
            case R.id.join_skip_btn:
                // Skip follows the same rule as a finished login: the home screen when nextHome is
                // true, otherwise back to the previous page.
                if (nextHome) {
                    FragmentHelper.goToHomeScreen(getActivity());
                } else {
                    goBack();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    private void setTextAndButtonsColor() {
        skip.setTextColor(getFirstColor());
        signin.setTextColor(getFirstColor());
        Drawable button = getContext().getResources().getDrawable(R.drawable.blue_button);
        // SRC_ATOP paints the first colour only where the drawable is opaque. The button keeps its
        // shape but takes that colour.
        button.setColorFilter(new PorterDuffColorFilter(getFirstColor(), PorterDuff.Mode.SRC_ATOP));
        signup.setBackgroundDrawable(button);
    }

    /**
     * Sets regular type on characters 0 to 10, bold from 11 up to the last character, and regular
     * on the last character. For a 20-character string the spans are [0,11), [11,19) and [19,20).
     */
    private void prepareJoinText(TextView its_free) {
        String join = getString(R.string.It_s_free);
        if (join != null && its_free != null) {

            SpannableString joinSpannable = new SpannableString(join);

            // For a string shorter than 12 characters, one of the setSpan calls gets indices out
            // of range and throws. The exception is swallowed, and the text is shown with whatever
            // spans were already set.
            try {
                joinSpannable.setSpan(new CustomTypefaceSpan("", (TypefaceHelper.getTypeface(getActivity(), TypefaceHelper.TypefaceName.tf_regular))), 0, 11,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                joinSpannable.setSpan(new CustomTypefaceSpan("", (TypefaceHelper.getTypeface(getActivity(), TypefaceHelper.TypefaceName.tf_bold))), 11, join.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                joinSpannable.setSpan(new CustomTypefaceSpan("", (TypefaceHelper.getTypeface(getActivity(), TypefaceHelper.TypefaceName.tf_regular))), join.length() - 1, join.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception ignore) {

            }
            its_free.setText(joinSpannable);
        }
    }

    @Override
    public void fbLoginResponse(GraphResponse response, boolean isSuceess, String message, String sessonId, long userId) {
        // Results are applied on the UI thread, and a detached fragment drops them.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Success needs a true flag, a non-null session id and a non-null Graph response.
                // Anything else shows the error dialog with the server message or the fallback
                // text, as long as a context is still available.
                if (isSuceess && sessonId != null && response != null) {

                    // A userId of -1 means the id is not known yet. The session is logged in with
                    // -1 and the email, then WSUserProfile is called, and userProfileResponse logs
                    // in again with the profile's id. The email comes from optString, so a missing
                    // field gives an empty string.
                    if (userId == -1) {
                        this.sessionId = sessonId;
                        userName = response.getJSONObject().optString("email");
                        TBSession.getInstance(getActivity()).login(sessonId, response.getJSONObject().optString("email"), userId, TBSession.LOGIN_TYPE_FB);
                        new WSUserProfile(getActivity(), sessonId, this).async(FragmentHelper.getNewProgress(this));
                    } else {
                        // With a known id the session is complete at once, so the menu is rebuilt
                        // and navigation follows nextHome.
                        TBSession.getInstance(getActivity()).login(sessonId, response.getJSONObject().optString("email"), userId, TBSession.LOGIN_TYPE_FB);
                        FragmentHelper.reinitMenu(JoinNowFragment.this);
                        if (nextHome)
                            FragmentHelper.goToHomeScreen(getActivity());
                        else
                            goBack();
                    }
                } else {
                    if (getContext() != null) {
                        new MelrorelAlertDialog(getContext(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("")
                                .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                                .show();
                    }
                }
            });
        }
    }

    @Override
    public void userProfileResponse(UserEntity userEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Replaces the provisional login made with userId -1, reusing the session id and
                // email stored by fbLoginResponse.
                TBSession.getInstance(getActivity()).login(sessionId, userName, userEntity.getId(), TBSession.LOGIN_TYPE_FB);
                FragmentHelper.reinitMenu(JoinNowFragment.this);
                // The profile is stored through RealmManager before the screen is left.
                RealmManager.insertRecordinRealm(userEntity);
                if (nextHome)
                    FragmentHelper.goToHomeScreen(getActivity());
                else
                    goBack();
            });
        }
    }

    @Override
    public void userProfileError(String errorMessage) {

    }
}
