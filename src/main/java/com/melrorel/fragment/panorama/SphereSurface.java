/*
 * Shows a panorama bitmap on an OpenGL sphere and turns the view from either the device's
 * rotation-vector sensor or finger drags, and zooms by pinch. Touch events move a small gesture
 * state (none, drag, zoom) and feed the renderer a field of view clamped to 40–120 or incremental
 * rotation deltas. Sensor events become a rotation matrix, remapped for the display rotation read
 * at construction and then smoothed before it goes to the renderer. The manual flag picks the
 * source: when set, sensor events are ignored and drags rotate the view.
 */
package com.melrorel.fragment.panorama;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;

public class SphereSurface extends GLSurfaceView implements SensorEventListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private boolean manualMethod = false;
    private SphereRenderer mRenderer;
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private float oldDist = 1f;
    /**
     * Scratch matrices reused on every sensor event: the raw rotation matrix and its copy remapped
     * to the screen's axes.
     */
    private float[] inOrientMatrix = new float[16], outOrientMatrix = new float[16];
    /**
     * Display rotation is read only in the constructors, so the sensor remapping does not follow
     * later screen rotations.
     */
    private int mRotoation = 0;
    /**
     * fovy holds the field of view committed at the end of a pinch. rotationAspect turns drag
     * pixels into rotation units.
     */
    private float fovy = 70, rotationAspect = 1;
    /**
     * Smoothed orientation passed to the renderer; it starts as the identity until the first
     * sensor sample replaces it.
     */
    private float mLastOrient[] = new float[]{1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0,
            0, 0, 0, 1};
    private boolean init = false;
    /**
     * Weight of each new sensor sample in the low-pass filter; 0.05 keeps 95% of the previous
     * value each event.
     */
    private float mAccOrient = 0.05f;


    public SphereSurface(Context context) {
        super(context);
        WindowManager mWindow = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mRotoation = mWindow.getDefaultDisplay().getRotation();
        mRenderer = new SphereRenderer();
        setRenderer(mRenderer);
        setRenderMode(RENDERMODE_CONTINUOUSLY);

        // A drag across the full screen width gives 200 rotation units; at 1080 px wide that is
        // about 0.185 per pixel.
        rotationAspect = 200f / getResources().getDisplayMetrics().widthPixels;
    }

    public SphereSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowManager mWindow = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mRotoation = mWindow.getDefaultDisplay().getRotation();
        mRenderer = new SphereRenderer();
        setRenderer(mRenderer);
        setRenderMode(RENDERMODE_CONTINUOUSLY);

        rotationAspect = 200f / getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * If any exception is thrown, the stack trace is printed and the size from super.onMeasure
     * stands. Example: an exact width of 1080 px at density 3 gives a height of 1080 + 60 = 1140.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            if (heightMode != MeasureSpec.EXACTLY) {
                // The size of the width measure spec is used, without its mode bits; the height
                // exceeds the width by 20dp.
                int heightPx = MeasureSpec.getSize(widthMeasureSpec) + convertDpToPx(20);
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightPx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Falls back to a density of 1 when resources or metrics are null; adding 0.5 before the cast
     * rounds to the nearest pixel, so 20 dp at density 3 gives 60.5, truncated to 60.
     */
    private int convertDpToPx(float dp) {
        float density = 1;
        if (getResources() != null) {
            if (getResources().getDisplayMetrics() != null)
                density = getResources().getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5f);
    }

    /**
     * Switching to manual makes onSensorChanged return early and lets DRAG moves in onTouchEvent
     * rotate the renderer.
     */
    public void setManualMethod(boolean manualMethod) {
        this.manualMethod = manualMethod;

        if (manualMethod)
            mRenderer.setRotate(null);
    }

    public boolean isManualMethod() {
        return manualMethod;
    }

    public void setBitmap(Bitmap bitmap) {

        // The background is cleared and the bitmap is handed over in separate try blocks, so a
        // failure in one step does not skip the other.
        try {
            setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mRenderer.setBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Distance between the first two pointers; if reading them throws, the printed exception
     * leaves 0.
     */
    private float spacing(MotionEvent event) {
        float res = 0;
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            res = (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Writes the halfway point of the first two pointers into the given PointF; on an exception
     * the point keeps its old value.
     */
    private void midPoint(PointF point, MotionEvent event) {
        try {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2, y / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    start.set(event.getX(), event.getY());
                    mode = DRAG;
                    break;
                // Lifting one finger of a pinch commits the scaled fovy and sets mode to NONE, so
                // the remaining finger does not drag until a new ACTION_DOWN.
                case MotionEvent.ACTION_POINTER_UP:
                    if (mode == ZOOM) {
                        float newDist = spacing(event);
                        // Spreading the fingers shrinks fovy (zooming in): with fovy 70, oldDist
                        // 200 and newDist 400, the scale is 0.5, giving 35, which is raised to 40.
                        // A newDist of 0 gives an infinite scale, clamped to 120.
                        float scale = oldDist / newDist;
                        float temp = fovy;
                        temp *= scale;
                        if (temp > 120) {
                            temp = 120;
                        } else if (temp < 40) {
                            temp = 40;
                        }
                        fovy = temp;
                        mRenderer.setFovy(temp);
                    }
                    mode = NONE;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    oldDist = spacing(event);
                    // Fingers closer than 10 px do not start a zoom, and the mode stays as it was.
                    if (oldDist > 10f) {
                        midPoint(mid, event);
                        mode = ZOOM;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // During a pinch, each move scales the committed fovy from the distance at
                    // pinch start without storing it, so the preview does not compound across
                    // moves.
                    if (mode == ZOOM) {
                        float newDist = spacing(event);
                        float scale = oldDist / newDist;
                        float temp = fovy;
                        temp *= scale;
                        if (temp > 120) {
                            temp = 120;
                        } else if (temp < 40) {
                            temp = 40;
                        }

                        mRenderer.setFovy(temp);
                    } else if (mode == DRAG && manualMethod) {
                        // The vertical drag goes in the first argument and the horizontal drag in
                        // the second. start is reset after each move, so every call carries only
                        // the delta since the previous event.
                        mRenderer.setRotate((start.y - event.getY()) * rotationAspect, (start.x - event.getX()) * rotationAspect);
                        start.set(event.getX(), event.getY());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {

            if (manualMethod) {
                return;
            }

            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                SensorManager.getRotationMatrixFromVector(inOrientMatrix, event.values);
                // Remaps the device axes to the screen's axes for the display rotation captured at
                // construction; an unknown value is treated like ROTATION_0.
                switch (mRotoation) {
                    case Surface.ROTATION_0:
                        SensorManager.remapCoordinateSystem(inOrientMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, outOrientMatrix);
                        break;
                    case Surface.ROTATION_90:
                        SensorManager.remapCoordinateSystem(inOrientMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, outOrientMatrix);
                        break;
                    case Surface.ROTATION_180:
                        SensorManager.remapCoordinateSystem(inOrientMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, outOrientMatrix);
                        break;
                    case Surface.ROTATION_270:
                        SensorManager.remapCoordinateSystem(inOrientMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, outOrientMatrix);
                        break;
                    default:
                        SensorManager.remapCoordinateSystem(inOrientMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, outOrientMatrix);
                        break;
                }
                // The first sample is copied as is. After that, each matrix element moves 5%
                // toward the new reading; for example, an element at 0 with a new reading of 1
                // becomes 0.05.
                if (init) {
                    for (int i = 0; i < 16; i++) {
                        mLastOrient[i] = (mLastOrient[i]) * (1 - mAccOrient) + outOrientMatrix[i] * mAccOrient;
                    }
                } else {
                    for (int i = 0; i < 16; i++) {
                        mLastOrient[i] = outOrientMatrix[i];
                    }
                    init = true;
                }
                mRenderer.setRotate(mLastOrient);
                //変換後の傾きを取得
                float orientationValues[] = new float[3];
                orientationValues = SensorManager.getOrientation(outOrientMatrix, orientationValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
