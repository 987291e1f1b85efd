/*
 * Creates or updates a scrapbook through the v2 "scrapbooks/" API using a JSON body. The
 * constructor with an id targets scrapbooks/{id}/ and stores the body in putJson; the one without
 * an id targets scrapbooks/ and stores it in postJson. Both share prepareJson and the same
 * response handling, which turns the response into a ScrapbookEntity and judges success by an HTTP
 * 2xx code.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.trip.ScrapbookEntity;
import com.melrorel.utils.LLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSAddEditScrapbook extends WSBaseNew {

    public interface WSAddScrapbookResponse {
		void scrapbookPostResponse(boolean success, ScrapbookEntity entity);
	}

	WSAddScrapbookResponse listener;

	int id = 0;

	public WSAddEditScrapbook(Context context, int id, ScrapbookEntity scrapbookEntity, WSAddScrapbookResponse listener) {
		super(context, "scrapbooks/" + id + "/","api","v2");
		this.listener = listener;
		putJson = prepareJson(scrapbookEntity);
	}

	public WSAddEditScrapbook(Context context, ScrapbookEntity scrapbookEntity, WSAddScrapbookResponse listener) {
		super(context, "scrapbooks/","api","v2");
		this.listener = listener;
		postJson = prepareJson(scrapbookEntity);
	}

	/**
	 * Privacy is always 1 and the trip list holds at most one id, added only when getTrip_id is
	 * above 0. Any exception is swallowed, so a partly filled object may be returned.
	 */
	JSONObject prepareJson(ScrapbookEntity scrapbookEntity) {
		JSONObject postData = new JSONObject();
		try {
			postData.put("name", scrapbookEntity.getName());
			postData.put("description", scrapbookEntity.getDescription());
			postData.put("privacy_settings", 1);
			JSONArray friends = new JSONArray();
			for (UserEntity u : scrapbookEntity.getFriends()){
				friends.put(u.getId());
			}
			postData.put("friends", friends);
			JSONArray trips = new JSONArray();
			if (scrapbookEntity.getTrip_id() > 0) {
				trips.put(scrapbookEntity.getTrip_id());
			}
			postData.put("trips", trips);
		} catch (Exception ignored) {
		}
		return postData;
	}

	@Override
	protected void deserializeResponse() {
		LLog.INSTANCE.e("WSScrapbook", String.valueOf(responseString));
		// The entity is built from the response whatever the status code, so a failed call still
		// hands the listener a non-null entity; e.g. code 201 gives success true, 400 gives false.
		ScrapbookEntity newScrapbook = new ScrapbookEntity(jsonResponse, mContext);
		if (listener != null) {
			listener.scrapbookPostResponse(responseCode >= 200 && responseCode < 300, newScrapbook);
		}
	}

	@Override
	protected void deserializeError() {
		if(listener != null)
			listener.scrapbookPostResponse(false, null);
	}

}
