package com.melrorel.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.PinsPositionDigitalMap;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.R;
import com.melrorel.nationalparks.databinding.PinDrawingMapBinding;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A drawn map (a building plan or a park drawing) that can be zoomed and panned, with the pins it
 * is given drawn on it. A tap on a pin selects it, tells an OnPinClickListener screen, and can show
 * a cloud above it with the pin's dream and its info and check-off buttons. The buttons carry the
 * dream id as tag and go to the button listener; without one, info opens the dream page.
 */
public class DrawingMapView extends FrameLayout implements ScaleImageViewForMap.LocationClickedListener {

    public interface OnPinClickListener {
        void onPinClick(int pinId);
    }

    /**
     * Touch radius around a pin, in dp on screen.
     */
    private static final int PIN_TOUCH_RADIUS_DP = 24;
    private ScaleImageViewForMap mImageView;
    private PinDrawingMapBinding mCloud;
    private ArrayList<PinsForDrawMap> mPins = new ArrayList<>();
    /**
     * Statuses set through updatePinStatus, keyed by pin id. changePins does not clear them, and
     * they take precedence over the dream's stored status in the cloud.
     */
    private final Map<Integer, Integer> mPinStatuses = new HashMap<>();
    private PinsForDrawMap mCloudPin;
    private boolean mShowCloud;
    private boolean mDrawNumber;
    private boolean mDontCloseCloudOverClick;
    private View.OnClickListener mButtonListener;
    private BaseFragment mFragment;

    public DrawingMapView(Context context) {
        super(context);
    }

    public DrawingMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawingMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales by densityDpi / 160. For example, 24 dp at 480 dpi gives 72 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Receives the clicks of the cloud's info and check-off buttons.
     */
    public void setButtonListener(View.OnClickListener listener) {
        mButtonListener = listener;
    }

    /**
     * With true, a tap on the map away from the pins leaves the open cloud shown.
     */
    public void dontCloseCloudOverClick(boolean dontClose) {
        mDontCloseCloudOverClick = dontClose;
    }

    /**
     * mainMap picks the pin size set for the companion's main map instead of the one for things to
     * do; showCloud shows the cloud on pin taps. fragment may be null; when it is an
     * OnPinClickListener it hears the pin taps.
     */
    public void init(Context context, Bitmap bitmap, int mapId, LayoutInflater inflater, BaseFragment fragment, boolean mainMap, boolean showCloud) {
        mFragment = fragment;
        mShowCloud = showCloud;
        // Lets init be called again: the old image and cloud are removed before new ones are
        // added.
        removeAllViews();
        mImageView = new ScaleImageViewForMap(context, mainMap);
        mImageView.setImageBitmap(bitmap);
        mImageView.setMapId(mapId, this);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mCloud = PinDrawingMapBinding.inflate(inflater != null ? inflater : LayoutInflater.from(context), this, false);
        mCloud.getRoot().setVisibility(GONE);
        mCloud.buttonInfo.setOnClickListener(this::onCloudButton);
        mCloud.buttonChecked.setOnClickListener(this::onCloudButton);
        // The cloud is added after the image, so it draws above the map.
        addView(mCloud.getRoot(), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Pins given through changePins before init are drawn now.
        if (mPins.size() > 0) {
            mImageView.setCircles(mPins, mDrawNumber, true);
        }
    }

    /**
     * The building map of the nearby screen; its pins come through updateNearbyDreams.
     */
    public void initNearby(Context context, Bitmap bitmap, int mapId, LayoutInflater inflater, BaseFragment fragment, boolean mainMap, boolean showCloud) {
        init(context, bitmap, mapId, inflater, fragment, mainMap, showCloud);
    }

    /**
     * The building map of the AR map screen.
     */
    public void initArMap(Context context, Bitmap bitmap, int mapId, LayoutInflater inflater, BaseFragment fragment, boolean mainMap, boolean showCloud) {
        init(context, bitmap, mapId, inflater, fragment, mainMap, showCloud);
    }

    /**
     * drawNumber draws every pin as a numbered circle (stops of a trail).
     */
    public void changePins(ArrayList<PinsForDrawMap> pins, boolean drawNumber) {
        // A null list becomes empty, so pinAt and findPin can iterate without a check.
        mPins = pins != null ? pins : new ArrayList<>();
        mDrawNumber = drawNumber;
        // The open cloud may belong to a pin that is no longer in the list.
        hideCloud();
        if (mImageView != null) {
            mImageView.setCircles(mPins, drawNumber, true);
        }
    }

    /**
     * Shows only the pins of the given dreams and returns the pin of the first of them that has
     * one (the dreams come nearest first), or null.
     */
    public PinsForDrawMap updateNearbyDreams(ArrayList<PinsForDrawMap> pins, ArrayList<DreamEntity> dreams) {
        Set<Integer> dreamIds = new HashSet<>();
        if (dreams != null) {
            for (DreamEntity dream : dreams) {
                dreamIds.add(dream.getId());
            }
        }
        ArrayList<PinsForDrawMap> shown = new ArrayList<>();
        if (pins != null) {
            for (PinsForDrawMap pin : pins) {
                // Pins with no dream are never shown here.
                if (pin != null && pin.getDreamObject() != null && dreamIds.contains(pin.getDreamObject().getDream_id())) {
                    shown.add(pin);
                }
            }
        }
        changePins(shown, false);
        // The outer loop runs over the dreams, so the dreams' order, not the pins' order, decides
        // which pin is returned.
        if (dreams != null) {
            for (DreamEntity dream : dreams) {
                for (PinsForDrawMap pin : shown) {
                    if (pin.getDreamObject().getDream_id() == dream.getId()) {
                        return pin;
                    }
                }
            }
        }
        return null;
    }

    public void animateToAndScaleMaxPosition(double x, double y) {
        if (mImageView != null) {
            mImageView.animateToAndScaleMax((int) x, (int) y);
        }
    }

    /**
     * Zooms in on the point, selects the pin and, with showCloud, opens its cloud.
     */
    public void animateToAndScaleMaxPosition(double x, double y, int pinId, boolean showCloud) {
        if (mImageView == null) {
            return;
        }
        mImageView.animateToAndScaleMax((int) x, (int) y);
        mImageView.setSelectedPin(pinId);
        PinsForDrawMap pin = findPin(pinId);
        // An unknown pinId still zooms and selects, but opens no cloud.
        if (showCloud && pin != null) {
            showCloud(pin);
        }
    }

    /**
     * Records a pin's dream as checked off (1) or not (0); an open cloud shows the change.
     */
    public void updatePinStatus(int pinId, int status) {
        // The status is kept even for a pin not shown now, and is applied when its cloud next
        // opens.
        mPinStatuses.put(pinId, status);
        if (mCloud != null && mCloudPin != null && mCloudPin.getId() == pinId) {
            mCloud.buttonChecked.setSelected(status == 1);
        }
        if (mImageView != null) {
            mImageView.invalidate();
        }
    }

    @Override
    public void clickedLocation(float x, float y, float screenX, float screenY) {
        // x and y are image coordinates, not screen ones.
        PinsForDrawMap pin = pinAt(x, y);
        if (pin == null) {
            if (!mDontCloseCloudOverClick) {
                hideCloud();
            }
            return;
        }
        mImageView.setSelectedPin(pin.getId());
        // A null fragment fails instanceof, so no listener is called.
        if (mFragment instanceof OnPinClickListener) {
            ((OnPinClickListener) mFragment).onPinClick(pin.getId());
        }
        // Does nothing unless init was given showCloud true.
        showCloud(pin);
    }

    @Override
    public void onViewChanged(float transX, float transY, float scale, float minScale) {
        placeCloud();
    }

    /**
     * The nearest pin within the touch radius of the image point, or null.
     */
    private PinsForDrawMap pinAt(float x, float y) {
        // The touch radius in image units. At 480 dpi and scale 2, 24 dp is 72 px on screen, which
        // is 36 image px.
        float radius = convertDpToPixel(PIN_TOUCH_RADIUS_DP, getContext()) / mImageView.getScale();
        PinsForDrawMap nearest = null;
        // Starting at radius squared keeps out pins beyond the radius. With <=, a tie goes to the
        // later pin.
        double best = radius * radius;
        for (PinsForDrawMap pin : mPins) {
            PinsPositionDigitalMap position = pin != null ? pin.getPosition() : null;
            if (position == null) {
                continue;
            }
            double dx = position.getMap_x() - x, dy = position.getMap_y() - y;
            if (dx * dx + dy * dy <= best) {
                best = dx * dx + dy * dy;
                nearest = pin;
            }
        }
        return nearest;
    }

    private PinsForDrawMap findPin(int pinId) {
        for (PinsForDrawMap pin : mPins) {
            if (pin != null && pin.getId() == pinId) {
                return pin;
            }
        }
        return null;
    }

    private void showCloud(PinsForDrawMap pin) {
        if (!mShowCloud || mCloud == null || pin.getDreamObject() == null) {
            return;
        }
        int dreamId = pin.getDreamObject().getDream_id();
        // If the dream is not found, the cloud shows empty texts and the default image.
        DreamEntity dream = RealmManager.getSingleObject(dreamId, DreamEntity.class);
        mCloud.name.setText(dream != null ? dream.getName() : "");
        mCloud.actionVerb.setText(dream != null && dream.getPartial_action_verb() != null ? dream.getPartial_action_verb() : "");
        mCloud.image.setDefaultImage(R.drawable.noimage160).setImageUrl(dream != null ? dream.getImage(getContext()) : null);
        Integer status = mPinStatuses.get(pin.getId());
        // A status recorded through updatePinStatus takes precedence over the dream's stored
        // status.
        mCloud.buttonChecked.setSelected(status != null ? status == 1 : dream != null && dream.getStatus() == 1);
        // Checking off is left to screens that listen to the buttons.
        mCloud.buttonChecked.setVisibility(mButtonListener != null ? VISIBLE : GONE);
        mCloud.buttonInfo.setTag(dreamId);
        mCloud.buttonChecked.setTag(dreamId);
        // Set before placeCloud, which reads it.
        mCloudPin = pin;
        mCloud.getRoot().setVisibility(VISIBLE);
        placeCloud();
    }

    private void hideCloud() {
        mCloudPin = null;
        if (mCloud != null) {
            mCloud.getRoot().setVisibility(GONE);
        }
    }

    /**
     * Keeps the cloud centred above its pin as the map is zoomed and panned.
     */
    private void placeCloud() {
        if (mCloud == null || mCloudPin == null || mCloudPin.getPosition() == null) {
            return;
        }
        View cloud = mCloud.getRoot();
        // The width is 0 until the cloud's first layout. The placement is retried once it has been
        // laid out.
        if (cloud.getWidth() == 0) {
            cloud.post(this::placeCloud);
            return;
        }
        // Image to screen: x * scale + translate. map_x 100 at scale 2 with translateX -50 gives
        // 150.
        float x = (float) mCloudPin.getPosition().getMap_x() * mImageView.getScale() + mImageView.getTranslateX();
        float y = (float) mCloudPin.getPosition().getMap_y() * mImageView.getScale() + mImageView.getTranslateY();
        cloud.setTranslationX(x - cloud.getWidth() / 2f);
        // The cloud's bottom edge sits one touch radius above the pin.
        cloud.setTranslationY(y - cloud.getHeight() - convertDpToPixel(PIN_TOUCH_RADIUS_DP, getContext()));
    }

    private void onCloudButton(View button) {
        if (mButtonListener != null) {
            mButtonListener.onClick(button);
        } else if (button.getId() == R.id.button_info && mFragment != null && button.getTag() instanceof Integer) {
            FragmentHelper.addPage(mFragment, NewDreamFragment.newInstance((Integer) button.getTag()));
        }
    }
}
