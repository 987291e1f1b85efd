package com.melrorel.presentation.ui.article;

import android.view.View;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.TBSession;

/**
 * Base of the reading pages that carry the floating bottom menu: home and, when logged in, the
 * user's profile.
 */
public abstract class BottomMenuFragment extends BaseFragment {

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Logged-out users get only the home button.
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        } else {
            return new int[]{R.id.fab_home_id};
        }
    }

    /**
     * The floating buttons carry their id both as view id and as tag.
     */
    @Override
    public void onClick(View view) {
        // An Integer tag wins over the view id.
        int id = view.getTag() instanceof Integer ? (int) view.getTag() : view.getId();
        if (id == R.id.fab_home_id) {
            FragmentHelper.goToHomeScreen(getActivity());
        } else if (id == R.id.fab_my_profile_id) {
            // Login is checked again at tap time; logged out goes to join.
            if (TBSession.getInstance(getActivity()).isLoggedIn())
                addPage(NewProfileFragment.newInstance());
            else
                addPage(JoinNowFragment.newInstance());
        } else {
            // All other clicks go to the base handling.
            super.onClick(view);
        }
    }
}
