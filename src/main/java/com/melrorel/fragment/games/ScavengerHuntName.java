/*
 * Full-screen dialog that asks for a scavenger-hunt username and checks it with the server through
 * WSCheckUsername before passing it to the caller. save() rejects empty input locally; otherwise
 * it sends the name and handles the reply on the UI thread. A "success" reply hands the name to
 * the DialogResult listener and closes the dialog, and any other reply is shown as an error on the
 * input layout.
 */
package com.melrorel.fragment.games;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.bigisland.R;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.ws.WSCheckUsername;

public class ScavengerHuntName extends Dialog{
    private DialogResult listener;
    private FragmentActivity activity;
    private AppCompatEditText name;
    private TextInputLayout input_layout_name;

    public interface DialogResult{
        void dialogResult(String name);
    }
    public ScavengerHuntName(FragmentActivity activity, DialogResult listener){
        super(activity,R.style.full_screen_dialog);
        this.listener = listener;
        this.activity = activity;
        setContentView(R.layout.scavenger_hunt_name);
        // Back presses and outside taps are ignored, so only the save and close buttons end the
        // dialog.
        setCancelable(false);
        input_layout_name = (TextInputLayout)findViewById(R.id.input_layout_name);
        name = (AppCompatEditText)findViewById(R.id.name);
        AppCompatTextView save_button = (AppCompatTextView) findViewById(R.id.save_button);
        AppCompatTextView cancel = (AppCompatTextView)findViewById(R.id.close);
        if (save_button != null) {
            ColorGraphicHelper.tintViewBgInMainColor(save_button);
        }
        if (cancel != null) {
            cancel.setTextColor(ColorGraphicHelper.getMainColor(getContext()));
            ColorGraphicHelper.tintViewBgInMainColor(cancel);
        }
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        findViewById(R.id.close).setOnClickListener(v -> cancelDialog());
    }
    void save() {
        if(name.getText().length()>0) {
            String username = name.getText().toString();
            new WSCheckUsername(getContext(), username, r -> {
                // The web-service callback is moved onto the UI thread through the activity before
                // any view is touched.
                activity.runOnUiThread(()->{
                    if (r.equals("success")) {
                        if(listener!=null) {
                            // The name is read from the field again when the reply arrives, so any
                            // edits made while the check runs are what the listener receives.
                            listener.dialogResult(name.getText().toString());
                        }
                            dismiss();
                    } else {
                        // A non-empty reply other than "success" is shown as it is; an empty reply
                        // falls back to the username_exists message.
                        if (r.length() > 0) {
                            input_layout_name.setError(r);
                        } else {
                            input_layout_name.setError(getContext().getString(R.string.username_exists));
                        }
                    }
                });

            }).async();
        }
        else{
            input_layout_name.setError("Field can't be empty");
        }
    }
    void cancelDialog(){
        // Unlike save, closing never calls the listener, so the caller gets no callback on cancel.
        dismiss();
    }
}
