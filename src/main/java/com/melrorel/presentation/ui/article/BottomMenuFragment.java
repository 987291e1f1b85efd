package com.melrorel.presentation.ui.article;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.utils.TBSession;

/**
 * Base of the reading pages that carry the floating bottom menu: home and, when logged in, the
 * user's profile.
 */
public abstract class BottomMenuFragment extends BaseFragment {

    @Override
    public int[] getButtonsListForFloatingButton() {
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        } else {
            return new int[]{R.id.fab_home_id};
        }
    }
}
