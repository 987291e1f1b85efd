/*
 * Builds map markers for lists of pins and hands them to a MapBaseFragment. Each marker uses
 * either a fixed drawable or a bitmap with the pin's number drawn onto a pin image. The public
 * entry points delegate to a few private loops. Each loop walks the list in order, asks
 * getBrewMarker for a ready option, falls back to a generated one, and calls addMarker with the
 * point attached so marker events can be tied back to it. The writeTextOnDrawable overloads draw
 * the labels, and getPin and getPinDrawable map a colour type and a category id to a drawable
 * resource. No state is kept between calls: only addMarkerToMapWorld clears the map and moves the
 * camera, while the other loops add onto what is already shown.
 */
package com.melrorel.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.melrorel.component.TBMapView;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniLatLngBounds;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.nationalparks.R;

import java.util.ArrayList;

public class MapPinHelper {

    /**
     * Delegates with needToFindZoomLevel false, so existing markers stay, and with plusOne true,
     * so a pin numbered 0 is labelled "1".
     */
    public static void addMarkersToLodgingMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        addPointsWithIdToMap(resources, locations, mapView, false, true);
    }

    /**
     * Passes the same arguments as the lodging map, so both maps render their pins the same way.
     */
    public static void addMarkersToFoodAndDrinks(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        addPointsWithIdToMap(resources, locations, mapView, false, true);
    }

    /**
     * Pins are coloured by dream or event status and labelled with number plus one; the list must
     * be non-null because the loop does not check it.
     */
    public static void addMarkersToOnMyListMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        addPointsWithIdandPinNumber(resources, locations, mapView);
    }

    public static void addMarkersToPopularBreweriesMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        addPointsWithIdandPinNumber(resources, locations, mapView);
    }

    /**
     * Uses the fixed tbpinblue drawable with no label, so pin numbers are not shown on this map.
     */
    public static void addMarkersToUpcomingEventsMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        addBronzePointsToMap(resources, locations, mapView);
    }

    public static void addMarkersToFindByCategoryMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        addPointsWithIdandPinNumber(resources, locations, mapView);
    }

    /**
     * The marker carries no PinRealmModel, only the listener passed on to addMarker; with a null
     * fragment the call is skipped and nothing reaches the listener.
     */
    public static void addFindMyCarMarker(UniLatLng latLng, MapBaseFragment mapBaseFragment, TBMapView.MarkerPinAddedListener listener) {

        UniMarkerOptions options = new UniMarkerOptions().position(latLng)
                .icon(R.drawable.np_pin)
                .title("Your Car");

        if (mapBaseFragment != null) {
            mapBaseFragment.addMarker(options, null, listener);
        }
    }

    public static void addMarkerToMapWorld(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        if (mapView == null) return;

        // Clearing happens before the empty-list check, so a null or empty list leaves the map
        // blank rather than keeping earlier markers.
        mapView.clear();

        if (locations == null || locations.size() == 0) return;
        // Because of the early return above, the bounds are built only after at least one position
        // has been included.
        UniLatLngBounds.Builder builder = new UniLatLngBounds.Builder();

        for (int j = 0; j < locations.size(); j++){
            PinRealmModel point = locations.get(j);

            UniMarkerOptions options = getBrewMarker(point);

            // Labels here use the raw number with no plus one, unlike the other numbered maps, so
            // number 3 shows "3".
            if (options == null) {
                options = new UniMarkerOptions().position(point.getUniPosition())
                        .icon(writeTextOnDrawable(resources, R.drawable.pin_medium, Integer.toString(point.getNumber())))
                        .title(point.getName()).snippet(point.getDescription());
            }
            mapView.addMarker(options, point, null);

            builder.include(point.getUniPosition());
        }

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // One fifth of the screen width keeps edge pins away from the border; on a 1080-pixel-wide
        // screen the padding is 216 pixels.
        int padding = (displayMetrics.widthPixels / 5); //offset from edges of the map in pixels

        mapView.moveCamera(builder.build(), padding);
    }

    private static void addPointsWithIdToMap(Resources resources, ArrayList<PinRealmModel> points,
                                             MapBaseFragment mapView, boolean needToFindZoomLevel, boolean plusOne) {
        if (mapView == null) return;

        // Previous markers are removed only when the flag is set; both shown callers pass false,
        // so repeated calls add markers on top of earlier ones.
        if (needToFindZoomLevel){
            mapView.clear();
        }

        for (int j = 0; j < points.size(); j++){
            PinRealmModel point = points.get(j);

            UniMarkerOptions options = getBrewMarker(point);

            if (options == null) {
                // The label is number plus one when plusOne is set, so number 4 becomes "5", and
                // the plain number otherwise.
                options = new UniMarkerOptions().position(point.getUniPosition())
                        .icon(writeTextOnDrawable(resources, R.drawable.np_pinfull,
                                Integer.toString(point.getNumber() + (plusOne ? 1 : 0))))
                        .title(point.getName()).snippet(point.getDescription());
            }

            mapView.addMarker(options, point, null);

        }
    }

    private static void addBronzePointsToMap(Resources resources, ArrayList<PinRealmModel> points,
                                             MapBaseFragment mapView) {
        if (mapView == null) return;

        for (int j = 0; j < points.size(); j++){
            PinRealmModel point = points.get(j);

            UniMarkerOptions options = getBrewMarker(point);
            if (options == null) {
                options = new UniMarkerOptions().position(point.getUniPosition())
                        .icon(R.drawable.tbpinblue)
                        .title(point.getName()).snippet(point.getDescription());
            }

            mapView.addMarker(options, point, null);
        }
    }

    private static void addPointsWithIdandPinNumber(Resources resources, ArrayList<PinRealmModel> points,
                                                    MapBaseFragment mapView) {
        if (mapView == null) return;

        for (int j = 0; j < points.size(); j++){
            PinRealmModel point = points.get(j);

            UniMarkerOptions options = getBrewMarker(point);
            if (options == null) {

                int pinDrawable = R.drawable.np_pinfull;
                // Status defaults to 0, which keeps np_pinfull. The event status is read after the
                // dream status, so the event wins when both exist: dream 1 and event 5 give the
                // violet pin.
                int status=0;
                if (point.getDreamEntity() != null){
                    status = point.getDreamEntity().getStatus();
                }
                if (point.getEventRealmModel() != null) {
                    status = point.getEventRealmModel().getStatus();
                }
                // Only 1, 2, 4 and 5 change the drawable; 0, 3 and any other value fall through
                // and keep the default full pin.
                switch (status) {
                    case 1:
                        pinDrawable = R.drawable.np_pin_green;
                        break;
                    case 2:
                        pinDrawable = R.drawable.np_pin_light_blue;
                        break;
                    case 4:
                        pinDrawable = R.drawable.np_pin_blue;
                        break;
                    case 5:
                        pinDrawable = R.drawable.np_pin_violet;
                        break;
                }

                options = new UniMarkerOptions().position(point.getUniPosition())
                        .icon(writeTextOnDrawable(resources, pinDrawable,
                                String.valueOf(point.getNumber() + 1)))
                        .title(point.getName()).snippet(point.getDescription());
            }
            mapView.addMarker(options, point, null);
        }
    }

    /**
     * Decodes the drawable and copies it into a mutable ARGB_8888 bitmap, because a Canvas can
     * only draw onto a mutable bitmap. It then draws the text in black, centred.
     */
    private static Bitmap writeTextOnDrawable(Resources resources, int drawableId, String text) {

        Bitmap bm = BitmapFactory.decodeResource(resources, drawableId)
                .copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(resources.getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t8));

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        Canvas canvas = new Canvas(bm);

        // The bounds are measured once at the t8 size. If the text comes within 4 pixels of the
        // full width, the size switches to t6 without re-measuring.
        if (textRect.width() >= (canvas.getWidth() - 4)) {

            paint.setTextSize(resources.getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t6));
        }

        // x is the horizontal centre because alignment is CENTER. y puts the text's vertical
        // middle at width/2 from the top, the centre of the square at the top of the pin. With
        // width 60, ascent -20 and descent 5, y = 30 - (-15/2) = 37.5, truncated to 37.
        canvas.drawText(text, canvas.getWidth()/2, (int)(canvas.getWidth()/2 - ((paint.descent() + paint.ascent()) / 2)) , paint);

        return bm;
    }

    /**
     * Works like the private overload but draws the text in a colour the caller chooses.
     */
    public static Bitmap writeTextOnDrawable(Resources resources, int drawableId, String text, int color) {

        Bitmap bm = BitmapFactory.decodeResource(resources, drawableId)
                .copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(resources.getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t8));

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        Canvas canvas = new Canvas(bm);

        if (textRect.width() >= (canvas.getWidth() - 4)) {

            paint.setTextSize(resources.getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t6));
        }

        canvas.drawText(text, canvas.getWidth()/2, (int)(canvas.getWidth()/2 - ((paint.descent() + paint.ascent()) / 2)) , paint);

        return bm;
    }

    /**
     * Draws straight onto the given bitmap, which must be mutable for the Canvas constructor; that
     * same bitmap is changed and returned. The text size comes from the t12 dimension.
     */
    public static Bitmap writeTextOnDrawable(Resources resources, Bitmap bitmap, String text, int color) {

        Bitmap bm = bitmap;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(resources.getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t12));

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        Canvas canvas = new Canvas(bm);

        if (textRect.width() >= (canvas.getWidth() - 4)) {

            paint.setTextSize(resources.getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t12));
        }

        canvas.drawText(text, canvas.getWidth()/2, (int)(canvas.getWidth()/2 - ((paint.descent() + paint.ascent()) / 2)) , paint);

        return bm;
    }

    /**
     * Adds markers without clearing the map or moving the camera; each label is number plus one in
     * black on pin_medium, and the list must be non-null.
     */
    public static void addTrailsMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView) {
        if (mapView == null) return;

        UniLatLngBounds.Builder builder = new UniLatLngBounds.Builder();

        for (int j = 0; j < locations.size(); j++) {
            PinRealmModel point = locations.get(j);

            UniMarkerOptions options = new UniMarkerOptions().position(point.getUniPosition())
                    .icon(writeTextOnDrawable(resources, R.drawable.pin_medium, Integer.toString(point.getNumber() + 1), Color.BLACK))
                    .title(point.getName());
            mapView.addMarker(options, point, null);

            builder.include(point.getUniPosition());
        }
    }

    /**
     * Returns the options in list order, or null when there is no map. The entry at hooverPinIndex
     * gets pin_big labelled hooverPinIndex + 1 instead of its own number. An index outside the
     * list, such as -1, leaves every pin medium.
     */
    public static ArrayList<UniMarkerOptions> addTrailsMap(Resources resources, ArrayList<PinRealmModel> locations, MapBaseFragment mapView, int hooverPinIndex) {
        if (mapView == null) return null;

        UniLatLngBounds.Builder builder = new UniLatLngBounds.Builder();

        ArrayList<UniMarkerOptions> result         = new ArrayList<>();

        for (int j = 0; j < locations.size(); j++) {
            PinRealmModel point = locations.get(j);
            if (j == hooverPinIndex) {
                UniMarkerOptions propertyWithPicture = new UniMarkerOptions().position(point.getUniPosition())
                        .icon(writeTextOnDrawable(resources, R.drawable.pin_big, Integer.toString(hooverPinIndex + 1), Color.BLACK))
                        .title(point.getName());
                mapView.addMarker(propertyWithPicture, point, null);
                result.add(propertyWithPicture);
            } else {
                UniMarkerOptions options = new UniMarkerOptions().position(point.getUniPosition())
                        .icon(writeTextOnDrawable(resources, R.drawable.pin_medium, Integer.toString(point.getNumber() + 1), Color.BLACK))
                        .title(point.getName());
                mapView.addMarker(options, point, null);
                result.add(options);
            }
            builder.include(point.getUniPosition());
        }

        return result;
    }

    /**
     * Returns null for every point, so each caller builds its own marker.
     */
    private static UniMarkerOptions getBrewMarker (PinRealmModel point) {
        return null;
    }

    /**
     * Type 0 picks the *_blue_pin set, 1 the green set, and any other value the violet set. An id
     * from 1 to 6 picks the category image and any other id returns empty_blue_pin; for example
     * getPin(7, 5) gives attraction_violet_pin.
     */
    public static int getPin(int type, int id) {

        if (type == 0) {
            switch (id) {
                case 1:
                    return R.drawable.t2d_blue_pin;
                case 2:
                    return R.drawable.rest_blue_pin;
                case 3:
                    return R.drawable.store_blue_pin;
                case 4:
                    return R.drawable.bed_blue_pin;
                case 5:
                    return R.drawable.attraction_blue_pin;
                case 6:
                    return R.drawable.hike_blue_pin;
            }
        } else if (type == 1) {
            switch (id) {
                case 1:
                    return R.drawable.t2d_green_pin;
                case 2:
                    return R.drawable.rest_green_pin;
                case 3:
                    return R.drawable.store_green_pin;
                case 4:
                    return R.drawable.bed_green_pin;
                case 5:
                    return R.drawable.attraction_green_pin;
                case 6:
                    return R.drawable.hike_green_pin;
            }
        } else {
            switch (id) {
                case 1:
                    return R.drawable.t2d_violet_pin;
                case 2:
                    return R.drawable.rest_violet_pin;
                case 3:
                    return R.drawable.store_violet_pin;
                case 4:
                    return R.drawable.bed_violet_pin;
                case 5:
                    return R.drawable.attraction_violet_pin;
                case 6:
                    return R.drawable.hike_violet_pin;
            }
        }

        return R.drawable.empty_blue_pin;
    }

    /**
     * Gives the same result as getPin for every input, with the fallback written as each switch's
     * default; for example (1, 9) returns empty_blue_pin even in the green branch.
     */
    public static int getPinDrawable(int conut, int pinNumber) {

        if (conut == 0) {
            switch (pinNumber) {
                case 1:
                    return R.drawable.t2d_blue_pin;

                case 2:
                    return R.drawable.rest_blue_pin;

                case 3:
                    return R.drawable.store_blue_pin;

                case 4:
                    return R.drawable.bed_blue_pin;

                case 5:
                    return R.drawable.attraction_blue_pin;

                case 6:
                    return R.drawable.hike_blue_pin;

                default: return R.drawable.empty_blue_pin;
            }
        } else if  (conut == 1) {
            switch (pinNumber) {
                case 1:
                    return R.drawable.t2d_green_pin;

                case 2:
                    return R.drawable.rest_green_pin;

                case 3:
                    return R.drawable.store_green_pin;

                case 4:
                    return R.drawable.bed_green_pin;

                case 5:
                    return R.drawable.attraction_green_pin;

                case 6:
                    return R.drawable.hike_green_pin;

                default: return R.drawable.empty_blue_pin;
            }
        } else {

            switch (pinNumber) {
                case 1:
                    return R.drawable.t2d_violet_pin;

                case 2:
                    return R.drawable.rest_violet_pin;

                case 3:
                    return R.drawable.store_violet_pin;

                case 4:
                    return R.drawable.bed_violet_pin;

                case 5:
                    return R.drawable.attraction_violet_pin;

                case 6:
                    return R.drawable.hike_violet_pin;

                default: return R.drawable.empty_blue_pin;
            }
        }
    }
}
