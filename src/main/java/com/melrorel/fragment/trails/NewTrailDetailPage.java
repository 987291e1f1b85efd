/*
 * Shows the stops of one trail path one at a time. It loads the trail from the offline or online
 * Realm store, based on the arguments, and builds the ordered stop list through TrailHelper. The
 * stops sit in a horizontal RecyclerView whose scrolling is turned off, so the previous and next
 * buttons are the only way to move between them. The shared index currentStop ties everything
 * together: onClick moves it, changePhoto swaps the header image or panorama, and the list scrolls
 * to it. Each move also saves progress in the trail model and sends an analytics event. Action
 * buttons in the adapter rows start web service calls, and their response callbacks update the
 * matching stop's status on the UI thread, then refresh the adapter.
 */
package com.melrorel.fragment.trails;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.ShowOverlayViewForPlayer;
import com.melrorel.adapters.trails.treildetailviewadapter.TrailDetailAdapter;
import com.melrorel.adapters.trails.treildetailviewadapter.TrailDetailViewHolder;
import com.melrorel.bigisland.R;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.TrailsPathStart;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.NewPhotoGalleryList;
import com.melrorel.fragment.PanoramaVideoPlayerFragment;
import com.melrorel.fragment.TourPhotoGallery;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.dream.dream_view_elements.NewDreamMapFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import com.melrorel.fragment.panorama.PanoramaListFragment;
import com.melrorel.fragment.panorama.PanoramaView;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.CustomLinearLayoutManager;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.TrailHelper;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The fragment passes itself to the adapter as the overlay handler and to each web service call as
 * the response listener, so the three response methods below receive the results of the calls
 * started in actionItenClick.
 */
public class NewTrailDetailPage extends BaseFragment implements View.OnClickListener, ShowOverlayViewForPlayer, WSAutoCheckOff.WSAutoCheckOffWithChangeStatus, WSRemoveFromList.WSRemoveFromListResponse, WSAutoAddToList.WSAutoAddToListResponse {

    /**
     * With only a trail id, createContentView takes its no-path branch, so currentPath stays 0 and
     * the page opens at the first stop of the first path.
     */
    public static NewTrailDetailPage newInstance(int trailId) {

        NewTrailDetailPage fragment = new NewTrailDetailPage();
        Bundle args = new Bundle();
        args.putInt("trailID", trailId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The path is an index into the trail's getPaths list. The stop still starts at 0 because no
     * stop number is stored.
     */
    public static NewTrailDetailPage newInstance(int trailId, int currentPath) {

        NewTrailDetailPage fragment = new NewTrailDetailPage();
        Bundle args = new Bundle();
        args.putInt("trailID", trailId);
        args.putInt("currentPath", currentPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * currentStopNumber is zero-based and used directly as the adapter position, so 0 opens the
     * first stop and the counter shows it as 1.
     */
    public static NewTrailDetailPage newInstance(int trailId, int currentPath, int currentStopNumber) {

        NewTrailDetailPage fragment = new NewTrailDetailPage();
        Bundle args = new Bundle();
        args.putInt("trailID", trailId);
        args.putInt("currentPath", currentPath);
        args.putInt("currentStopNumber", currentStopNumber);
        fragment.setArguments(args);
        return fragment;
    }

    private TrailDetailAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The custom manager allows user scrolling to be turned off, which leaves position changes to
     * scrollToPosition calls made by the buttons.
     */
    private CustomLinearLayoutManager linearLayoutManager;
    /**
     * Stays null when no trailID argument is given, so the null checks in the click and response
     * handlers guard against that case.
     */
    private NewTrailRealmModel trailRealmModel;
    private SnapHelper snapHelperImage;
    /**
     * Selects the path inside the trail, and is also combined with the trail id to key the
     * TrailsPathStart record that is removed when the trail ends.
     */
    private int currentPath;
    private SquareAppCompatImageView image;
    private AppCompatTextView nameHeader;
    private AppCompatTextView stop_info_text;
    private PanoramaView panorama;
    private PanoramaView panorama_full_screen;
    private SquareAppCompatImageView sphere_click;
    private AppCompatImageView nextButton;
    private AppCompatImageView prevButton;
    private AppCompatImageView close_panorama;
    /**
     * Ordered stops of the current path; index i here is adapter position i and the value
     * currentStop points into.
     */
    private ArrayList<DreamEntity> trailsDreamEntity;
    /**
     * Zero-based index of the visible stop, kept in range 0 to size minus one by the button
     * handlers, except after the last stop is passed.
     */
    private int currentStop = 0;
    /**
     * One-based text form of currentStop used in the "x of n Stops" counter.
     */
    private String currentStopOnCounter;
    private boolean isSinglePage = false;
    /**
     * Lets changePhoto reload the full-screen viewer when the stop changes, and lets the close
     * button act only while that viewer is open.
     */
    private boolean isPanoramaInFullScreen = false;

    @Override
    public void onResume() {
        super.onResume();
        if (panorama != null) {
            panorama.onResume();
        }
        try {
            if (recyclerView != null){
                TrailDetailViewHolder viewHolder = (TrailDetailViewHolder) recyclerView.findViewHolderForAdapterPosition(currentStop);
                viewHolder.onResumePlayer();
            }
        } catch (Exception e) {
            LLog.INSTANCE.e("dreamOnResume",e.toString());
        }
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (recyclerView != null) {
                try {
                    TrailDetailViewHolder viewHolder = (TrailDetailViewHolder) recyclerView.findViewHolderForAdapterPosition(currentStop);
                    viewHolder.onPousePlayer();
                } catch (Exception e) {
                    LLog.INSTANCE.e("onPousePlayer",e.toString());
                }
            }
        } catch (Exception e) {
            LLog.INSTANCE.e("dreamOnPause",e.toString());
        }
    }


    @Override
    public boolean onBack() {
        try {
            TrailDetailViewHolder viewHolder = (TrailDetailViewHolder) recyclerView.findViewHolderForAdapterPosition(currentStop);
            viewHolder.onPousePlayer();
        } catch (Exception e) {
            LLog.INSTANCE.e("onPousePlayer",e.toString());
        }
        return super.onBack();
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_trail_view, container, false);

        if (getArguments() != null && getArguments().containsKey("trailID")) {
            int trailId = getArguments().getInt("trailID");
            // When the device is offline the trail comes from the offline Realm copy; otherwise it
            // comes from the regular store.
            if (OfflineUtils.isOffline(getContext())){
                trailRealmModel = RealmManager.getSingleOfflineObject(trailId, NewTrailRealmModel.class);
            }else {
                trailRealmModel = RealmManager.getSingleObject(trailId, NewTrailRealmModel.class);
            }
        }

        if (getArguments() != null && getArguments().containsKey("currentPath")) {
            currentPath = getArguments().getInt("currentPath");
            if (trailRealmModel != null){
                // Logs the id of every dream on the chosen path before the list is sorted, for
                // comparison with the sorted log below.
                for (int i = 0; i < trailRealmModel.getPaths(getContext()).get(currentPath).getDreams().size(); i++) {
                    LLog.INSTANCE.e("dreamPath",trailRealmModel.getPaths(getContext()).get(currentPath).getDreams().get(i).getObInt());
                }
                ArrayList<DreamEntity> dreamEntityArrayList;

                if (OfflineUtils.isOffline(getContext())){
                    dreamEntityArrayList = RealmManager.getOfflineDreamItems(trailRealmModel.getPaths(getContext()).get(currentPath).getDreams());
                }else {
                    dreamEntityArrayList = RealmManager.getDreamItems(trailRealmModel.getPaths(getContext()).get(currentPath).getDreams());
                }
                // preperListForDetail arranges the fetched dreams for display using the path
                // object, so the list order, not the database order, defines stop numbers.
                trailsDreamEntity = TrailHelper.preperListForDetail(dreamEntityArrayList,trailRealmModel.getPaths(getContext()).get(currentPath));
                for (int i = 0; i < trailsDreamEntity.size(); i++) {
                    LLog.INSTANCE.e("dreamSorted",i+" " + trailsDreamEntity.get(i).getId());
                }

            }
        } else {
            // This branch reads trailRealmModel without a null check, so it needs a trailID
            // argument that resolves to a stored trail. currentPath keeps its default of 0 here,
            // matching the path passed at get(0).
            ArrayList<DreamEntity> dreamEntityArrayList;
            if (OfflineUtils.isOffline(getContext())){
                dreamEntityArrayList = RealmManager.getOfflineDreamItems(trailRealmModel.getPaths(getContext()).get(currentPath).getDreams());
            }else{
                dreamEntityArrayList = RealmManager.getDreamItems(trailRealmModel.getPaths(getContext()).get(currentPath).getDreams());
            }

            trailsDreamEntity = TrailHelper.preperListForDetail(dreamEntityArrayList, trailRealmModel.getPaths(getContext()).get(0));
        }
        if (getArguments() != null && getArguments().containsKey("currentStopNumber")) {
            // Read after the list is built. The counter, button states and initial scroll below
            // all depend on it.
            currentStop = getArguments().getInt("currentStopNumber");
        }

        close_panorama = (AppCompatImageView)view.findViewById(R.id.close_panorama);
        close_panorama.setOnClickListener(this);

        image = (SquareAppCompatImageView) view.findViewById(R.id.image);
        panorama = (PanoramaView) view.findViewById(R.id.panorama);
        sphere_click = (SquareAppCompatImageView) view.findViewById(R.id.sphere_click);
        nameHeader = (AppCompatTextView) view.findViewById(R.id.name);
        stop_info_text = (AppCompatTextView) view.findViewById(R.id.stop_info_text);
        // For example, currentStop 2 with seven stops shows "3 of 7 Stops".
        currentStopOnCounter = Integer.toString(currentStop + 1);
        safeSetTextInTextHolder(stop_info_text, String.format(Locale.getDefault(), "%s of %d Stops", currentStopOnCounter, trailsDreamEntity.size()));
        panorama_full_screen = (PanoramaView) view.findViewById(R.id.panorama_full_screen);
        prevButton = (AppCompatImageView) view.findViewById(R.id.prev_stop);
        nextButton = (AppCompatImageView) view.findViewById(R.id.next_stop);
        prevButton.setImageDrawable(FragmentHelper.tintView(getContext(), R.drawable.ic_previous_button));
        // At the first stop the previous button is disabled and dimmed to half opacity; onClick
        // restores it when the user moves forward.
        if (currentStop == 0) {
            prevButton.setEnabled(false);
            prevButton.setAlpha(0.5f);
        }
        // On the last stop the next button shows the new_ok icon instead of an arrow, because
        // pressing it there ends the trail.
        if (currentStop == trailsDreamEntity.size() - 1) {
            nextButton.setImageDrawable(FragmentHelper.tintView(getContext(), R.drawable.new_ok));
        } else {
            nextButton.setImageDrawable(FragmentHelper.tintView(getContext(), R.drawable.ic_next_button));
        }
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar_layout);
        // Fade the header title in as the app bar collapses
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout1, verticalOffset) -> {

            if (verticalOffset == 0) {
                nameHeader.setAlpha(0.f);
            } else if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                nameHeader.setAlpha(1.f);
            } else {
                // The title stays hidden until the offset reaches 80% of the scroll range, and
                // then its alpha is the offset divided by 1000. For example, with a range of 500
                // and an offset of -450, the threshold is 400, so the alpha becomes 0.45. A full
                // collapse sets it to 1.
                double alpha = appBarLayout1.getTotalScrollRange() * 0.8;
                if (Math.abs(verticalOffset) >= alpha) {
                    nameHeader.setAlpha((float) Math.abs(verticalOffset) / 1000f);
                } else {
                    nameHeader.setAlpha(0.f);
                }
            }
        });
        // The collapsing toolbar is looked up optionally, so the scrim color is applied only when
        // the layout contains it.
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setContentScrimColor((ColorGraphicHelper.getMainColor(getActivity())));
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.view_recycler);
        linearLayoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Swiping is off so the visible row always matches currentStop, which only the buttons
        // change.
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TrailDetailAdapter(getContext(), getActivity(), this, trailRealmModel,actionItenClick,mapClick,seeAllOnClickListener,singleItemClickListener);
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper settles the list on exactly one row at a time, so each stop fills the
        // width.
        snapHelperImage = new PagerSnapHelper();
        snapHelperImage.attachToRecyclerView(recyclerView);
        for (int i = 0; i < trailsDreamEntity.size(); i++) {
            LLog.INSTANCE.e("dreams",trailsDreamEntity.get(i).getTrailDreamData_description() + "<-");
        }

        // The list must reach the adapter before scrollToPosition, or the scroll would target an
        // empty adapter.
        adapter.refresh(trailsDreamEntity);
        // Position 0 is where a fresh list already shows, so scrolling is needed only for a later
        // start stop.
        if (currentStop > 0) {
            recyclerView.scrollToPosition(currentStop);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (trailRealmModel != null && trailRealmModel.getTrail_type() == 5
                && trailsDreamEntity.get(currentStop).getPhoto_360_default() != null
                && trailsDreamEntity.get(currentStop).getPhoto_360_default().length() > 0) {
            image.setVisibility(View.GONE);
            panorama.init(getActivity());
            panorama.setVisibility(View.VISIBLE);
            sphere_click.setVisibility(View.VISIBLE);
            sphere_click.setOnClickListener(this);
            panorama.loadPanoramaFromUrl(trailsDreamEntity.get(currentStop).getPhoto_360_default());
        } else {
            image.setVisibility(View.VISIBLE);
            // The image is loaded only when the stop has a non-empty image value. Offline, that
            // value is treated as a local file path and a placeholder shows while it loads; online
            // it is loaded as a URL.
            if (image != null &&
                    trailsDreamEntity.get(currentStop).getImage(getContext()) != null &&
                    trailsDreamEntity.get(currentStop).getImage(getContext()).length() > 0) {
                if (OfflineUtils.isOffline(getContext())){
                    LLog.INSTANCE.e("file",trailsDreamEntity.get(currentStop).getImage(getContext()));
                    Picasso.get().load(new File(trailsDreamEntity.get(currentStop).getImage(getContext()))).placeholder(R.drawable.noimage160).into(image);
                }else {
                    Picasso.get().load(trailsDreamEntity.get(currentStop).getImage(getContext())).into(image);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.step_counter:
                // Opens the step counter map for this trail on top of the current page.
                addPage(TrailStepCounterMapFragment.newInstance(trailRealmModel.getId()));
                break;
            case R.id.sphere_click:
                // Shows the full-screen panorama and its close button for the current stop's 360
                // photo, and records that it is open so that changePhoto keeps it in sync.
                panorama_full_screen.setVisibility(View.VISIBLE);
                close_panorama.setVisibility(View.VISIBLE);
                panorama_full_screen.loadPanoramaFromUrl(trailsDreamEntity.get(currentStop).getPhoto_360_default());
                isPanoramaInFullScreen = true;
                break;
            case R.id.prev_stop:
                // The player is paused before currentStop changes, because the view holder is
                // found by that index.
                if (recyclerView != null){
                    try {
                        TrailDetailViewHolder viewHolder = (TrailDetailViewHolder) recyclerView.findViewHolderForAdapterPosition(currentStop);
                        viewHolder.onPousePlayer();
                    } catch (Exception e) {
                        LLog.INSTANCE.e("movebackonPousePlayer",e.toString());
                    }

                }
                // After moving back the stop is no longer the last, so the next button goes back
                // to the arrow icon.
                currentStop--;
                if (nextButton != null) {
                    nextButton.setImageDrawable(FragmentHelper.tintView(getContext(), R.drawable.ic_next_button));
                }
                // Clamps the index so it never goes below 0, even though the button is disabled at
                // the first stop.
                if (currentStop < 0) {
                    currentStop = 0;
                }
                if (currentStop == 0) {
                    prevButton.setEnabled(false);

                    // Dims only when the button is fully opaque, so repeated handling does not
                    // change an alpha that is already lowered.
                    if (prevButton.getAlpha() == 1) {
                        prevButton.setAlpha(0.5f);
                    }
                    currentStopOnCounter = Integer.toString(currentStop + 1);
                    safeSetTextInTextHolder(stop_info_text, String.format(Locale.getDefault(), "%s of %d Stops", currentStopOnCounter, trailsDreamEntity.size()));
                    // Order per move: update the counter, swap the header, scroll the list, save
                    // the progress, then log analytics for the newly shown stop.
                    changePhoto();
                    recyclerView.scrollToPosition(currentStop);
                    // Stores the current path and stop in the trail model so the started tour
                    // records where the user is.
                    trailRealmModel.updateStartedPath(currentPath, currentStop, getContext());
                    FragmentHelper.trailStopFirebaseAnalitics(getContext(),
                            Integer.toString(trailsDreamEntity.get(currentStop).getId()),
                            trailsDreamEntity.get(currentStop).getName(),
                            Integer.toString(trailRealmModel.getId()),
                            trailRealmModel.getName());
                } else {
                    // Any stop after the first keeps the previous button usable.
                    prevButton.setEnabled(true);
                    currentStopOnCounter = Integer.toString(currentStop + 1);
                    safeSetTextInTextHolder(stop_info_text, String.format(Locale.getDefault(), "%s of %d Stops", currentStopOnCounter, trailsDreamEntity.size()));
                    changePhoto();
                    recyclerView.scrollToPosition(currentStop);
                    trailRealmModel.updateStartedPath(currentPath, currentStop, getContext());
                    FragmentHelper.trailStopFirebaseAnalitics(getContext(),
                            Integer.toString(trailsDreamEntity.get(currentStop).getId()),
                            trailsDreamEntity.get(currentStop).getName(),
                            Integer.toString(trailRealmModel.getId()),
                            trailRealmModel.getName());
                }
                break;
            case R.id.next_stop:
                if (recyclerView != null){
                    try {
                        // Pauses the player of the stop being left, before the index is
                        // incremented.
                        TrailDetailViewHolder viewHolder = (TrailDetailViewHolder) recyclerView.findViewHolderForAdapterPosition(currentStop);
                        viewHolder.onPousePlayer();
                    } catch (Exception e) {
                        LLog.INSTANCE.e("movenextonPousePlayer",e.toString());
                    }
                }
                // Reaching the list size means the user pressed the new_ok icon on the last stop.
                // For example, with five stops, index 4 becomes 5.
                currentStop++;
                if (currentStop >= trailsDreamEntity.size()) {
                    // Past the last stop: the trail is finished, clear its progress and leave
                    RealmManager.removeRecord(TrailsPathStart.class, "objectId", trailRealmModel.getId() + currentPath);
                    trailRealmModel.setPlanToVisitId(-1);
                    trailRealmModel.setStarted_tour(false, getContext());
                    // Going back is done only through a MainActivity host.
                    if (getActivity() instanceof MainActivity) {

                        ((MainActivity) getActivity()).backFragment();


                    }
                } else {
                    // Arriving at the final stop swaps the next icon for new_ok, so the next press
                    // finishes the trail.
                    if (currentStop == trailsDreamEntity.size() - 1) {
                        nextButton.setImageDrawable(FragmentHelper.tintView(getContext(), R.drawable.new_ok));
                    }
                    // Any stop after the first re-enables the previous button and brings it back
                    // to full opacity.
                    prevButton.setEnabled(true);
                    prevButton.setAlpha(1.f);
                    currentStopOnCounter = Integer.toString(currentStop + 1);
                    safeSetTextInTextHolder(stop_info_text, String.format(Locale.getDefault(), "%s of %d Stops", currentStopOnCounter, trailsDreamEntity.size()));
                    changePhoto();
                    recyclerView.scrollToPosition(currentStop);
                    trailRealmModel.updateStartedPath(currentPath, currentStop, getContext());
                    FragmentHelper.trailStopFirebaseAnalitics(getContext(),
                            Integer.toString(trailsDreamEntity.get(currentStop).getId()),
                            trailsDreamEntity.get(currentStop).getName(),
                            Integer.toString(trailRealmModel.getId()),
                            trailRealmModel.getName());
                }
                break;
            case R.id.close_panorama:
                // Acts only while the full-screen view is open: it clears the flag and hides both
                // the viewer and its close button.
                if (isPanoramaInFullScreen){
                    isPanoramaInFullScreen = !isPanoramaInFullScreen;
                    panorama_full_screen.setVisibility(View.GONE);
                    close_panorama.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void changePhoto() {
        // Repeats the header choice from onViewCreated for the new currentStop. When the new stop
        // has a 360 photo and the full-screen viewer is open, that viewer is reloaded too, so it
        // follows the stop.
        if (trailRealmModel != null && trailRealmModel.getTrail_type() == 5
                && trailsDreamEntity.get(currentStop).getPhoto_360_default() != null
                && trailsDreamEntity.get(currentStop).getPhoto_360_default().length() > 0) {
            if (isPanoramaInFullScreen){
                panorama_full_screen.loadPanoramaFromUrl(trailsDreamEntity.get(currentStop).getPhoto_360_default());
            }
            image.setVisibility(View.GONE);
            panorama.setVisibility(View.VISIBLE);
            sphere_click.setVisibility(View.VISIBLE);
            sphere_click.setOnClickListener(this);
            panorama.loadPanoramaFromUrl(trailsDreamEntity.get(currentStop).getPhoto_360_default());
        } else {
            // A stop without a 360 photo cannot be shown full screen, so the full-screen viewer is
            // hidden.
            if (isPanoramaInFullScreen){
                panorama_full_screen.setVisibility(View.GONE);
            }

            if (image != null &&
                    trailsDreamEntity.get(currentStop).getImage(getContext()) != null &&
                    trailsDreamEntity.get(currentStop).getImage(getContext()).length() > 0) {
                // The image becomes visible only when the stop has an image value. The panorama
                // and its full-screen button are then hidden.
                image.setVisibility(View.VISIBLE);
                if (OfflineUtils.isOffline(getContext())){
                    LLog.INSTANCE.e("file",trailsDreamEntity.get(currentStop).getImage(getContext()));
                    Picasso.get().load(new File(trailsDreamEntity.get(currentStop).getImage(getContext()))).placeholder(R.drawable.noimage160).into(image);
                }else {
                    Picasso.get().load(trailsDreamEntity.get(currentStop).getImage(getContext())).into(image);
                }
                sphere_click.setVisibility(View.GONE);
                panorama.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showOverlay(boolean isOnCreateView) {

    }

    @Override
    public void dreamStatusChanged() {

    }

    @Override
    public void autoCheckOffResponse(boolean success, String message, boolean do_checkoff, DreamEntity entry) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (success) {
                if (trailRealmModel != null && trailsDreamEntity != null) {
                    for (int i = 0; i < trailsDreamEntity.size(); i++) {
                        if (entry.getId() == trailsDreamEntity.get(i).getId()) {
                            trailsDreamEntity.get(i).setStatus(getContext(), 1);
                        }
                    }
                    adapter.refresh(trailsDreamEntity);
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("Something went wrong! Please try again later.")
                        .show();
            }
        });
    }

    @Override
    public void removeFromListResponse(boolean success, String message, DreamEntity dream) {
        getActivity().runOnUiThread(() -> {
            if (success) {
                if (trailsDreamEntity != null) {
                    for (int i = 0; i < trailsDreamEntity.size(); i++) {
                        if (dream.getId() == trailsDreamEntity.get(i).getId()) {
                            trailsDreamEntity.get(i).setStatus(getContext(), 0);
                        }
                    }
                    adapter.refresh(trailsDreamEntity);
                }
            } else {

                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("Something went wrong! Please try again later.")
                        .show();
            }
        });
    }

    @Override
    public void autoAddToListResponse(boolean success, String message,DreamEntity dream) {
        getActivity().runOnUiThread(() -> {
            if (success) {
                if (trailRealmModel != null && trailsDreamEntity != null) {
                    for (int i = 0; i < trailsDreamEntity.size(); i++) {
                        if (dream.getId() == trailsDreamEntity.get(i).getId()) {
                            trailsDreamEntity.get(i).setStatus(getContext(), 5);
                        }
                    }
                    adapter.refresh(trailsDreamEntity);
                }

            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("Something went wrong! Please try again later.")
                        .show();
            }
        });
    }

    /**
     * The adapter stores the clicked row's view id in the tag. A photo row opens the photo gallery
     * for the current stop, and a trail row opens the map-with-list page for it.
     */
    private View.OnClickListener seeAllOnClickListener = v -> {
        if (v.getTag() instanceof Integer){
            if ((Integer) v.getTag() == R.id.dream_detail_all_item_photo){
                FragmentHelper.addPage(NewTrailDetailPage.this, NewPhotoGalleryList.newInstance(trailsDreamEntity.get(currentStop).getId(), trailsDreamEntity.get(currentStop).getName()));
            }
            if ((Integer) v.getTag() == R.id.dream_detail_all_item_trail){
                FragmentHelper.addPage(NewTrailDetailPage.this, MapWithListFragment.newInstance(R.id.app_child_from_trail, trailsDreamEntity.get(currentStop).getId(), true));
            }
        }


    };

    /**
     * A DreamEntity tag opens that dream's detail page. A PhotoOrVideoRealmModel tag chooses a
     * panorama list, a panorama detail, the photo gallery or a video player, based on the item's
     * type and 360 flag.
     */
    private View.OnClickListener singleItemClickListener = v -> {
        if (v.getTag() instanceof DreamEntity){
            addPage(NewDreamFragment.newInstance(((DreamEntity)v.getTag()).getId(),true));
        }else{
            if (v.getTag() instanceof  PhotoOrVideoRealmModel){
                if (v.getTag() instanceof Integer) {
                    FragmentHelper.addPage(NewTrailDetailPage.this, TourPhotoGallery.newInstance((Integer) v.getTag(), trailsDreamEntity.get(currentStop).getId(), trailsDreamEntity.get(currentStop).getName()));
                }else{
                    if (v.getTag() instanceof PhotoOrVideoRealmModel) {
                        PhotoOrVideoRealmModel photoOrVideoRealmModel = (PhotoOrVideoRealmModel) v.getTag();
                        // When the tapped 360 item belongs to a stop with more than one 360 photo,
                        // the panorama list opens instead of a single viewer.
                        if (photoOrVideoRealmModel.is360() && (trailsDreamEntity.get(currentStop).get360Photos() != null && trailsDreamEntity.get(currentStop).get360Photos().size() > 1)) {
                            addPage(PanoramaListFragment.newInstance(trailsDreamEntity.get(currentStop).getId()));
                        }else{
                            // Finds the tapped item's position in the stop's media list by id, so
                            // the gallery opens on it. The last match wins and the default is 0.
                            // For example, an item matching the third entry gives pos 2.
                            int pos = 0;
                            for (int i = 0; i < trailsDreamEntity.get(currentStop).getPhotoAndVideoArray(getContext()).size(); i++) {
                                if (photoOrVideoRealmModel.getId() == trailsDreamEntity.get(currentStop).getPhotoAndVideoArray(getContext()).get(i).getId()) {
                                    pos = i;
                                }
                            }
                            // A 360 photo opens its own panorama detail page. A plain photo opens
                            // the gallery at pos.
                            if (photoOrVideoRealmModel.getType().equalsIgnoreCase("photo") && photoOrVideoRealmModel.is360()) {
                                addPage(PanoramaDetailFragment.newInstance((PhotoOrVideoRealmModel) v.getTag(), trailsDreamEntity.get(currentStop).getId()));
                            }else{
                                if (photoOrVideoRealmModel.getType().equalsIgnoreCase("photo")) {
                                    FragmentHelper.addPage(this, TourPhotoGallery.newInstance(pos, trailsDreamEntity.get(currentStop).getId(), trailsDreamEntity.get(currentStop).getName()));
                                } else {
                                    // For videos, the getVideo value is tried first, then a 360
                                    // video URL. A non-360 video URL falls back to the gallery at
                                    // pos, and with neither value the tap does nothing.
                                    if (photoOrVideoRealmModel.getVideo() != null && photoOrVideoRealmModel.getVideo().length() > 0) {
                                        addPage(PanoramaVideoPlayerFragment.newInstance(photoOrVideoRealmModel.getVideo(), trailsDreamEntity.get(currentStop).getId()));
                                    } else if (photoOrVideoRealmModel.getVideoUrl() != null && photoOrVideoRealmModel.getVideoUrl().length() > 0 && photoOrVideoRealmModel.is360()) {
                                        addPage(PanoramaVideoPlayerFragment.newInstance(photoOrVideoRealmModel.getVideoUrl(), trailsDreamEntity.get(currentStop).getId()));
                                    } else {
                                        if (!TextUtils.isEmpty(photoOrVideoRealmModel.getVideoUrl()) ) {
                                            FragmentHelper.addPage(this, TourPhotoGallery.newInstance(pos, trailsDreamEntity.get(currentStop).getId(), trailsDreamEntity.get(currentStop).getName()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Chosen by the clicked view's id. The map row opens the dream map for the current stop; a
     * drawing row opens its drawing map, together with the stop's dream id, only when the tag is a
     * MapDrawingsEntity.
     */
    private View.OnClickListener mapClick = v -> {

        switch (v.getId()){
            case R.id.dream_detail_map_item:
                FragmentHelper.addPage(this,NewDreamMapFragment.newInstance(trailsDreamEntity.get(currentStop).getId(),true));
                break;
            case R.id.dream_detail_drawing_map_item:
                if (v.getTag() instanceof MapDrawingsEntity){
                    int dreamId = trailsDreamEntity.get(currentStop).getId();
                    FragmentHelper.addPage(this,NewTrailDetailPageDrawingMap.newInstance(((MapDrawingsEntity) v.getTag()).getId(),dreamId));
                }
                break;
        }
    };

    /**
     * The tag holds the action's view id and is cast to int. All actions apply to the stop at
     * currentStop, and the results come back through the response callbacks above.
     */
    private View.OnClickListener actionItenClick = v -> {
        if (v.getTag() != null) {

            switch ((int) v.getTag()) {
                case R.id.dream_detail_action_add_to_list:
                    // Only logged-in users can change their list; others are sent to the join
                    // page.
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // Status 5 is the value autoAddToListResponse sets, so a stop already
                        // added asks for confirmation and then removes it, while any other status
                        // adds it directly.
                        if ((trailRealmModel!= null && trailsDreamEntity != null && trailsDreamEntity.get(currentStop) != null && trailsDreamEntity.get(currentStop).getStatus()  == 5)) {
                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                    .setTitleText("Are you sure?")
                                    .setCancelText("  NO  ")
                                    .setConfirmText("  YES  ")
                                    .setContentText("Are you sure you want to remove this from your list?")
                                    .setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                                        @Override
                                        public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            // Inside the anonymous listener, this would refer to
                                            // the listener, so NewTrailDetailPage.this is passed
                                            // as the response target.
                                            WSRemoveFromList wsRemoveFromList = new WSRemoveFromList(getActivity(),
                                                    trailsDreamEntity.get(currentStop).getId(),
                                                    NewTrailDetailPage.this,
                                                    "trail.details.screen",
                                                    trailsDreamEntity.get(currentStop));
                                            wsRemoveFromList.async(FragmentHelper.getNewProgress(NewTrailDetailPage.this));
                                        }
                                    })
                                    .show();

                        } else {
                            // Sends the current stop and its id with the session id; the result
                            // arrives in autoAddToListResponse.
                            WSAutoAddToList wsAddToList = new WSAutoAddToList(getActivity(),
                                    TBSession.getInstance(getActivity()).getSessionId(),
                                    trailsDreamEntity.get(currentStop),
                                    trailsDreamEntity.get(currentStop).getId(),
                                    NewTrailDetailPage.this,
                                    "dream.details.screen");
                            wsAddToList.async(FragmentHelper.getNewProgress(NewTrailDetailPage.this));
                        }
                    } else {
                        addPage(JoinNowFragment.newInstance());
                    }
                    break;
                case R.id.dream_detail_action_check_off:
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // Status 1 is the value autoCheckOffResponse sets, so an already
                        // checked-off stop asks to remove it, and any other status is checked off.
                        if ((trailRealmModel!= null && trailsDreamEntity != null && trailsDreamEntity.get(currentStop) != null && trailsDreamEntity.get(currentStop).getStatus()  == 1)) {
                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                    .setTitleText("Are you sure?")
                                    .setCancelText("  NO  ")
                                    .setConfirmText("  YES  ")
                                    .setContentText("Are you sure you want to remove this from your list?")
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismissWithAnimation();
                                        // This listener is a lambda, so this still refers to the
                                        // fragment, unlike the anonymous class above.
                                        WSRemoveFromList wsRemoveFromList = new WSRemoveFromList(getActivity(),
                                                trailsDreamEntity.get(currentStop).getId(),
                                                this,
                                                "trail.details.screen",
                                                trailsDreamEntity.get(currentStop));
                                        wsRemoveFromList.async(FragmentHelper.getNewProgress(NewTrailDetailPage.this));
                                    })
                                    .show();

                        } else {
                            // The check-off request also sends the stop's parents; the result
                            // arrives in autoCheckOffResponse.
                            WSAutoCheckOff wsCheckOff = new WSAutoCheckOff(getActivity(),
                                    TBSession.getInstance(getActivity()).getSessionId(),
                                    trailsDreamEntity.get(currentStop),
                                    trailsDreamEntity.get(currentStop).getId(),
                                    this,
                                    "trail.details.screen",
                                    trailsDreamEntity.get(currentStop).getParents());
                            wsCheckOff.async(FragmentHelper.getNewProgress(this));
                        }
                    } else {
                        addPage(JoinNowFragment.newInstance());
                    }
                    break;
                case R.id.dream_detail_action_remove_from_list:

                    // Removal always asks for confirmation. When the user is not logged in,
                    // nothing happens.
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText("Are you sure?")
                                .setCancelText("  NO  ")
                                .setConfirmText("  YES  ")
                                .setContentText("Are you sure you want to remove this from your list?")
                                .setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                                    @Override
                                    public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (trailsDreamEntity != null) {
                                            WSRemoveFromList wsRemoveFromList = new WSRemoveFromList(getActivity(),
                                                    trailsDreamEntity.get(currentStop).getId(),
                                                    NewTrailDetailPage.this,
                                                    "trail.details.screen",
                                                    trailsDreamEntity.get(currentStop));
                                            wsRemoveFromList.async(FragmentHelper.getNewProgress(NewTrailDetailPage.this));
                                        }
                                    }
                                })
                                .show();
                    }
                    break;
                case R.id.dream_details_share:
                    // Shares the current stop's image, name and description through
                    // FragmentHelper.
                    FragmentHelper.share(trailsDreamEntity.get(currentStop).getImage(getContext()), trailsDreamEntity.get(currentStop).getName(), trailsDreamEntity.get(currentStop).getDescription(), this, getActivity());
                    break;
            }
        }
    };
}
