/*
 * Plays one video chosen by intent extras, either in a VideoView added to the layout's container
 * or through the YouTube player fragment. A photo_video_entity id loads a PhotoOrVideoRealmModel
 * whose URL, video field or YouTube id is tried in turn. URLs containing youtube have their id cut
 * out by getVideYouTube and go to the fragment, while other URLs play in the VideoView. An
 * entity_id loads a VideoRealmModel whose android_video plays inline. The screen closes on
 * completion, on a playback error or when the controller's done button is pressed.
 */
package com.melrorel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.VideoRealmModel;
import com.melrorel.utils.RealmManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoActivity extends Activity implements YouTubePlayer.OnInitializedListener{

	/**
	 * Built in code and added to the container only when the inline player is used.
	 */
	private VideoView videStoryView = null;
	private YouTubePlayerFragment youTubePlayerFragment;
	private VideoController mediaController = null;
	/**
	 * YouTube video id; when non-empty, the fragment is initialised and onInitializationSuccess
	 * cues this id.
	 */
	private String videoYouTube;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vide_activity);

		youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
		FrameLayout contener = (FrameLayout)findViewById(R.id.video_activity_contener);
		contener.setBackgroundColor(Color.BLACK);
		videStoryView =new VideoView(this);
		// Returning true marks the error as handled, so the player shows no error dialog of its
		// own and the screen closes instead.
		videStoryView.setOnErrorListener(new MediaPlayer.OnErrorListener()
		{
			@Override
			public boolean onError(MediaPlayer arg0, int arg1, int arg2)
			{
				if (videStoryView.isPlaying())
					videStoryView.stopPlayback();
				finish();
				return true;
			}
		});
		videStoryView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer arg0)
			{
				finish();
			}
		});
		// The custom controller adds its done button when it is anchored here.
		mediaController = new VideoController(this);
		mediaController.setAnchorView(videStoryView);
		videStoryView.setMediaController(mediaController);

		Intent intent = getIntent();
		// The presence of the landscape key requests landscape orientation.
		if (intent.getExtras() != null && intent.getExtras().containsKey("landscape"))
		{
			boolean landscape = intent.getBooleanExtra("landscape", false);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// A true user extra is read after the landscape check, so it overrides that request with
		// the user's orientation setting.
		if (intent.getExtras() != null && intent.getExtras().containsKey("user"))
		{
			boolean urlVideo = intent.getBooleanExtra("user", false);
			if (urlVideo) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}

		if (intent.getExtras() != null &&intent.getExtras().containsKey("photo_video_entity"))
		{
			int photo_video_entity_id = intent.getExtras().getInt("photo_video_entity");
			PhotoOrVideoRealmModel photoOrVideoRealmModel = RealmManager.getSingleObject(photo_video_entity_id,PhotoOrVideoRealmModel.class);
			if (photoOrVideoRealmModel != null)
			{
				// Sources are tried in order: videoUrl, then video, then youtubeId, and the first
				// non-empty one is used.
				if (photoOrVideoRealmModel.getVideoUrl() != null && photoOrVideoRealmModel.getVideoUrl().length() > 0)
				{
					if(photoOrVideoRealmModel.getVideoUrl().contains("youtube")){
						videoYouTube = getVideYouTube(photoOrVideoRealmModel.getVideoUrl());
					}else {
						videStoryView.setVideoURI(Uri.parse(photoOrVideoRealmModel.getVideoUrl()));
					}
				}else if (photoOrVideoRealmModel.getVideo() != null && photoOrVideoRealmModel.getVideo().length() > 0){
					if (photoOrVideoRealmModel.getVideo().contains("youtube")){
						videoYouTube = getVideYouTube(photoOrVideoRealmModel.getVideo());
					}else
						videStoryView.setVideoURI(Uri.parse(photoOrVideoRealmModel.getVideo()));
				}else if(photoOrVideoRealmModel.getYoutubeId() != null && photoOrVideoRealmModel.getYoutubeId().length() > 0){
					videoYouTube = photoOrVideoRealmModel.getYoutubeId();
				}

				// getVideYouTube returns an empty string when nothing matches, so such a URL falls
				// to the inline branch with no URI set.
				if (videoYouTube != null && videoYouTube.length() > 0){
					// The player API key is read from the manifest meta-data.
					String key=getMetadata(this,"com.google.android.youtube.player.API_KEY");

					youTubePlayerFragment.initialize(key,this);
				}else {
					// Without a YouTube id, the fragment is hidden and the inline view fills the
					// container and starts.
					youTubePlayerFragment.getView().setVisibility(View.GONE);
					contener.addView(videStoryView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,Gravity.CENTER));
					videStoryView.start();
				}
			}


		}else if (intent.getExtras() != null &&  intent.getExtras().containsKey("entity_id")){
			//getting model entity
			int entityId = intent.getExtras().getInt("entity_id");
			VideoRealmModel videoRealmModel = RealmManager.getSingleObject(entityId,VideoRealmModel.class);
			// The view is added even when the model is missing, which leaves the black container
			// empty.
			contener.addView(videStoryView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,Gravity.CENTER));
			if (videoRealmModel != null){
				//adding data into videoView
				videStoryView.setVideoURI(Uri.parse(videoRealmModel.getAndroid_video()));
				videStoryView.start();
			}
		}

	}

	/**
	 * The lookbehind matches after a marker such as watch?v=, /videos/, embed/ or youtu.be/, plain
	 * or percent-encoded. The id runs up to the first #, &, ? or newline, so text ending in
	 * watch?v=abc123&t=5 yields abc123.
	 */
	private static String getVideYouTube(String url){

		String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

		Pattern compiledPattern = Pattern.compile(pattern);
		Matcher matcher = compiledPattern.matcher(url);

		if(matcher.find()){
			return matcher.group();
		}

		return "";
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Inline playback is paused when the screen leaves the foreground.
		if (videStoryView != null && videStoryView.isPlaying())
		{
			videStoryView.pause();
		}
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
		// b is true when the player was restored from saved state; only a fresh player is cued,
		// and cueVideo loads the video without starting it.
		if (!b) {
			// --- cue the 1st video by default ---
			if (videoYouTube != null && videoYouTube.length() > 0){
				youTubePlayer.cueVideo(videoYouTube);
			}
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

	}
	/**
	 * Returns the named string from the application's manifest meta-data, or null when there is no
	 * bundle, no key, or the package lookup fails.
	 */
	private static String getMetadata(Context context,String name){
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			if (aBundle != null) {
				return aBundle.getString(name);
			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		return null;
	}
	/**
	 * An inner class, so its button can finish the enclosing activity.
	 */
	public class VideoController extends MediaController
	{
		Button button = null;

		public VideoController(Context context)
		{
			super(context);

		}

		@Override
		public void setAnchorView(View view)
		{
			super.setAnchorView(view);
			// A new done button is added on every setAnchorView call.
			button = new Button(getContext());
			button.setBackgroundResource(R.drawable.video_done);
			FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			frameParams.gravity=Gravity.RIGHT;
			// Margin and padding are 1% of the screen width; for example, 1080 px gives 10 px.
			int pading = getResources().getDisplayMetrics().widthPixels/100;
			frameParams.setMargins(pading, pading, pading, pading);
			button.setPadding(pading, pading, pading, pading);
			addView(button,frameParams);
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					finish();
				}
			});
		}
	}

}
