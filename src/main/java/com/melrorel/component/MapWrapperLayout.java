package com.melrorel.component;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.melrorel.entities.UniMarkerEntity;

/**
 * Wraps a map so that the buttons of a marker's info window can be pressed. The map draws info
 * windows as still images; while one is open, this layout hands the touches that fall on it to the
 * real window view, moved to where the map drew it.
 */
public class MapWrapperLayout extends RelativeLayout {
    private TBMapView mMap;
    /**
     * Space in pixels between the marker's anchor point and the bottom of its info window.
     */
    private int mBottomOffsetPixels;
    private UniMarkerEntity mMarker;
    private View mInfoWindow;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(TBMapView map, int bottomOffsetPixels) {
        mMap = map;
        mBottomOffsetPixels = bottomOffsetPixels;
    }

    /**
     * Called by the info window adapter each time it fills the window for a marker.
     */
    public void setMarkerWithInfoWindow(UniMarkerEntity marker, View infoWindow) {
        // Replaced each time the adapter fills a window, so the last window filled receives the
        // touches.
        mMarker = marker;
        mInfoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;
        // Touches are rerouted only while a window is shown and the marker's position is known.
        if (mMarker != null && mMarker.isInfoWindowShown() && mMap != null && mMap.getGoogleMap() != null
                && mInfoWindow != null && mMarker.getGoogleMarker() != null) {
            Point point = mMap.getGoogleMap().getProjection().toScreenLocation(mMarker.getGoogleMarker().getPosition());
            // The window is drawn centred above the marker, so the touch is moved into its frame.
            MotionEvent copy = MotionEvent.obtain(event);
            // A marker at (500,800) with a 300x200 window and an offset of 40 puts the window's
            // top at 560. A touch at (500,620) becomes (150,60).
            copy.offsetLocation(-point.x + mInfoWindow.getWidth() / 2f, -point.y + mInfoWindow.getHeight() + mBottomOffsetPixels);
            // A copy is used, so super still gets the original coordinates. The copy is recycled
            // after.
            handled = mInfoWindow.dispatchTouchEvent(copy);
            copy.recycle();
        }
        // When the window takes the touch, the map never sees it. Otherwise it goes on as usual.
        return handled || super.dispatchTouchEvent(event);
    }
}
