/*
 * Collects a name and an e-mail address and sends them as a friend invitation through WSAddFriend.
 * On send, empty fields get an error on their input layout. Otherwise the keyboard closes, the
 * dialog is hidden rather than dismissed, and the request runs asynchronously with a progress view
 * taken from the owning AddFriendFragment. The WSAddFriend callbacks then show a success or error
 * alert on the fragment's activity UI thread. Success dismisses this dialog, while Retry on error
 * shows the hidden dialog again with the entered text still in place.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.AddFriendFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.Verifier;
import com.melrorel.ws.WSAddFriend;

public class InvitationDialog extends Dialog implements View.OnClickListener, WSAddFriend.WSAddFriendResponse {

    private AppCompatEditText name, mail;
    private Context context;
    private TextInputLayout nameInput, mailInput;
    /**
     * The owner fragment supplies the progress view and the activity whose UI thread shows the
     * result alerts. If it is null, or detached from its activity, no alert appears.
     */
    private AddFriendFragment friendFragment;

    public InvitationDialog(Context context, AddFriendFragment friendFragment) {
        super(context, R.style.InfoDialog);

        this.context = context;
        this.friendFragment = friendFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitation_dialog);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);

        name = findViewById(R.id.name);
        nameInput = findViewById(R.id.input_layout_name);
        mail = findViewById(R.id.mail);
        mailInput = findViewById(R.id.input_layout_mail);

        findViewById(R.id.send_invitation_btn).setOnClickListener(this);
        findViewById(R.id.close_dialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_invitation_btn) {
                // When the Verifier check returns true, each field is checked on its own: empty
                // fields get an error, and filled fields have any earlier error cleared.
                if(Verifier.checkIsAnyEditTextEmpty(name,mail)) {
                    if(name.getText().length() >= 0 && !name.getText().toString().equals(""))
                        nameInput.setErrorEnabled(false);
                    else
                        nameInput.setError("Field can't be empty");

                    if(mail.getText().length() >= 0 && !mail.getText().toString().equals(""))
                        mailInput.setErrorEnabled(false);
                    else
                        mailInput.setError("Field can't be empty");
                } else {
                    // The keyboard is closed using the name field's window token, which belongs to
                    // this dialog's window.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
                    try {
                        // hide() keeps the dialog and its text alive, so the error path can call
                        // show() again for a retry.
                        hide();
                        new WSAddFriend(context, name.getText().toString(), mail.getText().toString(), this).async(FragmentHelper.getNewProgress(friendFragment));
                    }catch (Exception e){
                        LLog.INSTANCE.e("exc", e.toString());
                    }
                }
        } else if (id == R.id.close_dialog) {
                dismiss();
        }
    }

    @Override
    public void responseWSAddFriend(boolean error, String message) {
        if(friendFragment!=null && friendFragment.getActivity()!=null) {
                friendFragment.getActivity().runOnUiThread(() -> {
                    MelrorelAlertDialog sweetAlertDialog = new MelrorelAlertDialog(friendFragment.getContext(), MelrorelAlertDialog.SUCCESS_TYPE);
                    sweetAlertDialog.setTitleText("")
                            .setContentText("Your invitation was sent successfully.")
                            .setConfirmText("  Ok  ")
                            .setConfirmClickListener(sweetAlertDialog1 -> {
                                // Confirming closes both the alert and this hidden dialog.
                                sweetAlertDialog.dismissWithAnimation();
                                dismiss();
                            }).show();
                });
        }
    }

    @Override
    public void responseError(String messsage) {
        if(friendFragment!=null && friendFragment.getActivity()!=null) {
            friendFragment.getActivity().runOnUiThread(() -> {
                MelrorelAlertDialog sweetAlertDialog = new MelrorelAlertDialog(friendFragment.getContext(), MelrorelAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText("")
                        .setContentText("There was an error with your invitation. Check if provided e-mail address is correct. Also, make sure that you don't any problems with your internet connection.")
                        .setCancelText("  Cancel  ")
                        .setConfirmText("  Retry  ")
                        .setCancelClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog.dismissWithAnimation();
                            dismiss();
                        })
                        .setConfirmClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog.dismissWithAnimation();
                            show();
                        }).show();
            });
        }
    }
}
