/*
 * Keeps a day's weather code and high and low temperatures as a Realm object, filled from a JSON
 * object.
 */
package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * Today's forecast for the place a companion watches for heat: weather code and temperatures.
 */
public class HeatWarningForecastLocation extends RealmObject {
    private int weather_code;
    private int temp_max;
    private int temp_min;

    public HeatWarningForecastLocation() {
    }

    /**
     * Any key that is missing or not convertible to an int leaves its field at 0.
     */
    public HeatWarningForecastLocation(JSONObject json) {
        weather_code = json.optInt("weather_code");
        temp_max = json.optInt("temp_max");
        temp_min = json.optInt("temp_min");
    }

    public int getWeather_code() {
        return weather_code;
    }

    public int getTemp_max() {
        return temp_max;
    }

    public int getTemp_min() {
        return temp_min;
    }
}
