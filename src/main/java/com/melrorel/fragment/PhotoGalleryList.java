/*
 * Shows a dream's media: one full-width banner per 360 photo or video, then a grid of thumbnails
 * three to a row, with videos sorted first and marked by a play icon. onCreate loads the dream
 * from Realm by its dreamId argument and builds photosEntities. It takes the dream's photo list
 * when fromTrail is true, otherwise its combined photo and video array. createContentView then
 * lays the items out. Taps are routed by the view's tag: an Integer grid index opens
 * TourPhotoGallery at that position, and a banner's model opens a panorama viewer or a video
 * player.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.VideoBeforePhotoComparator;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoGalleryList extends BaseFragment {

    private int dreamId;
    private ArrayList<PhotoOrVideoRealmModel> photosEntities;
    private DreamEntity dream;
    private String dreamname;

    /**
     * Stores current_item as 0 and no fromTrail flag, so onCreate uses the combined photo and
     * video list.
     */
    public static PhotoGalleryList newInstance(int dreamId, String dreamName) {

        Bundle args = new Bundle();
        args.putInt("current_item", 0);
        args.putInt("dreamId", dreamId);
        // Stored as a Serializable. onCreate still reads it with getString because the value is a
        // String.
        args.putSerializable("dreamname", dreamName);
        PhotoGalleryList photoGallery = new PhotoGalleryList();
        photoGallery.setArguments(args);
        return photoGallery;
    }

    public static PhotoGalleryList newInstance(int dreamId, String dreamName, boolean fromTrail) {

        Bundle args = new Bundle();
        args.putInt("current_item", 0);
        args.putBoolean("fromTrail", fromTrail);
        args.putInt("dreamId", dreamId);
        args.putSerializable("dreamname", dreamName);
        PhotoGalleryList photoGallery = new PhotoGalleryList();
        photoGallery.setArguments(args);
        return photoGallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dreamname = getArguments().getString("dreamname");
            dreamId = getArguments().getInt("dreamId");
            dream = RealmManager.getSingleObject(dreamId, DreamEntity.class);
            photosEntities = new ArrayList<>();
            // With fromTrail, each entry of getPhotoss is copied into a new model. Otherwise the
            // combined array replaces the list only when it is non-empty, leaving an empty list
            // otherwise. In both cases createContentView gets a list, never null.
            if (getArguments().containsKey("fromTrail") && getArguments().getBoolean("fromTrail")) {
                for (int i = 0; i < dream.getPhotoss().size(); i++) {
                    photosEntities.add(new PhotoOrVideoRealmModel(dream.getPhotoss().get(i)));
                }
            } else {
                if (dream.getPhotoAndVideoArray(getContext()) != null &&
                    dream.getPhotoAndVideoArray(getContext()).size() > 0) {
                    photosEntities = dream.getPhotoAndVideoArray(getContext());
                }
            }
            getTitle(null);
        }
    }

    @Override
    public String getTitle(Resources res) {
        return getString(R.string.hunt_photos);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.photo_gallery_list, container, false);
        LinearLayout sContent = (LinearLayout) contentView.findViewById(R.id.scroll_content);

        int count = photosEntities.size();

        // Worked numbers: at density 2.0 and a width of 1080 px, margin is 3 px and each cell is
        // 1080/3 - 6 = 354 px square. Three cells plus their 18 px of margins fill the 1080 px
        // row.
        int margin = (int) (1.5 * getResources().getDisplayMetrics().density);
        int width = getResources().getDisplayMetrics().widthPixels / 3 - (2 * margin);
        LinearLayout llLine;

        // Each 360 item gets its own banner above the grid, tagged with its model. That tag lets
        // onClick tell banners apart from grid thumbnails, whose tags are Integers.
        if (dream.get360Photos() != null && dream.get360Photos().size() > 0) {
            for (int i = 0; i < dream.get360Photos().size(); i++) {
                FrameLayout item = preper360PhotoLine(dream.get360Photos().get(i));
                item.setTag(dream.get360Photos().get(i));
                item.setOnClickListener(this);
                sContent.addView(item);
            }
        }

        // Sorting keeps the size, so count read above still holds. The Integer tags set below are
        // positions in this sorted order.
        Collections.sort(photosEntities, new VideoBeforePhotoComparator());

        // Three thumbnails per row; empty cells pad the last row.
        for (int i = 0; i < count; ) {
            llLine = new LinearLayout(getActivity());
            // col and i advance together, so each row uses three indices. Example: 7 items give
            // rows 0 to 2, 3 to 5, and 6 followed by two empty views; the outer loop ends when i
            // reaches 9.
            for (int col = 0; col < 3; col++, i++) {

                if (i < count) {
                    ResourceImageView photoImageView;
                    photoImageView = new ResourceImageView(getActivity());
                    photoImageView.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                    photoImageView.setImageUrl(photosEntities.get(i).getThumbUrl());
                    photoImageView.setTag(i);
                    photoImageView.setOnClickListener(this);

                    // Videos wrap the thumbnail in a FrameLayout with a centered 45 dp white play
                    // icon. The click listener and index tag stay on the image itself.
                    if (photosEntities.get(i).getType().equalsIgnoreCase("video")) {
                        FrameLayout frameLayout = new FrameLayout(getActivity());
                        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(width, width);

                        ImageView playButton = new ImageView(getContext());
                        playButton.setImageResource(R.drawable.ic_play);
                        playButton.setColorFilter(getActivity().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                        frameLayout.addView(photoImageView, frameParams);

                        FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(convertDpToPx(45), convertDpToPx(45));
                        playParams.gravity = Gravity.CENTER;
                        frameLayout.addView(playButton, playParams);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                        params.setMargins(margin, margin, margin, margin);
                        llLine.addView(frameLayout, params);

                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                        params.setMargins(margin, margin, margin, margin);
                        llLine.addView(photoImageView, params);
                    }

                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                    params.setMargins(margin, margin, margin, margin);
                    llLine.addView(new View(getActivity()), params);

                }
            }
            sContent.addView(llLine, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        return contentView;
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Integer) {
            FragmentHelper.addPage(PhotoGalleryList.this, TourPhotoGallery.newInstance((int) v.getTag(), dream.getId(), dream.getName()));
        } else if (v.getTag() instanceof PhotoOrVideoRealmModel) {
            PhotoOrVideoRealmModel model = (PhotoOrVideoRealmModel) v.getTag();
            // A photo opens the panorama detail. Otherwise getVideo is used if non-empty, then
            // getVideoUrl, and if both are empty nothing opens.
            if (model.getType().equalsIgnoreCase("photo")) {
                addPage(PanoramaDetailFragment.newInstance((PhotoOrVideoRealmModel) v.getTag(), dream.getId()));
            } else if (model.getVideo() != null && model.getVideo().length() > 0) {
                addPage(PanoramaVideoPlayerFragment.newInstance(model.getVideo(), dream.getId()));
            } else if (model.getVideoUrl() != null && model.getVideoUrl().length() > 0) {
                addPage(PanoramaVideoPlayerFragment.newInstance(model.getVideoUrl(), dream.getId()));
            }
        }
    }

    /**
     * Builds a 150 dp banner from three layers: the feature image tagged with its model, a
     * black_alpha overlay, and a centered 85 dp icon. The icon is the 360 photo icon for type
     * photo and the 360 video icon for any other type.
     */
    private FrameLayout preper360PhotoLine(PhotoOrVideoRealmModel model) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        ResourceImageView image = new ResourceImageView(getActivity());
        image.setScaleType(RESOURCE_RESIZE.FIT_XY);
        image.setImageUrl(model.getFeatureUrl());
        image.setTag(model);
        frameLayout.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPx(150)));
        View alphaView = new View(getContext());
        alphaView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_alpha));
        frameLayout.addView(alphaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPx(150)));
        ImageView playButton = new ImageView(getContext());
        if (model.getType().equalsIgnoreCase("photo")) {
            playButton.setImageResource(R.drawable.ic_photo360);
        } else {
            playButton.setImageResource(R.drawable.ic_video360);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(convertDpToPx(85), convertDpToPx(85));
        params.gravity = Gravity.CENTER;
        frameLayout.addView(playButton, params);
        return frameLayout;
    }
}
