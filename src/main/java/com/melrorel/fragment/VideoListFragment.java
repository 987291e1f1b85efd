/*
 * Lists VideoRealmModel items in a ListView. They come first from Realm (offline or online store,
 * depending on connectivity) and then, when online, are replaced by the WSVideos result. allVideos
 * holds every loaded video and shown holds the subset matching the search text. filter rebuilds
 * shown and notifies the adapter, which reads shown directly, so both lists are only changed on
 * the UI thread. A row tap plays the video at that position in shown.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.SearchView;

import com.melrorel.activity.VideoActivity;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.VideoRealmModel;
import com.melrorel.nationalparks.databinding.VideoCellBinding;
import com.melrorel.nationalparks.databinding.VideoListBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSVideos;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The destination's videos stored in Realm, then as the server lists them (WSVideos), searchable
 * by caption; a tap plays the video full screen (VideoActivity, extra "entity_id").
 */
public class VideoListFragment extends BaseFragment implements WSVideos.WSVideosResponse {

    /**
     * The full set from the latest source; the search never removes items from it.
     */
    private final ArrayList<VideoRealmModel> allVideos = new ArrayList<>();
    /**
     * Backs the adapter and the row clicks; list positions index into this list.
     */
    private final ArrayList<VideoRealmModel> shown = new ArrayList<>();
    private VideoListBinding binding;
    private VideosAdapter adapter;

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.menu_videos);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoListBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "video.list.screen");
        binding.catListView.setVisibility(View.GONE);
        binding.catAlpha.setVisibility(View.GONE);
        // Cleared first because createContentView runs again when the view is recreated, while the
        // fragment instance and these final lists survive.
        allVideos.clear();
        allVideos.addAll(OfflineUtils.isOffline(getContext())
                ? RealmManager.getOfflineRealmListAllObject(VideoRealmModel.class)
                : RealmManager.getRealmListAllObject(VideoRealmModel.class));
        adapter = new VideosAdapter(inflater);
        binding.videoList.setAdapter(adapter);
        binding.videoList.setOnItemClickListener((parent, view, position, id) -> play(shown.get(position)));
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });
        // A null query shows everything and sets the empty-state view before any server reply
        // arrives.
        filter(null);
        // Offline, the stored Realm videos are all that is shown; no request is made.
        if (!OfflineUtils.isOffline(getContext()))
            new WSVideos(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return binding.getRoot();
    }

    @Override
    public void wsVideosResponse(ArrayList<VideoRealmModel> videos) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // After the view is destroyed the reply is ignored entirely, and allVideos keeps
                // the stored list.
                if (binding == null)
                    return;
                allVideos.clear();
                allVideos.addAll(videos);
                // Reapplies the current search so the new list keeps the user's filter.
                filter(binding.search.getQuery().toString());
            });
        }
    }

    private void filter(String query) {
        shown.clear();
        // Matching is a case-insensitive substring test on the caption in the default locale. For
        // example, " Lava " becomes "lava" and matches "Lava Flow". Videos without a caption are
        // shown only when the query is empty.
        String q = query != null ? query.trim().toLowerCase(Locale.getDefault()) : "";
        for (VideoRealmModel video : allVideos) {
            if (q.isEmpty() || (video.getCaption() != null && video.getCaption().toLowerCase(Locale.getDefault()).contains(q)))
                shown.add(video);
        }
        adapter.notifyDataSetChanged();
        binding.noContent.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(VideoRealmModel video) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("entity_id", video.getId());
        // VideoActivity gets the video id and a flag asking for landscape playback.
        intent.putExtra("landscape", true);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private class VideosAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        VideosAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The model's id doubles as the adapter's item id.
            return shown.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again; every field is then
            // overwritten, so nothing from the previous video remains.
            VideoCellBinding cell = convertView == null
                    ? VideoCellBinding.inflate(inflater, parent, false) : VideoCellBinding.bind(convertView);
            VideoRealmModel video = shown.get(position);
            cell.titleLabel.setText(video.getCaption());
            cell.dataLabel.setText(video.getSource());
            cell.image.setDefaultImage(R.drawable.noimage160).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(video.getImageUrl());
            return cell.getRoot();
        }
    }
}
