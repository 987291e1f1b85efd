package com.melrorel.utils;

import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.fragment.newview.MapWithListFragment;

/**
 * The companion's main map ("map of" the destination).
 */
public class MapOfTbHelper {

    /**
     * The world map (countries) for a companion that groups its dreams by country, otherwise the
     * map of all the companion's places.
     */
    public static Fragment getMapFragment() {
        CompanionDetailRealm companion = Companions.getCompanion();
        // With no current companion the flag counts as off, so the map of the companion's places
        // is shown.
        if (companion != null && companion.isShow_dreams_by_country()) {
            return MapWithListFragment.newInstanceMapOfWorld();
        }
        return MapWithListFragment.newInstance(R.id.app_map_of_tb);
    }
}
