/*
 * Shows the user's scrapbooks as a vertical list. WSScrapbook fetches them when the view is
 * created and again after each delete. scrapbookResponse wraps each ScrapbookEntity in a
 * ListConteinerEntity row, hands the rows to NewListRecyclerViewAdapter, and switches between the
 * list and an empty-state layout. A search view in the sub-toolbar passes every query to the
 * adapter's filter. Tapping a row's centre opens its detail page, tapping a side item deletes it
 * through WSDeleteScrapbook, and the navbar add icon opens AddNewScrapbook.
 */
package com.melrorel.fragment.trip;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.MyTripsListAdapter;
import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSDeleteScrapbook;
import com.melrorel.ws.WSScrapbook;

import java.util.ArrayList;

public class MyScrapbookListFragment extends BaseFragment implements
        WSScrapbook.WSScrapbookResponse, WSDeleteScrapbook.WSDeleteScrapbookResponse,
        MyTripsListAdapter.OnTripItemClickListener, DreamCoolView.DreamCoolViewListener {

    /**
     * Assigned in createContentView before refresh() runs, so the response callback always finds
     * them set.
     */
    private RecyclerView recyclerView;
    private View noContentLayout;
    private NewListRecyclerViewAdapter adapter;

    private SearchView search;
    /**
     * True means the next search_icon click expands the search view; each click flips it.
     */
    private Boolean openSearch = true;

    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.scrapbook);
    }

    @Override
    public void refresh() {
        // Each call starts a new request with its own progress indicator, and the result comes
        // back through scrapbookResponse.
        new WSScrapbook(getActivity(), this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle instanceState) {
        View view = inflater.inflate(R.layout.my_scrapbook_list, parent, false);
        noContentLayout = view.findViewById(R.id.no_content_layout);

        recyclerView = (RecyclerView) view.findViewById(R.id.bottom_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The fragment itself is passed twice because it implements both listener interfaces this
        // class declares.
        adapter = new NewListRecyclerViewAdapter(getContext(), this, this, 5);
        recyclerView.setAdapter(adapter);

        // Runs last so the adapter and both layouts exist before any response can touch them.
        refresh();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflated without a parent because addSubToolbarView attaches it below.
        View searchLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.view_search, null);

        search = (SearchView) searchLayout.findViewById(R.id.search);
        // A click anywhere on the search view opens its text field, not only a click on the icon.
        search.setOnClickListener(v -> search.setIconified(false));
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                LLog.INSTANCE.e("onQueryTextSubmit", newText);
                // Submit and change both filter, so the list narrows while typing; returning false
                // keeps SearchView's default handling.
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LLog.INSTANCE.e("onQueryTextChange", newText);
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        // Returning false lets SearchView clear and collapse itself as usual.
        search.setOnCloseListener(() -> false);
        addSubToolbarView(searchLayout);

        // Null when the navbar has no such button, which is why it is checked before use.
        ImageView addTripIcon = (ImageView) findExtraNavbarButton(R.id.add_trip_icon);
        if (addTripIcon != null) {
            addTripIcon.setImageResource(R.drawable.ic_add_trip);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.add_trip_icon: {
                FragmentHelper.addPage(this, new AddNewScrapbook());
                break;
            }
            case R.id.search_icon: {
                // Alternates between expand and collapse on successive search_icon clicks,
                // starting with expand.
                if (openSearch) {
                    expand(search);
                    openSearch = false;
                } else {
                    collapse(search);
                    openSearch = true;
                }
                break;
            }
        }
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // The only extra navbar button; its click arrives in onClick(View).
        return new int[]{
                R.id.add_trip_icon,
        };
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public void onClick(View v, MyTripsListAdapter.BUTTON flag) {
        LLog.INSTANCE.e("onClick", "trips");
        switch (flag) {
            case DELETE: {
                // Only handles a view tagged with a TripEntity; a logged-out user is sent to
                // JoinNowFragment and the method returns.
                if (getActivity() != null && v != null && v.getTag() != null && v.getTag() instanceof TripEntity) {
                    TripEntity trip = (TripEntity) v.getTag();
                    TBSession session = TBSession.getInstance(getActivity());
                    if (!session.isLoggedIn()) {
                        addPage(JoinNowFragment.newInstance());
                        return;
                    }
                }
                break;
            }
            case MAIN_CONTENT: {
                if (getActivity() != null && v != null && v.getTag() != null && v.getTag() instanceof TripEntity) {
                    // Opens EditScrapbook with the tapped TripEntity stored under the key
                    // "entity".
                    FragmentHelper.addPage(this, new EditScrapbook(), "entity", (TripEntity) v.getTag());
                }
                break;
            }
        }
    }

    @Override
    public void scrapbookResponse(ArrayList<ScrapbookEntity> list) {
        // The view changes are posted through runOnUiThread so they happen on the main thread.
        runOnUiThread(() -> {
            // A null or empty result hides the list and shows the empty-state layout without
            // refreshing the adapter.
            if (list != null && list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noContentLayout.setVisibility(View.GONE);

                ArrayList<ListConteinerEntity> listConteinerEntities = new ArrayList<>();
                for (ScrapbookEntity item : list) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    // Every row is a non-header row of type 4 with its description shown; this
                    // list has no section headers.
                    entity.setType(4);
                    entity.setObject(item);
                    entity.setShowDesc(true);
                    listConteinerEntities.add(entity);
                }
                adapter.refresh(listConteinerEntities);
            } else {
                noContentLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void deleteScrapbookResponse(boolean isSuccess) {
        runOnUiThread(() -> {
            // Reloads whether or not the delete succeeded, so the list always mirrors the server.
            refresh();
        });
    }

    /**
     * Measures the view to get its target height, starts it at height 0 and visible, then grows it
     * each frame. For example, with a target of 120 px the height is 60 px at fraction 0.5. At
     * fraction 1 it switches to WRAP_CONTENT so the view can resize later.
     */
    private void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returns true because the animation changes the view's layout size, not just how
                // it is drawn.
                return true;
            }
        };

        a.setDuration(700);
        v.startAnimation(a);
    }

    /**
     * Shrinks from the current measured height to zero over 700 ms, for example 120 px becomes 120
     * - 30 = 90 px at fraction 0.25. At fraction 1 it sets GONE instead of height 0.
     */
    private void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(700);
        v.startAnimation(a);
    }

    @Override
    public void onCenterClicked(ListConteinerEntity element) {
        // Only rows holding a ScrapbookEntity open ScrapbookDetail, which receives the scrapbook's
        // id.
        if (element != null && element.getObject() != null && element.getObject() instanceof ScrapbookEntity) {
            FragmentHelper.addPage(this, ScrapbookDetail.newInstance(((ScrapbookEntity) element.getObject()).getId()));
        }
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM side_item, ListConteinerEntity element) {
        // Any side item leads to a delete, since side_item is not checked; a logged-out user is
        // sent to JoinNowFragment instead.
        if (element.getObject() != null && element.getObject() instanceof ScrapbookEntity) {
            ScrapbookEntity entity = (ScrapbookEntity) element.getObject();
            TBSession session = TBSession.getInstance(getActivity());
            if (!session.isLoggedIn()) {
                addPage(JoinNowFragment.newInstance());
                return;
            }

            // The outcome returns through deleteScrapbookResponse, which reloads the list.
            new WSDeleteScrapbook(getActivity(), entity.getId(), this).async(FragmentHelper.getNewProgress(this));
        }
    }
}
