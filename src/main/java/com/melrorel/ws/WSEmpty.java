/*
 * Stands in as a request that does no network work: async calls the listener at once and returns
 * 1.
 */
package com.melrorel.ws;

import android.content.Context;

public class WSEmpty extends WSBaseNew {
    EmptyResponse listener;

    public interface EmptyResponse {
      void emptyResponse();
    }


    public WSEmpty(Context context,EmptyResponse listener) {
        // A null key and null params are passed because nothing is ever sent.
        super(context, null, null);
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
    }

    @Override
    protected void deserializeError() {

    }


    @Override
    public int async() {
        // The base async is not called, so neither deserialize method runs through this path and
        // the callback comes on the calling thread.
        if(listener!=null){
            listener.emptyResponse();
        }
        return 1;
    }
}
