package com.melrorel.fragment;

import android.content.res.Resources;

/**
 * What MainActivity asks of the page shown in its content frame.
 */
public interface FragmentInterface {

    /**
     * Gives the page the first chance to consume Back; true means it was handled.
     */
    boolean onBack();

    /**
     * Called when the page becomes visible again after the page above it was closed.
     */
    void refresh();

    /**
     * True when the page draws under a transparent navbar.
     */
    boolean setExtraSpace();

    /**
     * Text shown as the navbar title for this page.
     */
    String getTitle(Resources resources);

    /**
     * Whether the navbar shows the menu button while this page is up.
     */
    boolean showMenuButton();
}
