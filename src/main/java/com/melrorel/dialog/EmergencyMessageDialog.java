/*
 * A dialog shows the companion's emergency message with its title, text and formatted date, along
 * with a "don't show again" toggle. The toggle's state lives in the image view's selected flag,
 * and each tap swaps the icon. On OK, if the toggle is on, the message's date is stored in shared
 * preferences under emergency_message_date, and then the dialog closes. A failure while reading
 * the message leaves the remaining fields empty.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.fragment.FragmentHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EmergencyMessageDialog extends Dialog implements View.OnClickListener {

    private AppCompatTextView title, message, date, button;
    private AppCompatImageView  dontshow;

    public EmergencyMessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emergency_message_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        title = (AppCompatTextView)findViewById(R.id.title);
        message = (AppCompatTextView)findViewById(R.id.message);
        date = (AppCompatTextView)findViewById(R.id.date);
        button = (AppCompatTextView)findViewById(R.id.ok_button);
        button.setOnClickListener(this);
        dontshow = (AppCompatImageView) findViewById(R.id.dont_show_again);
        dontshow.setOnClickListener(this);

        // SRC_ATOP tints the button shape with the first color while keeping its alpha outline;
        // the date text uses the same color.
        Drawable d = getContext().getResources().getDrawable(R.drawable.blue_button);

        d.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));
        date.setTextColor(FragmentHelper.getFirstColor(getContext()));
        button.setBackgroundDrawable(d);

        // Any exception, such as a null companion or message, stops filling at that point, and
        // fields set before it keep their text.
        try {
            title.setText(Companions.getCompanion().getEmergency_message().getTitle());
            message.setText(Companions.getCompanion().getEmergency_message().getMessage());

            SimpleDateFormat f = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            // The stored date is in seconds, and multiplying by 1000L as a long gives milliseconds
            // without int overflow; for example 86400 becomes 86400000 ms, one day after the
            // epoch.
            String mydate = f.format(new Date(Companions.getCompanion().getEmergency_message().getDate()*1000L));
            date.setText(mydate);
        }catch (Exception e){}
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.dont_show_again) {

            // Selected means "don't show again" is on: a tap while on switches to the empty
            // circle, and a tap while off switches to the check icon.
            if (dontshow.isSelected()) {
                Drawable d = getContext().getResources().getDrawable(R.drawable.ic_emptycircle);


                d.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));
                dontshow.setImageDrawable(d);
                dontshow.setSelected(false);
            } else {
                Drawable d = getContext().getResources().getDrawable(R.drawable.ic_check_off_inactive_navbar_icon);
                d.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));
                dontshow.setImageDrawable(d);
                dontshow.setSelected(true);
            }
        }else if(v.getId() == R.id.ok_button){
            // The raw seconds value is saved, not the milliseconds used for display, so a later
            // comparison with getDate matches units.
            if(dontshow.isSelected()){
                try{
                    SharedPreferences.Editor prefs = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).edit();
                    prefs.putLong("emergency_message_date", Companions.getCompanion().getEmergency_message().getDate());
                    // commit writes synchronously; a failure to read the message skips the save
                    // but still dismisses.
                    prefs.commit();
                }catch (Exception e){}

            }

            dismiss();
        }
    }
}
