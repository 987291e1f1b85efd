/*
 * Fragment that loads a dream by its "dream_id" argument, from the offline or online Realm store
 * as OfflineUtils decides, and collects in onCreate the drawings to show. createContentView hides
 * the map, overlay and stops views and calls showDrawing. showDrawing swaps in a new
 * DrawingMapView for the current drawing, decoded from a local file offline or from cached
 * ImageByte bytes online, with at most one pin: this dream's.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrorel.bigisland.R;
import com.melrorel.component.DrawingMapView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.nationalparks.databinding.DrawingMapFragmentBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TrailHelper;

import java.util.ArrayList;

/**
 * A dream's illustrated (drawn) map with the dream's pin on it. When the dream has several
 * drawings (floors, areas), the change button steps through them. With a "map_id" argument only
 * that one of the dream's drawings is shown.
 */
public class DrawingMapFragment extends BaseFragment {

    private DreamEntity dream;
    private ArrayList<MapDrawingsEntity> drawings = new ArrayList<>();
    /**
     * Index into drawings of the drawing on screen; it wraps back to 0 after the last one.
     */
    private int current = 0;
    private DrawingMapFragmentBinding binding;
    /**
     * The view added by the last showDrawing, removed before the next one is added so that only
     * one drawing sits in the layout.
     */
    private DrawingMapView shownDrawing;

    /**
     * Sets no "map_id", so every drawing of the dream is listed.
     */
    public static DrawingMapFragment newInstanceForDream(int dreamId) {
        Bundle args = new Bundle();
        args.putInt("dream_id", dreamId);
        DrawingMapFragment fragment = new DrawingMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int id = getArguments().getInt("dream_id");
            dream = OfflineUtils.isOffline(getContext())
                    ? RealmManager.getSingleOfflineObject(id, DreamEntity.class)
                    : RealmManager.getSingleObject(id, DreamEntity.class);
            if (dream != null && dream.getMapsArray() != null) {
                // The default of 0 means no filter. A map_id that matches none of the dream's
                // drawings leaves the list empty and the page blank.
                int mapId = getArguments().getInt("map_id", 0);
                for (MapDrawingsEntity drawing : dream.getMapsArray()) {
                    if (mapId == 0 || drawing.getId() == mapId)
                        drawings.add(drawing);
                }
            }
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return dream != null ? dream.getName() : resources.getString(R.string.map);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DrawingMapFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "drawing.map.screen");
        binding.map.setVisibility(View.GONE);
        binding.overlayMap.setVisibility(View.GONE);
        binding.stopsRecycler.setVisibility(View.GONE);
        // The button is visible only with two or more drawings, so the modulo in its listener
        // never divides by zero.
        binding.changeGroup.setVisibility(drawings.size() > 1 ? View.VISIBLE : View.GONE);
        binding.changeGroupButton.setOnClickListener(v -> {
            // With three drawings, current goes 0, 1, 2, 0.
            current = (current + 1) % drawings.size();
            showDrawing(inflater);
        });
        showDrawing(inflater);
        return binding.getRoot();
    }

    private void showDrawing(LayoutInflater inflater) {
        // Removes the previous drawing before anything else, so a drawing that fails to load
        // leaves an empty area rather than the old image.
        binding.drawingMap.removeView(shownDrawing);
        if (drawings.isEmpty())
            return;
        MapDrawingsEntity drawing = drawings.get(current);
        binding.mapName.setText(drawing.getName());
        binding.mapDesc.setText(drawing.getDescription());
        binding.mapDesc.setVisibility(TextUtils.isEmpty(drawing.getDescription()) ? View.GONE : View.VISIBLE);
        Bitmap bitmap = null;
        // Offline, the image is read from a file path; online, from bytes cached in Realm under
        // the image URL. In either case a missing image leaves bitmap null.
        if (OfflineUtils.isOffline(getContext())) {
            bitmap = BitmapFactory.decodeFile(drawing.getImage(getContext()));
        } else {
            ImageByte imageByte = RealmManager.getSingleObject("url", drawing.getImageUrl(), ImageByte.class);
            if (imageByte != null && imageByte.getaByte() != null)
                bitmap = BitmapFactory.decodeByteArray(imageByte.getaByte(), 0, imageByte.getaByte().length);
        }
        // Stops here with the name and description already set but no map drawn.
        if (bitmap == null || dream == null)
            return;
        DrawingMapView view = new DrawingMapView(getContext());
        view.init(getContext(), bitmap, drawing.getId(), inflater, this, true, true);
        ArrayList<PinsForDrawMap> pins = new ArrayList<>();
        // Loads only the pins placed on this drawing, then narrows them to the one for this dream;
        // if none matches, the map is shown without pins.
        PinsForDrawMap pin = TrailHelper.findPinByDreamId(new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", drawing.getId())), dream.getId());
        if (pin != null)
            pins.add(pin);
        view.changePins(pins, true);
        shownDrawing = view;
        // Under the name, the group button and the stops that the layout lays over it.
        binding.drawingMap.addView(view, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
