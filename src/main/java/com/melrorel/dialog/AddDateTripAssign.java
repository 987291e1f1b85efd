/*
 * Shows a full-screen dimmed dialog where the user picks a trip start date and confirms it.
 * Tapping the calendar icon or the date text slides a DatePicker panel up. Its done button hides
 * the panel, stores the picker's timestamp and writes the formatted date into the text. The left
 * button passes that timestamp to the DataStartOfTrip listener and closes the dialog, but only
 * after a date has been set. The right button closes the dialog without reporting anything.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.DatePicker;
import com.melrorel.utils.ColorGraphicHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddDateTripAssign extends Dialog implements View.OnClickListener {

    private Context context;
    private DatePicker datePicker;
    private View datePickerLayout;
    private View datePickerDone;
    private Animation in;
    private Animation out;
    private TextView dateText;
    /**
     * Becomes true only in setDates, so the left button stays inert until the done button has been
     * pressed at least once.
     */
    private boolean isDataSet = false;
    private DataStartOfTrip listener;
    /**
     * Zero means no date has been taken from the picker yet; the confirm branch requires a
     * positive value.
     */
    private long selectedStartTimestamp = 0;

    public interface DataStartOfTrip{
        void setDataStarOfTrip(long selectedStartTimestamp);
    }

    /**
     * Without a listener, pressing the left button never reports a date or closes the dialog.
     */
    public AddDateTripAssign(Context context, int themeResId){
        super(context, R.style.Theme_BlurredPopUp);
        this.context = context;
    }

    protected AddDateTripAssign(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.Theme_BlurredPopUp);
        this.context = context;
    }

    public AddDateTripAssign(Context context, DataStartOfTrip listener){
        super(context, R.style.Theme_BlurredPopUp);
        this.context=context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assign_trip_time_dialog);

        TextView leftButton = (TextView) findViewById(R.id.left_button);
        TextView rightButton = (TextView) findViewById(R.id.right_button);
        findViewById(R.id.callendar_icon).setOnClickListener(this);
        dateText = (TextView) findViewById(R.id.callendar_tv);
        dateText.setOnClickListener(this);
        datePickerDone = findViewById(R.id.date_picker_done);
        datePickerDone.setOnClickListener(this);
        datePickerLayout = findViewById(R.id.date_picker_layout);
        datePicker = findViewById(R.id.date_picker);
        in = AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
        out = AnimationUtils.loadAnimation(context, R.anim.slide_out_down);

        if (leftButton != null) {
            ColorGraphicHelper.tintViewBgInMainColor(leftButton);
            leftButton.setOnClickListener(this);
        }

        if (rightButton != null) {
            ColorGraphicHelper.tintViewBgInMainColor(rightButton);
            // Unlike the left button, the right button also takes the main color for its text, not
            // only its background tint.
            rightButton.setTextColor(ColorGraphicHelper.getMainColor(context));
            rightButton.setOnClickListener(this);
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims whatever lies behind the dialog to 65% and stretches the window over the whole
            // screen.
            lp.dimAmount = 0.65f;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                // If no date is set, or the timestamp is not positive, the click does nothing and
                // the dialog stays open.
                if(isDataSet) {
                    if (listener != null && selectedStartTimestamp > 0) {
                        listener.setDataStarOfTrip(selectedStartTimestamp);
                        dismiss();
                    }
                }
                break;
            case R.id.right_button:
                dismiss();
                break;
            case R.id.date_picker_done:
                // The done button is disabled while the panel is hidden; tapping the calendar icon
                // or text turns it back on.
                datePickerDone.setClickable(false);
                datePickerLayout.startAnimation(out);
                datePickerLayout.setVisibility(View.GONE);
                selectedStartTimestamp = datePicker.getSelectedTimestamp();
                setDates();
                break;
            case R.id.callendar_icon:
            case R.id.callendar_tv:
                datePickerDone.setClickable(true);
                    // The slide-in only runs when the panel is hidden, so repeated taps on an open
                    // panel do not restart the animation.
                    if (datePickerLayout.getVisibility() == View.GONE) {
                        datePickerLayout.setVisibility(View.VISIBLE);
                        datePickerLayout.startAnimation(in);
                    }
                break;
        }
    }
    private void setDates() {
        isDataSet = true;
        // The pattern gives the month abbreviation in the device locale, a two-digit day and a
        // four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        // Date reads the stored value as milliseconds since the epoch.
        String date = dateFormat.format(new Date(selectedStartTimestamp));
        dateText.setText(date);
    }

}
