package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * Today's forecast for the place a companion watches for heat: weather code and temperatures.
 */
public class HeatWarningForecastLocation extends RealmObject {
    private int weather_code;
    private double temp_max;
    private double temp_min;

    public HeatWarningForecastLocation() {
    }

    public HeatWarningForecastLocation(JSONObject json) {
        weather_code = json.optInt("weather_code");
        temp_max = json.optDouble("temp_max");
        temp_min = json.optDouble("temp_min");
    }

    public int getWeather_code() {
        return weather_code;
    }

    public double getTemp_max() {
        return temp_max;
    }

    public double getTemp_min() {
        return temp_min;
    }
}
