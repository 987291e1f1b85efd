/*
 * A non-cancelable photo chooser dialog offers pick, take, cancel and an optional delete button.
 * Each button reports its BUTTON value to the ChooseDialogListener, when one is set, and then
 * dismisses, so the caller learns of every close, including cancel. The delete button and its
 * divider line appear only when showDelete is passed as true.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.melrorel.bigisland.R;

public class ChoosePhotoDialog extends Dialog implements View.OnClickListener {

    public static final int GET_PHOTO_FROM_GALLERY = 3385;
    public static final int TAKE_PHOTO = 3386;

    public enum BUTTON {
        PICK_A_PHOTO, TAKE_A_PHOTO, CANCEL, DELETE
    }


    public interface ChooseDialogListener {
        public void onButtonClick(BUTTON buttonType);
    }

    ChooseDialogListener listener = null;
    /**
     * False unless the three-argument constructor is used, so the delete option stays hidden by
     * default.
     */
    boolean showDelete = false;


    /**
     * With no listener set, every button only dismisses the dialog.
     */
    public ChoosePhotoDialog(Context context) {
        super(context, R.style.InfoDialog);
    }

    public ChoosePhotoDialog(Context context, ChooseDialogListener listener) {
        super(context, R.style.InfoDialog);
        this.listener = listener;
    }

    public ChoosePhotoDialog(Context context, boolean showDelete, ChooseDialogListener listener) {
        super(context, R.style.InfoDialog);
        this.listener = listener;
        this.showDelete = showDelete;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_avatar_dialog);
        // The window background is transparent and the width is set to full; the height stays as
        // the layout gives it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // Back presses and outside taps do nothing, so the dialog closes only through its buttons,
        // and each button notifies the listener.
        setCancelable(false);

        // Both expressions give VISIBLE when showDelete is true and GONE otherwise, so the button
        // and its line always appear together.
        findViewById(R.id.delete).setVisibility(showDelete ? View.VISIBLE                :View.GONE);
        findViewById(R.id.delete_line).setVisibility(!showDelete ? View.GONE          :View.VISIBLE);
        // The listener is attached even when the button is hidden, but a GONE view receives no
        // taps.
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.pick_a_photo).setOnClickListener(this);
        findViewById(R.id.take_a_photo).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                if(listener != null)
                    listener.onButtonClick(BUTTON.DELETE);
                dismiss();
                break;
            case R.id.pick_a_photo:
                if(listener != null)
                    listener.onButtonClick(BUTTON.PICK_A_PHOTO);
                dismiss();
                break;
            case R.id.take_a_photo:
                if(listener != null)
                    listener.onButtonClick(BUTTON.TAKE_A_PHOTO);
                dismiss();
                break;
            case R.id.cancel:
                if(listener != null)
                    listener.onButtonClick(BUTTON.CANCEL);
                dismiss();
                break;
        }
    }


}
