/*
 * Lists the deal packages of one dream, with rows that fade in. onCreate reloads the dream by the
 * id stored under "package_entity" and keeps its packages. createContentView builds the list only
 * when there is at least one package. A click on a package row either opens the package URL in the
 * internet dialog or pushes a package detail page.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.melrorel.adapters.PackagesAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.PackageFragment;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class DreamPackagesList extends BaseFragment {

	private ArrayList<DreamPackageRealmModel> packageEntity;
	private View content;
	private PackagesAdapter adapter;
	private AlphaInAnimationAdapter mAnimAdapter;

	@Override
	public String getTitle(Resources resources) {
		return getActivity().getResources().getString(R.string.menu_deals);
	}

	@Override
	public boolean setExtraSpace(){
		return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
	}

	/**
	 * The "package_entity" key holds a dream id, and onCreate looks up a DreamEntity with it.
	 */
	public DreamPackagesList newInstance(int id) {
		Bundle bundle = new Bundle();
		bundle.putInt("package_entity", id);
		DreamPackagesList fragment = new DreamPackagesList();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (getArguments() != null) {
			DreamEntity dream = RealmManager.getSingleObject(getArguments().getInt("package_entity"), DreamEntity.class);
			if(dream != null){
				packageEntity = dream.getDream_packages();
			}
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		content = inflater.inflate(R.layout.dream_packages_list, container, false);

		FragmentHelper.analytic(this, "dream.package.screen");

		// With no packages, the list view never gets an adapter and the layout is shown just as
		// inflated.
		if(packageEntity != null && packageEntity.size() > 0) {
			ListView list = (ListView) content.findViewById(R.id.list);
			adapter = new PackagesAdapter(inflater, this);
			adapter.refresh(packageEntity);
			mAnimAdapter = new AlphaInAnimationAdapter(adapter);
			mAnimAdapter.setAbsListView(list);
			list.setAdapter(mAnimAdapter);
		}

		return content;
	}

	@Override
	public boolean showMenuButton() {
		return false;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.package_row && v.getTag() != null && v.getTag() instanceof DreamPackageRealmModel){
			DreamPackageRealmModel item = (DreamPackageRealmModel)v.getTag();
			// A URL containing this host string opens in the internet dialog; any other package
			// opens PackageFragment by its id.
			if(item.getPackage_url().contains("viator.com")){
				FragmentHelper.showInternetDialog(getActivity(), ((DreamPackageRealmModel)v.getTag()).getPackage_url());
			}else
				FragmentHelper.addPage(this, PackageFragment.newInstance(item.getId()));
		}
	}
}
