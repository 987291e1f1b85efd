/*
 * Builds the numbered map pins for a dream page from the dream plus optional facility and
 * things-to-do lists. A PinListBuilder is filled through chained setters, and build then walks the
 * three sources in order. Each pin's number is the list size plus one, so numbers stay consecutive
 * even when items are skipped. A list that was never set is skipped, and a later setter call
 * replaces an earlier one.
 */
package com.melrorel.utils;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Map pins built from the objects a web service returned for a page.
 */
public class MapPinHelperFromWS {

    /**
     * The pins of a dream page: the dream's own locations, then its facilities and its things to
     * do (each at its first location), numbered in that order from 1. Items without a usable
     * position get no pin.
     */
    public static class PinListBuilder {
        private final DreamEntity dream;
        private List<FacilityRealmModelNew> facilities;
        private List<ThingsToDo> thingsToDo;

        public PinListBuilder(DreamEntity dream) {
            this.dream = dream;
        }

        public PinListBuilder facilities(List<FacilityRealmModelNew> facilities) {
            this.facilities = facilities;
            return this;
        }

        public PinListBuilder thingsToDo(List<ThingsToDo> thingsToDo) {
            this.thingsToDo = thingsToDo;
            return this;
        }

        /**
         * Each call returns a new list, so build may run more than once.
         */
        public ArrayList<PinRealmModel> build(Context context) {
            ArrayList<PinRealmModel> pins = new ArrayList<>();
            if (dream != null && dream.getLocations(context) != null) {
                for (LocationRealmModel location : dream.getLocations(context)) {
                    // A location is dropped only when both coordinates are exactly 0; (0, 12.5)
                    // still gets a pin.
                    if (location.getLat() != 0 || location.getLon() != 0) {
                        // With two dream locations kept, the first facility pin is numbered 3.
                        pins.add(new PinRealmModel(pins.size() + 1, new UniLatLng(location.getLat(), location.getLon()), dream.getName(), location.getName(), dream));
                    }
                }
            }
            if (facilities != null) {
                for (FacilityRealmModelNew facility : facilities) {
                    try {
                        // Facility coordinates are text. A null or unparsable value throws, so
                        // that facility gets no pin and the loop moves on.
                        UniLatLng position = new UniLatLng(Double.parseDouble(facility.getLat()), Double.parseDouble(facility.getLon()));
                        pins.add(new PinRealmModel(pins.size() + 1, position, facility.getName(), facility.getName(), facility));
                    } catch (NullPointerException | NumberFormatException e) {
                        // no position
                    }
                }
            }
            if (thingsToDo != null) {
                for (ThingsToDo item : thingsToDo) {
                    if (item.getLocations() != null && !item.getLocations().isEmpty()) {
                        // Only the first location is used, and it is taken as it is, without the
                        // zero check applied to dream locations.
                        LocationRealmModel location = item.getLocations().get(0);
                        pins.add(new PinRealmModel(pins.size() + 1, new UniLatLng(location.getLat(), location.getLon()), item.getPartial_short_name(), location.getName(), item));
                    }
                }
            }
            return pins;
        }
    }
}
