/*
 * Supplies a fixed row to a list of FilterOption entries: the name serves as both label and id,
 * the type is returned as given, and the row never reports itself checked.
 */
package com.melrorel.entities.filter_option;

import com.melrorel.dialog.filter_option.FilterOption;

/**
 * A section title in the filter list; it cannot be checked.
 */
public class FilterHeader implements FilterOption {
    private final String name;
    private final int type;

    public FilterHeader(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String displayName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    /**
     * Empty, so a header ignores check toggles.
     */
    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public String itemId() {
        return name;
    }

    @Override
    public int itemType() {
        return type;
    }
}
