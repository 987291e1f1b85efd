/*
 * Lists the upcoming events of one dream entity with a fade-in animation, and opens an event's
 * detail page when a row is clicked. newInstance stores only the entity id. onCreate loads the
 * entity from Realm, and createContentView hands its events to an EventsAdapter wrapped in an
 * AlphaInAnimationAdapter. Click handling relies on each row's view tag holding its event object.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.melrorel.adapters.EventsAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RealmManager;

public class DreamEventList extends BaseFragment {

    private EventsAdapter adapter;

    private ListView items;

    private AlphaInAnimationAdapter mAnimAdapter;

    /**
     * Package-private and set only in onCreate. It stays null when the fragment has no arguments.
     */
    DreamEntity dream_entity;

    public static DreamEventList newInstance(DreamEntity dream_entity) {
        Bundle b = new Bundle();
        b.putInt("dream_entity_id", dream_entity.getId());

        DreamEventList fragment = new DreamEventList();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dream_entity = RealmManager.getSingleObject(getArguments().getInt("dream_entity_id"), DreamEntity.class);
        }
    }

    @Override
    public void onClick(View v) {
        // Rows whose tag is not an EventRealmModel are ignored, and unlike DreamArticlesList this
        // does not call the base onClick.
        if (v.getTag() != null && v.getTag() instanceof EventRealmModel) {
            EventRealmModel eventRealmModel = (EventRealmModel) v.getTag();

            FragmentHelper.addPage(this, new EventDetailFragment(), "event_id", ((EventRealmModel) v.getTag()).getEventId());
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getResources().getString(R.string.menu_event);
    }

    @Override
    public boolean setExtraSpace() {
        // Returns whatever the helper reports about a transparent navigation bar on list pages for
        // this activity.
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        View pageView;
        pageView = inflater.inflate(R.layout.upcoming_events, container, false);

        FragmentHelper.analytic(this, "dream.events.screen");
        adapter = new EventsAdapter(inflater, this, null);
        items = (ListView) pageView.findViewById(R.id.items);

        // A null or empty event list skips refresh.
        if (dream_entity.getUpcoming_events() != null) {
            if (dream_entity.getUpcoming_events().size() > 0)
                adapter.refresh(dream_entity.getUpcoming_events());
        }


        // The event adapter is wrapped so that rows fade in. The wrapper is bound to the ListView
        // before it is installed as the list's adapter.
        mAnimAdapter = new AlphaInAnimationAdapter(adapter);
        mAnimAdapter.setAbsListView(items);
        items.setAdapter(mAnimAdapter);

        return pageView;
    }

    @Override
    public boolean showMenuButton() { return false; }
}
