package com.melrorel.utils;

import java.util.Locale;

/**
 * Languages a description can be translated into, with the ISO 639-1 code sent to the
 * translation service and the name shown in the language picker.
 */
public enum LANGUAGE_TO_TRANSLATE {
    English("en", "English"),
    Spanish("es", "Spanish"),
    French("fr", "French"),
    German("de", "German"),
    Italian("it", "Italian"),
    Portuguese("pt", "Portuguese"),
    Japanese("ja", "Japanese"),
    Korean("ko", "Korean"),
    Chinese("zh", "Chinese");

    private final String code;
    private final String name;

    LANGUAGE_TO_TRANSLATE(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The entry for the locale's language; English when the language is not offered.
     */
    public static LANGUAGE_TO_TRANSLATE fromLocale(Locale locale) {
        if (locale != null) {
            for (LANGUAGE_TO_TRANSLATE language : values()) {
                // Only the language part of the locale counts, with case ignored: "pt_BR" gives
                // Portuguese, and every "zh" locale gives Chinese.
                if (language.code.equalsIgnoreCase(locale.getLanguage())) {
                    return language;
                }
            }
        }
        // A null locale, or a language not listed (such as "nl"), falls back to English.
        return English;
    }
}
