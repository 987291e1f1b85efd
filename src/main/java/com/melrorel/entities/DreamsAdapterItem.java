/*
 * Holds one row of a dreams list: an id, an order, labels, a distance and an image URL, and acts
 * as a translatable description object. The constructor decodes a bit-flag int into the visited
 * and currently-visited booleans. The id also marks the row kind: -2 means a description row and
 * -1 a header. Translation state starts from the device locale, with English counting as already
 * translated. When English is selected and no translation has been set, getTranslatedDesc falls
 * back to the name.
 */
package com.melrorel.entities;

import com.melrorel.component.translate.TranslateDescriptionObject;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;

import java.util.Locale;

public class DreamsAdapterItem implements TranslateDescriptionObject {
    /**
     * Sentinel id for a description row; isDescription compares against it.
     */
    public static final int DESCRIPTION_ID = -2;
    /**
     * Bit masks for the constructor's flags argument and can be combined, e.g. VISITED |
     * CURRENTLY_VISITED is 0b1100 (12).
     */
    public static final int HIDE_LAST    = 0b01;
    public static final int HIDE_FIRST   = 0b10;
    public static final int VISITED   = 0b1000;
    public static final int BLUR_IMAGE   = 0b10000;
    public static final int CURRENTLY_VISITED = 0b100;
    private int dream_id;
    private int order;
    private String actionName = "";
    private String name = "";
    private String distance = "";
    private String imageUrl = "";
    private boolean currentlyVisit;
    private boolean visited;
    private boolean showFullDescription;
    private String translatedDesc;
    /**
     * Read once from the default locale when the item is built; setSelectedLanguage can change it
     * later.
     */
    private LANGUAGE_TO_TRANSLATE selectedLanguage = LANGUAGE_TO_TRANSLATE.fromLocale(Locale.getDefault());
    /**
     * Field initializers run in textual order, so selectedLanguage is already set when this line
     * reads it; on an English device the item starts as already translated.
     */
    private boolean isTranslatedDesc = selectedLanguage == LANGUAGE_TO_TRANSLATE.English;

    /**
     * Getters / Setters
     */
    public int getDream_id() {
        return dream_id;
    }

    public String getActionName() {
        return actionName;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVisited() {
        return visited;
    }

    public boolean isCurrentlyVisit() {
        return currentlyVisit;
    }

    public boolean isDescription() {
        return dream_id == DESCRIPTION_ID;
    }

    public boolean isHeader(){
        // Id -1 marks a header row.
        return dream_id == -1;
    }

    public int getOrder() {
        return order;
    }

    public boolean showFullDescription() {
        return showFullDescription;
    }

    public void setShowFullDescription(boolean showFullDescription) {
        this.showFullDescription = showFullDescription;
    }

    /**
     * Constructor
     */

    public DreamsAdapterItem(int dream_id, int order, String actionName, String name, String distance, String imageUrl, int flags) {
        this.dream_id = dream_id;
        this.actionName = actionName;
        this.name = name;
        this.distance = distance;
        this.imageUrl = imageUrl;
        this.order = order;
        // Each flag is tested by masking, e.g. flags 12 (0b1100) sets both visited and
        // currentlyVisit, while flags 8 sets only visited.
        this.visited = (flags & VISITED) == VISITED;
        this.currentlyVisit = (flags & CURRENTLY_VISITED) == CURRENTLY_VISITED;
    }

    /**
     * Equals
     */
    @Override
    public boolean equals(Object obj) {
        // Items are equal when ids match and name and actionName are each both null or equal;
        // order, distance, image URL and flags are not compared.
        return obj instanceof DreamsAdapterItem
                && dream_id == ((DreamsAdapterItem) obj).dream_id
                && (name == null ? ((DreamsAdapterItem) obj).name == null : name.equals(((DreamsAdapterItem) obj).name))
                && (actionName == null ? ((DreamsAdapterItem) obj).actionName == null : actionName.equals(((DreamsAdapterItem) obj).actionName));
    }

    @Override
    public boolean isTranslatedDesc() {
        return isTranslatedDesc;
    }

    @Override
    public void setTranslatedDesc(boolean translatedDesc) {
        isTranslatedDesc = translatedDesc;
    }

    @Override
    public String getTranslatedDesc() {
        // The fallback applies only when English is selected: a null or empty translation is
        // replaced by name and kept in translatedDesc, so later calls return it directly. For
        // other languages this returns null until setTranslatedDesc(String) supplies a value.
        if (selectedLanguage == LANGUAGE_TO_TRANSLATE.English)
            if (translatedDesc == null || translatedDesc.length() == 0) {
                translatedDesc = name;
            }
        return translatedDesc;
    }

    @Override
    public void setTranslatedDesc(String translatedDesc) {
        this.translatedDesc = translatedDesc;
    }

    @Override
    public String getTranslatedTrailDesc() {
        return null;
    }

    @Override
    public LANGUAGE_TO_TRANSLATE getSelectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public void setSelectedLanguage(LANGUAGE_TO_TRANSLATE language) {
        selectedLanguage = language;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public String getTrailDesc() {
        return null;
    }
}
