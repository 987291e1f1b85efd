/*
 * Fetches scavenger hunts from the v2 API, either the whole list or one hunt by id, and hands them
 * to the matching listener as ScavengerHuntsEntity objects. The constructor that ran decides the
 * mode: the list constructor sets id to -1 and only listListener, and the detail constructor sets
 * id and only detailListener. deserializeResponse branches on id > 0, and deserializeError sends
 * null to whichever listener is set.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.ScavengerHuntsEntity;

import java.util.ArrayList;

import org.json.JSONException;

public class WSScavengerHunts extends WSBaseNew {
    private int id;
    private ScavengerHuntsListResponse listListener;
    private ScavengerHuntResponse detailListener;

    public interface ScavengerHuntsListResponse {
        public void scavengerHuntsListResponse(ArrayList<ScavengerHuntsEntity> scavengerHunts);
    }

    public interface ScavengerHuntResponse {
        public void scavengerHuntResponse(ScavengerHuntsEntity scavengerHunt);
    }

    public WSScavengerHunts(Context context, ScavengerHuntsListResponse listener) {
        super(context, "scavenger_hunts", getCompainAndGroup(), "api", "v2");
        this.listListener = listener;
        // -1 keeps deserializeResponse on the list branch.
        id = -1;
    }

    public WSScavengerHunts(Context context, int id, ScavengerHuntResponse listener) {
        super(context, "scavenger_hunts/" + id, getCompainAndGroup(), "api", "v2");
        this.detailListener = listener;
        this.id = id;
    }

    @Override
    protected void deserializeResponse() {
        if (id > 0){
            // Detail mode builds the entity straight from the top-level response object.
            ScavengerHuntsEntity scavengerHuntsEntity = new ScavengerHuntsEntity(jsonResponse);
            if (detailListener != null){
                detailListener.scavengerHuntResponse(scavengerHuntsEntity);
            }
        } else {
            ArrayList<ScavengerHuntsEntity>  scavengerHuntsEntities = new ArrayList<>();
            // Without an "objects" array the listener still gets an empty list, not null. Entries
            // that fail to parse are dropped one at a time, so the remaining entries still arrive.
            if (jsonResponse.has("objects")){
                try {
                    jsonArrayResponse = jsonResponse.getJSONArray("objects");

                    for (int i = 0; i < jsonArrayResponse.length(); i++) {
                        try {
                            ScavengerHuntsEntity scavengerHuntsEntity = new ScavengerHuntsEntity(jsonArrayResponse.getJSONObject(i));
                            scavengerHuntsEntities.add(scavengerHuntsEntity);
                        } catch (Exception e) {
                        }
                    }
                }catch (JSONException ex){
                }
            }

            if (listListener != null){
                listListener.scavengerHuntsListResponse(scavengerHuntsEntities);
            }
        }
    }

    @Override
    protected void deserializeError() {
        if (listListener != null){
            // A null here, against an empty list from a good reply, lets listeners tell a failed
            // call apart.
            listListener.scavengerHuntsListResponse(null);
        }

        if (detailListener != null){
            detailListener.scavengerHuntResponse(null);
        }
    }
}
