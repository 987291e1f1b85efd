/*
 * Shows one row of weather per location and converts temperatures to the unit read from shared
 * preferences. readUnit runs in the constructor and again in setTempInfo, so a change of unit only
 * shows after setTempInfo. Both getView and setRowInfo go through temperature for the max and min
 * values. setRowInfo is public and looks views up by id, so it also fills other layouts that share
 * those ids.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.WeaterView;
import com.melrorel.entities.realm.WeatherRealmModel;
import com.melrorel.nationalparks.databinding.CurrentWeatherRowBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Today's weather for each location: name, icon, high and low, humidity, precipitation,
 * visibility and wind. Temperatures arrive in Fahrenheit and are shown in the unit chosen in the
 * preferences ("setWeather": 0 Fahrenheit, anything else Celsius).
 */
public class WeatherAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<WeatherRealmModel> tab;
    /**
     * True for Fahrenheit; cached from the preferences by readUnit.
     */
    private boolean tempInF;

    public WeatherAdapter(Activity activity, LayoutInflater inflater, View.OnClickListener onClickListener, ArrayList<WeatherRealmModel> tab) {
        this.activity = activity;
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        this.tab = tab;
        readUnit();
    }

    public void refresh_weather(ArrayList<WeatherRealmModel> list) {
        // The list is kept by reference; null empties the list.
        tab = list;
        notifyDataSetChanged();
    }

    /**
     * Reads the temperature unit again after the preferences may have changed, and redraws.
     */
    public void setTempInfo() {
        readUnit();
        notifyDataSetChanged();
    }

    private void readUnit() {
        // A missing setting reads as 0 and so means Fahrenheit.
        tempInF = activity.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("setWeather", 0) == 0;
    }

    @Override
    public int getCount() {
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrentWeatherRowBinding binding = convertView == null
                ? CurrentWeatherRowBinding.inflate(inflater, parent, false) : CurrentWeatherRowBinding.bind(convertView);
        WeatherRealmModel wm = tab.get(position);
        binding.name.setText(wm.getName());
        // Entry 0 of each per-day series is the one shown, for the icon as for the temperatures.
        binding.cloundImg.setImageResource(WeaterView.selectWeatherCode(wm.getCode(0)));
        setRowInfo(binding.getRoot(), wm);
        // The tag carries the location for the shared click listener and is reset on each bind,
        // since rows are reused.
        binding.currentWeatherRow.setTag(wm);
        binding.currentWeatherRow.setOnClickListener(onClickListener);
        return binding.getRoot();
    }

    /**
     * Fills today's values into any view holding the shared weather ids: a list row or the
     * forecast view.
     */
    public void setRowInfo(View view, WeatherRealmModel wm) {
        setText(view, R.id.temperature_max, temperature(wm.getTmax(0)));
        setText(view, R.id.temperature_min, temperature(wm.getTmin(0)));
        setText(view, R.id.humidity_val, wm.getHumidity());
        setText(view, R.id.precip_val, wm.getPrecip());
        setText(view, R.id.visibility_val, wm.getVisibility());
        setText(view, R.id.wind_val, wm.getWind());
    }

    private String temperature(float fahrenheit) {
        // For Celsius, 50°F becomes (50 - 32) × 5 / 9 = 10; with no decimals, 75°F shows as
        // "24°C", since 23.9 rounds up.
        float value = tempInF ? fahrenheit : (fahrenheit - 32) * 5.0f / 9.0f;
        return String.format(Locale.getDefault(), "%.0f%s", value, tempInF ? "°F" : "°C");
    }

    private void setText(View view, int id, String text) {
        TextView textView = view.findViewById(id);
        // A view without this id is skipped, so a layout may carry only some of the fields.
        if (textView != null) {
            textView.setText(text != null ? text : "");
        }
    }
}
