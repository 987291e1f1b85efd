/*
 * Shows the list of services in a ListView. createContentView inflates the layout, wraps a
 * ServicesAdapter in a fade-in animation adapter and starts a WSServices request. The request's
 * callback fills the adapter on the UI thread and may switch the title between singular and
 * plural. Tapping a row opens a ServiceFragment for that row's entity.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.melrorel.adapters.ServicesAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.ServiceEntity;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSServices;

import java.util.ArrayList;

public class ServicesListFragment extends BaseFragment implements WSServices.wsServices, AdapterView.OnItemClickListener {

    private View view;
    private ServicesAdapter adapter;

    /**
     * Set only by the services response; it is true when exactly one service came back, so the
     * fallback title uses the singular string.
     */
    private boolean showSingleForm;
    private AlphaInAnimationAdapter mAnimAdapter;

    public ServicesListFragment() {

    }

    @Override
    public String getTitle(Resources resources) {
        // A non-empty custom services name from the current companion wins; otherwise the string
        // depends on showSingleForm, so a one-item response gives R.string.service.
        return Companions.getCompanion().getServices_name() != null && Companions.getCompanion().getServices_name().length() > 0 ? Companions.getCompanion().getServices_name() : getString( showSingleForm ? R.string.service : R.string.services );
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.services_list_fragment, container, false);
        adapter = new ServicesAdapter(inflater);


        FragmentHelper.analytic(this, "services.list.screen");

        ListView listOfServices = view.findViewById(R.id.list);

        listOfServices.setOnItemClickListener(this);

        mAnimAdapter = new AlphaInAnimationAdapter(adapter);
        mAnimAdapter.setAbsListView((AbsListView) view.findViewById(R.id.list));

        ((ListView) view.findViewById(R.id.list)).setAdapter(mAnimAdapter);
        // Passes an empty second argument and this fragment as callback; the progress indicator
        // comes from FragmentHelper and the result arrives in wsServicesResponse.
        new WSServices(getActivity(),"", this).async(FragmentHelper.getNewProgress(this));
        return view;
    }

    @Override
    public void wsServicesResponse(final ArrayList<ServiceEntity> arr) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final CompanionDetailRealm companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
                    // The count changes the title only when the stored companion record has no
                    // custom services name; a null list counts as not single.
                    if (companion != null && (companion.getServices_name() == null || companion.getServices_name().length() == 0)) {
                        showSingleForm = arr != null && arr.size() == 1;
                        changeTitle();
                    }
                    if (arr != null)
                        adapter.refresh(arr);
                }
            });

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose tag is not a ServiceEntity are ignored, so only entity rows navigate.
        if (view.getTag() != null && view.getTag() instanceof ServiceEntity) {
            FragmentHelper.addPage(this, ServiceFragment.newInstance((ServiceEntity) view.getTag()));
        }

    }
}
