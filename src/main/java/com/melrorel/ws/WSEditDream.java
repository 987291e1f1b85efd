/*
 * Sends an edit for one dream, made up of its id, status, optional privacy setting and optional
 * completion time, and reports the server's answer through a single callback. The constructor
 * builds the endpoint path from the id, reads the current session id and assembles postBody.
 * deserializeResponse reads "message" and "success" from jsonResponse, or falls back to
 * deserializeError when no JSON object was parsed.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.utils.TBSession;

import okhttp3.FormBody;

public class WSEditDream extends WSBase {

    String sessionid = null;
    WSEditDreamResponse listener;
    int dreamId;
    int status;
    long date;
    /**
     * Negative values mean "leave unchanged": the constructor omits privacy_settings from the form
     * when this is below zero.
     */
    int privacy;

    public interface WSEditDreamResponse{
        void editDreamResponse(boolean success,String msg);
    }

    public WSEditDream(Context context,int id,int status,int privacy,long completed_date, WSEditDreamResponse listener) {
        super(context, "edit_dream/" + id, WSBase.getCompanion());
        this.listener = listener;
        this.dreamId = id;
        this.status = status;
        this.privacy = privacy;
        this.date = completed_date;
        // The completion time is only sent for status 1. With status 1 and no time given it
        // becomes the current time in seconds, and any other status forces it to 0 so the field is
        // dropped. The date field keeps the caller's original value because it is assigned before
        // this adjustment.
        if(completed_date == 0 && status == 1) {
            completed_date = System.currentTimeMillis()/1000;
        }
        else if(status != 1){
            completed_date = 0;
        }

        sessionid = TBSession.getInstance(context).getSessionId();

        FormBody.Builder builder = new FormBody.Builder()
                .add("dream_id",""+id)
                .add("status",""+status);

        if(privacy >= 0){
            builder.add("privacy_settings",""+privacy);
        }

        if(completed_date > 0){
            builder.add("completed_date",""+completed_date);
        }


        postBody = builder.build();


    }

    @Override
    protected void deserializeResponse() {



        if(jsonResponse!=null){
            String msg = null;
            // A reply without a "success" key counts as success, and any nonzero value does too.
            boolean status = true;

            if(jsonResponse.has("message")){
                msg = jsonResponse.optString("message");
            }

            if(jsonResponse.has("success")){
                status = jsonResponse.optInt("success") !=0;
            }


            if(listener!=null){
                listener.editDreamResponse(status,msg);
            }

        }
        else{
            deserializeError();
        }

    }

    @Override
    protected void deserializeError() {

        // Errors always report failure with a null message.
        if(listener!=null){
            listener.editDreamResponse(false,null);
        }

    }
}
