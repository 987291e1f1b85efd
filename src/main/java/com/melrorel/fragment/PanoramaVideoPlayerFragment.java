/*
 * Plays the video at the URL in the arguments inside a VrVideoView, with the widget's fullscreen,
 * info and stereo buttons turned off. Loading starts in onViewCreated, or when the fragment
 * becomes visible through setUserVisibleHint. Both paths treat a duration of zero or less as not
 * yet loaded, so a video is not loaded twice. isPaused is shared by the tap toggle, the lifecycle
 * pauses and the saved state, while onPause, onResume and onDestroy pause, resume and release the
 * widget's rendering. The info button stops rendering and opens NewDreamFragment for the stored
 * dream id.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.LLog;

public class PanoramaVideoPlayerFragment extends BaseFragment {

    /**
     * Set to true by onPause and when the fragment is hidden, flipped by each tap, and saved and
     * restored across recreation.
     */
    private boolean isPaused = false;
    private VrVideoView videoWidgetView;
    View view;

    private static final String TAG = "VIdeoFragment";

    private String videoUrl = "";
    private int dreamid;
    /**
     * Bundle keys written in onSaveInstanceState; createContentView reads back the progress and
     * paused keys.
     */
    private static final String STATE_IS_PAUSED = "isPaused";
    private static final String STATE_PROGRESS_TIME = "progressTime";
    private static final String STATE_VIDEO_DURATION = "videoDuration";


    /**
     * Stores "video_url" and "dreamid", which onCreate reads back into videoUrl and dreamid.
     */
    public static PanoramaVideoPlayerFragment newInstance(String videoUrl,int dreamid) {
        Bundle args = new Bundle();
        args.putString("video_url", videoUrl);
        LLog.INSTANCE.e("video_url",videoUrl);
        args.putInt("dreamid", dreamid);
        PanoramaVideoPlayerFragment newFragment = new PanoramaVideoPlayerFragment();
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * Resumes rendering the same way onResume does, and is skipped before the view exists.
     */
    @Override
    public void refresh() {
        if (videoWidgetView != null) {
            videoWidgetView.resumeRendering();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.panorama_video_fragment, container, false);


        videoWidgetView = (VrVideoView) view.findViewById(R.id.video_view);
        videoWidgetView.setFullscreenButtonEnabled(false);
        videoWidgetView.setInfoButtonEnabled(false);
        videoWidgetView.setStereoModeButtonEnabled(false);

        // After recreation the video seeks to the saved position and stays paused if it was paused
        // when state was saved.
        if (savedInstanceState != null) {
            long progressTime = savedInstanceState.getLong(STATE_PROGRESS_TIME);
            videoWidgetView.seekTo(progressTime);
            isPaused = savedInstanceState.getBoolean(STATE_IS_PAUSED);
            if(isPaused){ videoWidgetView.pauseVideo();}
        }

        videoWidgetView.setEventListener(new VrVideoEventListener() {
            /**
             * Called by video widget on the UI thread when it's done loading the video.
             */
            @Override
            public void onLoadSuccess() {

                LLog.INSTANCE.i(TAG, "Successfully loaded video " + videoWidgetView.getDuration());



            }

            /**
             * Called by video widget on the UI thread on any asynchronous error.
             */
            @Override
            public void onLoadError(String errorMessage) {


                Toast.makeText(getActivity(), "Error loading video: " + errorMessage, Toast.LENGTH_LONG).show();
                LLog.INSTANCE.e(TAG, "Error loading video: " + errorMessage);
            }

            @Override
            public void onNewFrame() {

            }

            /**
             * Rewind the video to the start when it ends.
             */
            @Override
            public void onCompletion() {
                // Rewinds to the start without changing isPaused or playback state.
                videoWidgetView.seekTo(0);

            }

            @Override
            public void onClick() {

                // The flag flips after the action so the next tap does the opposite, for example
                // paused then play then pause.
                if(isPaused){videoWidgetView.playVideo();}else{videoWidgetView.pauseVideo();}
                isPaused = !isPaused;

            }


        });



        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoWidgetView != null) {
            videoWidgetView.pauseRendering();
        }
        // Marked paused so the next tap plays; onResume only resumes rendering and does not
        // restart playback.
        this.isPaused = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoWidgetView != null) {
            videoWidgetView.resumeRendering();
        }

    }

    @Override
    public void onDestroy() {
        // The widget is shut down before super.onDestroy so it is released while the fragment
        // still holds it.
        if (videoWidgetView != null) {
            videoWidgetView.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the widget's current position and duration along with the paused flag.
        outState.putLong(STATE_PROGRESS_TIME, videoWidgetView.getCurrentPosition());
        outState.putLong(STATE_VIDEO_DURATION, videoWidgetView.getDuration());
        outState.putBoolean(STATE_IS_PAUSED, isPaused);
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments videoUrl keeps its empty default.
            videoUrl = getArguments().getString("video_url");
            dreamid = getArguments().getInt("dreamid");

        }
        LLog.INSTANCE.e(TAG, "oncreate "+videoUrl);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
               // No null check is needed here because createContentView assigns videoWidgetView
               // before this runs; a duration of zero or less means nothing is loaded yet.
               if(videoWidgetView.getDuration()<=0) {
                Uri videoUri = Uri.parse(videoUrl);
                LLog.INSTANCE.e(TAG, "setvi " + videoUri.toString());
                VrVideoView.Options options = new VrVideoView.Options();
                videoWidgetView.loadVideo(videoUri, options);
            }
        } catch (Exception e) {
            LLog.INSTANCE.e(TAG, e.getMessage());
            Toast.makeText(getActivity(), "Error opening video: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The ic_infoonpin id comes from getExtraImgButtonIds; rendering is paused before
        // NewDreamFragment is pushed for dreamid.
        if (v.getId()==R.id.ic_infoonpin) {
            videoWidgetView.pauseRendering();
            addPage(NewDreamFragment.newInstance(dreamid));
        }

    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.ic_infoonpin};
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the view exists, for example inside a ViewPager.
        // In that case videoWidgetView is null; loading is skipped here, and onViewCreated
        // loads the video later.
        if (isVisibleToUser) {
            try {
                if(videoWidgetView != null && videoWidgetView.getDuration()<=0) {
                    Uri videoUri = Uri.parse(videoUrl);
                    LLog.INSTANCE.e(TAG, "setvi " + videoUri.toString());
                    VrVideoView.Options options = new VrVideoView.Options();
                    videoWidgetView.loadVideo(videoUri, options);
                }
            } catch (Exception e) {
                LLog.INSTANCE.e(TAG, e.getMessage());
                Toast.makeText(getActivity(), "Error opening video: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }

        } else {
            // When hidden, the fragment is marked paused and playback stops, so a later tap
            // resumes playback.
            LLog.INSTANCE.e(TAG, "not visible");
            isPaused=true;
            if (videoWidgetView != null) {
                videoWidgetView.pauseVideo();
            }
        }

    }
}
