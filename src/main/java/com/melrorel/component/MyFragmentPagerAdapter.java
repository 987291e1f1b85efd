package com.melrorel.component;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment pager whose pages are all rebuilt on notifyDataSetChanged, so a refreshed list shows
 * its new content and not the pages kept from before.
 */
public abstract class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public MyFragmentPagerAdapter(FragmentManager fm) {
        // Only the current page is resumed; the other pages are held at started, so page fragments
        // should begin visible-only work in onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be destroyed and recreated on each notifyDataSetChanged,
        // including pages that have not changed.
        return POSITION_NONE;
    }
}
