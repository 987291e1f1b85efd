/*
 * Shows a building floor map with nearby items pinned on it, and a swipe-to-refresh list of the
 * same items below. The map comes from one of two places. A map id in the arguments is reloaded
 * from Realm in onCreate. When call_ws is set, WSMapDrawings is called and wsMapDrawings later
 * stores the returned drawings and groups and draws the first map. Each updateDreams pass works
 * out whether the current map belongs to a group with more than one drawing, builds the level
 * picker entries, redraws the map and refreshes the list. The first time a pin is returned it also
 * zooms to that pin. Web-service responses update item statuses in the adapter and reload through
 * refresh_manual.
 */
package com.melrorel.fragment.nearMe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrorel.adapters.NewCategoryListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DrawingMapView;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MapGroupDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.MapGroupE;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.PinsPositionDigitalMap;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.fragment.FacilityDetailsFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.T2Ddetaildream;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSMapDrawings;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

/**
 * The fragment passes itself as the listener to the adapter, the OnClickDreamList handlers and
 * every web-service call, so all the callbacks below arrive on this instance.
 */
public class NearbyBeaconsBuildingMapFragment extends NearbyBeaconsBaseFragment implements
        WSAutoAddToList.WSAutoAddToListResponse,
        WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse,
        NewCategoryListAdapter.itemCountAfterFilter, ChangeDreamStatusInterface,
        RemoveDreamFromList, DreamCoolView.DreamCoolViewListener,
        WSMapDrawings.WSMapDrawingsForNearbyInterface {

    private SwipeRefreshLayout swipe;
    private RecyclerView list;
    private DrawingMapView drawingMapView;
    private ArrayList<DreamEntity> dreamArray;

    private View v;
    /**
     * Set after the first zoom to a pin, so later refreshes keep the user's current pan and scale.
     */
    private boolean zoomedAtFirstItem = false;
    private FrameLayout drawingMapContener;
    private OnClickDreamList mOnClick;
    DreamEntity dream;
    private NewCategoryListAdapter dreamAdapter;
    /**
     * Map currently drawn; getMapForLevel and wsMapDrawings replace it, and null means the screen
     * shows only the list.
     */
    private MapDrawingsEntity mapEntity;
    /**
     * Assigned only in wsMapDrawings; the group lookup in updateDreams and getMapForLevel resolve
     * map ids against it.
     */
    private ArrayList<MapDrawingsEntity> mapArrayList;
    /**
     * Starts empty in getContent and is replaced by the groups from wsMapDrawings, so on the
     * arguments path no group button can appear.
     */
    private ArrayList<MapGroup> arrGroup;
    /**
     * Entries offered by MapGroupDialog, one per drawing in the current map's group; null when the
     * map is not in a group with more than one drawing.
     */
    private ArrayList<MapGroupE> mapsGroupList;
    private CardView change_group;
    /**
     * Level of the map last drawn by updateMap, passed to the dialog as the current choice and
     * overwritten by the user's pick.
     */
    private int initLevel;
    private boolean callws = false;
    /**
     * Nothing in this class sets it back to false, so once a multi-drawing group matches, later
     * passes keep building mapsGroupList.
     */
    private boolean showGroupButton = false;
    /**
     * Id of the last group found to hold the current map; -1 until one matches.
     */
    int tempgruopid =-1;

    /**
     * Only the map id goes into the arguments, and onCreate reloads the entity from Realm; a null
     * entity is stored as id 0.
     */
    public static NearbyBeaconsBuildingMapFragment newInstance(MapDrawingsEntity mapEntity) {
        Bundle args = new Bundle();
        int mapId = mapEntity != null ? mapEntity.getId() : 0;
        args.putInt("map", mapId);
        NearbyBeaconsBuildingMapFragment fragment = new NearbyBeaconsBuildingMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "map" key is written here, so onCreate's getInt("map") falls back to 0.
     */
    public static NearbyBeaconsBuildingMapFragment newInstance(boolean callws) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("call_ws", callws);
        NearbyBeaconsBuildingMapFragment fragment = new NearbyBeaconsBuildingMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle(Resources res) {
        // Neither factory writes "title", so the menu_nearme string is used unless a caller adds
        // that argument.
        if (getArguments() != null && getArguments().containsKey("title")){
            return getArguments().getString("title");
        } else {
            return getActivity().getResources().getString(R.string.menu_nearme);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        if (dreamAdapter != null)
            dreamAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // The Realm lookup can return null (for example for id 0), and getContent then hides
            // the map.
            mapEntity = RealmManager.getSingleObject(getArguments().getInt("map"), MapDrawingsEntity.class);
            if (getArguments() != null && getArguments().containsKey("call_ws")){
                callws = getArguments().getBoolean("call_ws");
            }

        }
    }

    @Override
    public View getContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.nearby_beacons_building_map_fragment, container, false);
        drawingMapContener = v.findViewById(R.id.map);
        dreamArray = new ArrayList<>();
        list = v.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        arrGroup = new ArrayList<>();
        swipe = v.findViewById(R.id.swipe);
        // Handler used by onSideItemClicked, with this fragment filling all four listener slots.
        mOnClick = new OnClickDreamList(getActivity(), this, this, this, this, null, null);
        change_group = v.findViewById(R.id.change_group);
        change_group.setOnClickListener(this);
        AppCompatImageView imageview = v.findViewById(R.id.change_group_button);
        // The layers icon is tinted with the app's first colour using SRC_ATOP, which recolours
        // the opaque pixels and keeps the icon's shape.
        Drawable mDrawable = getContext().getResources().getDrawable(com.melrorel.nationalparks.R.drawable.np_layers);
        mDrawable.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));
        imageview.setImageDrawable(mDrawable);

        dreamAdapter = new NewCategoryListAdapter(getActivity(), inflater, this, FragmentHelper.getlocation(this), new OnClickDreamList(getActivity(), this, this, this, this), this, this);
        list.setAdapter(dreamAdapter);
        // While the new_open_button navbar button is selected, a pull-to-refresh only stops the
        // spinner and loads nothing.
        swipe.setOnRefreshListener(() -> {
            if (findExtraNavbarButton(R.id.new_open_button) != null &&
                    findExtraNavbarButton(R.id.new_open_button).isSelected()) {
                swipe.setRefreshing(false);
            } else {
                refresh_manual();
            }
        });


        // On this path drawingMapView stays unset until wsMapDrawings delivers the drawings and
        // updateMap builds one.
        if (callws){
            WSMapDrawings wsMapDrawings = new WSMapDrawings(getActivity(), this);
            wsMapDrawings.async(FragmentHelper.getNewProgress(this));
        }else {
            // R.id.map is also the view held in drawingMapContener; it is hidden and the list
            // works alone.
            if (mapEntity == null){
                drawingMapView = v.findViewById(R.id.map);
                drawingMapView.setVisibility(View.GONE);
                return  v;
            }
            // Offline, the image is decoded from a local file. Online, only bytes already cached
            // in Realm under the image URL are used, so with no cached copy no map is initialised
            // here.
            if (OfflineUtils.isOffline(getContext())) {
                Bitmap bitmap = BitmapFactory.decodeFile(mapEntity.getImage(getContext()));
                drawingMapView = v.findViewById(R.id.map);
                drawingMapView.initNearby(getContext(), bitmap, mapEntity.getId(), inflater, this, true, false);
            } else {
                // online: use the cached map image, if any
                ImageByte image = RealmManager.getSingleObject("url", mapEntity.getImageUrl(), ImageByte.class);
                if (image != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(image.getaByte(), 0, image.getaByte().length);
                    drawingMapView = v.findViewById(R.id.map);
                    drawingMapView.initNearby(getContext(), bitmap, mapEntity.getId(), inflater, this, true, false);
                }
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateNavbarIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the refresh listener and the view references lets the destroyed view hierarchy
        // be released.
        if (swipe != null) {
            swipe.setOnRefreshListener(null);
            swipe.removeAllViews();
            swipe = null;
        }
        cleanView(list);
    }

    private void updateNavbarIcon(){
    }

    @Override
    public void autoCheckOffResponse(boolean status, String description, boolean isSpecial, final DreamEntity dream) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (status) {

                        // The loop does not break, so duplicate entries with the same id are all
                        // updated.
                        for (int i = 0; i < dreamAdapter.getTab().size(); i++)
                            if (dreamAdapter.getTab().get(i).getId() == dream.getId()) {
                                dreamAdapter.getTab().get(i).setStatus(getActivity(), 1);
                            }
                    } else {
                        MelrorelAlertDialog d = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("");

                        d.setContentText(description == null ? "Sorry... Something went wrong... Please try again later..." : description).show();
                    }
                }
            });
    }

    @Override
    public void autoAddToListResponse(boolean status, final String description, final DreamEntity dream) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (status) {
                        for (int i = 0; i < dreamAdapter.getTab().size(); i++)
                            if (dreamAdapter.getTab().get(i).getId() == dream.getId()) {
                                dreamAdapter.getTab().get(i).setStatus(getActivity(), 5);
                            }
                        refresh_manual();
                    } else {
                        MelrorelAlertDialog d = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("");

                        d.setContentText(description == null ? "Sorry... Something went wrong... Please try again later..." : description).show();
                    }
                }
            });
    }

    @Override
    public void removeFromListResponse(boolean status, String description, DreamEntity dream) {
        refresh_manual();
    }

    @Override
    public void itemCountAfter(int count) {
        // Shows the empty-state view when the adapter's filter leaves zero items.
        if (count == 0)
            getNoContent().setVisibility(View.VISIBLE);
        else getNoContent().setVisibility(View.GONE);
    }

    @Override
    public void onDreamChange(DreamEntity dream) {
        if (dreamAdapter != null) {
            int count = dreamAdapter.getCount();

            for (int i = 0; i < count; i++) {
                DreamEntity e = dreamAdapter.getItem(i);

                if (e.getId() == dream.getId()) {
                    e.setStatus(getActivity(), dream.getStatus());
                    e.setIcon(dream.getIcon(), getContext());
                    e.setIconArray(dream.geticonArray(), getContext());
                    dreamAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }

    @Override
    protected void updateDreams(ArrayList<DreamEntity> newDreamArray) {
        if (mapEntity != null) {
            dreamArray = newDreamArray;
            if (arrGroup != null){
                for (int i=0; i<arrGroup.size(); i++){
                    // Every group is scanned; if the map sits in several multi-drawing groups, the
                    // last one scanned wins.
                    for (int b=0; b<arrGroup.get(i).getMap_drawings().size(); b++){
                        if (arrGroup.get(i).getMap_drawings().get(b).getObInt() == mapEntity.getId())
                        {
                            if (arrGroup.get(i).getMap_drawings().size()>1){
                                showGroupButton = true;
                                tempgruopid = arrGroup.get(i).getId();
                            }
                        }
                    }
                }
            }
            if (showGroupButton){
                mapsGroupList = new ArrayList<>();

                for (int i=0; i<arrGroup.size(); i++){
                    if (arrGroup.get(i).getId() ==  tempgruopid){
                        for (int c=0; c<arrGroup.get(i).getMap_drawings().size(); c++) {
                            // Drawings listed in the group but missing from mapArrayList are
                            // skipped, so the picker can hold fewer entries than the group.
                            for (int p =0; p<mapArrayList.size(); p++){
                                if (arrGroup.get(i).getMap_drawings().get(c).getObInt() == mapArrayList.get(p).getId()){
                                    mapsGroupList.add(new MapGroupE("" + mapArrayList.get(p).getLevel(), mapArrayList.get(p).getName(), mapArrayList.get(p).getId(), arrGroup.get(i).getId(), mapArrayList.get(p).getLevel()));
                                }
                            }
                        }
                    }
                }
            }else {
                mapsGroupList = null;
            }
            if (mapsGroupList != null && mapsGroupList.size()>0){
                change_group.setVisibility(View.VISIBLE);
            }else {
                change_group.setVisibility(View.GONE);
            }
        }
        // updateMap rebuilds the map view with pins. The second updateNearbyDreams call is what
        // returns the pin that the first zoom centres on.
        if (mapEntity != null) {
            updateMap();
            ArrayList<PinsForDrawMap> pinsForDrawings = new ArrayList<>(
                    RealmManager.getRealmListWithParametrs(PinsForDrawMap.class,
                            "position.map_id", mapEntity.getId()));
            // drawingMapView can still be null when online with no cached image, and then no zoom
            // is possible.
            PinsForDrawMap max = drawingMapView != null ? drawingMapView.updateNearbyDreams(pinsForDrawings, newDreamArray) : null;
            dreamAdapter.refresh(newDreamArray);
            updateNavbarIcon();
            swipe.setRefreshing(false);

            // position comes from the returned pin's placement on this map id and is used for the
            // one-time centred zoom.
            if (!zoomedAtFirstItem && max != null){
                zoomedAtFirstItem = true;
                PinsPositionDigitalMap position = max.getSinglePositionForMap(mapEntity.getId());
                drawingMapView.animateToAndScaleMaxPosition(position.getMap_x(), position.getMap_y());
            }

        }else {
            // Without a map only the list is refreshed; updateMap would need a non-null mapEntity.
            if (dreamAdapter != null) {
                dreamAdapter.refresh(newDreamArray);
                swipe.setRefreshing(false);
            }
        }
    }

    /**
     * Picks the group entry with the requested level and switches to its drawing. If several
     * entries share that level, the last one wins; if none match, mapEntity stays the same and is
     * simply redrawn.
     */
    private void getMapForLevel(int level){
        for (MapGroupE e : mapsGroupList){
            if (e.getMapLevel() == level){
                for (MapDrawingsEntity d : mapArrayList){
                    if (e.getMapId() == d.getId()){
                        mapEntity = d;
                    }
                }
            }
        }
        updateMap();
    }

    /**
     * Needs a non-null mapEntity. It empties the container and adds a new DrawingMapView with the
     * current pins and dreamArray, so earlier map views are dropped each time.
     */
    private void updateMap(){
        drawingMapContener.removeAllViews();
        if (OfflineUtils.isOffline(getContext())) {
            initLevel = mapEntity.getLevel();
            Bitmap bitmap = BitmapFactory.decodeFile(mapEntity.getImage(getContext()));

            drawingMapView = new DrawingMapView(getContext());

            drawingMapView.initNearby(getContext(), bitmap, mapEntity.getId(), getLayoutInflater(), this, true, false);
            drawingMapView.updateNearbyDreams(new ArrayList<PinsForDrawMap>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class,
                    "position.map_id", mapEntity.getId())),
                    dreamArray);
            drawingMapContener.addView(drawingMapView);
        }

        else {
            ImageByte image = RealmManager.getSingleObject("url", mapEntity.getImageUrl(), ImageByte.class);
            // The level is recorded even when there is no cached image and nothing gets drawn.
            initLevel = mapEntity.getLevel();
            if (image != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(image.getaByte(), 0, image.getaByte().length);
                drawingMapView = new DrawingMapView(getContext());
                drawingMapView.initNearby(getContext(), bitmap, mapEntity.getId(), getLayoutInflater(), this, true, false);
                drawingMapView.updateNearbyDreams(new ArrayList<PinsForDrawMap>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class,
                        "position.map_id", mapEntity.getId())),
                        dreamArray);
                drawingMapContener.addView(drawingMapView);
            }
        }
    }
    @Override
    public void updateWS() {
        refresh_manual();
    }

    @Override
    public void removeDreamFromList(DreamEntity dream) {
        // The "nearby.screen" label goes with the request; the result comes back in
        // removeFromListResponse, which reloads the list.
        WSRemoveFromList wsRemoveFromList = new WSRemoveFromList(getActivity(), dream.getId(), this, "nearby.screen");
        wsRemoveFromList.async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onCenterClicked(ListConteinerEntity item) {

        DreamEntity dreamEntity;
        if (item != null && item.getObject() instanceof DreamEntity) {
            dreamEntity = (DreamEntity) item.getObject();
            if (dreamEntity.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature())
                FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dreamEntity.getId()));
            else
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dreamEntity.getId()));
        } else if (item != null && item.getObject() instanceof ThingsToDo) {
            ThingsToDo thingsToDo = (ThingsToDo) item.getObject();
            if (thingsToDo.isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(((ThingsToDo) item.getObject()).getId()));
            }else {

                FragmentHelper.addPage(this, T2Ddetaildream.newInstance((ThingsToDo) item.getObject()));
            }
        }

        if (item != null && item.getObject() instanceof FacilityRealmModelNew) {
            Bundle arguments = new Bundle();
            arguments.putInt("facility_id", ((FacilityRealmModelNew)item.getObject()).getId());
            FacilityDetailsFragment fragment = new FacilityDetailsFragment();
            fragment.setArguments(arguments);
            FragmentHelper.addPage(this, fragment);
        }
    }


    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM side_item, ListConteinerEntity entity) {
        Log.e("onSideItemClicked","onSideItemClicked");
        if (entity != null && entity.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) entity.getObject(), side_item);
        } else if (entity != null && entity.getObject() instanceof ThingsToDo) {
            mOnClick.onClickV2((ThingsToDo) entity.getObject(), side_item);
        }
    }

    @Override
    public void wsMapDrawings(ArrayList<MapDrawingsEntity> mapEntites, ArrayList<PinsForDrawMap> pinsForDrawMap, ArrayList<MapGroup> arrGroup) {
        // Like the other responses, nothing runs once the fragment is detached.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            if (mapEntites != null && mapEntites.size()>0){
                mapArrayList = mapEntites;
                this.arrGroup = arrGroup;
                mapEntity = mapEntites.get(0);
                updateMap();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.change_group) {
            // The dialog's callback stores the chosen level in initLevel before loading that
            // level's map, so reopening the dialog marks the new choice.
            new MapGroupDialog(getContext(), (val, ctx) -> getMapForLevel(initLevel = val.getMapLevel()),  mapsGroupList, initLevel).show();
        }
    }

    @Override
    public boolean onBack() {
        return false;
    }
}
