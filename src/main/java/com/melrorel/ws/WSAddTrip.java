/*
 * Builds the "add_trip" form, either from separate trip fields or from a TripEditEntity. Dates
 * arrive in milliseconds and are sent in seconds, and optional fields are left out when empty or
 * not positive. Nested dream data is sent as JSON strings, while friend ids become repeated
 * "friends" fields. The response yields success, trip_id and message; the error path tries to pull
 * a message out of the raw response body.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamLocationEntity;
import com.melrorel.entities.TripDestinationEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.entities.TripEditEntity;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSAddTrip extends WSBaseNew {
	
	public interface WSAddTripResponse {
		void addTripResponse(boolean success, int trip_id, String response);
	}
	
	private WSAddTripResponse listener;
	
	public WSAddTrip(Context context, TripDestinationEntity destination, String name, int privacy, long startDate, long endDate, int duration, ArrayList<TripDreamLocationEntity> dreams, String overview, String access_token, WSAddTripResponse listener){
		// Delegates with null friendIds, so no friends fields are sent.
		this(context, destination, name, privacy, startDate, endDate, duration, dreams, overview, null, access_token, listener);
	}
	
	public WSAddTrip(Context context, TripDestinationEntity destination, String name, int privacy, long startDate, long endDate, int duration, ArrayList<TripDreamLocationEntity> dreams, String overview, ArrayList<Integer> friendIds, String access_token, WSAddTripResponse listener){
		super(context, "add_trip", WSBaseNew.getCompanion());
		this.listener = listener;
		session_id = access_token;
		// Any exception while building is only logged, and formBody is then not assigned by this
		// constructor.
		try {
			FormBody.Builder builder = new FormBody.Builder();

			if(destination != null) {
				builder.add("destination", Integer.toString(destination.getId()));
			}

			builder.add("name", name);
			builder.add("privacy_settings", Integer.toString(privacy));
			if (startDate > 0) {
				// Millisecond timestamps are divided by 1000; e.g. 1700000000000 becomes
				// 1700000000.
				builder.add("start_date", Long.toString(startDate / 1000));
			}
			if (endDate > 0) {
				builder.add("end_date", Long.toString(endDate / 1000));
			}
			if (duration > 0) {
				builder.add("duration", Integer.toString(duration));
			}

			if (overview != null && !overview.equals("")) {
				builder.add("overview", overview);
			}

			JSONArray dreamlocations = new JSONArray();
			if (dreams != null) {
				for (TripDreamLocationEntity entity : dreams) {
					JSONObject dreamEntity = new JSONObject();

					dreamEntity.put("dream_id", entity.getId());
					String days = entity.daysToString();
					// Days are added only when daysToString gives a non-empty string, but
					// dream_locations is always added, as an empty array when there are none.
					if (days.length() > 0) {
						dreamEntity.put("days", days);
					}


					JSONArray locations = new JSONArray();
					if (entity.getDreamLocations() != null) {
						for (DreamLocationEntity dreamLocationEntity : entity.getDreamLocations()) {
							locations.put(dreamLocationEntity.getId());
						}
					}
					dreamEntity.put("dream_locations", locations);
					dreamlocations.put(dreamEntity);
				}
			}
			// The dreams field is left out entirely when there are no dreams.
			if (dreamlocations.length() > 0) {
				builder.add("dreams", dreamlocations.toString());
			}

			if (friendIds != null && friendIds.size() > 0) {
				for (int i = 0; i < friendIds.size(); i++) {
					// Each id becomes its own pair, e.g. ids 4 and 9 send friends=4 and friends=9.
					builder.add("friends", friendIds.get(i).toString());
				}
			}

			formBody = builder.build();

		} catch (Exception e){
			LLog.INSTANCE.e("addTripExc", e.toString());
		}
	}
	
	/**
	 * Builds from an edit entity; the destination id is sent under the "location" key here, not
	 * "destination" as in the other constructor.
	 */
	public WSAddTrip(Context context, TripEditEntity entity, String access_token, WSAddTripResponse listener) {
		super(context, "add_trip", WSBaseNew.getCompanion());
		this.listener = listener;
		session_id = access_token;
		FormBody.Builder builder = new FormBody.Builder();

		builder.add("name", entity.getName());
		builder.add("privacy_settings", Integer.toString(entity.getPrivacySettings()));
		if (entity.getDestinationId() > 0) {
			builder.add("location", Integer.toString(entity.getDestinationId()));
		}
		if (entity.getStartDate() > 0) {
			builder.add("start_date", Long.toString(entity.getStartDate() / 1000));
		}
		if (entity.getEndDate() > 0) {
			builder.add("end_date", Long.toString(entity.getEndDate() / 1000));
		}
		if (entity.getDuration() > 0) {
			builder.add("duration", Integer.toString(entity.getDuration()));
		}

		if (entity.getOverview() != null && !entity.getOverview().equals("")) {
			builder.add("overview", entity.getOverview());
		}

		// Each day key above 0 becomes an object such as {"day":2,"dreams":[11,12]}, and keys of 0
		// or less are skipped. A failure drops only this field.
		if (entity.getDay_dreams_order() != null && entity.getDay_dreams_order().size() > 0) {
			try {
				JSONArray day_dreams_order = new JSONArray();
				for (int i = 0; i < entity.getDay_dreams_order().size(); i++) {
					int key = entity.getDay_dreams_order().keyAt(i);
					if (key > 0) {
						JSONObject object = new JSONObject();
						object.put("day", key);
						JSONArray dreams = new JSONArray();
						ArrayList<Integer> dreamIds = entity.getDay_dreams_order().get(key);
						for (Integer id : dreamIds) {
							dreams.put(id.intValue());
						}
						object.put("dreams", dreams);
						day_dreams_order.put(object);
					}
				}
				builder.add("day_dreams_order", day_dreams_order.toString());
			} catch (Exception e){
				e.printStackTrace();
			}
		}

		// The check uses getDreamsDays, but the loop follows getDreams_order, so each dream is
		// sent in that order and looks up its days by dream id.
		if (entity.getDreamsDays() != null && entity.getDreamsDays().size() > 0) {
			try {
				JSONArray dreams = new JSONArray();
				for (Integer integer : entity.getDreams_order()) {
					int dreamId = integer;
					JSONObject object = new JSONObject();
					object.put("dream_id", dreamId);
					ArrayList<Integer> days = entity.getDreamsDays().get(dreamId);
					if (days != null && days.size() > 0) {
						// Days are joined with commas, e.g. days 1 and 3 give "1,3". A dream with
						// no days is sent with only dream_id.
						StringBuilder sb = new StringBuilder();
						for (Integer day : days) {
							sb.append((int) day);
							sb.append(",");
						}
						if (sb.length() > 0) {
							sb.deleteCharAt(sb.length() - 1);
							object.put("days", sb);
						}

					}
					dreams.put(object);
				}
				builder.add("dreams", dreams.toString());
			} catch (Exception e){
				e.printStackTrace();
			}
		}

		if (entity.getFriends() != null && entity.getFriends().size() > 0) {
			try {
				for (int i = 0; i < entity.getFriends().size(); i++) {
					builder.add("friends", String.valueOf(entity.getFriends().get(i).getId()));
				}
			} catch (Exception e) {
				LLog.INSTANCE.e("addTripExc", e.toString());
			};
		}
		formBody = builder.build();
	}

	@Override
	protected void deserializeResponse() {
		if(jsonResponse != null) {
			String message = null;
			if (jsonResponse.has("message")) {
				message = jsonResponse.optString("message");
			}
			boolean success = (!jsonResponse.has("success") || jsonResponse.optInt("success") != 0);
			// trip_id stays 0 when the response lacks it, which is also the value used on failure.
			int trip_id = 0;
			if (jsonResponse.has("trip_id")) {
				trip_id = jsonResponse.optInt("trip_id");
			}
			if (listener != null) {
				listener.addTripResponse(success, trip_id, message);
			}
		}
		else
			deserializeError();
	}

	@Override
	protected void deserializeError() {
		if(listener != null) {
			String message = null;
			// Bodies of three characters or fewer are not parsed. If parsing fails, the message
			// stays null, and the listener still gets failure with trip id 0.
			if (responseString != null && responseString.length() > 3) {
				try {
					JSONObject object = new JSONObject(responseString);
					message = object.optString("message");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			listener.addTripResponse(false, 0, message);
		}
	}
	
}
