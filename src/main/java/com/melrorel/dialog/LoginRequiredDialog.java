/*
 * Asks the user, full screen, whether to log in. Both buttons report the choice (true for login,
 * false for cancel) to the optional NoUserLoggedListener and then close the dialog. Back presses
 * are ignored because the dialog is not cancelable.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.melrorel.bigisland.R;

public class LoginRequiredDialog extends Dialog {
    NoUserLoggedListener l;

    public LoginRequiredDialog(Context context, NoUserLoggedListener l) {
        super(context, R.style.full_screen_dialog);
        this.l = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_required_dialog);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        findViewById(R.id.login).setOnClickListener(view -> result(true));
        findViewById(R.id.cancel).setOnClickListener(view -> result(false));
    }
    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    void result(boolean status) {
        if(l != null)
            l.noUserLogged(status);
        dismiss();
    }
    public interface NoUserLoggedListener{
        void noUserLogged(boolean doLogin);
    }
}
