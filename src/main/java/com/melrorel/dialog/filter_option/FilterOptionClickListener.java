package com.melrorel.dialog.filter_option;

import java.util.ArrayList;

/**
 * Result of FilterOptionDialogFragment: the options checked when the user confirmed, or a cancel.
 */
public interface FilterOptionClickListener {
    /**
     * Only checked options are passed, in list order. The list may be empty.
     */
    void onFilterClick(ArrayList<FilterOption> rezArray);

    /**
     * This is called whenever the dialog closes without confirming.
     */
    void onCancelClick();
}
