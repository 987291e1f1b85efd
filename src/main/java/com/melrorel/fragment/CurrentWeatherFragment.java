/*
 * Loads current weather for one or more locations from a web service and shows it either as a list
 * or as a detail view for a single location. createContentView builds the list and adapter and
 * starts a WSCurrentWeather request. The request's answer arrives in wsCurrentWeatherResp, which
 * stores it in weatherArray; refresh later redraws from that stored array. The fields location and
 * can_move_back record whether a detail view has taken the list's place, and onBack undoes that.
 */
package com.melrorel.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.WeatherAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.WeaterView;
import com.melrorel.entities.realm.WeatherRealmModel;
import com.melrorel.fragment.preferences.PreferencesFragment;
import com.melrorel.ws.WSCurrentWeather;

import java.util.ArrayList;

public class CurrentWeatherFragment extends BaseFragment implements WSCurrentWeather.wsCurrentWeather, View.OnClickListener {

    private ListView list;
    private WeatherAdapter adapter;
    private ImageView cf;
    private View forecastView, currentWeatherRow;
    private WeatherRealmModel location;
    private boolean can_move_back = false;
    /**
     * Zero means no "id" argument was given, so the weather request is made without an id.
     */
    private int dreamId = 0;
    private ArrayList<WeatherRealmModel> weatherArray;

    /**
     * The id is stored under "id" and read back in onCreate before the view is created.
     */
    public static CurrentWeatherFragment newInstance(int dream_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", dream_id);
        CurrentWeatherFragment instance = new CurrentWeatherFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            dreamId = getArguments().getInt("id");
    }

    @Override
    public String getTitle(Resources r) {
        return getActivity().getString(R.string.menu_weather);
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.cf};
    }

    @Override
    public void refresh() {
        // Nothing is redrawn until a response has stored weatherArray and createContentView has
        // made the adapter.
        if (weatherArray != null && adapter != null) {
            // The open detail view is redrawn first so it shows the current data before the list
            // is updated.
            if (can_move_back && location != null) {
                setForecastView(location);
            }
            adapter.setTempInfo();
            setWeatherView(weatherArray);
        }
    }

    @Override
    public boolean onBack() {
        // Back is handled here only while a detail view replaces the list: the list fades back in
        // over 300 ms and location is cleared. Returning false leaves the back press to the
        // caller.
        if (can_move_back) {
            AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
            alpha.setDuration(300);
            list.startAnimation(alpha);
            list.setVisibility(View.VISIBLE);
            location = null;
            can_move_back = false;
            return true;
        } else return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.current_weather, container, false);
        list = (ListView) view.findViewById(R.id.weather_list);
        forecastView = view.findViewById(R.id.current_weather_view);
        currentWeatherRow = forecastView.findViewById(R.id.current_weather_row);
        adapter = new WeatherAdapter(getActivity(), inflater, this, null);
        list.setAdapter(adapter);
        // A nonzero dreamId selects the constructor that passes the id to the service; otherwise
        // the request carries no id.
        if (dreamId != 0)
            new WSCurrentWeather(getActivity(), dreamId, this).async(FragmentHelper.getNewProgress(this));
        else
            new WSCurrentWeather(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cf) {
            FragmentHelper.addPage(this, new PreferencesFragment());
        } else if (v.getId() == R.id.current_weather_row) {
            // The tapped row's tag is cast to WeatherRealmModel, so every row with this id must
            // carry one as its tag.
            location = (WeatherRealmModel) v.getTag();
            addPage(CurrentWeatherForcast.newInstance(location));
        }
    }

    private void setForecastView(WeatherRealmModel wm) {
        FragmentHelper.analytic(this, "weather.details.screen");
        forecastView.setVisibility(View.VISIBLE);
        TextView name = (TextView) forecastView.findViewById(R.id.name);
        // show only the part of the location name before the first comma
        if (name != null && wm.getName().length()>0) {
            String[] s = wm.getName().split("\\,");
            // A name made only of commas splits into an empty array, so the label is cleared.
            if(s!=null && s.length>0){
                name.setText(s[0]);
            }else{
                name.setText("");
            }
        }else if (name != null) {
            name.setText("");
        }
        WeaterView weaterView = (WeaterView) forecastView.findViewById(R.id.weaterView);
        weaterView.setWeater(wm);
        weaterView.startAnimation(200);
        forecastView.requestLayout();
        adapter.setRowInfo(forecastView, wm);
        // The list fades from opaque to transparent over 300 ms and is then set to GONE, leaving
        // the detail view in its place.
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(300);
        list.startAnimation(alpha);
        list.setVisibility(View.GONE);
    }

    private void setWeatherView(ArrayList<WeatherRealmModel> arrayList) {
        // With exactly one location the list is skipped and the detail view is shown.
        // can_move_back is set to false so onBack does not return to a list.
        if (arrayList.size() == 1) {
            setForecastView(arrayList.get(0));
            can_move_back = false;
        } else {
            if (adapter != null) {
                FragmentHelper.analytic(this, "weather.screen");
                adapter.refresh_weather(arrayList);
            }
        }
    }

    @Override
    public void wsCurrentWeatherResp(final ArrayList<WeatherRealmModel> array) {
        weatherArray = array;
        // getActivity is null once the fragment is detached. In that case weatherArray is still
        // stored, but nothing is drawn.
        final Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                // A single result opens a forecast-only page through MainActivity, so the host
                // activity must be a MainActivity for this cast to work.
                if (array.size() == 1) {
                    ((MainActivity)activity).addPageForForecastOnly(CurrentWeatherForcast.newInstance(array.get(0)),true);
                }else {
                    setWeatherView(array);
                }
            });
    }
}
