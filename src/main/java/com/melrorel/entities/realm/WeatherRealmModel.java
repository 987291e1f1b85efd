package com.melrorel.entities.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A place's five-day forecast: per day its date label, weather code and temperatures (Fahrenheit),
 * and today's humidity, precipitation, visibility and wind.
 */
public class WeatherRealmModel extends RealmObject {
    private String name;
    private RealmList<String> date = new RealmList<>();
    private RealmList<Integer> code = new RealmList<>();
    private RealmList<Float> tmax = new RealmList<>();
    private RealmList<Float> tmin = new RealmList<>();
    private String humidity;
    private String precip;
    private String visibility;
    private String wind;

    public WeatherRealmModel() {
    }

    public WeatherRealmModel(JSONObject json) {
        name = json.optString("name", "");
        // Today's values sit on the object itself and the following days in its "forecast" list.
        JSONArray forecast = json.optJSONArray("forecast");
        // Index -1 stands for the object itself, so today comes first and forecast entry k follows
        // at k + 1. With no "forecast" list, only today is stored.
        for (int i = -1; i < (forecast == null ? 0 : forecast.length()); i++) {
            JSONObject day = i < 0 ? json : forecast.optJSONObject(i);
            // An entry that is not an object is skipped, so later days move up one index. The four
            // lists always stay the same length.
            if (day == null) continue;
            date.add(day.optString("date", ""));
            code.add(day.optInt("code"));
            // A missing temperature reads as 0.
            tmax.add((float) day.optDouble("tmax", 0));
            tmin.add((float) day.optDouble("tmin", 0));
        }
        humidity = json.optString("humidity", "");
        precip = json.optString("precip", "");
        visibility = json.optString("visibility", "");
        wind = json.optString("wind", "");
    }

    public String getName() {
        return name;
    }

    /**
     * Today's humidity, precipitation, visibility and wind, as the forecast gives them.
     */
    public String getHumidity() {
        return humidity;
    }

    public String getPrecip() {
        return precip;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getWind() {
        return wind;
    }

    /**
     * The day's label, or null past the forecast.
     */
    public String getDate(int day) {
        // Only the upper bound is checked, so day must not be negative.
        return day < date.size() ? date.get(day) : null;
    }

    public int getCode(int day) {
        // Past the forecast the code is 0, and getTmax and getTmin also return 0.
        return day < code.size() ? code.get(day) : 0;
    }

    public float getTmax(int day) {
        return day < tmax.size() ? tmax.get(day) : 0;
    }

    public float getTmin(int day) {
        return day < tmin.size() ? tmin.get(day) : 0;
    }
}
