/*
 * Lists the dreams passed in through the entity argument using DreamAdapter, and opens a dream
 * page when a view tagged with a DreamEntity is tapped. newInstance serializes the list into the
 * arguments, and createContentView reads it back, so each new view is filled from the arguments.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melrorel.adapters.DreamAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.dream.NewDreamFragment;

import java.util.ArrayList;

public class PostDreamFragment extends BaseFragment {
    private ListView list;
    private ArrayList<DreamEntity> dream = null;
    private View content;
    private DreamAdapter adapter;

    public static PostDreamFragment newInstance(ArrayList<DreamEntity> dream) {
        Bundle args = new Bundle();
        args.putSerializable("entity", dream);
        PostDreamFragment fragment = new PostDreamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.post_dream_list, null);
        list = (ListView) content.findViewById(R.id.post_dream_list);
        adapter = new DreamAdapter(inflater, PostDreamFragment.this, FragmentHelper.getlocation(PostDreamFragment.this), getContext());
        list.setAdapter(adapter);
        // The adapter is attached before the data is read, so with no entity argument the list
        // simply stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("entity")) {
                dream = (ArrayList<DreamEntity>) bundle.getSerializable("entity");
            }
        }
        if (dream != null) {
            adapter.refresh(dream);
        }
        return content;
    }

    @Override
    public String getTitle(Resources res) {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null && view.getTag() instanceof DreamEntity) {
            // A limited-feature dream opens the limited page only when a companion config exists
            // and enables that feature. Every other dream, including limited ones when the feature
            // is off or no companion is set, opens the full dream page.
            if (((DreamEntity) view.getTag()).isLimitedFeatures() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature()) {
                addPage(LimitedFeaturesDreamPageFragment.newInstance(((DreamEntity) view.getTag()).getId()));
            } else {
                addPage(NewDreamFragment.newInstance(((DreamEntity) view.getTag()).getId()));
            }
        }
    }
}
