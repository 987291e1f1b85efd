/*
 * Base trip model. It is parsed from a JSON trip object, storing dates as milliseconds. It can be
 * passed around as Serializable or Parcelable, and it offers several orderings by start date and
 * name. equals and hashCode use the same fields as the parcel, so a parceled copy compares equal
 * to its source.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

import org.json.JSONObject;

public class TripEntity implements Serializable, Parcelable {

	private static final long serialVersionUID = 8809412277034605121L;
	private int id;
	private int duration;
	private long endDate;
	private String overview;
	private String name;
    private ImageEntity defaultPhoto;
    private boolean confirmedStartDate;
    private long startDate;
    private boolean confirmedEndDate;
    private int destinationId;
    private String destinationName;
    private int userId;
    private String createdByFullName;
    /**
     * Set only by the JSON constructor. It is not written to the parcel or used in equals, and it
     * has no setter, so a copy rebuilt from a Parcel reports false.
     */
    private boolean ownerOfTrip;
    /**
     * Android uses this to rebuild instances from a Parcel. It always makes a plain TripEntity, so
     * subclass fields are not carried.
     */
    public static final Creator<TripEntity> CREATOR = new Creator<TripEntity>() {
        @Override
        public TripEntity createFromParcel(Parcel in) {
            return new TripEntity(in);
        }

        @Override
        public TripEntity[] newArray(int size) {
            return new TripEntity[size];
        }
    };

	public String getCreatedByFullName() {
		return createdByFullName;
	}

	public void setCreatedByFullName(String createdByFullName) {
		this.createdByFullName = createdByFullName;
	}

	public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public TripEntity() {
	}

	/**
	 * The opt* getters never throw on missing keys. A missing number reads as 0, a missing boolean
	 * as false, and a missing string as "".
	 */
	public TripEntity(JSONObject jsonObject){

		ownerOfTrip = jsonObject.optBoolean("user_is_trip_owner", false);
		setId(jsonObject.optInt("id"));
		setName(jsonObject.optString("name"));
		setDuration(jsonObject.optInt("duration"));
		// Converts JSON seconds to milliseconds in long arithmetic: 1500000000 becomes
		// 1500000000000. A missing date stays 0.
		setEndDate(1000 * jsonObject.optLong("end_date"));

		setOverview(jsonObject.optString("overview"));
		// optJSONObject gives null when "default_photo" is absent or not an object, and that null
		// is passed straight to ImageEntity.
		setDefaultPhoto(new ImageEntity(jsonObject.optJSONObject("default_photo")));
		setConfirmedStartDate(jsonObject.optBoolean("confirmed_start_date"));
		setStartDate(1000 * jsonObject.optLong("start_date"));
		setConfirmedEndDate(jsonObject.optBoolean("confirmed_end_date"));
		// has() alone is not enough because a JSON null value makes optJSONObject return null.
		// That case leaves userId at 0.
		if (jsonObject.has("created_by")) {
			JSONObject creater = jsonObject.optJSONObject("created_by");
			if (creater != null) {
				setUserId(creater.optInt("id"));
				setCreatedByFullName(creater.optString("full_name"));
			}
		}
		if (jsonObject.has("destination")) {
			JSONObject destination = jsonObject.optJSONObject("destination");
			if (destination != null) {
				// Without an "id" key the destination id stays 0. The name reads as "" when it is
				// missing.
				if (destination.has("id")) {
					setDestinationId(destination.optInt("id"));
				}
				setDestinationName(destination.optString("name"));
			}
		}
	}


    public TripEntity(int id, String name) {
		super();
		this.id = id;
		this.name = name;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public long getEndDate() {
		return endDate;
	}
	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	public String getOverview() {
		return overview;
	}
	public void setOverview(String overview) {
		this.overview = overview;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
    public ImageEntity getDefaultPhoto() {
        return defaultPhoto;
    }
    public void setDefaultPhoto(ImageEntity defaultPhoto) {
        this.defaultPhoto = defaultPhoto;
    }
    public boolean isConfirmedStartDate() {
        return confirmedStartDate;
    }
    public void setConfirmedStartDate(boolean confirmedStartDate) {
        this.confirmedStartDate = confirmedStartDate;
    }
    public long getStartDate() {
        return startDate;
    }
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
    public boolean isConfirmedEndDate() {
        return confirmedEndDate;
    }
    public void setConfirmedEndDate(boolean confirmedEndDate) {
        this.confirmedEndDate = confirmedEndDate;
    }
    public int getDestinationId() {
        return destinationId;
    }
    public void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }
    public String getDestinationName() {
        return destinationName;
    }
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * Sorts later start dates first. For start dates 200 and 100, compare returns -1, so the trip
     * starting at 200 comes first, and equal dates return 0.
     */
    public static final Comparator<TripEntity> startDateComparator = new Comparator<TripEntity>() {
		@Override
		public int compare(TripEntity lhs, TripEntity rhs) {
			return lhs.getStartDate() == rhs.getStartDate() ? 0 : (lhs.getStartDate() > rhs.getStartDate() ? -1 : 1);
		}
	};

	/**
	 * Uses case-sensitive String order. Both names must be non-null.
	 */
	public int compareName(TripEntity entity) {
	    return this.getName().compareTo(entity.getName());
    }

    /**
     * Later start dates come first: this=100, other=200 returns 1. Equal dates fall back to
     * ascending name order, and names must be non-null.
     */
    public int compareDate(TripEntity entity) {
	    if (startDate != entity.startDate) {
            return startDate < entity.startDate ? 1 : -1;
        } else {
	        //compare names
            return this.name.compareTo(entity.name);
        }
    }

	/**
	 * Earlier start dates come first: this=100, other=200 returns -1. Ties are ordered by name the
	 * same way as in compareDate.
	 */
	public int compareDateDesc(TripEntity entity) {
		if (startDate != entity.startDate) {
			return startDate > entity.startDate ? 1 : -1;
		} else {
			//compare names
			return this.name.compareTo(entity.name);
		}
	}
	@Override
	public String toString() {
		return "TripEntity [id=" + id + ", duration=" + duration + ", endDate=" + endDate + ", overview=" + overview
				+ ", name=" + name + ", defaultPhoto=" + defaultPhoto + ", confirmedStartDate=" + confirmedStartDate
				+ ", startDate=" + startDate + ", confirmedEndDate=" + confirmedEndDate + ", destinationId="
				+ destinationId + ", destinationName=" + destinationName + "]";
	}
	/**
	 * Because of instanceof, subclass instances compare equal when these base fields match. The
	 * fields added by subclasses are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TripEntity)) return false;
		TripEntity that = (TripEntity) o;
		return id == that.id &&
				duration == that.duration &&
				endDate == that.endDate &&
				confirmedStartDate == that.confirmedStartDate &&
				startDate == that.startDate &&
				confirmedEndDate == that.confirmedEndDate &&
				destinationId == that.destinationId &&
				userId == that.userId &&
				Objects.equals(overview, that.overview) &&
				Objects.equals(name, that.name) &&
				Objects.equals(defaultPhoto, that.defaultPhoto) &&
				Objects.equals(destinationName, that.destinationName) &&
				Objects.equals(createdByFullName, that.createdByFullName);
	}

	/**
	 * Hashes exactly the fields equals compares, keeping the two consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, duration, endDate, overview, name, defaultPhoto, confirmedStartDate, startDate, confirmedEndDate, destinationId, destinationName, userId, createdByFullName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in TripEntity(Parcel) field for field. Booleans go
	 * as one byte each, and the photo goes as a Serializable.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.duration);
		dest.writeLong(this.endDate);
		dest.writeString(this.overview);
		dest.writeString(this.name);
		dest.writeSerializable(this.defaultPhoto);
		dest.writeByte(this.confirmedStartDate ? (byte) 1 : (byte) 0);
		dest.writeLong(this.startDate);
		dest.writeByte(this.confirmedEndDate ? (byte) 1 : (byte) 0);
		dest.writeInt(this.destinationId);
		dest.writeString(this.destinationName);
		dest.writeInt(this.userId);
		dest.writeString(this.createdByFullName);
	}

	/**
	 * Reads back in the order writeToParcel wrote; any byte other than 0 reads as true.
	 */
	protected TripEntity(Parcel in) {
		this.id = in.readInt();
		this.duration = in.readInt();
		this.endDate = in.readLong();
		this.overview = in.readString();
		this.name = in.readString();
		this.defaultPhoto = (ImageEntity) in.readSerializable();
		this.confirmedStartDate = in.readByte() != 0;
		this.startDate = in.readLong();
		this.confirmedEndDate = in.readByte() != 0;
		this.destinationId = in.readInt();
		this.destinationName = in.readString();
		this.userId = in.readInt();
		this.createdByFullName = in.readString();
	}

	public boolean isOwnerOfTrip() {
		return ownerOfTrip;
	}
}
