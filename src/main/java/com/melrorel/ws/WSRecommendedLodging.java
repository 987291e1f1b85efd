package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Fetches one page of recommended hotels from places/hotels/offset/count as a JSON array and
 * builds a DreamEntity from each element. Each construction also fills the shared coordinate,
 * location and pin lists. All four lists are written to the online Realm in one transaction, and
 * then the entities are passed to the listener with the page offset.
 */
public class WSRecommendedLodging extends WSBaseNew {

	public interface WSRecommendedLodgingRespones {
		void responseWSRecommendedLodging(ArrayList<DreamEntity> res, int offset);
		void responseWSRecommendedLodgingError();
	}

	/**
	 * Recreated on every response; it must be a field because the anonymous transaction reads it.
	 */
	private ArrayList<DreamEntity> res;
	/**
	 * Filled as a side effect of the DreamEntity constructor rather than by this class.
	 */
	private ArrayList<CoordinateExtraRealmModel> corArr;
	private ArrayList<LocationRealmModel> locArr;
	private ArrayList<PinRealmModel> pinArr;

	WSRecommendedLodgingRespones listener = null;
	int offset = 0;
	int size = 0;
	int count;


	public WSRecommendedLodging (Context context,int offset,int count, WSRecommendedLodgingRespones listener) {
		super(context, "places/hotels/"+offset+"/"+count, getCompanion());
		this.listener = listener;
		this.offset = offset;
		this.count = count;
		isResponseArray = true;
	}


	protected void deserializeResponse() {
		res = new ArrayList<DreamEntity>();
		corArr = new ArrayList<CoordinateExtraRealmModel>();
		locArr = new ArrayList<LocationRealmModel>();
		pinArr = new ArrayList<PinRealmModel>();

		// An element that throws JSONException is skipped silently, so the delivered list can be
		// shorter than count.
		for (int i=0; i<jsonArrayResponse.length(); ++i){
			try {
				res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i),mContext,corArr,locArr,pinArr));
			} catch (JSONException ex) {
			}
        }

		Realm realm = null;
		try {
			realm = Realm.getInstance(RealmManager.getOnlineConfig());
			// executeTransaction rolls back on an exception, and the catch only logs it, so
			// nothing from this page is stored if any insert fails.
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.insertOrUpdate(res);
					realm.insertOrUpdate(corArr);
					realm.insertOrUpdate(locArr);
					realm.insertOrUpdate(pinArr);
				}
			});
		}catch (Exception ex) {
			LLog.INSTANCE.e("crashonsave", ex.toString());
		} finally{
			if (realm != null) {
				realm.close();
			}
		}

		// The listener is called even when saving failed, receiving the entities parsed in memory.
		if (listener != null) {
			listener.responseWSRecommendedLodging(res, offset);
		}
	}

	@Override
	protected void deserializeError() {
		if (listener != null) {
			listener.responseWSRecommendedLodgingError();
		}
	}


}
