/*
 * Shows a confirmation dialog before a friend invitation is sent, with the friend's photo and an
 * invitation message. The send button is wired to the caller's click listener, so the caller
 * decides what sending does. The close button simply dismisses the dialog. The avatar and message
 * are filled in only when a user entity was supplied. The friend's full name is set in bold
 * between two localized sentences.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.utils.CustomTypefaceSpan;

public class AddFriendConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View.OnClickListener onClickListener;
    private UserEntity userEntity;

    public AddFriendConfirmDialog(Context context, View.OnClickListener onClickListener, UserEntity userEntity) {
        super(context, R.style.InfoDialog);
        this.context = context;
        this.onClickListener = onClickListener;
        this.userEntity = userEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friend_confirm_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The send button gets the caller's listener, not this dialog, so this class never
        // dismisses itself on send.
        findViewById(R.id.send_invitation_btn).setOnClickListener(onClickListener);
        findViewById(R.id.close_dialog).setOnClickListener(this);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        AppCompatImageView imgView = (AppCompatImageView) findViewById(R.id.invitation_friend_img);
        if (userEntity != null) {
            // A non-empty photo resource is loaded from its URL through Picasso; otherwise a
            // bundled no-avatar drawable is shown.
            if (!ResourceEntity.isEmpty(userEntity.getPhoto()) && imgView != null) {
                Picasso.get().load(userEntity.getPhoto().getUrl()).into(imgView);
            } else {
                imgView.setImageDrawable(context.getResources().getDrawable(com.melrorel.nationalparks.R.drawable.np_noavatar));
            }
            Typeface regularFont = ResourcesCompat.getFont(context, R.font.opensans_regular);
            Typeface boldFont = ResourcesCompat.getFont(context, R.font.opensans_bold);
            String firstSentence = context.getResources().getString(R.string.invitation_first_sentance);
            String secondSentence = context.getResources().getString(R.string.invitation_second_sentance);
            // The message is the first sentence, then first name, a space and last name, then the
            // second sentence, with no extra spacing added between the parts.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(firstSentence + userEntity.getFirstName() + " " + userEntity.getLastName() + secondSentence);
            // Bold the friend's full name (first name, space, last name)
            CustomTypefaceSpan span = new CustomTypefaceSpan("", boldFont);
            // The span starts where the name begins and runs first-length + last-length + 1
            // characters for the space. With a 10-character first sentence and the names "Ann" and
            // "Lee", it covers characters 10 to 17, which is "Ann Lee".
            spannableString.setSpan(span, firstSentence.length(), firstSentence.length() + userEntity.getFirstName().length() + userEntity.getLastName().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.friend_invi_msg);
            textView.setText(spannableString);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the close button is routed here; the send button has the caller's listener.
            case R.id.close_dialog:
                dismiss();
                break;
        }
    }
}
