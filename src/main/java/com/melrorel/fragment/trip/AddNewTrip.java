/*
 * Builds a new trip from form rows in a NewTripAdapter, a sliding date-picker panel shared by the
 * start and end dates, and a dream-picker dialog. datePickerStart records which date the panel is
 * editing. On Done the chosen timestamp is stored, the other date is pulled into line so start
 * never passes end, and the trip length in days is recomputed. Save reads the form through
 * adapter.readDetails and needs a non-empty name and a logged-in session; without a session a join
 * page opens instead. A successful save closes this page and opens the detail page for the new
 * trip id.
 */
package com.melrorel.fragment.trip;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.trip.NewTripAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DatePicker;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.SelectDream;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripDetailsEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.entities.TripEditEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAddTrip;

import java.util.ArrayList;

public class AddNewTrip extends BaseFragment implements WSAddTrip.WSAddTripResponse, SelectDream.SelectDreamResult {

    private NewTripAdapter adapter;
    private DatePicker datePicker;
    private View datePickerLayout;
    private Animation in;
    private Animation out;
    private View datePickerDone;
    /**
     * Working trip details. Dates are millisecond timestamps, and 0 means unset.
     */
    private TripDetailsEntity entity;
    /**
     * True while the panel edits the start date and false for the end date. setStartDate and
     * setEndDate set it before the panel opens, and dataPickDone reads it.
     */
    private boolean datePickerStart = false;

    @Override
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(R.string.add_trip);
    }

    @Override
    public boolean setExtraSpace() {
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_new_trip, container, false);
        RecyclerView list = rootView.findViewById(R.id.add_trip_list);
        rootView.findViewById(R.id.add_dream_to_trip_cell).setOnClickListener(this);
        entity = new TripDetailsEntity();
        // An optional "dream" argument seeds the trip with one activity before the adapter's first
        // refresh.
        if (getArguments() != null && getArguments().containsKey("dream")) {
            entity.addDream((TripActivityEntity) getArguments().getSerializable("dream"));
        }

        adapter = new NewTripAdapter(NewTripAdapter.State.AddType, getActivity(), getChildFragmentManager(), this);
        adapter.addTo(list);
        adapter.refresh(entity);

        datePicker = rootView.findViewById(R.id.date_picker);
        datePickerLayout = rootView.findViewById(R.id.date_picker_layout);
        datePickerDone = rootView.findViewById(R.id.date_picker_done);
        View datePickerClose = rootView.findViewById(R.id.date_picker_clear);

        datePickerDone.setOnClickListener(v -> dataPickDone());
        datePickerClose.setOnClickListener(v -> datePickerClear());

        in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
        out = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_down);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_icon:
                addTrip();
                break;
            case R.id.click_start_date:
                setStartDate();
                break;
            case R.id.click_end_date:
                setEndDate();
                break;
            case R.id.add_dream_to_trip_cell:
                // ignore repeated taps within one second
                if (System.currentTimeMillis() - addDreamToTripTime < 1000) {
                    return;
                }
                // The current form values are read so the dialog gets the trip's duration; the
                // start date comes from the entity.
                TripEditEntity details = adapter.readDetails(this.entity);
                SelectDream selectDreamDialog = new SelectDream(this.entity.getStartDate(), details.getDuration(), this);
                selectDreamDialog.show(getChildFragmentManager(), "Select_Dream_Dialog");
                addDreamToTripTime = System.currentTimeMillis();
                break;
            default:
                super.onClick(v);
        }
    }

    private void setStartDate() {
        datePickerStart = true;
        // An unset start date (0) opens the picker on the current time.
        datePicker.setSelectedDate(entity.getStartDate() == 0 ? System.currentTimeMillis() : entity.getStartDate());
        showDataPicker();
    }

    private void setEndDate() {
        datePickerStart = false;
        // An unset end date (0) opens the picker on the current time.
        datePicker.setSelectedDate(entity.getEndDate() == 0 ? System.currentTimeMillis() : entity.getEndDate());
        showDataPicker();
    }

    private void showDataPicker() {
        datePickerDone.setClickable(true);
        // The panel animates in only when hidden; tapping the other date while it is open just
        // changes the selected date.
        if (datePickerLayout.getVisibility() == View.GONE) {
            datePickerLayout.setVisibility(View.VISIBLE);
            datePickerLayout.startAnimation(in);
        }
    }

    private void dataPickDone() {
        // Done stays unclickable until showDataPicker enables it again.
        datePickerDone.setClickable(false);
        datePickerLayout.startAnimation(out);
        datePickerLayout.setVisibility(View.GONE);
        if (datePickerStart) {
            entity.setStartDate(datePicker.getSelectedTimestamp());
            // After a start date is picked, the end date is moved up to it when unset (below 1) or
            // earlier. For example, start day 10 with end day 8 makes end day 10.
            if (entity.getEndDate() < 1 || entity.getEndDate() < entity.getStartDate()) {
                entity.setEndDate(entity.getStartDate());
            }
        } else {
            entity.setEndDate(datePicker.getSelectedTimestamp());
            // This mirrors the start case: a start date that is unset or later than the new end
            // date is set equal to the end date.
            if (entity.getStartDate() < 1 || entity.getStartDate() > entity.getEndDate()) {
                entity.setStartDate(entity.getEndDate());
            }
        }

        // Inclusive day count: the millisecond gap is divided by 86,400,000 (one day), and one is
        // added. Equal dates give 1, and an end exactly two days after the start gives 3; integer
        // division drops partial days.
        entity.setDuration((int) ((entity.getEndDate() - entity.getStartDate()) / 86400000L + 1));
        adapter.refreshDates(entity.getStartDate(), entity.getEndDate());
    }

    private void datePickerClear() {
        datePickerDone.setClickable(false);
        datePickerLayout.startAnimation(out);
        datePickerLayout.setVisibility(View.GONE);

        // Clearing returns both dates and the duration to 0, the unset value.
        entity.setStartDate(0);
        entity.setEndDate(0);
        entity.setDuration(0);
        adapter.refreshDates(entity.getStartDate(), entity.getEndDate());
    }

    @Override
    public void selectDreamResult(ArrayList<TripDreamLocationEntity> selectedDreams) {
        // A null or empty selection leaves the list unchanged.
        if (selectedDreams != null && selectedDreams.size() > 0) {
            adapter.addDreams(selectedDreams);
        }
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.save_icon};
    }

    private void addTrip() {
        TBSession tbSession = TBSession.getInstance(getActivity());
        // A user who is not logged in gets the join page instead, and no request is sent.
        if (tbSession.isLoggedIn()) {
            TripEditEntity tripEditEntity = adapter.readDetails(entity);
            // A missing or empty name stops the save silently.
            if (tripEditEntity.getName() == null || tripEditEntity.getName().isEmpty())
                return;
            WSAddTrip wsAddTrip = new WSAddTrip(getActivity(), tripEditEntity, tbSession.getSessionId(), this);
            wsAddTrip.async(FragmentHelper.getNewProgress(this));
        } else {
            addPage(JoinNowFragment.newInstance());
        }

    }

    @Override
    public void addTripResponse(boolean success, int trip_id, String message) {
        // goToDetail posts its own work to the UI thread.
        if (success)
            goToDetail(trip_id);
        else {
            // A null or empty server message is replaced with generic text.
            if (message == null || message.length() <= 0)
                message = "Something went wrong, please try again.";

            // The lambda needs an effectively final copy because message may be reassigned above.
            String msg = message;

            runOnUiThread(() -> {
                MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                melrorelAlertDialog.setContentText(msg);
                melrorelAlertDialog.show();

            });
        }

    }

    void goToDetail(final int trip_id) {
        runOnUiThread(() -> {
            // The activity is captured before goBack so the detail page can still be added through
            // it once this page is closed.
            FragmentActivity activity = getActivity();
            goBack();
            Bundle args = new Bundle();
            args.putInt("trip_id", trip_id);
            NewTripDetail detail = new NewTripDetail();
            detail.setArguments(args);
            FragmentHelper.addPage(activity, detail);
        });
    }
    /**
     * Time in milliseconds when the dream dialog was last opened. It starts at 0, so the first tap
     * always passes the one-second guard.
     */
    private long addDreamToTripTime = 0;

}
