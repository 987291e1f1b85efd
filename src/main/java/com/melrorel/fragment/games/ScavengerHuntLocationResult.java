/*
 * Shows the outcome of searching for a scavenger-hunt item at one stop: whether it was found, the
 * points earned, the item's name and image, and which button leads onward. createContentView first
 * feeds the proximity helper's last seen devices into onDiscovered. It then calls founded(), which
 * reads the discovered flag for "location" proofs, or compares the last known position with the
 * item's coordinates for "geo_location" proofs. The outcome adds the hint's points, picks the next
 * action, reports the result through WSScavengerHuntsResult and shows a coloured dialog. As a
 * proximity listener, onDiscovered can also be called later, but it only changes the discovered
 * flag.
 */
package com.melrorel.fragment.games;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProximityHelper;
import com.melrorel.bigisland.R;
import com.melrorel.entities.ScavengerHuntsEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.ws.WSScavengerHuntsResult;

import java.util.Set;

public class ScavengerHuntLocationResult extends ScavengerHuntGameBase implements ProximityHelper.ProximityListener {
    /**
     * Cached from hasNextHint() when the view is built; it decides between offering the next hint
     * and moving on.
     */
    private boolean has_next_hint;
    private TextView skipItem;
    private TextView goToNext;
    private View itemFounded;
    private View itemNotFounded;


    private TextView itemTitle;
    private TextView huntPoints;
    private ImageView itemImage;
    private TextView localPoints;

    /**
     * Set by onDiscovered when any of the item's beacon MAC addresses was seen; read by founded()
     * for "location" proofs.
     */
    private boolean discovered = false;
    /**
     * Result of founded() for the current view; it drives the points, the visible panel, the
     * button target and the reported outcome.
     */
    private boolean founded = false;

    private TextView title;

    public ScavengerHuntLocationResult() {
    }

    public static ScavengerHuntLocationResult
    newInstance(Bundle bundle) {
        ScavengerHuntLocationResult fragment = new ScavengerHuntLocationResult();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scavenger_hunts_location, container, false);
        title = (TextView) view.findViewById(coil.base.R.id.title);
        skipItem = (TextView) view.findViewById(R.id.skip_item);
        goToNext = (TextView) view.findViewById(R.id.go_to_next);
        itemTitle = (TextView) view.findViewById(R.id.item_title);
        huntPoints = (TextView) view.findViewById(R.id.hunt_points);
        localPoints = (TextView) view.findViewById(R.id.local_points);
        itemFounded = view.findViewById(R.id.item_founded);
        itemNotFounded = view.findViewById(R.id.item_not_founded);
        itemImage = (ImageView) view.findViewById(R.id.item_image);
        setHuntInfo(title, huntPoints);

        has_next_hint = hasNextHint();

        // Beacon data comes only from MainActivity's proximity helper. This has to run before
        // founded() so that a "location" proof sees the latest devices; otherwise discovered stays
        // false.
        if (getActivity() instanceof MainActivity) {
            ProximityHelper proximityHelper = ((MainActivity) getActivity()).getProximityHelper();
            if (proximityHelper != null) {
                onDiscovered(proximityHelper.getLastDevices());
            }
        }
        founded = founded();
        if (hint != null && hint.getItem() != null) {
            if (founded) {
                // The hint's points are added to the running total only on a find. For example, 40
                // hunt points and a 10-point hint show 50 with a local figure of 10, while a miss
                // keeps 40 and shows 0.
                points += hint.getPoints();
                huntPoints.setText(getPoints());
                itemFounded.setVisibility(View.VISIBLE);
                itemNotFounded.setVisibility(View.GONE);
                localPoints.setText(String.valueOf(hint.getPoints()));
            } else {
                huntPoints.setText(getPoints());
                itemFounded.setVisibility(View.GONE);
                itemNotFounded.setVisibility(View.VISIBLE);
                localPoints.setText("0");
            }

            if (hint.getItem() != null) {
                itemTitle.setText(hint.getItem().getName());
                if (hint.getItem().getImage() != null) {
                    Picasso.get().load(hint.getItem().getImage()).memoryPolicy(MemoryPolicy.NO_CACHE).into(itemImage);
                }
            }
        }
        // The first matching case wins. A miss with hints left goes to the next hint; otherwise a
        // one-step hunt returns to the list and hides the skip label; otherwise another item
        // starts the next step; otherwise the hunt is finished and the screen goes back.
        if (has_next_hint && !founded) {
            skipItem.setText(R.string.go_to_next_hint);
            goToNext.setOnClickListener(v -> nextHint());
            goToNext.setText(R.string.go_to_next_hint);
        } else if (one_step) {
            skipItem.setVisibility(View.GONE);
            goToNext.setOnClickListener(v -> goBack());
            goToNext.setText(R.string.go_back_to_list);
        } else if (hasNextItem()) {
            skipItem.setText(R.string.go_to_next_item);
            goToNext.setOnClickListener(v -> startNextStep());
            goToNext.setText(R.string.go_to_next_item);
        } else {
            skipItem.setText(R.string.finish_hunt);
            goToNext.setOnClickListener(v -> goBack());
            goToNext.setText(R.string.finish_hunt);
        }
        // Visibility is reset here to the not-found panel and is switched back below only when
        // founded, so the panel settings made above are overridden.
        itemFounded.setVisibility(View.GONE);
        itemNotFounded.setVisibility(View.VISIBLE);

        if (hint != null && hint.getItem() != null) {

            if (founded) {
                itemFounded.setVisibility(View.VISIBLE);
                itemNotFounded.setVisibility(View.GONE);
                // A find is reported as correct right away. A miss is reported as wrong only when
                // no hint is left, so a miss with hints remaining sends nothing and shows no
                // dialog.
                new WSScavengerHuntsResult(getActivity(), generateInfo(true), null).async(FragmentHelper.getNewProgress(this));
                showGlobalDialog(R.color.color_correct, getString(R.string.you_got_it).toUpperCase(), null);
            } else if (!has_next_hint) {
                new WSScavengerHuntsResult(getActivity(), generateInfo(false), null).async(FragmentHelper.getNewProgress(this));
                showGlobalDialog(R.color.color_wrong, getString(R.string.incorrect_i).toUpperCase(), null);
            }
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back target is set to ScavengerHuntIntroFragment again each time the fragment
        // resumes, and the same happens in refresh below.
        setBackClass(ScavengerHuntIntroFragment.class);
    }

    @Override
    public void refresh() {
        super.refresh();
        setBackClass(ScavengerHuntIntroFragment.class);
    }

    @Override
    public void onDiscovered(Set<String> macAddresses) {
        // The flag is reset on every call, so a later scan without the item's beacons clears an
        // earlier match. An item with no beacons, or an empty or null address set, leaves the flag
        // false.
        discovered = false;
        if (hint != null && hint.getItem() != null &&
                hint.getItem().getBeacons() != null && hint.getItem().getBeacons().size() > 0) {
            if (macAddresses != null && macAddresses.size() > 0) {
                for (ScavengerHuntsEntity.ScavengerHuntBeacon beacon : hint.getItem().getBeacons()) {
                    if (discovered || macAddresses.contains(beacon.getMac())) {
                        discovered = true;
                    }
                    if (discovered) {
                        break;
                    }
                }
            }
        }
    }


    /**
     * Returns false for any proof type other than "location" and "geo_location". For
     * "geo_location" it also returns false when the activity is not a MainActivity or the hint or
     * item is missing.
     */
    boolean founded() {
        boolean result = false;
        switch (stop.getProof()) {
            case "location":
                result = discovered;
                break;
            case "geo_location":
                if (getActivity() != null && getActivity() instanceof MainActivity &&
                        hint != null && stop != null && hint.getItem() != null ) {
                    Location location = locationManager.getLastLocation();
                    // distanceBetween writes the distance into results[0]. With a 0.5 mile radius
                    // the limit is 0.5 × 1609.344 = 804.672 m, so 800 m counts as found and 810 m
                    // does not.
                    float[] results = new float[1];
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                            hint.getItem().getLat(), hint.getItem().getLon(), results);

                    // geo radius is in miles, distance in meters
                    if(results[0] < stop.getGeo_radius()*1609.344){
                        result = true;
                    }
                }
                break;

        }
        return result;
    }

}
