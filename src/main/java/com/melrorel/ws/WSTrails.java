/*
 * Fetches trails, either as a list (optionally filtered by a search string) or as the details of
 * one trail, stores what it parses in Realm, and reports through one of two callback interfaces.
 * The constructor sets isDetailsRequest, which picks the branch in both deserializeResponse and
 * getDataFromRealmForOffline. The details path parses and stores only when the server's tbversion
 * differs from the version the caller already had; otherwise no callback runs. The list path also
 * records trail order in ItemsOrderRealmModel, as a scavenger hunt list when the request
 * parameters contain "scavenger_hunt_flag". The offline override answers the same callbacks from
 * data already held in Realm.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.config.Config;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class WSTrails extends WSBaseNew {

    private WSTrailsResponse listener;
    private WSTrailsDetailsResponse detailsListener;
    private boolean isDetailsRequest = false;
    /**
     * Holds the version the caller already has, which is compared with the reply's tbversion to
     * decide whether the details need parsing.
     */
    private long oldtbversion;
    private int trailId;

    @Override
    protected void getDataFromRealmForOffline() {
        if (isDetailsRequest) {
            // When offline the trail is read from the offline store; otherwise it is read from the
            // regular Realm store.
            NewTrailRealmModel newTrailRealmModel = OfflineUtils.isOffline(getContext())
                    ? RealmManager.getSingleOfflineObject(trailId, NewTrailRealmModel.class)
                    : RealmManager.getSingleObject(trailId, NewTrailRealmModel.class);
            if (detailsListener != null)
                detailsListener.onTrailDetailsResponse(newTrailRealmModel);
        } else {
            // The stored id list is looked up by its "code" field matching the current companion
            // code, and the trails are then loaded by those ids.
            TrailsObjectsIdListOffline trailsObjectsIdListOffline = RealmManager.getSingleObjectForOffline("code", Config.wsCompanion, TrailsObjectsIdListOffline.class);
            if (trailsObjectsIdListOffline != null && trailsObjectsIdListOffline.getTrailIdList() != null) {
                ArrayList<NewTrailRealmModel> trails = new ArrayList<>(RealmManager.getOfflineTrailItems(trailsObjectsIdListOffline.getTrailIdList()));
                if (listener != null)
                    listener.onTrailListResponse(trails);
            } else {
                listener.onError();
            }
        }
    }

    public interface WSTrailsResponse {
        void onTrailListResponse(ArrayList<NewTrailRealmModel> trailsList);

        void onError();
    }

    public interface WSTrailsDetailsResponse {
        void onTrailDetailsResponse(NewTrailRealmModel newTrailRealmModel);

        void onError();
    }

    @Override
    protected void deserializeResponse() {
        if (isDetailsRequest) {
            // If the versions match, nothing is parsed or stored and detailsListener is not
            // called; for example, oldtbversion 3 with tbversion 3 ends here.
            if (oldtbversion != tbversion)
                if (jsonResponse != null && detailsListener != null) {
                    NewTrailRealmModel trailsRealmModel = NewTrailRealmModel.getObject(jsonResponse, mContext, false);
                    // The new version is saved on the model before insertion, so a later request
                    // can pass it back as oldtbversion.
                    trailsRealmModel.setTbversion(tbversion);
                    RealmManager.insertRecordinRealm(trailsRealmModel);
                    detailsListener.onTrailDetailsResponse(trailsRealmModel);
                }
        } else {
            ArrayList<NewTrailRealmModel> trails = new ArrayList<>();
            if (jsonArrayResponse != null)
                for (int i = 0; i < jsonArrayResponse.length(); i++) {
                    // A trail that fails to parse is logged and left out, and the rest are still
                    // stored.
                    try {
                        // List items pass true as the third argument, while the details object
                        // above passes false.
                        NewTrailRealmModel t = NewTrailRealmModel.getObject(jsonArrayResponse.optJSONObject(i), mContext, true);
                        trails.add(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            RealmManager.insertRecordinRealm(trails);

            // The flag is detected by a substring match on mParams; without it, the trails are
            // saved as the plain trails list.
            if (mParams != null && mParams.contains("scavenger_hunt_flag")) {
                ItemsOrderRealmModel.getInstance().setScavengerHuntList(trails, mContext);
            } else {
                ItemsOrderRealmModel.getInstance().setTrailsList(trails, mContext);
            }
            if (listener != null)
                listener.onTrailListResponse(trails);
        }
    }

    @Override
    protected void deserializeError() {
        // Both listeners are checked because each constructor sets only one of them.
        if (listener != null)
            listener.onError();
        if (detailsListener != null)
            detailsListener.onError();
    }

    public WSTrails(Context context, WSTrailsResponse listener) {
        super(context, "trails", getCompanion());
        this.listener = listener;
        this.isResponseArray = true;
        isDetailsRequest = false;
    }


    public WSTrails(Context context, WSTrailsResponse listener, String q) {
        // The query string is concatenated URL-encoded.
        super(context, "trails", getCompanion() + "&q=" + Uri.encode(q));
        this.listener = listener;
        this.isResponseArray = true;
        isDetailsRequest = false;
    }

    /**
     * получение информации о треке
     *
     * @param context
     * @param detailsListener
     * @param id              id Trail on server
     */
    public WSTrails(Context context, int id, long tbversion, WSTrailsDetailsResponse detailsListener) {
        // "&all" is appended to the companion parameters, and the id becomes the path segment; for
        // example, id 9 gives "trails/9".
        super(context, "trails/" + id, getCompanion() + "&all");
        this.trailId = id;
        this.oldtbversion = tbversion;
        this.isDetailsRequest = true;
        this.detailsListener = detailsListener;
    }
}
