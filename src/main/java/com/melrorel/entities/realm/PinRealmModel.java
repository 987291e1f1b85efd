/*
 * Describes one map pin: a position and name plus links to the entities it stands for. Every
 * constructor but the no-arg one builds on the four-argument one; most add one link, and the
 * location constructor adds both a dream and a location. The pin number also becomes the id, so
 * pins built with the same number share a primary key. getNearbyItems groups the pins that lie
 * within NEARBY_METERS of this one.
 */
package com.melrorel.entities.realm;

import android.location.Location;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.entities.realm_online.ImageByte;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A pin of the geographic map: where it is, its name and snippet, its icons, and the dream, thing
 * to do, event, location, facility, AR target or country it stands for. number is the label drawn
 * on numbered pins; markerId ties it to the marker drawn for it.
 */
public class PinRealmModel extends RealmObject {
    /**
     * Pins closer than this many metres open together (one popup for all of them).
     */
    private static final float NEARBY_METERS = 15f;

    private String completed_image;
    private String default_image;
    private String to_do_image;
    private String iconUrl;
    private String iconPath;
    private boolean downloaded;
    /**
     * Indexed for lookups; the constructors fill it with the pin name.
     */
    @Index
    private String searchableItem;
    private DreamEntity dreamEntity;
    private ThingsToDo thingsToDo;
    private EventRealmModel eventRealmModel;
    private LocationRealmModel locationRealmModel;
    private VuforiaTargetsRealmModel vuforiaTargetsRealmModel;
    private FacilityRealmModelNew facilityRealmModel;
    private PointRealmModel pointRealmModel;
    private WorldCountryEntity worldCountryEntity;
    private boolean isWorld;
    /**
     * Every constructor but the no-arg one sets this to the pin number.
     */
    @PrimaryKey
    private int id;
    private double lat;
    private double lon;
    private String name;
    private boolean startPointEnd;
    private ImageByte imageByte;
    /**
     * number, description and markerId are not stored by Realm, so a pin read back from Realm has
     * 0 and null in them.
     */
    @Ignore
    private int number;
    @Ignore
    private String description;
    @Ignore
    private String markerId;

    public PinRealmModel() {
    }

    public PinRealmModel(int number, UniLatLng position, String name, String description) {
        this.number = number;
        this.id = number;
        this.lat = position.latitude;
        this.lon = position.longitude;
        this.name = name;
        this.description = description;
        // Searches match on the name exactly as given at construction.
        this.searchableItem = name;
    }

    public PinRealmModel(int number, UniLatLng position, String name, String description, DreamEntity dream) {
        this(number, position, name, description);
        this.dreamEntity = dream;
        // The dream's icon becomes the pin icon; a null dream leaves iconUrl null.
        if (dream != null) iconUrl = dream.getIcon();
    }

    public PinRealmModel(int number, UniLatLng position, String name, String description, ThingsToDo thingsToDo) {
        this(number, position, name, description);
        this.thingsToDo = thingsToDo;
    }

    public PinRealmModel(int number, UniLatLng position, String name, String description, FacilityRealmModelNew facility) {
        this(number, position, name, description);
        this.facilityRealmModel = facility;
    }

    public PinRealmModel(int number, UniLatLng position, String name, String description, WorldCountryEntity country) {
        this(number, position, name, description);
        this.worldCountryEntity = country;
        // isWorld sets country pins apart from the other kinds.
        this.isWorld = true;
    }

    /**
     * A stored pin of a dream's location, as the dream lists keep for the map.
     */
    public PinRealmModel(LocationRealmModel location, DreamEntity dream) {
        // The location id serves as both pin number and id. The title is the dream's name and the
        // snippet is the location's name.
        this(location.getId(), new UniLatLng(location.getLat(), location.getLon()), dream.getName(), location.getName(), dream);
        this.locationRealmModel = location;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSnippet() {
        return description;
    }

    public UniLatLng getUniPosition() {
        // Builds a new position object from the stored coordinates on each call.
        return new UniLatLng(lat, lon);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMarkerId() {
        return markerId;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public DreamEntity getDreamEntity() {
        return dreamEntity;
    }

    public ThingsToDo getThingsToDo() {
        return thingsToDo;
    }

    public void setThingsToDo(ThingsToDo thingsToDo) {
        this.thingsToDo = thingsToDo;
    }

    public EventRealmModel getEventRealmModel() {
        return eventRealmModel;
    }

    public void setEventRealmModel(EventRealmModel eventRealmModel) {
        this.eventRealmModel = eventRealmModel;
    }

    public LocationRealmModel getLocationRealmModel() {
        return locationRealmModel;
    }

    public void setLocationRealmModel(LocationRealmModel locationRealmModel) {
        this.locationRealmModel = locationRealmModel;
    }

    public FacilityRealmModelNew getFacilityRealmModel() {
        return facilityRealmModel;
    }

    public void setFacilityRealmModel(FacilityRealmModelNew facilityRealmModel) {
        this.facilityRealmModel = facilityRealmModel;
    }

    public VuforiaTargetsRealmModel getVuforiaTargetsRealmModel() {
        return vuforiaTargetsRealmModel;
    }

    public void setVuforiaTargetsRealmModel(VuforiaTargetsRealmModel vuforiaTargetsRealmModel) {
        this.vuforiaTargetsRealmModel = vuforiaTargetsRealmModel;
    }

    public WorldCountryEntity getWorldCountryEntity() {
        return worldCountryEntity;
    }

    /**
     * This pin and the given ones that stand within a few metres of it, this pin first.
     */
    public List<PinRealmModel> getNearbyItems(List<PinRealmModel> pins) {
        List<PinRealmModel> nearby = new ArrayList<>();
        nearby.add(this);
        // A null list gives a list holding just this pin.
        if (pins == null) return nearby;
        // Location.distanceBetween writes its result into this one-element array, which is reused
        // for every pin.
        float[] distance = new float[1];
        for (PinRealmModel pin : pins) {
            // Null entries and this pin itself are skipped, so it appears only once, at the front.
            if (pin == null || pin == this)
                continue;
            Location.distanceBetween(lat, lon, pin.lat, pin.lon, distance);
            // The distance is in metres over the ground. A pin exactly 15 m away is included, and
            // one 15.1 m away is not.
            if (distance[0] <= NEARBY_METERS) nearby.add(pin);
        }
        return nearby;
    }
}
