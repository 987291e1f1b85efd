/*
 * Shows one treasure-hunt trail as a header (title, distance, cover image) above a RecyclerView of
 * its stops. onCreate loads the trail from Realm by the id stored in the arguments.
 * createContentView builds the list with an empty adapter, and onViewCreated requests fresh trail
 * data from the web service. onTrailDetailsResponse swaps in the returned trail and runs initView
 * on the UI thread, which sorts the stops, may mark the trail discovered and turns each stop into
 * a row whose name, distance and flags depend on whether it has been hunted. Tapping a row opens
 * either a stop detail page or a map page for that stop.
 */
package com.melrorel.fragment.treasureHunt;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.TrailDreamsAdapter2;
import com.melrorel.bigisland.R;
import com.melrorel.component.RecyclerItemClickListener;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.DreamsAdapterItem;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TrailHelper;
import com.melrorel.utils.TrailScrollTopHelperInterface;
import com.melrorel.ws.WSTrails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TreasureHuntDetail extends BaseFragment implements TrailScrollTopHelperInterface,
                                                                RecyclerItemClickListener.OnItemClickListener, WSTrails.WSTrailsDetailsResponse {

    /**
     * Argument key that newInstance writes the trail id under and onCreate reads it back from.
     */
    private static final String KEY_TRAIL_MODEL_ID = "TRAIL_MODEL_ID";

    /**
     * Trail being shown: set in onCreate from Realm, then replaced on refresh and on each
     * web-service response, and read by every row-building method.
     */
    private NewTrailRealmModel model;
    /**
     * Created in createContentView and refilled by initView, so the view must be built before any
     * data is shown.
     */
    private TrailDreamsAdapter2 adapter;

    public TreasureHuntDetail() {
    }

    /**
     * Passes the trail id through arguments, so a fragment recreated by the system through the
     * empty constructor still finds it.
     */
    public static TreasureHuntDetail newInstance(int model_id) {
        Bundle args = new Bundle();
        args.putInt(KEY_TRAIL_MODEL_ID, model_id);
        TreasureHuntDetail fe = new TreasureHuntDetail();
        fe.setArguments(args);
        return fe;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no id, model stays null.
        if(getArguments() != null) {
            if(getArguments().containsKey(KEY_TRAIL_MODEL_ID)) {
                int model_id = getArguments().getInt(KEY_TRAIL_MODEL_ID);
                this.model = RealmManager.getSingleObject(model_id, NewTrailRealmModel.class);
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        if (model != null) {
            // Re-reads the trail by its id so changes stored in Realm since the last load are
            // shown, then redraws the header and rows.
            model = RealmManager.getSingleObject(model.getId(), NewTrailRealmModel.class);
            initView(getView(), model);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trail_detail, container, false);
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);
        if(collapsingToolbarLayout != null) {
            // The collapsed toolbar's scrim takes the app's main color; layouts without this
            // toolbar skip it.
            collapsingToolbarLayout.setContentScrimColor(ColorGraphicHelper.getMainColor(getActivity()));
        }
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no items and gets rows only through initView; the started flag
        // is read once, here.
        adapter = new TrailDreamsAdapter2(null, inflater, model.isStarted_tour(), this, false, this);
        recyclerView.setAdapter(adapter);
        // Taps are routed to onItemClick and long presses to onLongItemClick.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), recyclerView, this));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches the trail by id, passing -1L as the second id, while a progress indicator shows;
        // the result arrives in onTrailDetailsResponse or onError.
        if (model != null)
            new WSTrails(getActivity(),model.getId(),-1L,this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public void onItemClick(View view, int i) {
        if (view.getTag() instanceof DreamsAdapterItem) {
            // The tapped row's dream id is matched against the trail's assigned stops; a tap that
            // matches no stop does nothing.
            DreamEntity dreamEntity = TrailHelper.findDream(((DreamsAdapterItem) view.getTag()).getDream_id(), model.getAssignedDreamObjects(getContext()));
            if (dreamEntity != null) {
                // Taps navigate only when the trail allows step-by-step play.
                if (model != null  && !model.isNo_step_by_step_flag()) {
                    // A hunted stop opens its detail page; any other stop first marks the trail
                    // started and sets it as the planned visit, then opens its map page.
                    if (model.isHuntedItem(dreamEntity.getId())) {
                        addPage(TreasureHuntStopDetailFragment.newInstance(model.getId(), dreamEntity.getId()),
                                R.anim.slide_from_right, R.anim.slide_to_right);
                    } else {
                        model.setStarted_tour(true,getContext());
                        model.setPlanToVisitId(dreamEntity.getId());
                        addPage(TreasureHuntMapStopFragment.newInstance(model.getId(), dreamEntity.getId()),
                                R.anim.slide_from_right, R.anim.slide_to_right);
                    }
                }
            }
        }
    }

    @Override
    public void onLongItemClick(View view, int i) {

    }

    /**
     * Does nothing until both the view and the trail exist, which is why both refresh and the web
     * response go through here.
     */
    private void initView(View view, NewTrailRealmModel model){
        if(view != null && model != null){
            TextView title = (TextView) view.findViewById(R.id.title);
            ResourceImageView imageView = (ResourceImageView) view.findViewById(R.id.image);
            TextView distance = (TextView) view.findViewById(R.id.additional_info);
            // The active path and the first map drawing, if any, set the stop order in
            // prepareDreams.
            PathRealmModel activePath = TrailHelper.getActivePath(model.getActivePathId(), model.getPaths(getContext()));
            MapDrawingsEntity mapDrawingsEntity = null;
            if (model.getMap_drawings() != null && model.getMap_drawings().size() > 0) {
                mapDrawingsEntity = model.getMap_drawings().get(0);
            }
            ArrayList<DreamEntity> dreamEntities = model.getAssignedDreamObjects(getContext());
            prepareDreams(model.isStarted_tour(), dreamEntities, activePath, mapDrawingsEntity);
            // A null stop list reaches prepareList as a null array, giving at most a description
            // row.
            adapter.refresh(prepareList(dreamEntities != null ? dreamEntities.toArray(new DreamEntity[0]) : null));
            safeSetTextInTextHolder(title, model.getName());
            safeSetTextInTextHolder(distance, model.getDistance());
            imageView.setDefaultImage(R.drawable.noimage320).setDrawCover(true).setImageUrl(model.getPhotoUrl(getContext()));
        }
    }

    /**
     * Builds the rows in display order: when the tour is not started, the description comes first,
     * then one row per non-null stop; when it is started, the description is appended after the
     * stops, and only if there are stops.
     */
    private List<DreamsAdapterItem> prepareList(DreamEntity... dreams) {
        List<DreamsAdapterItem> items = new ArrayList<>();
        String item_name, distance, action_verb;
        int size = dreams != null ? dreams.length : 0;
        int flags = 0;
        // Companion settings control how hunted stops are named and whether they show a distance;
        // if the settings are missing, both are false.
        CompanionDetailRealm companionDetail = Companions.getOrLoad(getActivity());
        boolean no_location = companionDetail != null && companionDetail.isNo_location();
        boolean show_distance = companionDetail != null && companionDetail.isShow_distance_on_list_page();
        //if trail isn't started show table with description before stops
        if (!model.isStarted_tour() && model != null && model.getDescription() != null && model.getDescription().length() > 0) {
            // The description is converted with convertToHTML and flattened to a string that fills
            // the row's name field.
            String description = convertToHTML(model.getDescription()).toString();
            items.add(new DreamsAdapterItem(DreamsAdapterItem.DESCRIPTION_ID, 0, "", description, "", "", 0));
        }
        if (dreams != null && dreams.length > 0) {
            for (int i = 0; i < size; i++) {
                DreamEntity _item = dreams[i];
                if (_item != null) {
                    //mark hunted stops as discovered
                    if (model != null && model.getHuntedItem() != null && model.isHuntedItem(_item.getId())) {
                        _item.setDiscovered(true, getContext());
                    }
                    // Flags are computed after the stop may have been marked discovered.
                    flags = prepareFlags(i, _item, size);
                    //if stop is hunted
                    if (model.isHuntedItem(_item.getId())) {
                        action_verb = _item.getPartial_action_verb();
                        // In no-location mode a hunted stop uses its short name or, failing that,
                        // its full name up to the first comma, e.g. "Falls, North Shore" becomes
                        // "Falls".
                        if (no_location) {
                            if (_item.getPartial_short_name() != null && _item.getPartial_short_name().length() > 0) {
                                item_name = _item.getPartial_short_name();
                            } else {
                                if (_item.getName().contains(","))
                                    item_name = _item.getName().substring(0, _item.getName().indexOf(","));
                                else
                                    item_name = _item.getName();
                            }
                        } else {
                            if (_item.getPartial_short_name() != null && _item.getPartial_short_name().length() > 0) {
                                // The trailing space is kept even when there is no main location
                                // name to follow it.
                                item_name = _item.getPartial_short_name() + " ";
                                if (_item.getPartial_main_loc_name() != null && _item.getPartial_main_loc_name().length() > 0) {
                                    item_name += _item.getPartial_main_loc_name();
                                }
                            } else
                                item_name = _item.getName();
                        }

                        //show distance on table
                        if (show_distance && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).checkgps() && _item.getCoordinates_extra(getContext()) != null
                                && _item.getCoordinates_extra(getContext()).size() > 0) {
                            Location curLocation = locationManager.getLastLocation();
                            Location location = new Location("DreamLocation");
                            CoordinateExtraRealmModel coordinate = _item.getCoordinates_extra(getContext()).get(0);
                            location.setLatitude(coordinate.getLat());
                            location.setLongitude(coordinate.getLon());
                            if (curLocation != null) {
                                // distanceTo gives meters, and dividing by 1000 gives kilometers,
                                // e.g. 2500 m becomes 2.5 km before the further division.
                                float distance_meters = curLocation.distanceTo(location);
                                float distance_kilometers = distance_meters / 1000;
                                //miles
                                double distance_double = distance_kilometers / 1.621371;
                                // Hunted stops are formatted by getDreamDistance, unlike unhunted
                                // ones, which use getDistanceBounds with both values.
                                distance = DreamHelper.getDreamDistance(distance_double, DreamHelper.showMetric(getActivity()));
                            } else
                                distance = "";
                        } else
                            distance = "";
                    } else {
                        //if stop is not hunted
                        action_verb = "";
                        // An unhunted stop is shown by its hint name or by its 1-based position,
                        // e.g. index 2 gives "Stop #3".
                        if (_item.getTrailDreamData_hint_name() != null && _item.getTrailDreamData_hint_name().length() > 0) {
                            item_name = _item.getTrailDreamData_hint_name();
                        } else {
                            item_name = String.format(Locale.getDefault(), "Stop #%d", i + 1);
                        }
                        // Unhunted stops show a distance whenever they have a coordinate, without
                        // the setting or GPS checks used for hunted stops.
                        if (_item.getCoordinates_extra(getContext()) != null && _item.getCoordinates_extra(getContext()).size() > 0) {
                            // Without an activity, list building stops here and null is returned
                            // instead of a list.
                            if(getActivity() == null)
                                return null;
                            Location curLocation = locationManager.getLastLocation();
                            Location location = new Location("DreamLocation");
                            CoordinateExtraRealmModel coordinate = _item.getCoordinates_extra(getContext()).get(0);
                            location.setLatitude(coordinate.getLat());
                            location.setLongitude(coordinate.getLon());
                            if (curLocation != null) {
                                float distance_meters = curLocation.distanceTo(location);
                                float distance_kilometers = distance_meters / 1000;
                                //miles
                                double distance_miles = distance_kilometers / 1.621371;
                                distance = TrailHelper.getDistanceBounds(distance_miles, distance_kilometers, DreamHelper.showMetric(getActivity()));
                            } else
                                distance = "";
                        } else
                            distance = "";
                    }
                    // The position is i + 1, so a skipped null stop still uses up a number.
                    items.add(new DreamsAdapterItem(_item.getId(), i + 1, action_verb, item_name, distance, _item.getImage(getContext()) , flags));
                }
            }
            //if trail is started, show table with description after stops
            if (model.isStarted_tour() && model != null && model.getDescription() != null && model.getDescription().length() > 0) {
                String description = convertToHTML(model.getDescription()).toString();
                items.add(new DreamsAdapterItem(DreamsAdapterItem.DESCRIPTION_ID, 0, "", description, "", "", 0));
            }
        }
        return items;
    }

    /**
     * Bit flags per row: HIDE_FIRST at index 0, HIDE_LAST at index size - 1 (a single stop gets
     * both), and BLUR_IMAGE for unhunted stops.
     */
    private int prepareFlags(int i, DreamEntity dreamEntity, int size) {
        int flags = 0;
        //first stop
        if (i == 0) {
            flags |= DreamsAdapterItem.HIDE_FIRST;
        }
        //last stop
        if (i == size - 1) {
            flags |= DreamsAdapterItem.HIDE_LAST;
        }
        if(dreamEntity != null) {
            //if stop is not hunted
            if(!model.isHuntedItem(dreamEntity.getId())) {
                flags |= DreamsAdapterItem.BLUR_IMAGE;
            }
            //if its a plan to visit
            if(!model.isDiscovered() && model.getPlanToVisit(getContext()) == dreamEntity.getId()) {
                flags |= DreamsAdapterItem.CURRENTLY_VISITED;
            } else {
                //if stop is completed
                if (dreamEntity.isChecked_off() || dreamEntity.getStatus() == 1) {
                    flags |= DreamsAdapterItem.VISITED;
                }
            }
        }
        return flags;
    }

    private void prepareDreams(boolean started, ArrayList<DreamEntity> dreams, PathRealmModel activePath, MapDrawingsEntity mapDrawingsEntity){
        // The sorted list is kept only in the parameter and is what the discovered check then
        // inspects.
        dreams = TrailHelper.sortDreams(dreams, mapDrawingsEntity, activePath);
        if (TrailHelper.checkIfStopsAreDiscovered(dreams, model)) {
            //if all stops are discovered mark trail discovered
            model.setDiscovered(true);
        }
    }

    @Override
    public void onTrailDetailsResponse(NewTrailRealmModel model){
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                this.model = model;
                initView(getView(), this.model);
            });
        }
    }

    @Override
    public void onError(){
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText("Sorry... Something went wrong... Please try again later...").show();
            });
        }
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    @Override
    public String getTitle(Resources res) {
        return "";
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    /**
     * Always requests the extra space from BaseFragment, unlike the list page, which asks a
     * helper.
     */
    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void scrollToTpp() {
        if (getView() != null) {
            RecyclerView list = getView().findViewById(R.id.list);
            if (list != null) {
                list.scrollToPosition(0);
            }
        }
    }
}
