/*
 * Lists news items, either the general feed paged through WSNews or the news of one dream read
 * from Realm, with a search box above the list. onViewCreated picks the mode from the dreamId
 * argument. Dream mode sorts that dream's news newest first and filters them locally, while feed
 * mode loads pages through WSNews and searches on the server. responseWSNews sorts each batch,
 * merges it into MyListAdapter and advances offset and count, which the next load-more request
 * reuses. Rows are tagged with their NewsRealmModel, and clicks on them or on floating buttons
 * open the news page or other screens.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;

import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.CustomListView;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSNews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LatestNews extends BaseFragment implements WSNews.WSNewsRespones, AdapterView.OnItemClickListener ,CustomListView.OnItemClickListener{


    /**
     * Builds the fragment for one dream's news by putting the id in the arguments under dreamId;
     * an id of 0 gives the general feed instead.
     */
    public static LatestNews newInstanceForDream(int dreamId) {
        LatestNews fragment = new LatestNews();
        Bundle args = new Bundle();
        args.putInt("dreamId", dreamId);
        fragment.setArguments(args);
        return fragment;
    }

    private LoadMoreListView list;
    /**
     * offset is how many feed news the list already holds, and count grows with it by each batch
     * size. Both go into each WSNews page request, and clearing the search resets them to 0 and
     * 25.
     */
    private int offset = 0, count = 25;
    /**
     * Records whether the last batch came from Realm, so a later server batch replaces it instead
     * of being appended.
     */
    private boolean prevDataFromRealm = false;
    private MyListAdapter adapter;
    private SearchView search;

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.menu_latest_name);
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id,R.id.fab_home_id, R.id.fab_my_profile_id};
        }
        else{
            return new int[]{R.id.fab_home_id};
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cleanView(list);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.latest_news_new, container, false);
        list = v.findViewById(R.id.list);
        // The adapter is created together with the view, so onViewCreated and the responses can
        // fill it.
        list.setAdapter(adapter = new MyListAdapter());
        list.setOnItemClickListener(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search box comes from a separate layout added to the sub toolbar, not from the
        // content view.
        View searchLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_search,null);
        addSubToolbarView(searchLayout);
        search = searchLayout.findViewById(R.id.search);

        search.setOnClickListener(view1 -> {
            search.setIconified(false);
        });

        // news of a single dream are taken from Realm and filtered locally
        if(getArguments() != null && getArguments().getInt("dreamId") != 0){
            // getInt returns 0 when the key is missing, so a fragment without a dream id takes the
            // feed branch below.
            DreamEntity dreamEntity = RealmManager.getSingleObject( getArguments().getInt("dreamId"),DreamEntity.class);
            // Sorts the dream's news in place by date, descending; for example, dates 300, 100,
            // 200 end up as 300, 200, 100.
            Collections.sort(dreamEntity.getNews(), (newsRealmModel, t1) -> {
                if (newsRealmModel.getDate()> t1.getDate())
                    return -1;
                else if (newsRealmModel.getDate() == t1.getDate())
                    return 0;
                return 1;
            });
            adapter.refresh(dreamEntity.getNews());
            // The load-more state is set and closed at once, because this branch registers no
            // load-more listener and requests no further page.
            list.setMoreResult(true);
            list.onLoadMoreComplete();
            // In this mode search only filters the local list, and an empty query restores every
            // news item of the dream.
            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    FragmentHelper.hideKeyBoard(LatestNews.this);
                    if (search.getQuery().length() > 0) {
                        adapter.getFilter().filter(s);
                    }
                    else{
                        adapter.getFilter().filter("");
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if (TextUtils.isEmpty(s)) {
                        adapter.getFilter().filter("");
                    }
                    else adapter.getFilter().filter(s);
                    return false;
                }
            });
        }
        else {
            list.setOnLoadMoreListener(() -> {
                // A page is requested only while the activity's progress view is GONE; while it
                // shows, reaching the list end sends nothing.
                if (((MainActivity) getActivity()).getProgress().getVisibility() == View.GONE)
                    new WSNews(getActivity(), count, offset, LatestNews.this).async(FragmentHelper.getNewProgress(LatestNews.this));
            });

            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    FragmentHelper.hideKeyBoard(LatestNews.this);
                    // Submitting text clears the list and runs a server search by that query;
                    // submitting empty text resets paging to the first 25 and reloads the feed.
                    if (search.getQuery().length() > 0) {
                        adapter.refresh(null);
                        new WSNews(getActivity(),search.getQuery().toString(), LatestNews.this).async(FragmentHelper.getNewProgress(LatestNews.this));
                    }
                    else{
                        adapter.refresh(null);
                        count = 25;
                        offset = 0;
                        new WSNews(getActivity(), count, offset, LatestNews.this).async(FragmentHelper.getNewProgress(LatestNews.this));
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Clearing the text reloads the first feed page, while other typing does
                    // nothing until the query is submitted.
                    if (TextUtils.isEmpty(s)) {
                        adapter.refresh(null);
                        count = 25;
                        offset = 0;
                        new WSNews(getActivity(), count, offset, LatestNews.this).async(FragmentHelper.getNewProgress(LatestNews.this));
                    }
                    return false;
                }
            });
            // The first feed page is loaded with a progress indicator.
            callWS(true);

        }
    }

    private void callWS(boolean autohideProgress) {
        // With autohideProgress false, the request runs without a progress view.
        new WSNews(getActivity(), count, offset, LatestNews.this).async(autohideProgress ? FragmentHelper.getNewProgress(LatestNews.this) : null);
    }

    @Override
    public void onItemClicked(View view) {
        // CustomListView item clicks take the same path as other clicks.
        onClick(view);
    }


    @Override
    public void onClick(View view) {
        // Floating buttons are matched by view id, and separately any view tagged with a
        // NewsRealmModel opens that news page by its id.
        switch (view.getId()) {
            case R.id.fab_home_id:
                FragmentHelper.goToHomeScreen(getActivity());
                break;
            case R.id.fab_my_profile_id:
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    addPage(NewProfileFragment.newInstance());
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                break;
        }
        if (view.getTag() != null && view.getTag() instanceof NewsRealmModel) {
            FragmentHelper.addPage(this, new NewsFragment(), "news_id", ((NewsRealmModel) view.getTag()).getId());


        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // ListView row clicks open the news page for the item in the row's tag.
        if (view.getTag() != null && view.getTag() instanceof NewsRealmModel)
            FragmentHelper.addPage(this, new NewsFragment(), "news_id", ((NewsRealmModel) view.getTag()).getId());
    }

    @Override
    public void responseWSNews(final List<NewsRealmModel> news, final boolean isResponseFromRealm) {
        // Results are applied on the UI thread and dropped when no activity is attached; a null or
        // empty batch leaves the list and the paging unchanged.
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (news != null && news.size() > 0) {
                        if (news.size() > 1) {
                            // Each batch is sorted newest first before it is merged.
                            Collections.sort(news, (newsRealmModel, t1) -> {
                                if (newsRealmModel.getDate()> t1.getDate())
                                    return -1;
                                else if (newsRealmModel.getDate() == t1.getDate())
                                    return 0;
                                return 1;
                            });
                        }
                        // server data replaces what was shown from Realm
                        if (!isResponseFromRealm && prevDataFromRealm) {
                            // The Realm items already counted are taken off before the server
                            // batch replaces them. For example, 25 Realm items with offset 25 and
                            // count 50 give offset 0 and count 25, and a server batch of 25 then
                            // brings them back to 25 and 50.
                            offset = offset - adapter.getCount();
                            count = count - adapter.getCount();
                            adapter.refresh(news);
                        }
                        else adapter.add(news);
                        // More pages are expected only when the adapter holds exactly offset
                        // items. offset is not yet raised by this batch here, so this batch is
                        // added to it for the comparison.
                        list.setMoreResult(adapter.mData.size() == offset + news.size());
                        list.onLoadMoreComplete();
                        // Both counters grow by the batch size, so the next load-more request
                        // starts after the items now held.
                        count = count + news.size();
                        offset = offset + news.size();
                        prevDataFromRealm = isResponseFromRealm;
                    }
                }
            });
        }
    }

    @Override
    public void responseWSNewsError() {
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }


    private class MyListAdapter extends BaseAdapter implements Filterable {


        /**
         * The list the rows show, which may be a filter result.
         */
        private List<NewsRealmModel> mData;
        /**
         * The list the filter searches.
         */
        private List<NewsRealmModel> mDataTemp;

        /**
         * Shows the given list as is and also makes it the filter source; null empties the list.
         */
        private void refresh(List<NewsRealmModel> news) {
            mData = news;
            mDataTemp = new ArrayList<>();
            mDataTemp = news;
            this.notifyDataSetChanged();
        }

        public void add(List<NewsRealmModel> news) {
            // A batch replaces the content when nothing is held or fewer than 25 items are held;
            // only from 25 items on is it appended to the shown list.
            if (mData == null)
                refresh(news);
            else if (mData.size() < 25) {
                refresh(news);
            } else {
                mData.addAll(news);
                this.notifyDataSetChanged();
            }

            // After each add, the filter source becomes a copy of only this batch, unless the
            // source is still null.
            if (mDataTemp != null) {
                mDataTemp = new ArrayList<>();
                mDataTemp.addAll(news);
            }

        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int i) {
            // Rows are read straight from mData in getView, so lookups by position return null and
            // ids return 0.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Recycled row views are reused, and only a missing row is inflated.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.latest_news_item, viewGroup, false);
            }
            NewsRealmModel news = mData.get(i);
            AppCompatImageView image = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.titleLabel);
            TextView data = view.findViewById(R.id.dataLabel);

            // Picasso loads the photo over a placeholder, and items without a URL show the
            // placeholder image.
            if (news.getPhotoUrl() != null)
                Picasso.get()
                        .load(news.getPhotoUrl())
                        .placeholder(R.drawable.noimage160)
                        .into(image);
            else image.setImageResource(R.drawable.noimage160);
            name.setText(news.getName());
            // The date is taken as a millisecond timestamp and formatted as dd MMM, yyyy in the
            // device locale.
            data.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(news.getDate())));
            // The tag lets the click handlers find the item.
            view.setTag(news);
            return view;
        }

        @Override
        public Filter getFilter() {
            // A new Filter is built on each call; performFiltering runs off the UI thread, and
            // publishResults applies the result on it.
            return new Filter() {

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The filtered list replaces mData, while mDataTemp keeps the full source for
                    // the next query.
                    mData = (ArrayList<NewsRealmModel>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    LLog.INSTANCE.e("tekst", constraint.toString());

                    FilterResults results = new FilterResults();
                    ArrayList<NewsRealmModel> FilteredArrList = new ArrayList<>();

                    if (constraint.length() == 0) {// empty query keeps all news
                        FilteredArrList.addAll(mDataTemp);
                    } else {// keep news whose name contains the query
                        for (int i = 0; i < mDataTemp.size(); i++) {
                            // Matching is a case-insensitive substring test on the name; for
                            // example, the query Lava matches a name such as lava flow update.
                            if (mDataTemp.get(i).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                FilteredArrList.add(mDataTemp.get(i));
                            }
                        }
                    }
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                    return results;
                }
            };
        }
    }
}
