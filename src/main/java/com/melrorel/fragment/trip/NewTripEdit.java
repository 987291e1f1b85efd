/*
 * Edits an existing trip, or copies one with a new start date, on a collapsing-header screen
 * backed by a NewTripAdapter list. refresh, called from onViewCreated, fetches trip details, and
 * responseWSTripDetails stores them in the shared entity field and fills the adapter. Until that
 * response arrives the entity is null, and the date, dream and scrapbook handlers all dereference
 * it. Date edits go through an inline picker. Scrapbook changes are queued in the entity's to-add
 * and to-delete lists. Save sends the adapter's edits through WSEditTrip, or WSAddTrip in copy
 * mode, and a successful edit then replays the queued scrapbook changes before leaving.
 */
package com.melrorel.fragment.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.adapters.trip.NewTripAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DatePicker;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Config;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.SelectDream;
import com.melrorel.dialog.trip.SelectScrapbook;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.fragment.trip.ScrapbookEntity;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripDetailsEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.entities.TripEditEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAddTrip;
import com.melrorel.ws.WSDeleteTripsFromScrapbook;
import com.melrorel.ws.WSEditTrip;
import com.melrorel.ws.WSSetTripsToScrapbook;
import com.melrorel.ws.WSTripDetails;

import java.util.ArrayList;

/**
 * The fragment is itself the callback for the trip-details, edit-trip and add-trip web services
 * and for the dream-selection dialog, so every result arrives through the methods below.
 */
public class NewTripEdit extends BaseFragment implements WSTripDetails.WSTripDetailsResponse, WSEditTrip.WSEditTripResponse, SelectDream.SelectDreamResult, WSAddTrip.WSAddTripResponse{

    private Toolbar toolbar;
    private ResourceImageView banerImage;
    private DatePicker datePicker;
    private View datePickerLayout;
    private NewTripAdapter adapter;
    private Animation in;
    private Animation out;
    private View datePickerDone;
    private AppCompatTextView nameHeader;
    /**
     * Set only from the arguments built by newInstanceForCopy; it switches refresh to the
     * four-argument WSTripDetails call and save to WSAddTrip.
     */
    private boolean isCopyTripMode=false;

    /**
     * One picker serves both dates, so this records which cell opened it and tells dataPickDone
     * whether to write the start or the end date.
     */
    private boolean datePickerStart = false;
    /**
     * Null until the first successful details response; responseWSTripDetailsError uses that null
     * to decide whether to leave the screen.
     */
    private TripDetailsEntity entity;
    /**
     * Time the dream dialog was last opened, used to drop repeated taps within one second.
     */
    private long addDreamToTripTime = 0;
    /**
     * Start time for a copied trip; 0 means keep the dates that the server returned.
     */
    private long startDate=0;
    private int tripId;
    /**
     * Applied once after the first details load, then cleared so that later refreshes do not add
     * it again.
     */
    private TripActivityEntity dreamToAdd;
    /**
     * Number of scrapbook web-service calls still pending after a successful edit; the callback
     * that brings it to zero closes the screen.
     */
    private int updateCount=0;

    /**
     * The trip id is read back from the serialized entity in onCreate, and the dream to add from
     * "dream", as MyTripsListFragment passes it.
     */
    public static NewTripEdit newInstance(TripEntity trip, TripActivityEntity dreamToAdd) {
        Bundle args = new Bundle();
        args.putSerializable("entity", trip);
        args.putSerializable("dream", dreamToAdd);
        NewTripEdit fragment = new NewTripEdit();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The time becomes the copied trip's new start date, and the end date is moved by the trip's
     * duration once the details arrive.
     */
    public static NewTripEdit newInstanceForCopy(int tripId, long time) {
        Bundle args = new Bundle();
        args.putInt("trip_id", tripId);
        args.putLong("arg_start_time", time);
        args.putBoolean("arg_copy_trip_mode", true);
        NewTripEdit fragment = new NewTripEdit();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean setExtraSpace() {
        // Extra space is wanted when there is no companion record, or when its navbar beam value
        // is null or empty.
        BrandingCompanion c = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        return c == null || c.getHome_navbar_beam() == null || c.getHome_navbar_beam().length() <= 0;
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // Both ids are handled in onClick, where save_icon saves and x_icon closes without saving.
        return new int[] {R.id.save_icon, R.id.x_icon};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The serialized entity wins over trip_id; with neither argument tripId stays 0.
        if (getArguments() != null && getArguments().containsKey("entity")) {
            tripId=((TripEntity) getArguments().getSerializable("entity")).getId();
        } else if (getArguments() != null && getArguments().containsKey("trip_id")) {
            tripId = (Integer) getArguments().getSerializable("trip_id");
        }
        // These two keys exist only in copy-mode arguments, so an ordinary edit keeps startDate at
        // 0 and copy mode off.
        if(getArguments().containsKey("arg_start_time")){
            startDate=getArguments().getLong("arg_start_time");
        }
        if(getArguments().containsKey("arg_copy_trip_mode")){
            isCopyTripMode=getArguments().getBoolean("arg_copy_trip_mode");
        }
        if (getArguments() != null && getArguments().containsKey("dream")) {
            dreamToAdd = (TripActivityEntity) getArguments().getSerializable("dream");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_trip_edit, container, false);
        AppBarLayout appBarLayout=view.findViewById(R.id.app_bar);
        nameHeader=view.findViewById(R.id.name);
        banerImage=view.findViewById(R.id.banerImage);
        CollapsingToolbarLayout collapsingToolbarLayout=view.findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getContext(),R.color.ui_mode_white_bg));
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(),R.color.ui_mode_black_text));
        // The title fades in only near full collapse. With a scroll range of 500, an offset of
        // -450 passes the 80% mark of 400, giving alpha 450/1000 = 0.45 and coloured icons. An
        // offset of -500 gives alpha 1, and anything under 400 keeps the title hidden.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            if(verticalOffset == 0){
                nameHeader.setAlpha(0.0f);
                setForceColorIcon(false);
            }else if(Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()){
                nameHeader.setAlpha(1.0f);
                setForceColorIcon(true);
            }else if(Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()*0.8){
                nameHeader.setAlpha(Math.abs(verticalOffset)/(float)1000);
                setForceColorIcon(true);
            }else{
                nameHeader.setAlpha(0.0f);
                setForceColorIcon(false);
            }
        });
        view.findViewById(R.id.add_dream_to_trip_cell).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.trip_detial_list);
        // The adapter gets this fragment along with the child fragment manager, and in EditType
        // state it shows the editable trip rows.
        adapter = new NewTripAdapter(NewTripAdapter.State.EditType, getActivity(), getChildFragmentManager(), this);
        adapter.addTo(recyclerView);
        datePicker=(DatePicker)view.findViewById(R.id.date_picker);
        datePickerLayout =view.findViewById(R.id.date_picker_layout);
        datePickerDone=view.findViewById(R.id.date_picker_done);
        datePickerDone.setOnClickListener(v -> dataPickDone());
        view.findViewById(R.id.date_picker_clear).setOnClickListener(v -> datePickerClear());
        in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
        out = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_down);
        toolbar = view.findViewById(R.id.toolbar);
        return view;
    }

    @Override
    protected void applyWindowInsets(int top, int bottom) {
        // Only the top inset is used, as a top margin for the toolbar, and only when the toolbar
        // sits in a FrameLayout; the bottom inset is ignored.
        if (toolbar != null) {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                layoutParams.topMargin = top;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is started here rather than in onCreate, because its response writes to the
        // adapter and the header view, which createContentView creates.
        refresh();
    }

    @Override
    public void editTripResponse(boolean success, String message) {
        // Each queued scrapbook add or delete raises updateCount before its async call starts, and
        // each callback lowers it whatever its result. For example, two adds and one delete give a
        // count of 3, and the third callback to finish calls goBack. With both lists empty, the
        // check after the loops leaves at once.
        runOnUiThread(()-> {
            updateCount=0;
            if(success){
                for (ScrapbookEntity scrapbookEntity: entity.getScrapbookToAdd()){
                    updateCount++;
                    new WSSetTripsToScrapbook(getActivity(), entity.getId(), scrapbookEntity.getId(), success1 -> {
                        updateCount--;
                        if(updateCount==0){
                            goBack();
                        }
                    }).async(FragmentHelper.getNewProgress(NewTripEdit.this));
                }
                for (ScrapbookEntity scrapbookEntity: entity.getScrapbookToDelete()){
                    updateCount++;
                    // Removal is requested by scrapbook id alone, while the add call above also
                    // sends the trip id.
                    new WSDeleteTripsFromScrapbook(getActivity(), scrapbookEntity.getId(), success1 -> {
                        updateCount--;
                        if(updateCount==0){
                            goBack();
                        }
                    }).async(FragmentHelper.getNewProgress(NewTripEdit.this));
                }
                if(updateCount==0){
                    goBack();
                }
            }else{
                // On failure the server message is shown, and the screen stays open with the
                // user's edits intact.
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.x_icon:
                goBack();
                break;
            case R.id.click_start_date:
                setStartDate();
                break;
            case R.id.click_end_date:
                setEndDate();
                break;
            case R.id.save_icon:
                // Both modes read the current row values into a TripEditEntity and need a
                // logged-in session; without one the join page is opened and nothing is sent.
                if(isCopyTripMode){
                    TBSession session = TBSession.getInstance(getActivity());
                    if (session.isLoggedIn()) {
                        TripEditEntity entity=adapter.readDetails(this.entity);
                        new WSAddTrip(getActivity(), entity, session.getSessionId(), this).async(FragmentHelper.getNewProgress(this));
                    }else{
                        addPage(JoinNowFragment.newInstance());
                    }
                }else{
                    TBSession session = TBSession.getInstance(getActivity());
                    if (session.isLoggedIn()) {
                            TripEditEntity entity=adapter.readDetails(this.entity);
                            new WSEditTrip(getActivity(), entity, session.getSessionId(), this).async(FragmentHelper.getNewProgress(this));
                    } else {
                        addPage(JoinNowFragment.newInstance());
                    }
                }
                break;
            case R.id.add_dream_to_trip_cell:
                // Taps within 1000 ms of the last opening are ignored: opening at time t and
                // tapping again at t+600 does nothing, while a tap at t+1000 opens another dialog.
                if (System.currentTimeMillis() - addDreamToTripTime < 1000) {
                    return;
                }
                // The dialog gets the start date from the loaded entity, but the duration from the
                // adapter's current edits.
                TripEditEntity entity=adapter.readDetails(this.entity);
                new SelectDream(this.entity.getStartDate(), entity.getDuration(), this).show(getChildFragmentManager(), "Select_Dream_Dialog");
                addDreamToTripTime = System.currentTimeMillis();
                break;
            case R.id.new_trip_detail_scrapbook_row:
            case R.id.related_scrapbook:
                // These rows carry their ScrapbookEntity as the view tag; taps on rows without one
                // are ignored.
                if (view.getTag() != null && view.getTag() instanceof ScrapbookEntity) {
                    ScrapbookEntity scrapbookEntity = (ScrapbookEntity) view.getTag();
                    addPage(ScrapbookDetail.newInstance(scrapbookEntity.getId()));
                }
                break;
            case R.id.delete_scrapbook:
                if (view.getTag() != null && view.getTag() instanceof ScrapbookEntity) {
                    ScrapbookEntity scrapbookEntity = (ScrapbookEntity) view.getTag();
                    // The deletion is queued for the server. Every visible copy with the same id
                    // is removed, with i-- keeping the index right after each removal, and a
                    // pending add for that id is cancelled. The break stops the for-each before it
                    // continues over a list it has just changed.
                    this.entity.getScrapbookToDelete().add(scrapbookEntity);
                    for(int i=0;i<this.entity.getScrapbook().size();i++){
                        if(this.entity.getScrapbook().get(i).getId()==scrapbookEntity.getId()){
                            this.entity.getScrapbook().remove(i);
                            i--;
                        }
                    }
                    for(ScrapbookEntity remove: this.entity.getScrapbookToAdd()){
                        if(remove.getId()==scrapbookEntity.getId()){
                            this.entity.getScrapbookToAdd().remove(remove);
                            break;
                        }
                    }
                    adapter.refreshScrapbook(this.entity.getScrapbook());
                }
                break;
            case R.id.select_scrapbook:
                // A chosen scrapbook is shown and queued to be added, and any pending delete for
                // the same id is cancelled. A null result, which means nothing was chosen, changes
                // nothing.
                SelectScrapbook dialog=new SelectScrapbook(scrapbookEntity -> {
                    if(scrapbookEntity!=null){
                        this.entity.getScrapbook().add(scrapbookEntity);
                        this.entity.getScrapbookToAdd().add(scrapbookEntity);
                        adapter.refreshScrapbook(this.entity.getScrapbook());
                        for(ScrapbookEntity remove: this.entity.getScrapbookToDelete()){
                            if(remove.getId()==scrapbookEntity.getId()){
                                this.entity.getScrapbookToDelete().remove(remove);
                                break;
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "SelectScrapbook");
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        // Copy mode fetches the same trip with an extra true flag passed to WSTripDetails.
        if (!isCopyTripMode) {
            new WSTripDetails(getActivity(), tripId, this).async(FragmentHelper.getNewProgress(this));
        } else {
            new WSTripDetails(getActivity(), tripId, this, true).async(FragmentHelper.getNewProgress(this));
        }
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public void responseWSTripDetails(TripDetailsEntity entity) {
        // A null activity means the fragment is detached, so the response is dropped.
        if (getActivity() == null) {
            return;
        }
        // A null response is ignored here and leaves any entity that was already loaded in place.
        if(entity!=null){
            this.entity = entity;
            getActivity().runOnUiThread(()->{
                if (isCopyTripMode) {
                    // The new end date is the new start plus the duration in whole days of
                    // milliseconds. A duration of 3 adds 259200000 ms, and a duration of 0 or less
                    // puts the end on the start date.
                    if(startDate>0){
                        this.entity.setStartDate(startDate);
                        if(this.entity.getDuration()>0){
                            this.entity.setEndDate(startDate+this.entity.getDuration()*24L*60L*60L*1000L);
                        }else{
                            this.entity.setEndDate(startDate);
                        }
                    }
                }
                adapter.refresh(this.entity);
                if(banerImage!=null) {
                    banerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                    banerImage.setFeatureImage(this.entity.getDefaultPhoto());
                }
                // Removing the argument as well as the field stops a recreated fragment from
                // reading the dream again in onCreate and adding it a second time.
                if(dreamToAdd!=null){
                    adapter.addDream(dreamToAdd);
                    dreamToAdd=null;
                    if (getArguments() != null) {
                        getArguments().remove("dream");
                    }
                }
                nameHeader.setText(this.entity.getName());
            });
        }
    }

    @Override
    public void responseWSTripDetailsError() {
        if (getActivity() == null) {
            return;
        }
        runOnUiThread(() -> {
            // The screen is left only when no trip was ever loaded; a later failed refresh keeps
            // the loaded data on screen.
            if (entity == null) {
                goBack();
            }
        });
    }

    @Override
    public void selectDreamResult(ArrayList<TripDreamLocationEntity> entities) {
        // A null or empty selection adds nothing.
        if (entities != null && entities.size() > 0) {
            adapter.addDreams(entities);
        }
    }

    private void setStartDate() {
        datePickerStart = true;
        // An unset date is stored as 0, so the picker opens on the current time instead.
        datePicker.setSelectedDate(entity.getStartDate() == 0 ? System.currentTimeMillis() : entity.getStartDate());
        showDataPicker();
    }

    private void setEndDate() {
        datePickerStart = false;
        datePicker.setSelectedDate(entity.getEndDate() == 0 ? System.currentTimeMillis() : entity.getEndDate());
        showDataPicker();
    }

    private void showDataPicker() {
        datePickerDone.setClickable(true);
        // The slide-in runs only when the picker is hidden. Switching from the start cell to the
        // end cell while it is open only changes the selected date and the datePickerStart flag.
        if (datePickerLayout.getVisibility() == View.GONE) {
            datePickerLayout.setVisibility(View.VISIBLE);
            datePickerLayout.startAnimation(in);
        }
    }

    private void dataPickDone() {
        // Done is made unclickable while the picker is hidden, and showDataPicker enables it
        // again.
        datePickerDone.setClickable(false);
        datePickerLayout.startAnimation(out);
        datePickerLayout.setVisibility(View.GONE);
        // The other date is pulled along so that start never follows end. Choosing a start after
        // the current end moves the end onto it, and choosing an end before the start moves the
        // start back.
        if (datePickerStart) {
            entity.setStartDate(datePicker.getSelectedTimestamp());
            if (entity.getEndDate() < 1 || entity.getEndDate() < entity.getStartDate()) {
                entity.setEndDate(entity.getStartDate());
            }
        } else {
            entity.setEndDate(datePicker.getSelectedTimestamp());
            if (entity.getStartDate() < 1 || entity.getStartDate() > entity.getEndDate()) {
                entity.setStartDate(entity.getEndDate());
            }
        }
        // Duration counts calendar days inclusively with integer division. The same day gives 1,
        // and an end exactly two days after the start gives 172800000/86400000 + 1 = 3; any
        // partial day is dropped.
        entity.setDuration((int) ((entity.getEndDate() - entity.getStartDate()) / 86400000L + 1));
        adapter.refreshDates(entity.getStartDate(), entity.getEndDate());
    }

    /**
     * Clearing sets both dates and the duration to 0, the value that setStartDate and setEndDate
     * treat as unset.
     */
    private void datePickerClear() {
        datePickerDone.setClickable(false);
        datePickerLayout.startAnimation(out);
        datePickerLayout.setVisibility(View.GONE);
        entity.setStartDate(0);
        entity.setEndDate(0);
        entity.setDuration(0);
        adapter.refreshDates(entity.getStartDate(), entity.getEndDate());
    }

    /**
     * Applies the same copy-mode date shift as responseWSTripDetails, but also pushes the new
     * dates to the adapter; it does nothing while startDate is 0.
     */
    private void setStartAndEndDateForTripCopy(){
        if(startDate>0){
            entity.setStartDate(startDate);
            if(entity.getDuration()>0){
                entity.setEndDate(startDate+entity.getDuration()*24L*60L*60L*1000L);
            }else{
                entity.setEndDate(startDate);
            }
            adapter.refreshDates(entity.getStartDate(), entity.getEndDate());
        }
    }

    @Override
    public void addTripResponse(boolean success, int newId, String message) {
    }
}
