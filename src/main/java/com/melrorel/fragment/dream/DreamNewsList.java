/*
 * Lists the news items of one dream and opens a news page for the item that is tapped. onCreate
 * reloads the dream by the id passed under DREAM_ID_KEY and keeps its news list. createContentView
 * hands that list to the row adapter, and onItemClick looks items up in it by position.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melrorel.adapters.DreamNewsAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.NewsFragment;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class DreamNewsList extends BaseFragment implements AdapterView.OnItemClickListener {

	public static final String DREAM_ID_KEY = "Dream_id_key";

	private ArrayList<NewsRealmModel> news;

	public static DreamNewsList newInstance(int dreamId) {
		Bundle bundle = new Bundle();
		bundle.putInt(DREAM_ID_KEY, dreamId);
		DreamNewsList fragment = new DreamNewsList();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public String getTitle(Resources resources) {
		return getActivity().getResources().getString(R.string.news_dream_header);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			// When no dream matches the id, the getNews call below throws NullPointerException; it
			// is caught and logged, and news stays null.
			if (getArguments() != null && getArguments().containsKey(DREAM_ID_KEY)) {
				DreamEntity dream = RealmManager.getSingleObject(getArguments().getInt(DREAM_ID_KEY), DreamEntity.class);
				news = dream.getNews();
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View content = inflater.inflate(R.layout.dream_news_list, container, false);

		ListView list = (ListView) content.findViewById(R.id.list_news);
		DreamNewsAdapter adapter = new DreamNewsAdapter(news, inflater);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);

		return content;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This check ignores a null list and any position outside it; for example, position 3 with
		// two items does nothing. Otherwise the item's id is passed to NewsFragment.
		if(news != null && position >= 0 && position < news.size()){
			addPage(NewsFragment.newInstance(news.get(position).getId()));
		}
	}
}
