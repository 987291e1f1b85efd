/*
 * Shows one trail from the locally stored trail model, and refreshes it from the network when the
 * device is online. onCreate reads the trail id and loads the model, and createContentView builds
 * the binding and adapter before calling setView. setView fills the header, caches the map drawing
 * images, orders the stops along the active path and hands the rows from prepareList to the
 * adapter. onTrailDetailsResponse swaps in the fetched model on the UI thread and runs setView
 * again. Row taps and clicks routed through the adapter both end in openStop, which sends the user
 * to the gate, the stop's own page or the step-by-step page.
 */
package com.melrorel.fragment.trails;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.melrorel.adapters.TrailDreamsAdapter2;
import com.melrorel.bigisland.R;
import com.melrorel.component.RecyclerItemClickListener;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.DreamsAdapterItem;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.databinding.TrailDetailBinding;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TrailHelper;
import com.melrorel.utils.TrailScrollTopHelperInterface;
import com.melrorel.ws.WSTrails;

import java.util.ArrayList;
import java.util.List;

/**
 * A trail or tour: its photo and name, the description and the numbered stops of the active path
 * with their distance. A stop opens the step-by-step tour at that stop (or the stop's own page for
 * trails without step by step). A premium trail (upgrade or purchase) shows the premium button
 * and sends every stop tap, and the globe, to the content gate. The globe opens the trail's map.
 */
public class TrailsDetailFragment extends BaseFragment implements WSTrails.WSTrailsDetailsResponse,
        TrailScrollTopHelperInterface, RecyclerItemClickListener.OnItemClickListener {

    /**
     * Argument key: newInstance writes it and onCreate reads it back.
     */
    private static final String KEY_TRAIL_ID = "trail_id";

    /**
     * Stays 0 when the fragment was created without arguments, so loadModel then looks up id 0.
     */
    private int trailId;
    /**
     * Null when the store has no such trail; setView then draws nothing and getTitle falls back to
     * the generic title.
     */
    private NewTrailRealmModel model;
    /**
     * Stops in display order as of the last setView; openStop maps a tapped dream id back to its
     * index here, so this must match what the adapter shows.
     */
    private ArrayList<DreamEntity> stops = new ArrayList<>();
    /**
     * Non-null only between createContentView and onDestroyView; setView and scrollToTpp check it
     * because the web service answer can arrive after the view is gone.
     */
    private TrailDetailBinding binding;
    private TrailDreamsAdapter2 adapter;

    /**
     * The id travels in the arguments bundle so it is available again when the system re-creates
     * the fragment.
     */
    public static TrailsDetailFragment newInstance(int trailId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TRAIL_ID, trailId);
        TrailsDetailFragment fragment = new TrailsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            trailId = getArguments().getInt(KEY_TRAIL_ID);
        // Loads before any view exists, so getTitle can already return the trail name.
        loadModel();
    }

    private void loadModel() {
        // The store is chosen on every call, so refresh follows a change in connectivity; the
        // offline lookup matches on the "id" field.
        model = OfflineUtils.isOffline(getContext())
                ? RealmManager.getSingleObjectForOffline("id", trailId, NewTrailRealmModel.class)
                : RealmManager.getSingleObject(trailId, NewTrailRealmModel.class);
    }

    @Override
    public String getTitle(Resources resources) {
        return model != null ? model.getName() : resources.getString(R.string.tours_and_trails);
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.globe_icon};
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    /**
     * 2 (upgrade to premium) and 3 (purchase required) lock the content behind the gate.
     */
    private boolean isLocked() {
        return model != null && (model.getPremium_type() == 2 || model.getPremium_type() == 3);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the base fragment places the returned root view.
        binding = TrailDetailBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "trail.details.screen");
        binding.collapsingToolbarLayout.setContentScrimColor(ColorGraphicHelper.getMainColor(getActivity()));
        // The panorama, sphere and photo views of this layout are never shown for a trail.
        binding.panorama.setVisibility(View.GONE);
        binding.sphereClick.setVisibility(View.GONE);
        binding.photosContener.setVisibility(View.GONE);
        // Always opens the gate; setView shows the button only for locked trails.
        binding.premiumBtn.setOnClickListener(v -> addPage(TrailContentGateFragment.newInstance(trailId)));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; setView fills it once the model is known.
        adapter = new TrailDreamsAdapter2(null, inflater, model != null && model.isStarted_tour(), this, true, this);
        binding.list.setAdapter(adapter);
        // Whole-row taps arrive in onItemClick; clicks on views inside a row arrive in onClick.
        // Both read the DreamsAdapterItem from the view tag.
        binding.list.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.list, this));
        // Runs last because setView needs both the binding and the adapter.
        setView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline, the stored model is all there is. Online, a fresh copy is requested and
        // onTrailDetailsResponse redraws with it.
        if (!OfflineUtils.isOffline(getContext()))
            new WSTrails(getActivity(), trailId, -1, this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads first so that setView draws what the store currently holds.
        loadModel();
        setView();
    }

    private void setView() {
        // Called from createContentView, refresh and the web answer, any of which can run while
        // there is no view or no model.
        if (binding == null || model == null)
            return;
        changeTitle();
        binding.name.setText(model.getName());
        binding.image.setVisibility(View.VISIBLE);
        String photo = model.getPhotoUrl(getContext());
        // A null or empty photo URL shows the placeholder drawable directly.
        if (photo != null && photo.length() > 0)
            Picasso.get().load(photo).placeholder(R.drawable.noimage320).fit().centerCrop().into(binding.image);
        else
            binding.image.setImageResource(R.drawable.noimage320);
        binding.premiumBtn.setVisibility(isLocked() ? View.VISIBLE : View.GONE);
        PathRealmModel activePath = TrailHelper.getActivePath(model.getActivePathId(), model.getPaths(getContext()));
        // Only the first drawing takes part in ordering the stops, but every drawing's image is
        // downloaded below.
        MapDrawingsEntity drawing = model.getMap_drawings() != null && model.getMap_drawings().size() > 0 ? model.getMap_drawings().get(0) : null;
        // The drawn map (the globe) draws its images from the cache that downloadImage fills.
        if (drawing != null)
            for (MapDrawingsEntity d : model.getMap_drawings())
                downloadImage(d.getImageUrl());
        ArrayList<DreamEntity> dreams = model.getAssignedDreamObjects(getContext());
        // With no assigned dreams the list is empty and only the description row is shown.
        stops = dreams != null ? TrailHelper.sortDreams(dreams, drawing, activePath) : new ArrayList<>();
        adapter.refresh(prepareList());
    }

    /**
     * The description row (id -2) comes first while the tour is not started and last once it is.
     */
    private List<DreamsAdapterItem> prepareList() {
        List<DreamsAdapterItem> items = new ArrayList<>();
        // The row is built only for a non-empty description, with the description HTML as its text
        // and ordinal 0.
        DreamsAdapterItem description = model.getDescription() != null && model.getDescription().length() > 0
                ? new DreamsAdapterItem(DreamsAdapterItem.DESCRIPTION_ID, 0, "", convertToHTML(model.getDescription()).toString(), "", "", 0) : null;
        if (description != null && !model.isStarted_tour())
            items.add(description);
        // Without a current location every distance stays blank.
        Location here = getLocation();
        boolean metric = DreamHelper.showMetric(getContext());
        for (int i = 0; i < stops.size(); i++) {
            DreamEntity stop = stops.get(i);
            String distance = "";
            // Only the first extra coordinate of a stop is measured.
            if (here != null && stop.getCoordinates_extra(getContext()) != null && stop.getCoordinates_extra(getContext()).size() > 0) {
                CoordinateExtraRealmModel point = stop.getCoordinates_extra(getContext()).get(0);
                Location target = new Location("stop");
                target.setLatitude(point.getLat());
                target.setLongitude(point.getLon());
                // Location.distanceTo returns meters; the value and its unit are formatted
                // according to the user's metric setting.
                distance = DreamHelper.getDreamDistanceValueMeters(here.distanceTo(target), metric) + " " + DreamHelper.getDreamDistanceUnit(0, metric);
            }
            // Ordinals start at 1, so the first stop shows as 1.
            items.add(new DreamsAdapterItem(stop.getId(), i + 1, stop.getPartial_action_verb(), stop.getName(), distance, stop.getImage(getContext()), flags(i, stop)));
        }
        if (description != null && model.isStarted_tour())
            items.add(description);
        return items;
    }

    /**
     * 2 first stop, 1 last stop, 4 the planned next stop of a started tour, 8 checked off.
     */
    private int flags(int i, DreamEntity stop) {
        int flags = 0;
        if (i == 0) flags |= DreamsAdapterItem.HIDE_FIRST;
        // A trail with a single stop gets both HIDE_FIRST and HIDE_LAST on that stop.
        if (i == stops.size() - 1) flags |= DreamsAdapterItem.HIDE_LAST;
        // The planned stop of a started tour takes precedence, so a planned stop that is also
        // checked off gets only CURRENTLY_VISITED.
        if (model.isStarted_tour() && model.getPlanToVisit(getContext()) == stop.getId())
            flags |= DreamsAdapterItem.CURRENTLY_VISITED;
        else if (stop.isChecked_off() || stop.getStatus() == 1)
            flags |= DreamsAdapterItem.VISITED;
        return flags;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.globe_icon) {
            // The lock is checked before any map is chosen, so a locked trail never opens a map.
            if (isLocked())
                addPage(TrailContentGateFragment.newInstance(trailId));
            else if (model != null && model.getMap_drawings() != null && model.getMap_drawings().size() > 0)
                addPage(TrailDrawingMainMapFragment.newInstance(trailId));
            else
                addPage(TrailDetailMapFragment.newInstance(trailId));
        } else if (v.getTag() instanceof DreamsAdapterItem && ((DreamsAdapterItem) v.getTag()).getDream_id() > 0) {
            openStop(((DreamsAdapterItem) v.getTag()).getDream_id());
        } else {
            // Any other view is handled by the base fragment.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Uses the same filter as onClick, so taps on the description row do nothing.
        if (view.getTag() instanceof DreamsAdapterItem && ((DreamsAdapterItem) view.getTag()).getDream_id() > 0)
            openStop(((DreamsAdapterItem) view.getTag()).getDream_id());
    }

    @Override
    public void onLongItemClick(View view, int position) {
    }

    private void openStop(int dreamId) {
        if (model == null)
            return;
        if (isLocked()) {
            addPage(TrailContentGateFragment.newInstance(trailId));
            return;
        }
        // Trails without step by step open the stop's own page and leave the tour state untouched.
        if (model.isNo_step_by_step_flag()) {
            addPage(NewDreamFragment.newInstance(dreamId, true));
            return;
        }
        // If the id is not in stops, the tour opens at index 0. If the id appears more than once,
        // the last match wins.
        int stop = 0;
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i).getId() == dreamId)
                stop = i;
        }
        // This is the position in the paths list, not the path id; it stays 0 when there are no
        // paths or the active id is not found.
        int path = 0;
        List<PathRealmModel> paths = model.getPaths(getContext());
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).getId() == model.getActivePathId())
                    path = i;
            }
        }
        // Marks the tour started and this stop as planned, so the next setView flags it
        // CURRENTLY_VISITED and moves the description row to the end.
        model.setStarted_tour(true, getContext());
        model.setPlanToVisitId(dreamId);
        addPage(NewTrailDetailPage.newInstance(trailId, path, stop));
    }

    @Override
    public void scrollToTpp() {
        if (binding != null) {
            // Both the list and the collapsing app bar are returned to the top.
            binding.list.smoothScrollToPosition(0);
            binding.appBar.setExpanded(true);
        }
    }

    @Override
    public void onTrailDetailsResponse(NewTrailRealmModel newTrailRealmModel) {
        // The answer may arrive off the UI thread; if the fragment is detached, it is dropped.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // A null answer keeps the stored model but still redraws.
                if (newTrailRealmModel != null)
                    model = newTrailRealmModel;
                setView();
            });
    }

    /**
     * A failed request leaves the locally stored trail on screen.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that late callbacks find no binding and skip drawing.
        binding = null;
        super.onDestroyView();
    }
}
