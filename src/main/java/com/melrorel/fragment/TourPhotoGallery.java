/*
 * Shows a swipeable, full-screen gallery of a dream's photos and videos, with a page-counter
 * title, a report link, a credit line and a save-to-device action. A factory method puts the
 * position, dream id and name into the arguments. onCreate turns either a passed PhotoRealmModel
 * list or the dream's stored media into PhotoOrVideoRealmModel entries, and createContentView
 * sorts that list and hands it to GalleryAdapter. currentItem is shared state: it starts from the
 * arguments, is updated by the pager's scroll callback, and drives both the title and which item
 * downloadPhoto saves. onClick handles both the save button and the report taps.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrorel.activity.VideoActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.RoamingProtectionImageView;
import com.melrorel.component.ZoomOutPageTransformer;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.PhotoRealmModel;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.VideoBeforePhotoComparator;
import com.melrorel.ws.WSFeedback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements WSFeedbackResponse so that a feedback web-service result is shown to the user as a
 * success or error dialog.
 */
public class TourPhotoGallery extends BaseFragment implements WSFeedback.WSFeedbackResponse {

    /**
     * The list the pager shows. It is built in onCreate, reordered in createContentView and
     * indexed by currentItem.
     */
    private ArrayList<PhotoOrVideoRealmModel> photosEntities;
    /**
     * -1 means no page yet, and getTitle returns an empty title until the value is at least 0.
     */
    private int currentItem = -1;
    private ViewPager pager;
    /**
     * True sends onCreate to the dream's Realm media. False uses the passed photos list first,
     * then the dream's photos.
     */
    private boolean getPhotoRealmModel = false;
    private String dreamname;
    private int dreamId;
    /**
     * Set only by the first factory method and held on the instance rather than in the arguments,
     * so it is null after the system recreates the fragment.
     */
    private ArrayList<PhotoRealmModel> photos;

    /**
     * The position, dream id and name are stored; the photo list is not parcelable, so it is
     * kept on the instance and onCreate shows it in the non-Realm branch, falling back to that
     * dream's photos when it is gone.
     */
    public static TourPhotoGallery newInstance(int currentItem, int dreamId, ArrayList<PhotoRealmModel> photo, String dreamname) {

        Bundle bundle = new Bundle();
        bundle.putInt("current_item", currentItem);
        bundle.putInt("dreamId", dreamId);


        bundle.putSerializable("dreamname", dreamname);

        final TourPhotoGallery r = new TourPhotoGallery();
        r.setArguments(bundle);
        r.photos = photo;
        return r;
    }

    /**
     * Passes dream id 0, so onCreate does its Realm lookup for id 0.
     */
    public static TourPhotoGallery newInstance(int currentItem, String dreamname) {

        return TourPhotoGallery.newInstance(currentItem, 0, dreamname);
    }

    /**
     * Sets the Realm flag, so onCreate loads the dream's own media list instead of a passed one.
     */
    public static TourPhotoGallery newInstance(int currentItem, int dreamId, String dreamname) {

        Bundle bundle = new Bundle();
        ArrayList<PhotoOrVideoRealmModel> photo = new ArrayList<>();
        bundle.putBoolean("getPhotoRealmModel", true);
        bundle.putInt("dreamId", dreamId);
        bundle.putInt("current_item", currentItem);


        bundle.putSerializable("dreamname", dreamname);
        bundle.putSerializable("photos_entity", photo);


        final TourPhotoGallery r = new TourPhotoGallery();
        r.setArguments(bundle);
        return r;
    }

    /**
     * With fromTrail true the Realm flag is off and no list is held, so onCreate falls back to the
     * dream's plain photos. With false it loads like the three-argument overload.
     */
    public static TourPhotoGallery newInstance(int currentItem, int dreamId, String dreamname, boolean fromTrail) {

        Bundle bundle = new Bundle();
        bundle.putInt("current_item", 0);
        bundle.putBoolean("fromTrail", fromTrail);
        ArrayList<PhotoOrVideoRealmModel> photo = new ArrayList<>();
        bundle.putBoolean("getPhotoRealmModel", !fromTrail);
        bundle.putInt("dreamId", dreamId);
        bundle.putInt("current_item", currentItem);


        bundle.putSerializable("dreamname", dreamname);
        bundle.putSerializable("photos_entity", photo);


        final TourPhotoGallery r = new TourPhotoGallery();
        r.setArguments(bundle);
        return r;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHelper.analytic(this, "gallery.screen");
        if (getArguments() != null) {
            currentItem = getArguments().getInt("current_item");
            dreamname = getArguments().getString("dreamname");
            dreamId = getArguments().getInt("dreamId");
            getPhotoRealmModel = getArguments().getBoolean("getPhotoRealmModel");
            // This can be null, so both branches check for that before using it.
            DreamEntity dreamEntity = RealmManager.getSingleObject(dreamId, DreamEntity.class);
            // Uses the dream's combined photo-and-video list when it has items. Otherwise it wraps
            // each plain photo, and with neither the list stays empty.
            if (getPhotoRealmModel) {
                photosEntities = new ArrayList<>();
                if (dreamEntity != null && dreamEntity.getPhotoAndVideoArray(getContext()) != null && dreamEntity.getPhotoAndVideoArray(getContext()).size() > 0) {
                    photosEntities = dreamEntity.getPhotoAndVideoArray(getContext());
                } else if (dreamEntity != null && dreamEntity.getPhotoss() != null && dreamEntity.getPhotoss().size() > 0) {
                    for (int i = 0; i < dreamEntity.getPhotoss().size(); i++) {
                        photosEntities.add(new PhotoOrVideoRealmModel(dreamEntity.getPhotoss().get(i)));
                    }
                }
            } else {
                photosEntities = new ArrayList<>();
                // A passed list takes priority over the dream's photos, even when it is empty.
                if (photos != null) {
                    for (PhotoRealmModel photo : photos) {
                        photosEntities.add(new PhotoOrVideoRealmModel(photo));
                    }
                } else if (dreamEntity != null) {
                    for (int i = 0; i < dreamEntity.getPhotoss().size(); i++) {
                        photosEntities.add(new PhotoOrVideoRealmModel(dreamEntity.getPhotoss().get(i)));
                        LLog.INSTANCE.e("photosEntities", photosEntities.size() + "aaaa");
                    }
                }
            }
            getTitle(null);
        }
    }

    @Override
    public String getTitle(Resources r) {
        // The counter is one-based: for example, currentItem 2 with five items gives "3 of 5".
        if (currentItem > -1 && photosEntities.size() > 0) {
            return (currentItem + 1) + " " + "of" + " " + photosEntities.size();
        }
        return "";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tour_photo_gallery, container, false);
        pager = v.findViewById(R.id.pager);
        pager.setPageTransformer(false, new ZoomOutPageTransformer());
        // onPageScrolled reports the leftmost visible page, so a swipe toward an earlier page
        // updates currentItem and the title before the swipe settles.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position != currentItem) {
                    currentItem = position;
                    changeTitle();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // With an empty list no adapter is set and the pager stays blank.
        if (photosEntities != null && photosEntities.size() > 0) {
            // Sorting happens before setCurrentItem, so the starting index refers to the sorted
            // order. downloadPhoto later uses the same order to pick the item to save.
            Collections.sort(photosEntities, new VideoBeforePhotoComparator());
            pager.setAdapter(new GalleryAdapter());
            pager.setCurrentItem(currentItem);
        }
        return v;
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.download_button};
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    /**
     * Builds every page view in code. The FrameLayout that instantiateItem returns is also the key
     * object that isViewFromObject and destroyItem rely on.
     */
    public class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photosEntities.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoOrVideoRealmModel photo = photosEntities.get(position);
            Resources r = getResources();
            // Converts ten density-independent pixels into raw pixels, for example density 2.0
            // gives 20 px. It is used as padding for all three labels.
            float px10 = r.getDisplayMetrics().density * 10;


            FrameLayout wrap = new FrameLayout(getActivity());
            RoamingProtectionImageView rpiv = new RoamingProtectionImageView(getActivity());
            // The overlay icons are chosen first by the 360 flag, then by the video flag. Plain
            // photos pass 0 as the second icon.
            if (photo.is360()) {
                if (photo.isVideo()) {
                    rpiv.setIcons(com.melrorel.nationalparks.R.drawable.video_360_roaming, R.drawable.ic_sphere_video_icon);
                } else {
                    rpiv.setIcons(com.melrorel.nationalparks.R.drawable.photo_360_roaming, R.drawable.ic_sphere_photo_icon);
                }
            } else if (photo.isVideo()) {
                rpiv.setIcons(com.melrorel.nationalparks.R.drawable.video_roaming, R.drawable.ic_video_icon);
            } else {
                rpiv.setIcons(com.melrorel.nationalparks.R.drawable.photo_roaming, 0);
            }
            // Without a feature URL no image is loaded, even when a thumbnail URL exists.
            if (photo.getFeatureUrl() != null && photo.getFeatureUrl().length() > 0) {
                rpiv.loadUrl(photo.getFeatureUrl(), photo.getThumbUrl());
            }
            wrap.addView(rpiv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            // Only items whose type string is "video", in any letter case, open VideoActivity. The
            // activity receives the item's id rather than the object.
            if (photo.getType().equalsIgnoreCase("video")) {
                rpiv.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("photo_video_entity", photo.getId());
                    intent.putExtra("user", true);
                    startActivity(intent);
                });
            }

            // A bottom-anchored vertical column that holds the report link and the credit line.
            LinearLayout l = new LinearLayout(getActivity());
            l.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            l.setGravity(Gravity.BOTTOM);
            l.setOrientation(LinearLayout.VERTICAL);


            TextView tv = new TextView(getActivity());
            tv.setGravity(Gravity.LEFT);
            tv.setText(getString(R.string.t_report));
            tv.setPadding((int) px10, (int) px10, (int) px10, (int) px10);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            // The tag carries this item to onClick, which opens ReportFragment for it.
            tv.setTag(photo);
            tv.setOnClickListener(TourPhotoGallery.this);

            l.addView(tv);


            TextView tv2 = new TextView(getActivity());
            tv2.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            tv2.setPadding((int) px10, (int) px10, (int) px10, (int) px10);
            tv2.setTextColor(getResources().getColor(R.color.white));
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tv2.setText(prepareSourceName(photo.getSource(), photo.getAuthor_name()));

            l.addView(tv2);


            wrap.addView(l, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));

            // The caption label is laid over the top edge of the page.
            TextView tv3 = new TextView(getActivity());
            tv3.setGravity(Gravity.RIGHT);
            tv3.setPadding((int) px10, (int) px10, (int) px10, (int) px10);
            tv3.setTextColor(getResources().getColor(R.color.white));
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tv3.setText(photo.getCaption());

            wrap.addView(tv3, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP));


            container.addView(wrap);

            return wrap;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        // Builds the credit line, dropping any link-like words from the source
        private String prepareSourceName(String source, String author_name) {
            // Splits the source on whitespace, drops any word containing http or www, and rejoins
            // the rest with single spaces. For example, the words Park, Service and a www address
            // give "Park Service", which is then formatted into R.string.source. A non-empty
            // source is used even if every word is dropped. author_name is used only when source
            // is null or empty, and when both are missing the result is an empty string.
            String sourceName = "";
            if (source != null || author_name != null) {
                if (source != null && source.length() > 0) {
                    String[] names = source.split("\\s+");
                    if (names.length > 0) {
                        for (String item : names) {
                            if (!item.contains("http") && !item.contains("www")) {
                                sourceName += item + " ";
                            }
                        }
                        if (sourceName.length() > 0) {
                            // Removes the space left after the last kept word.
                            sourceName = sourceName.substring(0, sourceName.length() - 1);
                        }
                    }
                    return String.format(Locale.getDefault(), getString(R.string.source), sourceName);
                } else if (author_name != null) {
                    return String.format(Locale.getDefault(), getString(R.string.upload), author_name);
                }
            }
            return sourceName;
        }

        @Override
        public boolean isViewFromObject(View view, Object objects) {
            // Identity comparison works because the page view itself is the key object.
            return view == objects;
        }
    }

    @Override
    public void onClick(View v) {
        // Saving asks for confirmation first, and only the confirm button runs downloadPhoto.
        if (v.getId() == R.id.download_button) {
            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.NORMAL_TYPE)
                    .setTitleText("")
                    .setContentText(getString(R.string.are_you_sure_save_photo))
                    .setConfirmText(getString(R.string.yes))
                    .setConfirmClickListener(sweetAlertDialog -> {
                        downloadPhoto();
                        sweetAlertDialog.dismissWithAnimation();
                    })
                    .setCancelText(getString(R.string.no))
                    .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation())
                    .show();
        } else if (v.getTag() != null && v.getTag() instanceof PhotoOrVideoRealmModel) {
            // Report labels carry their item as the tag. Any other view without such a tag does
            // nothing here.
            FragmentHelper.addPage(this, ReportFragment.newInstance((PhotoOrVideoRealmModel) v.getTag(), dreamname));
        }
    }

    @Override
    public void responseWSFeedback(final boolean success, final String message) {
        // If the fragment no longer has an activity, the result is dropped.
        if (getActivity() != null) {
            // The result may arrive off the main thread, so the dialog is posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
                                .setTitleText("")
                                .setContentText(getString(R.string.raport_sended)).show();
                    } else {
                        // A null message falls back to a fixed apology text.
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setTitleText("")
                                .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show();
                    }
                }
            });
        }
    }

    private void downloadPhoto() {
        String url = null;
        if (photosEntities != null && currentItem >= 0 && currentItem < photosEntities.size()) {
            // Uses the page last seen in the scroll callback, only when it lies inside the list.
            PhotoOrVideoRealmModel photo = photosEntities.get(currentItem);
            if (photo != null) {
                // Prefers the full-size feature URL and falls back to the thumbnail. With neither
                // URL, nothing is downloaded.
                if (photo.getFeatureUrl() != null && photo.getFeatureUrl().length() > 0) {
                    url = photo.getFeatureUrl();
                } else if (photo.getThumbUrl() != null && photo.getThumbUrl().length() > 0) {
                    url = photo.getThumbUrl();
                }
                if (url != null && url.length() > 0) {
                    IO.downloadImageToGallery(getActivity(), url, new IO.ImageDownloadedToGalleryListener() {
                        @Override
                        public void onStartDownloading() {
                            // Shows the progress view on the UI thread. refreshGallery hides it
                            // once the media scan ends.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        View progress = getProgress();
                                        if (progress != null) {
                                            progress.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onImageDownloaded(File file) {
                            // A null file skips the scan, so neither the success dialog nor the
                            // progress hiding happens.
                            if (file != null) {
                                refreshGallery(file.getPath());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Asks the media scanner to index the saved file so it appears in gallery apps. The completion
     * callback is posted to the UI thread to hide progress and report success.
     */
    private void refreshGallery(String filename) {
        if (getActivity() != null) {
            MediaScannerConnection.scanFile(getActivity(), new String[]{filename}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                View progress = getProgress();
                                if (progress != null) {
                                    progress.setVisibility(View.GONE);
                                }
                                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
                                        .setTitleText(getString(R.string.success))
                                        .setContentText(getString(R.string.photo_is_saved)).show();
                            }
                        });
                    }
                }
            });
        }
    }
}
