/*
 * Holds the full view of one trip. It adds to the base trip fields a privacy value, the user's
 * roles on the trip, destination coordinates, and lists for the itinerary, dreams, friends and
 * scrapbook, plus scrapbook items waiting to be added or deleted. The JSON constructor fills only
 * the parent's fields, so everything declared here is filled afterwards through setters or by
 * changing the lists that the getters return. toEditEntity copies the scalar fields into a
 * TripEditEntity, which becomes the model for the edit screen.
 */
package com.melrorel.entities;

import com.melrorel.fragment.trip.ScrapbookEntity;

import java.util.ArrayList;

import org.json.JSONObject;

public class TripDetailsEntity extends TripEntity {
	private static final long serialVersionUID = -498891956214974384L;
    /**
     * Starts at 1 rather than 0. The JSON constructor never sets it, so a parsed trip keeps 1
     * until setPrivacySettings is called.
     */
    protected int privacySettings = 1;
    /**
     * These role flags are separate from the parent's ownerOfTrip, which is read from
     * "user_is_trip_owner" in JSON. They change only through their setters.
     */
    protected boolean userIsTripTraveler;
    protected boolean userIsTripOwner;
    protected double destinationLon,destinationLat;
    /**
     * Each list starts empty and non-null. The getters hand out the live list, so adding to what a
     * getter returns changes this entity, and a setter replaces the list outright, including with
     * null.
     */
    private ArrayList<TripItineraryItemEntity> tripItinerary = new ArrayList<TripItineraryItemEntity>();
    private ArrayList<TripActivityEntity> dreams = new ArrayList<TripActivityEntity>();
    private ArrayList<UserEntity> friends = new ArrayList<UserEntity>();
    private ArrayList<ScrapbookEntity> scrapbook = new ArrayList<ScrapbookEntity>();
    /**
     * The pending-add and pending-delete lists have no setters. Callers fill and clear them
     * through getScrapbookToAdd and getScrapbookToDelete.
     */
    private ArrayList<ScrapbookEntity> scrapbook_to_add = new ArrayList<ScrapbookEntity>();
    private ArrayList<ScrapbookEntity> scrapbook_to_delete = new ArrayList<ScrapbookEntity>();
	

	public int getPrivacySettings() {
		return privacySettings;
	}
	public void setPrivacySettings(int privacySettings) {
		this.privacySettings = privacySettings;
	}
	public boolean isUserIsTripTraveler() {
		return userIsTripTraveler;
	}
	public void setUserIsTripTraveler(boolean userIsTripTraveler) {
		this.userIsTripTraveler = userIsTripTraveler;
	}
	public boolean isUserIsTripOwner() {
		return userIsTripOwner;
	}
	public void setUserIsTripOwner(boolean userIsTripOwner) {
		this.userIsTripOwner = userIsTripOwner;
	}
	public double getDestinationLon() {
		return destinationLon;
	}
	public void setDestinationLon(double destinationLon) {
		this.destinationLon = destinationLon;
	}
	public double getDestinationLat() {
		return destinationLat;
	}
	public void setDestinationLat(double destinationLat) {
		this.destinationLat = destinationLat;
	}
	/**
	 * Only the parent parses the JSON object. The coordinates, roles and lists here keep their
	 * defaults: 0, false, 1 for privacy, and empty lists.
	 */
	public TripDetailsEntity(JSONObject trip) {
		super(trip);
		
	}
	public TripDetailsEntity() {
		super();
	}

    public ArrayList<TripItineraryItemEntity> getTripItinerary() {
        return tripItinerary;
    }

    public void setTripItinerary(ArrayList<TripItineraryItemEntity> tripItinerary) {
        this.tripItinerary = tripItinerary;
    }

    public ArrayList<TripActivityEntity> getDreams() {
        return dreams;
    }

    public void setDreams(ArrayList<TripActivityEntity> dreams) {
        this.dreams = dreams;
    }
    public void addDream(TripActivityEntity dream) {
        this.dreams.add(dream);
    }

    public ArrayList<ScrapbookEntity> getScrapbook() {
        return scrapbook;
    }

    public void setScrapbook(ArrayList<ScrapbookEntity> scrapbook) {
        this.scrapbook = scrapbook;
    }

    public ArrayList<ScrapbookEntity> getScrapbookToAdd() {
        return scrapbook_to_add;
    }
    public ArrayList<ScrapbookEntity> getScrapbookToDelete() {
        return scrapbook_to_delete;
    }

    public ArrayList<UserEntity> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<UserEntity> friends) {
        this.friends = friends;
    }

    /**
     * Prints the id under the label "getNumber()". The dreams, friends and scrapbook lists are
     * left out.
     */
    @Override
	public String toString() {
		return "TripDetailsEntity [privacySettings=" + privacySettings + ", userIsTripTraveler=" + userIsTripTraveler
				+ ", userIsTripOwner=" + userIsTripOwner + ", destinationLon=" + destinationLon + ", destinationLat="
				+ destinationLat + ", tripItinerary=" + tripItinerary + ", getNumber()=" + getId() + ", getDuration()="
				+ getDuration() + ", getEndDate()=" + getEndDate() + ", getOverview()=" + getOverview() + ", getName()="
				+ getName() + ", getDefaultPhoto()=" + getDefaultPhoto() + ", isConfirmedStartDate()="
				+ isConfirmedStartDate() + ", getStartDate()=" + getStartDate() + ", isConfirmedEndDate()="
				+ isConfirmedEndDate() + ", getDestinationId()=" + getDestinationId() + ", getDestinationName()="
				+ getDestinationName() + "]";
	}

    /**
     * Copies only the scalar fields, including the coordinates, privacy and role flags. The new
     * entity's lists start empty, and userId and createdByFullName are left at their defaults.
     */
    public TripEditEntity toEditEntity() {
        TripEditEntity editEntity = new TripEditEntity();
        editEntity.setId(this.getId());
        editEntity.setDuration(this.getDuration());
        editEntity.setEndDate(this.getEndDate());
        editEntity.setOverview(this.getOverview());
        editEntity.setName(this.getName());
        editEntity.setDefaultPhoto(this.getDefaultPhoto());
        editEntity.setConfirmedEndDate(this.isConfirmedEndDate());
        editEntity.setStartDate(this.getStartDate());
        editEntity.setConfirmedStartDate(this.isConfirmedStartDate());
        editEntity.setDestinationId(this.getDestinationId());
        editEntity.setDestinationLat(this.getDestinationLat());
        editEntity.setDestinationLon(this.getDestinationLon());
        editEntity.setDestinationName(this.getDestinationName());
        editEntity.setPrivacySettings(this.getPrivacySettings());
        editEntity.setUserIsTripOwner(this.isUserIsTripOwner());
        editEntity.setUserIsTripTraveler(this.isUserIsTripTraveler());

        return editEntity;
    }
}
