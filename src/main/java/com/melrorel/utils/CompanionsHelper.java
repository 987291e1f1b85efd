/*
 * Reads the dream labels from the Companions configuration, loading it when needed, and inserts
 * them into formatted string resources shown in text views.
 */
package com.melrorel.utils;

import android.widget.TextView;

import com.melrorel.config.Companions;

public class CompanionsHelper {

    public static String getDreamName() {
        return Companions.getOrLoad().getDream_name();
    }

    public static String getDreamsName() {
        // Returns the configuration's singular dream name, which assignDreamsName inserts.
        return Companions.getOrLoad().getSingular_dream_name();
    }

    public static void assignDreamName(TextView textViewToAssign, int stringResToLoad) {
        if (textViewToAssign != null) {

            // The string resource's format placeholder receives the dream name; a null view is
            // left untouched.
            String completeTitle = textViewToAssign.getResources().getString(stringResToLoad, getDreamName());
            textViewToAssign.setText(completeTitle);
        }
    }

    public static void assignDreamsName(TextView textViewToAssign, int stringResToLoad) {
        if (textViewToAssign != null) {

            String completeTitle = textViewToAssign.getResources().getString(stringResToLoad, getDreamsName());
            textViewToAssign.setText(completeTitle);
        }
    }
}
