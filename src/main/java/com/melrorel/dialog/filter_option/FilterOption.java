package com.melrorel.dialog.filter_option;

/**
 * One checkable row of the filter dialog (a category, a facility, a tag or a header).
 */
public interface FilterOption {
    String displayName();

    boolean isChecked();

    /**
     * The dialog changes options in place, so callers' objects see every toggle.
     */
    void setChecked(boolean checked);

    String itemId();

    int itemType();
}
