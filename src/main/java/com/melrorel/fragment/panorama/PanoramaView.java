/*
 * A frame that holds a VrPanoramaView and a ball progress indicator and shows a panorama image
 * fetched from a URL. init creates both children once; until it runs, the load callbacks find no
 * views to update. loadPanoramaFromUrl hides the panorama while Picasso loads into loadTarget. The
 * callbacks show the spinner when a load starts, pass the bitmap to the panorama and show it on
 * success, and hide the spinner. onMeasure makes the frame about square whenever its height is not
 * exact.
 */
package com.melrorel.fragment.panorama;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.melrorel.activity.BaseActivity;
import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;

public class PanoramaView extends FrameLayout {

    private VrPanoramaView panoramaView;
    private ProgressBarWithBall progress;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Activity activity){

        // The null checks mean that calling init again adds no second panorama or spinner; it only
        // hides the spinner again.
        if (panoramaView == null) {
            panoramaView = new VrPanoramaView(activity);
            // The panorama's height is BaseActivity.screen_width treated as dp and converted to
            // pixels; for example, 360 at density 2.0 gives 720 px.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,convertDpToPx(BaseActivity.screen_width));
            addView(panoramaView, params);

        }
        if (progress == null) {
            progress = new ProgressBarWithBall(getContext());
            progress.init(FragmentHelper.getFirstColor(getContext()));
            FrameLayout.LayoutParams paramsBall = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addView(progress, paramsBall);
        }
        progress.setVisibility(GONE);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            int specMode = MeasureSpec.getMode(heightMeasureSpec);
            // Without an exact height, the view is made as tall as the width spec plus 20 dp. The
            // size of the width measure spec is used, without its mode bits.
            if (specMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec) + convertDpToPx(20));
            }
        }
        catch (Exception er){
            er.printStackTrace();
        }
    }

    /**
     * Rounds to the nearest pixel: 20 dp at density 2.625 is 52.5 + 0.5, which truncates to 53 px.
     * When resources or display metrics are missing, a density of 1 is used.
     */
    private int convertDpToPx(float dip) {
        float density = (getResources() != null && getResources().getDisplayMetrics() != null)
                ? getResources().getDisplayMetrics().density
                : 1.0F;
        return (int)(dip * density + 0.5F);
    }

    /**
     * A null or empty URL is ignored, and the current image and visibility stay as they are.
     */
    public void loadPanoramaFromUrl(String url){
        if(url != null && url.length() > 0) {
            if (panoramaView != null)
                panoramaView.setVisibility(GONE);
            LLog.INSTANCE.e("loadPanoramaFromUrl", url);
            Picasso.get().load(url).into(loadTarget);
        }
    }

         /**
          * Kept in a field because Picasso holds targets only weakly. One target object serves
          * every call to loadPanoramaFromUrl.
          */
         final Target loadTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            LLog.INSTANCE.e("Picasso","onBitmapLoaded");
            try {
                if (panoramaView != null) {
                    // If handing over the bitmap throws, the exception is logged, the panorama
                    // stays hidden and the spinner keeps its state.
                    panoramaView.loadImageFromBitmap(bitmap, null);
                    panoramaView.setVisibility(VISIBLE);
                }
                if (progress != null)
                    progress.setVisibility(GONE);
            }
            catch (Exception er) {
                LLog.INSTANCE.e("onBitmapLoaded", er.toString());
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            LLog.INSTANCE.e("Picasso","onBitmapFailed");
            if (progress != null)
                progress.setVisibility(GONE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            LLog.INSTANCE.e("Picasso","onPrepareLoad");
            if (progress != null)
                progress.setVisibility(VISIBLE);
        }
    };

    /**
     * Both hooks are empty, so the VrPanoramaView gets no resume or pause calls through this view.
     */
    public void onResume(){
    }
    public void onPause(){
    }

    private Rect trashHit;


    /**
     * Same rounding as convertDpToPx, but open to subclasses.
     */
    protected int dpToPx(float dp) {
        float density = (getResources() != null && getResources().getDisplayMetrics() != null)
                ? getResources().getDisplayMetrics().density
                : 1.0F;
        return (int)(dp * density + 0.5F);
    }
}
