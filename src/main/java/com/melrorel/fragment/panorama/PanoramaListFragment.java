/*
 * Lists the 360-degree media of either a VuforiaTargetsRealmModel or a DreamEntity, read through
 * RealmManager, and opens a tapped item on a new page. The factories always store dreamid and can
 * also store vuforiaId. onCreate picks the source by checking whether vuforiaId is present and
 * fills photos. createContentView passes that list to a PanoramaListAdapter, and onItemClick picks
 * the next page from the item's type and from which of its video fields is set. The dream id is
 * passed on to that page.
 */
package com.melrorel.fragment.panorama;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melrorel.adapters.PanoramaListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.PanoramaVideoPlayerFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class PanoramaListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    public static PanoramaListFragment newInstance( int dreamId) {
        Bundle args = new Bundle();
        args.putInt("dreamid", dreamId);
        PanoramaListFragment panoramaListFragment = new PanoramaListFragment();
        panoramaListFragment.setArguments(args);
        return panoramaListFragment;
    }
    public static PanoramaListFragment newInstance(int vuforiaID, int dreamId) {
        Bundle args = new Bundle();
        args.putInt("vuforiaId", vuforiaID);
        args.putInt("dreamid", dreamId);
        PanoramaListFragment panoramaListFragment = new PanoramaListFragment();
        panoramaListFragment.setArguments(args);
        return panoramaListFragment;
    }

    /**
     * Stays null when the arguments hold neither key or the dream lookup throws a
     * NullPointerException, and the adapter then receives null.
     */
    private ArrayList<PhotoOrVideoRealmModel> photos;
    private int dreamid;

    public PanoramaListFragment() {
    }


    @Override
    public String getTitle(final Resources res) {
        // The res parameter is not used. The string is read through getActivity(), so this call
        // needs the fragment to be attached.
        return getActivity().getResources().getString(R.string.panorama_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When both keys are present, vuforiaId takes priority. The NullPointerException catch
        // below covers only the dream branch.
        if(getArguments() != null && getArguments().containsKey("vuforiaId")) {
            int vuforiaID = getArguments().getInt("vuforiaId");
            photos = RealmManager.getSingleObject(vuforiaID, VuforiaTargetsRealmModel.class).getMedia360();
            dreamid = getArguments().getInt("dreamid");
        }
        else try
            {

            // A null entity from the dream lookup, or a null list at toString, ends in the catch.
            // dreamid is already set by then, but photos may stay null.
            if (getArguments() != null && getArguments().containsKey("dreamid")) {
                dreamid = getArguments().getInt("dreamid");
                photos = RealmManager.getSingleObject(getArguments().getInt("dreamid"), DreamEntity.class).get360Photos();
                LLog.INSTANCE.e("photos",photos.toString());
            }
        }
        catch (NullPointerException er){
                er.printStackTrace();
            }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.panorama_list_fragment, container, false);
        ListView listView = view.findViewById(R.id.list);
        listView.setAdapter(new PanoramaListAdapter(inflater, photos));
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(photos != null && position >= 0 && position < photos.size()) {
            LLog.INSTANCE.e("photos",photos.get(position).getType());
        }

        // An item whose type is "photo", in any letter case, opens the sphere image page.
        // Otherwise a non-empty local video is used before a non-empty video URL, and an item with
        // neither opens nothing.
        if (photos.get(position).getType().equalsIgnoreCase("photo")) {

            addPage(PanoramaDetailFragment.newInstance(photos.get(position), dreamid));
        } else if(photos.get(position).getVideo() != null && photos.get(position).getVideo().length() > 0){
            addPage(PanoramaVideoPlayerFragment.newInstance(photos.get(position).getVideo(),dreamid));
        } else if (photos.get(position).getVideoUrl() != null && photos.get(position).getVideoUrl().length() > 0){
            addPage(PanoramaVideoPlayerFragment.newInstance(photos.get(position).getVideoUrl(),dreamid));
        }
    }

    @Override
    public boolean setExtraSpace() {
        // Returns false, unlike PanoramaDetailFragment, which returns true.
        return false;
    }
}
