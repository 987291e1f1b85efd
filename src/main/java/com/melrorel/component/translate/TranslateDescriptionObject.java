package com.melrorel.component.translate;

import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;

/**
 * Content whose description TranslateButton can translate: the source text, the language chosen
 * and the translation kept once WSTranslate answers.
 */
public interface TranslateDescriptionObject {

    boolean isTranslatedDesc();

    void setTranslatedDesc(boolean translatedDesc);

    /**
     * A literal null argument resolves to this overload, since boolean cannot be null.
     */
    void setTranslatedDesc(String translatedDesc);

    String getTranslatedDesc();

    String getTranslatedTrailDesc();

    void setSelectedLanguage(LANGUAGE_TO_TRANSLATE language);

    LANGUAGE_TO_TRANSLATE getSelectedLanguage();

    String getDescription();

    String getTrailDesc();
}
