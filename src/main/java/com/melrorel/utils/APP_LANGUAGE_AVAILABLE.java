package com.melrorel.utils;

/**
 * Languages the app's own texts can be switched to, with the locale language code saved in the
 * session and the name shown in the picker.
 */
public enum APP_LANGUAGE_AVAILABLE {
    English("en", "English"),
    Spanish("es", "Spanish"),
    French("fr", "French"),
    German("de", "German"),
    Japanese("ja", "Japanese"),
    Chinese("zh", "Chinese");

    private final String code;
    private final String name;

    APP_LANGUAGE_AVAILABLE(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static boolean checkIsOnList(String code) {
        for (APP_LANGUAGE_AVAILABLE language : values()) {
            // Case-insensitive, so "EN" matches English; a null code matches nothing, as
            // equalsIgnoreCase(null) is false.
            if (language.code.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }
}
