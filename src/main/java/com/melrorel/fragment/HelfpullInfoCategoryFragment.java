/*
 * Shows a list of helpful-info categories fetched from a web service, and tapping one opens
 * HelpfulInfoFragment for that category's id. createContentView builds the ListView and its
 * adapter, then starts the asynchronous request. The result comes back through
 * helpfullInfoResponse, which hands it to the adapter on the UI thread. onClick handles both
 * category rows, recognised by their tag, and the floating buttons.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.melrorel.adapters.HelpfullCategoryAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.HelpFullInfoCategoryEntity;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSHelpfullInfoCategories;

import java.util.ArrayList;

public class HelfpullInfoCategoryFragment extends BaseFragment implements WSHelpfullInfoCategories.WSHelpInfoCatInterface {

    private ListView list;

    private HelpfullCategoryAdapter adapter;

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getString(R.string.more_information);
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Logged-in users get the menu, home and profile buttons, while guests get only the home
        // button.
        if (TBSession.getInstance(getContext()).isLoggedIn())
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        else
            return new int[]{R.id.fab_home_id};
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated here, because the ListView itself is the whole content view.
        list = new ListView(inflater.getContext());
        FragmentHelper.analytic(this, "helpful.info.screen");

        list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        list.setDivider(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent)));
        list.setDividerHeight(convertDpToPx(0));
        // The adapter is assigned before the request starts, so the response callback finds it
        // non-null.
        list.setAdapter(adapter = new HelpfullCategoryAdapter(inflater, this));
        // The request runs asynchronously with a progress indicator from FragmentHelper, and its
        // result arrives in helpfullInfoResponse.
        new WSHelpfullInfoCategories(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return list;
    }

    @Override
    public void onClick(View v) {
        // Any view tagged with a category entity opens the item list for that category's id. The
        // switch below still runs afterwards on the same view's id.
        if (v.getTag() != null && v.getTag() instanceof HelpFullInfoCategoryEntity) {
            FragmentHelper.addPage(this, HelpfulInfoFragment.newInstance(((HelpFullInfoCategoryEntity) v.getTag()).getId()));
        }
        switch (v.getId()) {
            case R.id.fab_home_id:
                FragmentHelper.goToHomeScreen(getActivity());
                break;
            case R.id.fab_my_profile_id:
                // Login is checked again at click time, and guests are sent to JoinNowFragment
                // instead of the profile.
                if (TBSession.getInstance(getActivity()).isLoggedIn())
                    addPage(NewProfileFragment.newInstance());
                else
                    addPage(JoinNowFragment.newInstance());
                break;
        }
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    @Override
    public void helpfullInfoResponse(final ArrayList<HelpFullInfoCategoryEntity> list) {
        // The callback can arrive after the fragment is detached, and then the result is dropped.
        // Posting to runOnUiThread means the adapter is only touched on the main thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        adapter.refresh(list);
                    }
                }
            });

        }
    }
}
