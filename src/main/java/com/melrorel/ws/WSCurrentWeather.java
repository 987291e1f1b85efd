/*
 * Fetches weather as a JSON array and hands the listener one WeatherRealmModel per object entry,
 * in the server's order.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.WeatherRealmModel;

import java.util.ArrayList;

/**
 * Current weather with forecast for the companion's weather locations, or for one dream's
 * location.
 */
public class WSCurrentWeather extends WSBaseNew {

    public interface wsCurrentWeather {
        void wsCurrentWeatherResp(ArrayList<WeatherRealmModel> array);
    }

    private wsCurrentWeather listener;

    /**
     * Weather for a single dream: the id is appended to the path, so 42 gives
     * "current_weather/42".
     */
    public WSCurrentWeather(Context context, int dreamId, wsCurrentWeather listener) {
        super(context, "current_weather/" + dreamId, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    /**
     * With no dream id the path has no suffix.
     */
    public WSCurrentWeather(Context context, wsCurrentWeather listener) {
        super(context, "current_weather", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<WeatherRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not objects are skipped, and an empty array gives an empty list.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new WeatherRealmModel(jsonArrayResponse.optJSONObject(i)));
        }
        if (listener != null)
            listener.wsCurrentWeatherResp(res);
    }

    /**
     * The screen keeps its empty list on errors.
     */
    @Override
    protected void deserializeError() {

    }
}
