/*
 * Shows the photos and videos of one dream in a list and opens a gallery, panorama or video page
 * for the tapped entry. The static factories write the dream id and name (and optionally the trail
 * flag) into the arguments, onCreate reads them back to load the dream and build the sorted media
 * list, and createContentView hands that list, plus the dream's 360 photos, to the adapter.
 * onClick maps a tapped entry back to its position in that same sorted list, so both must use one
 * ordering.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.ScrapbookGalleryImageAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.PhotoRealmModel;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.VideoBeforePhotoComparator;

import java.util.ArrayList;
import java.util.Collections;

public class NewPhotoGalleryList extends BaseFragment
{
    /**
     * Media shown in the list, sorted videos before photos; its indexes are the positions passed
     * to TourPhotoGallery in onClick.
     */
    private ArrayList<PhotoOrVideoRealmModel> photosEntities;
    private int dreamId;
    private DreamEntity d;
    private String dreamname;
    private ScrapbookGalleryImageAdapter adapter;

    /**
     * Always starts at item 0; without the trail flag, onCreate falls back to the dream's combined
     * photo-and-video array.
     */
    public static NewPhotoGalleryList newInstance(int dreamId, String dreamName)
    {
        NewPhotoGalleryList dfragment = new NewPhotoGalleryList();

        Bundle args = new Bundle();
        args.putInt("current_item", 0);
        args.putInt("dreamId", dreamId);
        args.putSerializable("dreamname", dreamName);
        dfragment.setArguments(args);
        return dfragment;
    }

    /**
     * With fromTrail true, onCreate builds the list only from the dream's plain photos, each
     * wrapped as a PhotoOrVideoRealmModel.
     */
    public static NewPhotoGalleryList newInstance(int dreamId, String dreamName, boolean fromTrail)
    {
        NewPhotoGalleryList dfragment = new NewPhotoGalleryList();

        Bundle args = new Bundle();
        args.putInt("current_item", 0);
        args.putBoolean("fromTrail", fromTrail);
        args.putInt("dreamId", dreamId);
        args.putSerializable("dreamname", dreamName);
        dfragment.setArguments(args);
        return dfragment;
    }

    @Override public String getTitle(Resources resources)
    {
        return getString(R.string.hunt_photos);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            dreamname = getArguments().getString("dreamname");
            dreamId =   getArguments().getInt("dreamId");

            // When offline, the dream is looked up by its "id" field through the offline query;
            // otherwise by primary key.
            if (OfflineUtils.isOffline(getContext())) {
                d = RealmManager.getSingleObjectForOffline("id", dreamId, DreamEntity.class);
            }else{
                d = RealmManager.getSingleObject(dreamId, DreamEntity.class);
            }

            photosEntities = new ArrayList<>();
            if (getArguments().containsKey("fromTrail") && getArguments().getBoolean("fromTrail")) {
                for (int i = 0; i < d.getPhotoss().size(); i++) {
                    photosEntities.add(new PhotoOrVideoRealmModel((PhotoRealmModel) d.getPhotoss().get(i)));
                }
            }else{
                // A null or empty array leaves the empty list created above, so the adapter still
                // gets a non-null list.
                if (d.getPhotoAndVideoArray(getContext()) != null && d.getPhotoAndVideoArray(getContext()).size() > 0) {
                    photosEntities = d.getPhotoAndVideoArray(getContext());
                }
            }
            // Sorting after either branch keeps onClick's index search consistent with what the
            // adapter shows.
            Collections.sort(photosEntities, new VideoBeforePhotoComparator());
            getTitle(null);
        }

    }

    @Override public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.new_photo_gallery_list, container, false);
        RecyclerView list                   = v.findViewById(R.id.list);
        // Needs the dream loaded in onCreate, so the fragment must be built through newInstance.
        list.setAdapter(adapter             = new ScrapbookGalleryImageAdapter(getActivity(),this));
        adapter.refresh                     (d.get360Photos(), photosEntities);
        return v;
    }

    @Override public void refresh()
    {
        super.refresh();
        adapter.notifyDataSetChanged();
    }

    @Override public void onClick(View v)
    {
        // An Integer tag is already a list position, e.g. tag 3 opens the gallery at the fourth
        // sorted item.
        if (v.getTag() instanceof Integer){
            FragmentHelper.addPage(this, TourPhotoGallery.newInstance((int)v.getTag(),d.getId(), d.getName()));

        }else if (v.getTag() instanceof PhotoOrVideoRealmModel){
            PhotoOrVideoRealmModel model = (PhotoOrVideoRealmModel) v.getTag();
            // Matching is by id, not by reference: a tapped model with id 7 sitting at sorted
            // position 2 opens the gallery at index 2.
            for (int i = 0; i < photosEntities.size(); i++){
                if (photosEntities.get(i).getId() == model.getId()){
                    FragmentHelper.addPage(this, TourPhotoGallery.newInstance(i,d.getId(), d.getName()));
                    return;
                }
            }

            // Reached only when the id is not in the list; photos open the panorama view, other
            // types are played as video.
            if (model.getType().equalsIgnoreCase("photo")) {
                addPage(PanoramaDetailFragment.newInstance((PhotoOrVideoRealmModel) v.getTag(), d.getId()));
            }else{
                // A local video path wins over the remote URL; if both are empty, nothing opens.
                if (model.getVideo() != null && model.getVideo().length() > 0){
                    addPage(PanoramaVideoPlayerFragment.newInstance(model.getVideo(), d.getId()));
                }else if (model.getVideoUrl() != null && model.getVideoUrl().length() > 0){
                    addPage(PanoramaVideoPlayerFragment.newInstance(model.getVideoUrl(), d.getId()));
                }
            }
        }
    }

    @Override public boolean showMenuButton()
    {
        return false;
    }
}
