package com.melrorel.utils;

/**
 * Receives a translated description and the language it was translated into.
 */
public interface TranslateListener {
    /**
     * language says which translation arrived, separately from the current picker choice.
     */
    void onTranslate(LANGUAGE_TO_TRANSLATE language, String translatedText);
}
