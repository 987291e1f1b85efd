package com.melrorel.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.location.Location;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;

import java.util.List;
import java.util.Locale;

/**
 * Display helpers for dreams: rating stars and distances. Distances from the server are in
 * miles; the user's unit setting ("setDistance": 0 miles, 1 kilometres) picks what is shown.
 */
public class DreamHelper {
    /**
     * The international mile, exactly 1.609344 km.
     */
    private static final double KM_PER_MILE = 1.609344;

    /**
     * Selects the first stars up to the rating (3.4 gives three); the star drawables show the
     * selected state as filled.
     */
    public static void setRatingStar(float rating, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        ImageView[] stars = {star1, star2, star3, star4, star5};
        for (int i = 0; i < stars.length; i++) {
            if (stars[i] != null) {
                // A star is selected only once the rating reaches its whole number: 4.99 selects
                // four stars, 5.0 selects five.
                stars[i].setSelected(rating >= i + 1);
            }
        }
    }

    /**
     * As above, and tints the stars with the star colour.
     */
    public static void setRatingStar(float rating, Context context, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        setRatingStar(rating, star1, star2, star3, star4, star5);
        // All stars get the same tint; filled or empty comes from the selected state alone.
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dream_star_color));
        ImageView[] stars = {star1, star2, star3, star4, star5};
        for (ImageView star : stars) {
            if (star != null) {
                ImageViewCompat.setImageTintList(star, tint);
            }
        }
    }

    public static boolean showMetric(Context context) {
        // Any value other than 1 means miles, including a missing setting, which reads as 0.
        return context != null && context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
                .getInt("setDistance", 0) == 1;
    }

    /**
     * "2.5 miles" or "4.0 km".
     */
    public static String getDreamDistance(double miles, boolean metric) {
        return getDreamDistanceValue(miles, metric) + " " + getDreamDistanceUnit(miles, metric);
    }

    public static String getDreamDistanceValue(double miles, boolean metric) {
        // Locale.US keeps a point as the decimal separator on every device. 2.5 miles in km is
        // 4.02336, shown as "4.0".
        return String.format(Locale.US, "%.1f", metric ? miles * KM_PER_MILE : miles);
    }

    public static String getDreamDistanceUnit(double miles, boolean metric) {
        return metric ? "km" : "miles";
    }

    /**
     * Distance from the device's location to the place; empty while the location is unknown.
     */
    public static String getDreamDistanceValue(LocationRealmModel place, Location from, boolean metric) {
        if (place == null || from == null) return "";
        return getDreamDistanceValueMeters(metersBetween(place, from), metric);
    }

    public static String getDreamDistanceUnit(LocationRealmModel place, Location from, boolean metric) {
        if (place == null || from == null) return "";
        // The unit does not depend on the distance; 0 only fills the parameter.
        return getDreamDistanceUnit(0, metric);
    }

    public static String getDreamDistanceValueMeters(float meters, boolean metric) {
        // Metres to miles, e.g. 5000 m is 5 km, 3.107 miles, shown as "3.1", or "5.0" in km.
        return getDreamDistanceValue(meters / 1000.0 / KM_PER_MILE, metric);
    }

    /**
     * Draws the dream's route (its extra coordinates) on a small map: a line through the points,
     * a marker at the start (with pinIcon, or the default marker when null), and the camera on
     * the whole route.
     */
    public static void prepareMiniMapFromCoordinate(DreamEntity dream, GoogleMap map, Context context, BitmapDescriptor pinIcon) {
        if (dream == null || map == null || context == null) return;
        List<CoordinateExtraRealmModel> coordinates = dream.getCoordinates_extra(context);
        // With no coordinates nothing is drawn and the camera is left as it is.
        if (coordinates == null || coordinates.isEmpty()) return;

        PolylineOptions line = new PolylineOptions().color(ColorGraphicHelper.getMainColor(context)).width(8f);
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (CoordinateExtraRealmModel coordinate : coordinates) {
            LatLng point = new LatLng(coordinate.getLat(), coordinate.getLon());
            line.add(point);
            bounds.include(point);
        }
        // The marker sits on the first coordinate in list order.
        LatLng start = line.getPoints().get(0);
        // A single point makes no visible line, so the polyline is only added for two or more.
        if (coordinates.size() > 1) {
            map.addPolyline(line);
        }
        MarkerOptions marker = new MarkerOptions().position(start).title(dream.getName());
        if (pinIcon != null) marker.icon(pinIcon);
        map.addMarker(marker);

        // The bounds of one point have no size, so a fixed zoom of 15 is used instead.
        if (coordinates.size() == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 15f));
        } else {
            try {
                // 50 px of padding keeps points at the edge of the route clear of the map border.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
            } catch (IllegalStateException e) {
                // The map has no size yet.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 13f));
            }
        }
    }

    private static float metersBetween(LocationRealmModel place, Location from) {
        float[] result = new float[1];
        // distanceBetween puts the distance in metres into result[0].
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), place.getLat(), place.getLon(), result);
        return result[0];
    }
}
