/*
 * Shows one panorama image on a full-size sphere view, with a centred spinner that runs until the
 * image load ends, and can also play a sound from the app's assets. The factories put the image
 * URL and an optional dream id into the arguments. onCreate reads them back, createContentView
 * builds the views, and onViewCreated starts the Picasso load and the sound. onResume and onPause
 * register and unregister the sphere view as a rotation-vector sensor listener and resume or pause
 * the player, and onDestroy releases the player. When no dream id is known, the info button that
 * opens the dream page is hidden.
 */
package com.melrorel.fragment.panorama;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.LLog;

public class PanoramaDetailFragment extends BaseFragment {
    /**
     * -1 means no dream, and onViewCreated then hides the info button.
     */
    private int dreamId = -1;
    public static PanoramaDetailFragment newInstance(PhotoOrVideoRealmModel photo, int dreamId) {
        Bundle args = new Bundle();
        // The URL and dream id are stored only together. A null photo or an empty feature URL
        // leaves the bundle empty, so no image loads and dreamId stays -1, which hides the info
        // button.
        if(photo != null && photo.getFeatureUrl() != null && photo.getFeatureUrl().length() > 0) {
            args.putString("panorama_url", photo.getFeatureUrl());
            args.putInt("dream_id", dreamId);
        }
        LLog.INSTANCE.e("panorama", "panorama");
        PanoramaDetailFragment panoramaDetailFragment = new PanoramaDetailFragment();
        panoramaDetailFragment.setArguments(args);
        return panoramaDetailFragment;
    }
    private MediaPlayer player;
    private String panorama_url;
    private String sound_name;
    private SphereSurface glsv;
    private ProgressBar progress;

    /**
     * This factory stores no dream id, so the info button is hidden for panoramas opened this way.
     */
    public static PanoramaDetailFragment newInstance(String panorama_url) {
        Bundle args = new Bundle();
        args.putString("panorama_url", panorama_url);

        LLog.INSTANCE.e("panorama", "panorama");
        PanoramaDetailFragment panoramaDetailFragment = new PanoramaDetailFragment();
        panoramaDetailFragment.setArguments(args);
        return panoramaDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is checked before it is read, so a missing value keeps the field's default: a
        // null URL, a null sound name, or -1 for the dream.
        if(getArguments() != null) {
            if (getArguments().containsKey("panorama_url"))
                panorama_url = getArguments().getString("panorama_url");
            if (getArguments().containsKey("sound_name"))
                sound_name = getArguments().getString("sound_name");
            if(getArguments().containsKey("dream_id"))
                dreamId = getArguments().getInt("dream_id");


        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        // mSensorManager is set in the same call as glsv, so the glsv null checks in onResume and
        // onPause also ensure that this field is set.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        glsv = new SphereSurface(getActivity());
        layout.addView(glsv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progress = new ProgressBar(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(convertDpToPx(100), convertDpToPx(100));
        params.gravity = Gravity.CENTER;
        layout.addView(progress, params);
        return layout;
    }

    @Override
    public void onClick(View v) {
        // The info button is the extra navbar button listed by getExtraImgButtonIds, and it opens
        // the page of the dream in dreamId.
        if(v.getId() == R.id.ic_infoonpin) {
            addPage(NewDreamFragment.newInstance(dreamId));
        }
    }

    private SensorManager mSensorManager;

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.ic_infoonpin};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any exception from finding or hiding the button is swallowed, so the image and sound
        // setup below still runs.
        if(dreamId == -1){
            try {
                findExtraNavbarButton(R.id.ic_infoonpin).setVisibility(View.GONE);
            }
            catch (Exception er){};

        }
        // Picasso keeps only a weak reference to a Target, so storing it in the loadTarget field
        // keeps it alive until a callback arrives.
        loadTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                LLog.INSTANCE.e("Picasso","onBitmapLoaded");
                // The bitmap goes to the sphere view. The spinner is hidden on both success and
                // failure, on the UI thread, and only while the fragment is still attached to an
                // activity.
                glsv.setBitmap(bitmap);
                if(getActivity() != null && progress != null)
                    getActivity().runOnUiThread(() -> progress.setVisibility(View.GONE));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                LLog.INSTANCE.e("Picasso", "onBitmapFailed");
                if(getActivity() != null && progress != null)
                    getActivity().runOnUiThread(() -> progress.setVisibility(View.GONE));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                LLog.INSTANCE.e("Picasso","onPrepareLoad");
            }
        };
        // With no URL nothing is loaded, and the spinner from createContentView, which a
        // ProgressBar shows by default, stays visible.
        if (panorama_url != null && panorama_url.length() > 0) {
            if(progress != null)
                progress.setVisibility(View.VISIBLE);
            Picasso.get().load(panorama_url).into(loadTarget);
        }
        if (sound_name != null && sound_name.length() > 0) {
            try {
                player = new MediaPlayer();
                // The sound is read from assets by name. The descriptor is closed right after
                // setDataSource, and prepare blocks this thread until it is done. Any exception is
                // printed, and setup ends without sound.
                final AssetFileDescriptor afd = getActivity().getAssets().openFd(sound_name);
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                player.prepare();
                player.setVolume(1f, 1f);
                player.setLooping(false);
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor listener is registered before the sphere view resumes, and onPause undoes the
        // two steps in reverse order.
        if (glsv != null) {
            initSensor();
            glsv.onResume();
        }
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (glsv != null) {
            glsv.onPause();
            mSensorManager.unregisterListener(glsv);
        }
        // isPlaying is checked first, so a sound that has ended or never started is not paused.
        if (player != null) {
            if (player.isPlaying())
                player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped, released and then set to null, so later onResume or onPause calls
        // skip it.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Registers the sphere view for the rotation-vector sensor at the fastest rate. If the device
     * has no such sensor, getDefaultSensor returns null and registration returns false. The
     * listener is then unregistered and the sphere view is switched to its manual method. The
     * result tells whether the sensor is in use.
     */
    private boolean initSensor() {
        boolean exist = mSensorManager.registerListener(glsv,
                mSensorManager.getDefaultSensor(
                        Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_FASTEST);

        if (!exist) {
            mSensorManager.unregisterListener(glsv);
            if (glsv != null) {
                glsv.setManualMethod(true);
            }
        }
        return exist;
    }

    /**
     * Assigned in onViewCreated.
     */
    private Target loadTarget;
}
