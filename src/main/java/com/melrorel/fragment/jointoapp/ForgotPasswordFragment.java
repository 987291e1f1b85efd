/*
 * Lets the user request a password reset by email. The view pre-fills an address passed in the
 * arguments, if there is one. The send button checks the address locally, and only a well-formed
 * one goes to WSForgotPassword. Its callback then shows a warning dialog on the UI thread with the
 * server's message or a fallback text.
 */
package com.melrorel.fragment.jointoapp;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.ws.WSForgotPassword;

public class ForgotPasswordFragment extends BaseFragment implements WSForgotPassword.WSForgotPasswordResponse {

    private AppCompatTextView send;
    private TypefacedEditText mailEdit;
    private EmptyStateTextInputLayout mailInput;

    /**
     * The address is stored under the "mail" key only when it is non-null. For null, no arguments
     * Bundle is set at all, and createContentView allows for this by checking getArguments()
     * before reading.
     */
    public static ForgotPasswordFragment newInstance(String mailStr) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        if (mailStr != null) {
            Bundle bundle = new Bundle();
            bundle.putString("mail", mailStr);
            fragment.setArguments(bundle);
        }
        return fragment;

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment_view = inflater.inflate(R.layout.forgot_pass_fragment, container, false);

        mailEdit = (TypefacedEditText) fragment_view.findViewById(R.id.mail);
        mailInput = (EmptyStateTextInputLayout) fragment_view.findViewById(R.id.input_layout_mail);

        fragment_view.findViewById(R.id.send_forgot).setOnClickListener(this);

        if (getArguments() != null && getArguments().containsKey("mail")) {
            mailEdit.setText(getArguments().getString("mail"));
        }
        return fragment_view;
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
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_forgot:
                // A failed check has already put an error on the field, so nothing is sent. On
                // success, the field's current text is submitted, which may differ from the
                // pre-filled value if the user edited it.
                if (validateForm()) {
                    new WSForgotPassword(getActivity(), mailEdit.getText().toString(), this).async(FragmentHelper.getNewProgress(this));
                }
                break;
        }
    }

    @Override
    public void forgotPasswordResponse(boolean isSuceess, String message) {
        // If the fragment is no longer attached, getActivity() is null and the response is dropped
        // instead of building a dialog.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same warning dialog is used whether the request succeeded or not. Only
                    // the text differs: the server message when it is non-null, otherwise the
                    // fixed fallback.
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText("")
                            .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                            .show();
                }
            });
        }
    }

    private boolean validateForm() {

        if(mailEdit.getText() == null)
            return false;

        String mail = mailEdit.getText().toString();

        String errorEmpty = getString(R.string.field_cant_be_empty);
        String error_provide_valid_email = getString(R.string.make_sure_you_provided_valid_email_address);
        boolean correct = true;

        if (TextUtils.isEmpty(mail)) {
            mailEdit.setError(errorEmpty);
            correct = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            mailEdit.setError(error_provide_valid_email);
            correct = false;
        } else {
            mailEdit.setError("");
        }
        return correct;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }
}
