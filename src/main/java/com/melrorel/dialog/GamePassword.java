/*
 * A non-cancelable full-screen dialog asks for a password and checks it against the one given to
 * the constructor. The layout is set and the buttons wired in the constructor, so the views exist
 * before show is called. A match reports true with the typed text and dismisses. A mismatch shakes
 * the field and keeps the dialog open, and close reports false with null text.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.melrorel.bigisland.R;
import com.melrorel.utils.ColorGraphicHelper;

public class GamePassword extends Dialog{

    public interface DialogResult{
        void dialogResult(boolean saved,String inputText);
    }

    private DialogResult listener;
    private String src_password;
    private EditText password;

    public GamePassword(Context context, String password,DialogResult listener){
        super(context,R.style.full_screen_dialog);
        this.listener=listener;
        this.src_password=password;
        setContentView(R.layout.game_password);

        setCancelable(false);
        this.password = (EditText) findViewById(R.id.password);
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        findViewById(R.id.close).setOnClickListener(v -> cancelDialog());

        AppCompatTextView save = (AppCompatTextView) findViewById(R.id.save_button);
        AppCompatTextView close = (AppCompatTextView) findViewById(R.id.close);

        if(save != null){
            ColorGraphicHelper.tintViewBgInMainColor(save);
        }

        if(close != null){
            close.setTextColor(ColorGraphicHelper.getMainColor(getContext()));
            ColorGraphicHelper.tintViewBgInMainColor(close);
        }

    }

    void save(){
        // contentEquals compares the editable's characters directly and is case-sensitive.
        if(src_password.contentEquals(password.getText())) {
            if(listener!=null) listener.dialogResult(true,password.getText().toString());
            dismiss();
        } else {
            // shake the field on a wrong password
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            float density = dm.density;
            // The field shifts 10 dp each way, converted to pixels by density; at density 3 that
            // is 30 px to the left and right.
            TranslateAnimation an = new TranslateAnimation(-10*density,10*density,0,0);
            // Each leg takes 50 ms and reverses on every repeat, so 10 repeats after the first run
            // make 11 legs, about 550 ms in total.
            an.setDuration(50);
            an.setRepeatMode(Animation.REVERSE);
            an.setRepeatCount(10);
            password.startAnimation(an);
        }
    }

    void cancelDialog() {
        // On cancel the input text is always null, so listeners must check saved before reading
        // it.
        if(listener!=null) listener.dialogResult(false,null);
        dismiss();
    }




}
