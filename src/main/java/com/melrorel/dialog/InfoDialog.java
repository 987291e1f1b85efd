/*
 * Shows a modal, full-width message dialog with a status icon, the message text and one OK button.
 * The constructors only store values, and onCreate builds the views from them, so every field must
 * be set before the dialog is first shown. The OK button calls the optional listener and then
 * dismiss(). When a preference key was given and the checkbox is ticked, dismiss() writes true
 * under that key before closing. The icon is picked from hideIcon first, then success, then
 * whether info is set.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.config.Target;
import com.melrorel.utils.ColorGraphicHelper;

public class InfoDialog extends Dialog {

    private String message;

    private InfoDialogDismissListener listener = null;

    private CheckBox doNotShowAgain;
    /**
     * Null means no "do not show again" checkbox. When it is set, it is the boolean key that
     * dismiss writes if the box is ticked.
     */
    private String preferenceKey = null;

    private boolean success = false;

    private boolean hideIcon = false;

    /**
     * Only its nullness is read: on a failure dialog, a non-null info swaps the error icon for the
     * info icon.
     */
    private String info = null;

    /**
     * The info string is never displayed; it is only tested for null when the icon is chosen.
     */
    public InfoDialog(Context context,String message,String info,boolean success) {
        super(context, R.style.InfoDialog);
        this.message = message;
        this.success = success;
        this.info = info;
    }

    public InfoDialog(Context context,String message,boolean success) {
        super(context, R.style.InfoDialog);
        this.message = message;
        this.success = success;
    }
    public InfoDialog(Context context,String message,boolean success,boolean hideIcon) {
        super(context, R.style.InfoDialog);
        this.message = message;
        this.success = success;
        this.hideIcon = hideIcon;
    }

    /**
     * This chains through the three-argument constructor, so hideIcon stays false and info stays
     * null.
     */
    public InfoDialog(Context context,String message,boolean success,String prefKey) {
        this(context,message,success);
        this.preferenceKey = prefKey;
    }

    public InfoDialog(Context context,String message,boolean success,InfoDialogDismissListener listener) {
        this(context,message,success);
        this.listener = listener;
    }

    public InfoDialog(Context context,String message,boolean success,InfoDialogDismissListener listener,String key) {
        this(context,message,success,listener);
        this.preferenceKey = key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_dialog);

        // The transparent window background lets the layout's own shape show, and MATCH_PARENT
        // stretches it across the screen width.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);

        // The dialog is not cancelable, so back presses and outside touches do nothing and the OK
        // button is the only way out.
        setCancelable(false);

        ImageView icon = findViewById(R.id.icon);
        TextView tv = findViewById(R.id.message);
        TextView btn = findViewById(R.id.ok_button);

        if(Target.isNewZealand()){
            ColorGraphicHelper.tintViewBgInMainColor(btn);
        }

        doNotShowAgain = findViewById(R.id.do_not_show);

        if(preferenceKey != null)
            doNotShowAgain.setVisibility(View.VISIBLE);

        // The order decides the icon: hideIcon beats success, and success beats info. For example,
        // success=false with a non-null info shows the info icon, while info=null shows the error
        // icon.
        if(hideIcon){
            icon.setVisibility(View.GONE);
        }else if(success) {
            icon.setImageResource(com.melrorel.nationalparks.R.drawable.np_pop_ok);
        }else if(info == null) {
            icon.setImageResource(com.melrorel.nationalparks.R.drawable.np_pop_x);
        }else{
            icon.setImageResource(com.melrorel.nationalparks.R.drawable.inew);
        }

        // A null message is shown as empty text instead of being passed to setText.
        tv.setText( message == null ? "" : message);



        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it fires before any preference write.
                if(listener != null)
                    listener.onDismiss();
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {

        // Both checks are needed: the box only becomes visible when a key exists, and the key must
        // be non-null to be stored. commit() writes synchronously before the window closes.
        if(doNotShowAgain.isChecked() && preferenceKey != null ) {
            getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(preferenceKey,true)
                    .commit();
        }

        super.dismiss();
    }

    public interface InfoDialogDismissListener{

        void onDismiss();

    }
}
