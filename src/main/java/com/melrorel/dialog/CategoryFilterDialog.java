package com.melrorel.dialog;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The continent, country or state picker of the categories screen: the multi-choose list opened
 * from a fragment, handing the picked items back on save.
 */
public class CategoryFilterDialog extends CategoryFilterMultiChooseDialog<Object> {

    public CategoryFilterDialog(Fragment fragment, ArrayList<?> items, SavedResult<Object> result, String name) {
        // The items are copied into a new list typed Object to fit the base class. requireContext
        // throws if the fragment is not attached.
        super(fragment.requireContext(), fragment.getLayoutInflater(), new ArrayList<Object>(items), result, name);
    }
}
