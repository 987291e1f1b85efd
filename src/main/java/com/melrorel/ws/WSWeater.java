/*
 * Requests weather for a latitude/longitude pair and hands the listener a WeatherRealmModel built
 * from the JSON reply. deserializeError calls the error callback instead.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.WeatherRealmModel;

public class WSWeater extends WSBase {

    WSWeaterResponse listener;

    public WSWeater(Context mContext,double lat, double lon,WSWeaterResponse listener) {
        // Concatenated doubles use Double.toString, which always writes a dot; for example 45.8
        // and 15.97 give "weather/45.8,15.97", with latitude first.
        super(mContext,"weather/"+lat+","+lon,getCompainAndGroup());
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        WeatherRealmModel weather = new WeatherRealmModel(jsonResponse);
        if(listener!=null)listener.responseWSWeater(weather);
    }

    @Override
    protected void deserializeError() {
        if(listener!=null)listener.responseWSWeaterError();
    }

    public interface WSWeaterResponse {
        public void responseWSWeater(WeatherRealmModel weather);
        public void responseWSWeaterError();
    }
}
