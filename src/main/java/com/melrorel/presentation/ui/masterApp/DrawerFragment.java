package com.melrorel.presentation.ui.masterApp;

import com.melrorel.fragment.BaseFragment;

/**
 * Base of the pages opened from the side menu (drawer); they keep the menu button in the navbar.
 */
public abstract class DrawerFragment extends BaseFragment {

    /**
     * Drawer pages always show the menu button, overriding BaseFragment.
     */
    @Override
    public boolean showMenuButton() {
        return true;
    }
}
