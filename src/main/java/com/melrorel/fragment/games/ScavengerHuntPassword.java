/*
 * Full-screen, non-cancellable dialog that checks a typed password against the one passed in. A
 * match reports true with the typed text to the listener and closes; a mismatch shakes the field
 * and keeps the dialog open; cancel reports false with a null password and closes.
 */
package com.melrorel.fragment.games;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.melrorel.bigisland.R;

public class ScavengerHuntPassword extends Dialog{
    private DialogResult listener;
    private EditText password;
    private String src_password;
    public interface DialogResult{
        void dialogResult(boolean result,String password);
    }
    public ScavengerHuntPassword(Context context, String password, DialogResult listener){
        super(context,R.style.full_screen_dialog);
        this.listener = listener;
        this.src_password = password;
        setContentView(R.layout.scavenger_hunt_password);
        setCancelable(false);
        this.password = (EditText)findViewById(R.id.password);
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        findViewById(R.id.cancel).setOnClickListener(v -> cancelDialog());
    }
    void save(){
        // contentEquals compares the stored string with the field's characters exactly, including
        // case, without converting the field to a String first.
        if(src_password.contentEquals(password.getText())){
            if(listener!=null) {
                listener.dialogResult(true,password.getText().toString());
            }
            dismiss();
        }
        else{
            // shake the field on a wrong password
            float min = -10.0f * getContext().getResources().getDisplayMetrics().density;
            // The offsets scale by screen density, so the field swings 10 dp either way; at
            // density 2 that is from -20 to +20 pixels.
            float max = 10.0f * getContext().getResources().getDisplayMetrics().density;
            TranslateAnimation shake = new TranslateAnimation(min, max, 0, 0);
            shake.setDuration(50);
            shake.setRepeatMode(Animation.REVERSE);
            // Ten reverse repeats give eleven 50 ms passes, about 550 ms of shaking.
            shake.setRepeatCount(10);
            password.startAnimation(shake);

        }
    }
    void cancelDialog(){
        if(listener!=null) {
            listener.dialogResult(false,null);
        }
        dismiss();
    }
}
