/*
 * Models one dream as it is chosen for a trip. It holds the dream's name, texts and image, the
 * locations it belongs to, a selected flag, the zero-based trip days it is put on, and a
 * TripHoursEntity with a time per day. The constructors build it from an id, a name and one
 * location, from a DreamEntity (a Context is needed to load the locations), or from a
 * TripActivityEntity, and each constructor gives it a fresh hours map. addSelectedDay and
 * removeSelectedDay keep selectedDays and the hours map in step, and daysToString shows the days
 * numbered from 1.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.LocationRealmModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TripDreamLocationEntity implements Serializable{

	private static final long serialVersionUID = -693708552420120940L;
	private int id;
	private String shortName;
	private String mainLocName;
	private String actionVerb;
	private String name;
	private ArrayList<DreamLocationEntity> dreamLocations;
	private String image;
    private boolean selected = false;
    /**
     * Holds zero-based day indices. setSelectedDays can make it null, so the methods that read it
     * check for null first.
     */
    private ArrayList<Integer> selectedDays = new ArrayList<>();
    private TripHoursEntity hoursEntity;
    /**
     * Stays null until setSelectedStatus is called. toggleStatus indexes into it with no check.
     */
    private boolean[] selectedStatus;


    public TripDreamLocationEntity(){
		hoursEntity = new TripHoursEntity();
	}
	/**
	 * Builds a dream with one location. Both name and shortName take shortName, while actionVerb,
	 * mainLocName and image stay null.
	 */
	public TripDreamLocationEntity(int id, String shortName, int locationId) {
		super();
		this.id = id;
		this.shortName = shortName;
		this.name = shortName;
		dreamLocations = new ArrayList<DreamLocationEntity>();
		dreamLocations.add(new DreamLocationEntity(locationId,shortName));
		hoursEntity = new TripHoursEntity();
	}
	/**
	 * Copies the DreamEntity's partial text fields and wraps each Realm location it returns for
	 * this context as a DreamLocationEntity that keeps only the id and name.
	 */
	public TripDreamLocationEntity(Context context, DreamEntity dream) {
		this.id = dream.getId();
		this.name = dream.getName();
		this.actionVerb = dream.getPartial_action_verb();
		this.shortName = dream.getPartial_short_name();
		this.mainLocName = dream.getPartial_main_loc_name();
		this.image = dream.getImage();

		this.dreamLocations = new ArrayList<>();
		for (LocationRealmModel location : dream.getLocations(context)) {
			this.dreamLocations.add(new DreamLocationEntity(location.getId(),location.getName()));
		}
		hoursEntity = new TripHoursEntity();
	}

    public TripDreamLocationEntity(TripActivityEntity dream) {
        this.id = dream.getDreamId();
        this.name = dream.getName();
        this.actionVerb = dream.getAction_verb();
        this.shortName = dream.getShort_name();
        this.mainLocName = dream.getMain_loc_name();
        // Takes the URL of the image's feature variant. The whole getter chain must be non-null
        // here.
        this.image = dream.getImage().getFeature().getUrl();

		this.dreamLocations = new ArrayList<>();
		// When the activity has no location list, the dream gets an empty list instead of null.
		if (dream.getDreamLocations() != null) {
			for (TripActivityEntity.DreamLocationsEntity location : dream.getDreamLocations()) {
				this.dreamLocations.add(new DreamLocationEntity(location.getId(),location.getName()));
			}
		}
		hoursEntity = new TripHoursEntity();
    }

    public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getMainLocName() {
		return mainLocName;
	}
	public void setMainLocName(String mainLocName) {
		this.mainLocName = mainLocName;
	}
	public String getActionVerb() {
		return actionVerb;
	}
	public void setActionVerb(String actionVerb) {
		this.actionVerb = actionVerb;
	}
	public ArrayList<DreamLocationEntity> getDreamLocations() {
		return dreamLocations;
	}

	public void setDreamLocations(ArrayList<DreamLocationEntity> dreamLocations) {
		this.dreamLocations = dreamLocations;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
    public ArrayList<Integer> getSelectedDays() {
        return selectedDays;
    }
    /**
     * When the list is null, it is created with this day, but no hour entry is added in that
     * branch. Otherwise a day already present is ignored and a new day is also registered in the
     * hours map.
     */
    public void addSelectedDay(int day) {
        if (selectedDays == null) {
            selectedDays = new ArrayList<Integer>();
            selectedDays.add(day);
        } else  if (!selectedDaysHasDay(day)) {
            selectedDays.add(day);

            //add dream to hours set
            if (hoursEntity == null)
                hoursEntity = new TripHoursEntity();

            // The day gets the EMPTY_HOUR placeholder until a real time is set. hoursToWSAsJson
            // sends any negative value as a null time.
            hoursEntity.addHour(day, TripHoursEntity.EMPTY_HOUR);
        }
    }

    /**
     * Removes the first matching day. The hours entry is then set to EMPTY_HOUR rather than
     * dropped, so the day is still sent, with a null time.
     */
    public void removeSelectedDay(int day) {
        if (selectedDays != null) {
            for (int i = 0; i < selectedDays.size(); i ++) {
                // The Integer is unboxed, so this compares values, not references.
                if (selectedDays.get(i) == day) {

                    //remove dream from hours set
                    if (hoursEntity == null)
                        hoursEntity = new TripHoursEntity();

                    // remove(int) removes by position, which is why the loop index is passed and
                    // not the day value.
                    selectedDays.remove(i);

                    hoursEntity.remove(day);
                    break;
                }
            }
        }
    }
    public void setSelectedDays(ArrayList<Integer> selectedDays) {
        this.selectedDays = selectedDays;
    }
    public boolean selectedDaysHasDay(int day) {
        if (selectedDays != null) {
            for (int i : selectedDays) {
                if (i == day)
                    return true;
            }
        }
        return false;
    }

    public boolean[] getSelectedStatus() {
        return selectedStatus;
    }

    /**
     * The id is used as an array index. setSelectedStatus must have been given an array longer
     * than the id, or this throws.
     */
    public void toggleStatus(int id) {
        selectedStatus[id] = !selectedStatus[id];
    }

    public void setSelectedStatus(boolean[] selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public TripHoursEntity getHoursEntity() {
        if (hoursEntity == null) {
            hoursEntity = new TripHoursEntity();
        }
        return hoursEntity;
    }

    public void setHoursEntity(TripHoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    @Override
	public String toString() {
		return "TripDreamLocationEntity [id=" + id + ", shortName=" + shortName + ", mainLocName=" + mainLocName
				+ ", actionVerb=" + actionVerb + ", name=" + name + ", dreamLocations=" + dreamLocations + "]";
	}


    /**
     * Shows the days numbered from 1, for example [0, 2] gives "1,3". A null or empty list gives
     * "".
     */
    public String daysToString() {
        StringBuilder builder = new StringBuilder();
        if (selectedDays == null) {
            return "";
        }
        for (int day : selectedDays) {
            builder.append(day + 1).append(",");
        }

        // Removes the trailing comma left by the loop.
        if (builder.length() > 0) builder.deleteCharAt(builder.length()-1);

        return builder.toString();

    }

    /**
     * Uses the id of the first location, or 0 when the dream has no locations.
     */
    public static TripDreamLocationEntity fromDream(DreamEntity dream, Context context) {
        return new TripDreamLocationEntity(dream.getId(), dream.getPartial_short_name(),
                (dream.getLocations(context) != null && dream.getLocations(context).size() > 0) ? dream.getLocations(context).get(0).getId() : 0);
    }
}
