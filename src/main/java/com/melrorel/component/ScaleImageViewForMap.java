/*
 * Shows a map image in an ImageView driven by one Matrix, lets the user pan, pinch and double-tap
 * to zoom, and paints pins over the image at their map coordinates. The Matrix mMatrix is the
 * shared state: getScale and the translate getters read it, and zoomTo, cutting, touch dragging
 * and TranslateAnimation write it, each reporting the new view to the LocationClickedListener. On
 * the first setFrame after initialize or setRotation the image is fitted to the view, which sets
 * the minimum scale that zoomTo enforces. Single taps are converted from screen to image pixels
 * for the listener, and onDraw maps each pin's image coordinates back to the screen through the
 * same matrix.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.PinsPositionDigitalMap;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class ScaleImageViewForMap extends AppCompatImageView implements View.OnTouchListener {
    /**
     * Callback for the host: clickedLocation receives a single tap in image pixel coordinates plus
     * the raw touch point, and onViewChanged receives the matrix translation, absolute scale and
     * fitted minimum scale after each pan, zoom, clamp or animation frame.
     */
    public interface LocationClickedListener {
        void clickedLocation(float x, float y, float screenX, float screenY);

        void onViewChanged(float transX, float transY, float scale, float minScale);
    }

    private Context mContext;
    /**
     * Pins painted by onDraw in list order; set through setCircles and may be null, in which case
     * nothing is drawn over the image.
     */
    private ArrayList<PinsForDrawMap> mCircles;

    /**
     * View size in pixels, captured only when setFrame runs with mLayoutConfigured false; all
     * centring and clamping math uses these values, not the live width.
     */
    private int mHeight, mWidth;
    /**
     * Drawable size read in initialize; while both are zero setFrame skips the minimum scale
     * computation.
     */
    private int mIntrinsicWidth, mIntrinsicHeight;
    /**
     * Holds the fitted scale after layout and afterwards the last relative factor passed to
     * zoomTo; the current absolute scale is read from mMatrix by getScale instead.
     */
    private float mScale;
    /**
     * Scale at which the whole image fits in the view; zoomTo refuses any factor that would go
     * below it.
     */
    private float mMinScale;
    String TAG = "ScaleImageViewForMap";
    /**
     * Absolute cap for zooming in; a shrinking factor is never blocked by it.
     */
    private float MAX_SCALE = 4f;
    private LocationClickedListener listener;
    private Drawable mCircleDrawable;
    private boolean mMainMap;
    private float mCircleRadius;
    private float mPinWidth;
    private float mPinHeight;
    /**
     * Multiplier applied to every pin size in onDraw, loaded in initialize from the companion
     * record; zero is treated as 1 when drawing.
     */
    private double mPinScale = 1;
    /**
     * False until setFrame has fitted the image; initialize and setRotation clear it so the next
     * layout refits and discards the user's pan and zoom.
     */
    private boolean mLayoutConfigured;
    private Paint mCircleBg;
    /**
     * The pin whose getId equals this is drawn with a black disc and white label; setRotation sets
     * -1.
     */
    private int mSelectedPinId;
    private MapDrawingsEntity mapEntity;

    /**
     * Stores the listener that receives taps and view changes, and loads the map record with this
     * id through RealmManager.
     */
    public void setMapId(int mapId, LocationClickedListener listener) {
        this.listener = listener;
        mapEntity = RealmManager.getSingleObject(mapId, MapDrawingsEntity.class);
    }

    public ScaleImageViewForMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMainMap = false;
        mContext = context;
        initialize();
    }

    public ScaleImageViewForMap(Context context, boolean mainMap) {
        super(context);
        mMainMap = mainMap;
        mContext = context;
        initialize();
    }

    /**
     * Re-runs initialize after the new image so the intrinsic size, touch listener and matrix are
     * rebuilt and the next setFrame fits the new image.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {

        super.setImageBitmap(bm);
        initialize();
    }

    /**
     * Same reset as setImageBitmap, for a resource image.
     */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initialize();
    }

    /**
     * Forces a refit at the next setFrame and clears the pin selection; it takes no arguments and
     * does not rotate the view.
     */
    public void setRotation() {
        mSelectedPinId = -1;
        mLayoutConfigured = false;
    }

    /**
     * Rebuilds the per-image state: pin sizes converted from dp, a 140 dp bottom padding that
     * cutting adds to the scrollable height, matrix scale type with a fresh identity matrix, pin
     * scale, the gesture detector and the two paints. Constructors call it, so mMatrix exists
     * before the first setFrame.
     */
    private void initialize() {
        // Init pin
        mCircleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawing_map_circle);
        mCircleRadius = DrawingMapView.convertDpToPixel(20, getContext());
        mPinWidth = DrawingMapView.convertDpToPixel(12, getContext());
        mPinHeight = DrawingMapView.convertDpToPixel(15, getContext());
        mLayoutConfigured = false;
        setPadding(0, 0, 0, (int) DrawingMapView.convertDpToPixel(140, getContext()));
        setScaleType(ImageView.ScaleType.MATRIX);
        mMatrix = new Matrix();
        Drawable d = getDrawable();
        // The main map and other maps use separate pin sizes from the same companion record,
        // looked up by Config.wsCompanion.
        if (mMainMap)
            mPinScale = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class).getmMainDigitalMapPinSize();
        else
            mPinScale = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class).getmT2DDigitalMapPinSize();

        // With no drawable the touch listener is not attached and the intrinsic size keeps its
        // previous value.
        if (d != null) {
            mIntrinsicWidth = d.getIntrinsicWidth();
            mIntrinsicHeight = d.getIntrinsicHeight();

            setOnTouchListener(this);
        }

        // The detector sees each event first in onTouchEvent; a double tap zooms in two steps and
        // a single tap reports a map position.
        mDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                int scale = Math.round(getScale());
                float difference = MAX_SCALE - getMinScale();

                // Double tap goes to the midpoint between min and max scale, or to MAX_SCALE once
                // at or past the midpoint; zoomTo takes a factor, so each target is divided by the
                // current scale. Example: min 0.5 and max 4 give midpoint 2.25; at scale 0.5 the
                // factor is 4.5, at scale 3 it is 4/3, reaching 4. The tapped point moves to the
                // view centre, then cutting clamps.
                if (getScale() < getMinScale() + (difference / 2f)) {
                    float s = ((getMinScale() + ((MAX_SCALE - getMinScale()) / (float) 2)) / getScale());
                    zoomTo(s, (int) event.getX(), (int) event.getY());
                    cutting();
                } else {
                    float s = (MAX_SCALE / getScale());
                    zoomTo(s, (int) event.getX(), (int) event.getY());
                    cutting();
                }
                return super.onDoubleTap(event);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (event != null) {
                    // Undoes the matrix to get image pixels: subtract the translation, then divide
                    // by the scale. Example: touch x 600, translate -200 and scale 2 give image x
                    // 400.
                    float x = event.getX() - getTranslateX();
                    float y = event.getY() - getTranslateY();
                    x = x / getScale();
                    y = y / getScale();

                    if (listener != null) {
                        listener.clickedLocation(x, y, event.getX(), event.getY());
                    }
                }
                return super.onSingleTapConfirmed(event);
            }
        });

        // Label paint for pin numbers; onDraw switches its colour for the selected pin and resets
        // its size from the circle radius.
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t8));

        // Disc behind each circle pin, white at alpha 102 of 255, about 40 percent.
        mCircleBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleBg.setColor(Color.WHITE);
        mCircleBg.setAlpha(102);
        mCircleBg.setTextAlign(Paint.Align.CENTER);
        mCircleBg.setTextSize(getResources().getDimensionPixelSize(com.melrorel.bigisland.R.dimen.t8));
    }

    /**
     * Runs on each layout but fits only once per mLayoutConfigured cycle, so later layouts keep
     * the user's zoom and pan. The fit resets the matrix, takes the smaller of the width and
     * height ratios as minimum scale, zooms to it about the view centre and clamps with cutting.
     * Example: a 1080 by 1920 view and a 2160 by 1440 image give ratios 0.5 and 1.33, so the
     * minimum is 0.5.
     */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (!mLayoutConfigured) {
            mWidth = (r - l);
            mWidth = Math.abs(mWidth);
            mHeight = (b - t);
            mHeight = Math.abs(mHeight);

            float scale = getScale();
            float transX = getTranslateX();
            float transY = getTranslateY();

            mMatrix.reset();

            // With no drawable size the old mMinScale, 0 before any fit, is kept and the division
            // by zero is skipped.
            if (mIntrinsicWidth != 0 && mIntrinsicHeight != 0) {
                float scaleWidth = (float) mWidth / (float) mIntrinsicWidth;
                float scaleHeight = (float) mHeight / (float) mIntrinsicHeight;
                mMinScale = Math.min(scaleWidth, scaleHeight);
            }
            mScale = mMinScale;

            int offsetX = 0;
            int offsetY = 0;

            // A view whose aspect ratio is smaller than the image's gets the vertical offset,
            // otherwise the horizontal one; e.g. a 0.5 view ratio against a 1.5 image ratio picks
            // the vertical branch.
            if ((mIntrinsicHeight == 0) || (((float) mWidth / mHeight) < ((float) mIntrinsicWidth / mIntrinsicHeight))) {
                offsetY = (b - mHeight) / 2;
            } else {
                offsetX = (r - mWidth) / 2;
            }

            mMatrix.postTranslate(offsetX, offsetY);
            setImageMatrix(mMatrix);
            // The matrix was reset to scale 1, so the relative factor mScale gives an absolute
            // scale equal to mMinScale, unless mMinScale exceeds MAX_SCALE, in which case zoomTo
            // returns without scaling.
            zoomTo(mScale, mWidth / 2, mHeight / 2);
            cutting();

            // Set last so later setFrame calls skip the fit.
            mLayoutConfigured = true;
        }
        return super.setFrame(l, t, r, b);
    }

    private Matrix mMatrix;
    /**
     * Scratch array; getValue copies all nine matrix entries into it and returns one.
     */
    private final float[] mMatrixValues = new float[9];

    protected float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[whichValue];
    }

    /**
     * The matrix is only scaled uniformly, by zoomTo and by setRectToRect with CENTER, so the x
     * scale stands for both axes.
     */
    public float getScale() {
        return getValue(mMatrix, Matrix.MSCALE_X);
    }

    public float getTranslateX() {
        return getValue(mMatrix, Matrix.MTRANS_X);
    }

    public float getTranslateY() {
        return getValue(mMatrix, Matrix.MTRANS_Y);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Toggles between fit and full zoom: more than 0.1 above the minimum returns to the minimum,
     * otherwise zooms to MAX_SCALE about (px, py). Example: min 0.5 at scale 2 gives factor 0.25,
     * landing on 0.5. Unlike double tap it does not call cutting.
     */
    protected void maxZoomTo(int px, int py) {
        if (getMinScale() != getScale() && getScale() - getMinScale() > 0.1f) {
            float newScale = getMinScale() / getScale();
            zoomTo(newScale, px, py);
        } else {
            float s = (MAX_SCALE / getScale());
            zoomTo(s, px, py);
        }
    }

    /**
     * True while a TranslateAnimation runs; the animate methods return without starting another
     * while it is set.
     */
    private boolean mAnimated = false;

    /**
     * Animates the visible region of the image rather than the matrix: the start rectangle is what
     * the view shows now, in image pixels, and the end rectangle is centred on (toX, toY) at
     * endScale. Each frame interpolates the four edges and maps the result onto the view with
     * setRectToRect, so scale and position change together.
     */
    private class TranslateAnimation extends Animation implements Animation.AnimationListener {
        private float mToX;
        private float mToY;
        private float mEndScale;
        private RectF mMapRect;
        private RectF mViewRect;
        private float mStartLeft;
        private float mStartRight;
        private float mStartTop;
        private float mStartBottom;
        private float mEndLeft;
        private float mEndRight;
        private float mEndTop;
        private float mEndBottom;

        TranslateAnimation(float toX, float toY, float endScale) {
            mToX = toX;
            mToY = toY;
            mEndScale = endScale;
            setAnimationListener(this);

            mViewRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // Current visible edges in image pixels; e.g. translate -400, scale 2 and width 1000
            // give left 200 and right 700.
            mStartLeft = -getTranslateX() / getScale();
            mStartRight = (-getTranslateX() + mWidth) / getScale();
            mStartTop = -getTranslateY() / getScale();
            mStartBottom = (-getTranslateY() + mHeight) / getScale();
            // Half the view on each side of the target, divided by endScale; e.g. target x 1000,
            // endScale 4 and width 1000 give left 875 and right 1125. mWidth / 2 is integer
            // division before the float divide.
            mEndLeft = mToX - (mWidth / 2) / mEndScale;
            mEndRight = mToX + (mWidth / 2) / mEndScale;
            mEndTop = mToY - (mHeight / 2) / mEndScale;
            mEndBottom = mToY + (mHeight / 2) / mEndScale;

            mMapRect = new RectF();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            mMapRect.left = mStartLeft + (mEndLeft - mStartLeft) * interpolatedTime;
            mMapRect.right = mStartRight + (mEndRight - mStartRight) * interpolatedTime;
            mMapRect.top = mStartTop + (mEndTop - mStartTop) * interpolatedTime;
            mMapRect.bottom = mStartBottom + (mEndBottom - mStartBottom) * interpolatedTime;

            // CENTER keeps the aspect ratio, so a rectangle shaped unlike the view is fitted
            // inside it and centred; cutting then pulls the image back within its bounds.
            mMatrix.setRectToRect(mMapRect, mViewRect, Matrix.ScaleToFit.CENTER);
            setImageMatrix(mMatrix);

            cutting();
            if (listener != null) {
                listener.onViewChanged(getTranslateX(), getTranslateY(), getScale(), getMinScale());
            }
        }

        @Override
        public void onAnimationStart(Animation arg0) {
            mAnimated = true;
        }

        @Override
        public void onAnimationEnd(Animation arg0) {
            mAnimated = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * (px, py) is an offset in screen pixels from the view centre; it is converted to image pixels
     * and added to the image point now at the centre, then the view pans there at the current
     * scale. Example: translate -400, scale 2 and width 1000 put image x 450 at the centre; px 100
     * adds 50, giving 500.
     */
    public void animateToRelative(int px, int py) {
        float transX = getTranslateX();
        float transY = getTranslateY();

        float relativeX = (-transX + (mWidth / 2)) / getScale();
        float relativeY = (-transY + (mHeight / 2)) / getScale();
        float pxRelative = px / getScale();
        float pyRelative = py / getScale();
        int x = (int) (relativeX + pxRelative);
        int y = (int) (relativeY + pyRelative);
        animateTo(x, y);
    }

    /**
     * Pans so image point (px, py) ends at the view centre over 300 ms, keeping the current scale;
     * ignored while another animation runs.
     */
    public void animateTo(int px, int py) {
        if (mAnimated)
            return;

        TranslateAnimation a = new TranslateAnimation(px, py, getScale());
        a.setDuration(300);
        startAnimation(a);
    }

    /**
     * Unlike zoomTo, scale here is absolute: it becomes the end scale of the animation.
     */
    public void animateToAndScale(int px, int py, float scale) {
        if (mAnimated)
            return;

        TranslateAnimation a = new TranslateAnimation(px, py, scale);
        a.setDuration(300);
        startAnimation(a);
    }

    /**
     * Same as the three-argument form with a caller-chosen duration in milliseconds.
     */
    public void animateToAndScale(int px, int py, float scale, int duration) {
        if (mAnimated)
            return;

        TranslateAnimation a = new TranslateAnimation(px, py, scale);
        a.setDuration(duration);
        startAnimation(a);
    }

    /**
     * Centres on (px, py) and zooms to MAX_SCALE in 300 ms.
     */
    public void animateToAndScaleMax(int px, int py) {
        if (mAnimated)
            return;

        TranslateAnimation a = new TranslateAnimation(px, py, MAX_SCALE);
        a.setDuration(300);
        startAnimation(a);
    }

    /**
     * s multiplies the current scale; it is not a target. It is rejected when the result would
     * fall below the minimum, or, for s of 1 or more, exceed MAX_SCALE. After scaling about the
     * origin, the first translation keeps the view centre fixed and the next two move view point
     * (x, y) to the centre. Example: width 1000, x 750, s 2: 750 scales to 1500, minus 500 is
     * 1000, minus 500 is 500.
     */
    public void zoomTo(float s, int x, int y) {

        if (getScale() * s < getMinScale()) {
            return;
        }

        if (s >= 1 && getScale() * s > MAX_SCALE) {
            return;
        }

        // Last factor applied, not the absolute scale.
        mScale = s;
        mMatrix.postScale(s, s);
        mMatrix.postTranslate(-(mWidth * s - mWidth) / 2, -(mHeight * s - mHeight)
                / 2);
        mMatrix.postTranslate(-(x - mWidth / 2) * s, 0);
        mMatrix.postTranslate(0, -(y - mHeight / 2) * s);

        setImageMatrix(mMatrix);

        if (listener != null) {
            listener.onViewChanged(getTranslateX(), getTranslateY(), getScale(), getMinScale());
        }
    }

    /**
     * Clamps the translation so the scaled image cannot be dragged past the view edges, and
     * centres any axis on which it is smaller than the view. The height includes top and bottom
     * padding, so the image can scroll up by that padding past the view bottom.
     */
    public void cutting() {
        int width = (int) (mIntrinsicWidth * getScale());
        int height = (int) (mIntrinsicHeight * getScale()) + getPaddingBottom() + getPaddingTop();

        if (getTranslateX() < -(width - mWidth)) {
            mMatrix.postTranslate(-(getTranslateX() + width - mWidth), 0);
        }
        if (getTranslateX() > 0) {
            mMatrix.postTranslate(-getTranslateX(), 0);
        }
        if (getTranslateY() < -(height - mHeight)) {
            mMatrix.postTranslate(0, -(getTranslateY() + height - mHeight));
        }
        if (getTranslateY() > 0) {
            mMatrix.postTranslate(0, -getTranslateY());
        }
        // When the image is narrower than the view, the two x checks above first leave the
        // translation at 0, so this shift always centres it. Example: view 1000 and image 600 end
        // at x 200 from any start.
        if (width < mWidth) {
            mMatrix.postTranslate((mWidth - width) / 2, 0);
        }
        if (height < mHeight) {
            mMatrix.postTranslate(0, (mHeight - height) / 2);
        }

        setImageMatrix(mMatrix);

        if (listener != null) {
            listener.onViewChanged(getTranslateX(), getTranslateY(), getScale(), getMinScale());
        }
    }

    /**
     * Euclidean distance; the arguments are both x values, then both y values.
     */
    private float distance(float x0, float x1, float y0, float y1) {
        float x = x0 - x1;
        float y = y0 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * View diagonal, used to normalise pinch movement against the view size.
     */
    private float dispDistance() {
        return (float) Math.sqrt(mWidth * mWidth + mHeight * mHeight);
    }

    /**
     * Pinch and drag tracking: finger spacing at the last pinch event, last drag position, and
     * whether a two-finger pinch is active.
     */
    private float mPrevDistance;
    private int mPrevMoveX;
    private int mPrevMoveY;
    private boolean isScaling;
    private GestureDetector mDetector;
    /**
     * When true, onDraw draws pins as numbered circles instead of their icons.
     */
    private boolean drawNumber;

    public void setCircles(ArrayList<PinsForDrawMap> circles) {
        setCircles(circles, false);
    }

    public void setCircles(ArrayList<PinsForDrawMap> circles, boolean drawNumber) {
        this.setCircles(circles, drawNumber, false);
    }

    /**
     * Only this form invalidates, and only when redraw is true; the shorter forms leave the new
     * list to appear at the next draw.
     */
    public void setCircles(ArrayList<PinsForDrawMap> circles, boolean drawNumber, boolean redraw) {
        mCircles = circles;
        this.drawNumber = drawNumber;
        if (redraw) {
            invalidate();
        }
    }

    public void setSelectedPin(int id) {
        mSelectedPinId = id;
        invalidate();
    }

    /**
     * A consumed event stops at the detector. Down events start a pinch with two or more pointers
     * or a drag with one; up events end the pinch once at most one pointer remains; move events
     * fall through to pan or zoom below; other actions are consumed. Every path returns true, so
     * the view keeps receiving the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDetector.onTouchEvent(event)) {
            return true;

        }

        // Handle touch events here...
        int nCnt = event.getPointerCount();

        // getAction is not masked, so second-finger down and up match only for pointer index 0 or
        // 1; a third pointer's events go to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_2_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (nCnt >= 2) {
                    // Start pinning
                    mPrevDistance = distance(event.getX(0), event.getX(1),
                            event.getY(0), event.getY(1));
                    isScaling = true;
                } else {
                    // Start dragging
                    mPrevMoveX = (int) event.getX();
                    mPrevMoveY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_2_UP:
            case MotionEvent.ACTION_UP:
                if (event.getPointerCount() <= 1) {
                    isScaling = false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return true;
        }

        if (nCnt >= 2 && isScaling) {
            float currentDistance = distance(event.getX(0), event.getX(1),
                    event.getY(0), event.getY(1));
            // Spacing change as a fraction of the view diagonal, squared into a factor about the
            // view centre. Example: diagonal 2000 and fingers moving 100 px apart give delta 0.05
            // and factor 1.1025; closing them gives a factor below 1.
            float delta = (currentDistance - mPrevDistance) / dispDistance();
            mPrevDistance = currentDistance;

            float newScale = delta + 1;
            zoomTo(newScale * newScale, this.mWidth / 2, this.mHeight / 2);
            cutting();

        } else if (!isScaling) {
            // Touch Move
            int difX = mPrevMoveX - (int) event.getX();
            int difY = mPrevMoveY - (int) event.getY();

            mMatrix.postTranslate(-difX, -difY);
            cutting();

            if (listener != null) {
                listener.onViewChanged(getTranslateX(), getTranslateY(), getScale(), getMinScale());
            }
            mPrevMoveX = (int) event.getX();
            mPrevMoveY = (int) event.getY();

        }
        return true;
    }

    private Paint mTextPaint;

    /**
     * The view runs its own onTouchEvent only when a touch listener returns false, so the gesture
     * handling there depends on the base handler returning false here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * After the image, each pin is drawn at its image coordinates mapped through the current
     * matrix. Dream pins (dream id above 0) and location pins (facility id above 0) are handled
     * alike: with drawNumber a numbered circle, otherwise the digital pin image, then the pin
     * icon, then a plain circle, taking the first whose string field is non-empty. Entries of
     * neither kind are skipped. mCircleDrawable is replaced per pin, so it holds the last pin's
     * drawable between frames.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCircleDrawable != null && mCircles != null) {
            if (mPinScale == 0) mPinScale = 1;
            // One-based count over every list entry, skipped ones included, used as the label when
            // a pin has no position number.
            int i = 0;
            for (PinsForDrawMap mCircle : mCircles) {
                i++;
                if (mCircle != null && mCircle.getPosition() != null) {
                    PinsPositionDigitalMap pinGrid = mCircle.getPosition();
                    if (pinGrid != null) {
                        // Image pixels to screen: coordinate times scale plus translation.
                        // Example: map x 300, scale 2, translate -400 give screen x 200.
                        float x = (float) pinGrid.getMap_x() * getScale() + getTranslateX();
                        float y = (float) pinGrid.getMap_y() * getScale() + getTranslateY();

                        if (mCircle.getDreamObject() != null && mCircle.getDreamObject().getDream_id() > 0) {
                            if (drawNumber) {
                                mCircleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawing_map_circle);
                                // The circle drawable spans radius times pin scale on each side;
                                // the disc behind it uses two thirds of that radius. The label
                                // size is 0.75 radius without pin scale, with the baseline a
                                // quarter radius below the centre.
                                mCircleDrawable.setBounds((int) (x - mCircleRadius * mPinScale), (int) (y - mCircleRadius * mPinScale),
                                        (int) (x + mCircleRadius * mPinScale), (int) (y + mCircleRadius * mPinScale));
                                // The selected pin inverts colours: black disc, white label.
                                if (mSelectedPinId == mCircle.getId()) {
                                    mCircleBg.setColor(Color.BLACK);
                                    if (mTextPaint != null) {
                                        mTextPaint.setColor(Color.WHITE);
                                    }
                                } else {
                                    mCircleBg.setColor(Color.WHITE);
                                    if (mTextPaint != null) {
                                        mTextPaint.setColor(Color.BLACK);
                                    }
                                }
                                // Alpha is reapplied because setColor replaces it with the opaque
                                // colour's alpha.
                                mCircleBg.setAlpha(102);
                                canvas.drawCircle(x, y, mCircleRadius * (float) mPinScale * 0.66f, mCircleBg);

                                if (drawNumber) {
                                    if (mTextPaint != null) {
                                        mTextPaint.setTextSize(mCircleRadius * 0.75f);
                                        // Shows position number plus one when it is 0 or more,
                                        // else the running count; e.g. position 0 shows "1".
                                        canvas.drawText(mCircle.getPositionNumber() > -1 ? "" + (mCircle.getPositionNumber() + 1) : "" + i, x, y + (mCircleRadius * 0.25f), mTextPaint);
                                    }
                                }
                                // Drawn last, over the disc and label.
                                mCircleDrawable.draw(canvas);
                            } else {
                                if (mCircle.getDreamObject().getDigital_map_pin() != null && mCircle.getDreamObject().getDigital_map_pin().length() > 0) {
                                    // Digital pin image is a square of twice mPinWidth times pin
                                    // scale, centred on the point.
                                    mCircleDrawable = new BitmapDrawable(getContext().getResources(), mCircle.getDreamObject().getDigiIconPath());
                                    mCircleDrawable.setBounds((int) (x - mPinWidth * mPinScale), (int) (y - mPinWidth * mPinScale),
                                            (int) (x + mPinWidth * mPinScale), (int) (y + mPinWidth * mPinScale));
                                    mCircleDrawable.draw(canvas);
                                } else if (mCircle.getDreamObject().getPinIcon() != null && mCircle.getDreamObject().getPinIcon().length() > 0) {
                                    // Pin icon uses width and height separately, still centred on
                                    // the point rather than anchored at its bottom.
                                    mCircleDrawable = new BitmapDrawable(getContext().getResources(), mCircle.getDreamObject().getIconPath());
                                    mCircleDrawable.setBounds((int) (x - mPinWidth * mPinScale), (int) (y - mPinHeight * mPinScale),
                                            (int) (x + mPinWidth * mPinScale), (int) (y + mPinHeight * mPinScale));
                                    mCircleDrawable.draw(canvas);
                                } else {
                                    // Fallback plain circle with the same selection colours as the
                                    // numbered style.
                                    mCircleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawing_map_circle);
                                    mCircleDrawable.setBounds((int) (x - mCircleRadius * mPinScale), (int) (y - mCircleRadius * mPinScale),
                                            (int) (x + mCircleRadius * mPinScale), (int) (y + mCircleRadius * mPinScale));
                                    if (mSelectedPinId == mCircle.getId()) {
                                        mCircleBg.setColor(Color.BLACK);
                                        if (mTextPaint != null) {
                                            mTextPaint.setColor(Color.WHITE);
                                        }
                                    } else {
                                        mCircleBg.setColor(Color.WHITE);
                                        if (mTextPaint != null) {
                                            mTextPaint.setColor(Color.BLACK);
                                        }
                                    }
                                    mCircleBg.setAlpha(102);
                                    canvas.drawCircle(x, y, mCircleRadius * (float) mPinScale * 0.66f, mCircleBg);

                                    if (drawNumber) {
                                        if (mTextPaint != null) {
                                            mTextPaint.setTextSize(mCircleRadius * 0.75f);
                                            canvas.drawText(mCircle.getPositionNumber() > -1 ? "" + (mCircle.getPositionNumber() + 1) : "" + i, x, y + (mCircleRadius * 0.25f), mTextPaint);
                                        }
                                    }
                                    mCircleDrawable.draw(canvas);
                                }
                            }
                        } else if (mCircle.getLocationObject() != null && mCircle.getLocationObject().getLocation_facility_id() > 0) {
                            // Logs each location pin every time it is drawn.
                            LLog.INSTANCE.e("pin", mCircle.toString());
                            if (drawNumber) {
                                mCircleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawing_map_circle);
                                mCircleDrawable.setBounds((int) (x - mCircleRadius * mPinScale), (int) (y - mCircleRadius * mPinScale),
                                        (int) (x + mCircleRadius * mPinScale), (int) (y + mCircleRadius * mPinScale));
                                if (mSelectedPinId == mCircle.getId()) {
                                    mCircleBg.setColor(Color.BLACK);
                                    if (mTextPaint != null) {
                                        mTextPaint.setColor(Color.WHITE);
                                    }
                                } else {
                                    mCircleBg.setColor(Color.WHITE);
                                    if (mTextPaint != null) {
                                        mTextPaint.setColor(Color.BLACK);
                                    }
                                }
                                mCircleBg.setAlpha(102);
                                canvas.drawCircle(x, y, mCircleRadius * (float) mPinScale * 0.66f, mCircleBg);

                                if (drawNumber) {
                                    if (mTextPaint != null) {
                                        mTextPaint.setTextSize(mCircleRadius * 0.75f);
                                        canvas.drawText(mCircle.getPositionNumber() > -1 ? "" + (mCircle.getPositionNumber() + 1) : "" + i, x, y + (mCircleRadius * 0.25f), mTextPaint);

                                    }
                                }
                                mCircleDrawable.draw(canvas);
                            } else {
                                // Same size rules as the dream pin images, with the drawables
                                // built by the location object.
                                if (mCircle.getLocationObject().getFacilities_digital_pin() != null && mCircle.getLocationObject().getFacilities_digital_pin().length() > 0) {
                                    mCircleDrawable = mCircle.getLocationObject().getBitmapDrawableDigitalFacilityMapPin(getContext());
                                    mCircleDrawable.setBounds((int) (x - mPinWidth * mPinScale), (int) (y - mPinWidth * mPinScale),
                                            (int) (x + mPinWidth * mPinScale), (int) (y + mPinWidth * mPinScale));
                                    mCircleDrawable.draw(canvas);
                                } else if (mCircle.getLocationObject().getFacilities_pin_icon() != null && mCircle.getLocationObject().getFacilities_pin_icon().length() > 0) {
                                    mCircleDrawable = mCircle.getLocationObject().getBitmapFacilityDrawable(getContext());
                                    mCircleDrawable.setBounds((int) (x - mPinWidth * mPinScale), (int) (y - mPinHeight * mPinScale),
                                            (int) (x + mPinWidth * mPinScale), (int) (y + mPinHeight * mPinScale));
                                    mCircleDrawable.draw(canvas);
                                } else {
                                    mCircleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawing_map_circle);
                                    mCircleDrawable.setBounds((int) (x - mCircleRadius * mPinScale), (int) (y - mCircleRadius * mPinScale),
                                            (int) (x + mCircleRadius * mPinScale), (int) (y + mCircleRadius * mPinScale));
                                    if (mSelectedPinId == mCircle.getId()) {
                                        mCircleBg.setColor(Color.BLACK);
                                        if (mTextPaint != null) {
                                            mTextPaint.setColor(Color.WHITE);
                                        }
                                    } else {
                                        mCircleBg.setColor(Color.WHITE);
                                        if (mTextPaint != null) {
                                            mTextPaint.setColor(Color.BLACK);
                                        }
                                    }
                                    mCircleBg.setAlpha(102);
                                    canvas.drawCircle(x, y, mCircleRadius * (float) mPinScale * 0.66f, mCircleBg);

                                    if (drawNumber) {
                                        if (mTextPaint != null) {
                                            mTextPaint.setTextSize(mCircleRadius * 0.75f);
                                            canvas.drawText(mCircle.getPositionNumber() > -1 ? "" + (mCircle.getPositionNumber() + 1) : "" + i, x, y + (mCircleRadius * 0.25f), mTextPaint);
                                        }
                                    }
                                    mCircleDrawable.draw(canvas);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
