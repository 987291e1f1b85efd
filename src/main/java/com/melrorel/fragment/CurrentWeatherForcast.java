/*
 * Fragment that shows one place's weather as a single cell in a RecyclerView. A place set by
 * newInstance is drawn at once; otherwise WSCurrentWeather is started with a progress indicator,
 * and wsCurrentWeatherResp later fills the place on the UI thread. Both paths end in show, which
 * sets a new one-item ForecastAdapter that leans on the shared WeatherAdapter for the row details.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.WeatherAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.WeatherRealmModel;
import com.melrorel.fragment.preferences.PreferencesFragment;
import com.melrorel.nationalparks.databinding.CurrentWeatherForecastBinding;
import com.melrorel.nationalparks.databinding.WeatherForecastCellBinding;
import com.melrorel.ws.WSCurrentWeather;

import java.util.ArrayList;

/**
 * The forecast of one place: today's values and the five-day chart. It shows the place it is
 * given, or, opened from the menu for a one-location destination, the first place the weather
 * service returns. The "C/F" button opens the unit preferences.
 */
public class CurrentWeatherForcast extends BaseFragment implements WSCurrentWeather.wsCurrentWeather {

    /**
     * Held in a field rather than in the arguments, so a page rebuilt by the system starts with
     * null and fetches the weather again.
     */
    private WeatherRealmModel location;
    private CurrentWeatherForecastBinding binding;
    /**
     * Never set on the recycler; ForecastAdapter uses it to fill each row, and refresh uses it to
     * reload the temperature unit.
     */
    private WeatherAdapter weatherAdapter;

    public static CurrentWeatherForcast newInstance(WeatherRealmModel location) {
        CurrentWeatherForcast fragment = new CurrentWeatherForcast();
        fragment.location = location;
        return fragment;
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.menu_weather);
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.cf};
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CurrentWeatherForecastBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "weather.details.screen");
        weatherAdapter = new WeatherAdapter(getActivity(), inflater, this, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (location != null)
            show();
        else
            new WSCurrentWeather(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return binding.getRoot();
    }

    /**
     * Back from the unit preferences: the values are drawn again in the chosen unit.
     */
    @Override
    public void refresh() {
        super.refresh();
        // Both checks are needed because refresh can come before the view is created or before the
        // service has answered.
        if (weatherAdapter != null && location != null) {
            weatherAdapter.setTempInfo();
            show();
        }
    }

    private void show() {
        // A response can arrive after onDestroyView has cleared the binding; in that case nothing
        // is drawn.
        if (binding != null)
            binding.recycler.setAdapter(new ForecastAdapter(location));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cf)
            addPage(new PreferencesFragment());
        else
            super.onClick(v);
    }

    @Override
    public void wsCurrentWeatherResp(ArrayList<WeatherRealmModel> array) {
        // A detached fragment or an empty or missing result leaves the screen as it was.
        if (getActivity() == null || array == null || array.isEmpty())
            return;
        // The callback may come off the main thread, so the field and the views are changed on the
        // UI thread.
        getActivity().runOnUiThread(() -> {
            location = array.get(0);
            show();
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding makes show see null for late service responses instead of touching
        // a destroyed view.
        binding = null;
        super.onDestroyView();
    }

    private class ForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final WeatherRealmModel weather;

        ForecastAdapter(WeatherRealmModel weather) {
            this.weather = weather;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WeatherForecastCellBinding cell = WeatherForecastCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(cell.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WeatherForecastCellBinding cell = WeatherForecastCellBinding.bind(holder.itemView);
            // Keeps only the text before the first comma, so "Town, Region" shows as "Town".
            String name = weather.getName() != null ? weather.getName().split(",")[0] : "";
            cell.name.setText(name);
            cell.weaterView.setWeater(weather);
            cell.weaterView.startAnimation(200);
            // Rows are refilled on each bind, so a unit change shows up once show sets a new
            // adapter.
            weatherAdapter.setRowInfo(cell.getRoot(), weather);
        }

        @Override
        public int getItemCount() {
            // One row for the place, or none until the place is known.
            return weather != null ? 1 : 0;
        }
    }
}
