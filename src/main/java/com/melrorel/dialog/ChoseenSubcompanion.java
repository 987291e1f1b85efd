package com.melrorel.dialog;

import java.util.ArrayList;

/**
 * Receives the companion codes picked for download in SwitchAppDialog, the parent code first.
 */
public interface ChoseenSubcompanion {
    void chosenCompanionList(ArrayList<String> list);
}
