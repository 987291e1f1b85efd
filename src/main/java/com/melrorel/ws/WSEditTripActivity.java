/*
 * Updates the days and start times of one trip activity. The request is built either from an
 * activity id plus a raw list of day indices, or from a TripActivityEditEntity. Both constructors
 * store their inputs and then call setData, which builds formBody. Replies are read from the
 * "success" and "message" keys and passed to one listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.TripActivityEditEntity;
import com.melrorel.entities.TripHoursEntity;

import java.util.ArrayList;

import okhttp3.FormBody;

public class WSEditTripActivity extends WSBaseNew {

    private WSEditTripResponse listener;
    private String sessionid,str_days;
    private TripActivityEditEntity entity = null;
    private TripHoursEntity hoursEntity;
    /**
     * -1 means no id was given. The entity constructor leaves it at -1, so setData uses the entity
     * branch.
     */
    private int activityId = -1;


    public interface WSEditTripResponse{
        void editTripResponse(boolean success, String msg);
    }


    public WSEditTripActivity(Context context, int activityId, ArrayList<Integer> trip_days, TripHoursEntity hoursEntity, String sessionid, WSEditTripResponse listener) {
        super(context, "edit_trip_activity/" + activityId, WSBaseNew.getCompanion());
        // Starts empty so that a null or empty day list is sent as an empty trip_days value.
        str_days = "";
        this.listener = listener;
        this.activityId = activityId;
        this.sessionid = sessionid;
        this.hoursEntity = hoursEntity;
        StringBuilder builder = new StringBuilder();
        if(trip_days!=null && trip_days.size()>0){
            for (int day : trip_days){
                // Days are sent one higher than given, so [0,2] becomes "1,3".
                builder.append(day+1).append(",");
            }
            if(builder.length()>0){
                builder = builder.deleteCharAt(builder.length()-1);
                str_days = builder.toString();
            }
        }

        setData();

    }



    public WSEditTripActivity(Context context, TripActivityEditEntity entity, TripHoursEntity hoursEntity, String sessionid, WSEditTripResponse listener) {
        super(context, "edit_trip_activity/" + entity.getActivityId(), WSBaseNew.getCompanion());
        str_days = "";
        this.listener = listener;
        this.entity = entity;
        this.sessionid = sessionid;
        this.hoursEntity = hoursEntity;
        setData();

    }


    /**
     * The entity takes precedence over activityId. When there is no entity and activityId is
     * negative, the form is built with no fields at all.
     */
    private void setData(){
        FormBody.Builder builder = new FormBody.Builder();



        if(entity!=null){
            builder.add("activity_id", Integer.toString(entity.getActivityId()));
            builder.add("trip_days",entity.daysToString());
            if(hoursEntity != null){
                // The hours JSON is keyed by the entity's dream id in this branch but by the
                // activity id in the other branch.
                builder.add("start_time",hoursEntity.hoursToWSAsJson(entity.getDreamId()));
            }
        }
        else if(activityId>=0){
            builder.add("activity_id", Integer.toString(activityId));
            builder.add("trip_days",str_days);
            if(hoursEntity != null){
                // start_time is added only when hours were supplied; otherwise the existing times
                // are not part of the request.
                builder.add("start_time",hoursEntity.hoursToWSAsJson(activityId));
            }
        }



        formBody = builder.build();
    }





    @Override
    protected void deserializeResponse() {

        if(jsonResponse!=null){
            String msg = null;
            // A missing "success" key counts as success.
            boolean status = true;

            if(jsonResponse.has("message")){
                msg = jsonResponse.optString("message");
            }

            if(jsonResponse.has("success")){
                status = jsonResponse.optInt("success") !=0;
            }




            if(listener!=null){
                listener.editTripResponse(status,msg);
            }

        }
        else{
            deserializeError();
        }

    }

    @Override
    protected void deserializeError() {

        // Errors report failure with a null message.
        if(listener!=null){
            listener.editTripResponse(false,null);
        }

    }


}
