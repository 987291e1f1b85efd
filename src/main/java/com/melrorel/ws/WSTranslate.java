package com.melrorel.ws;

import android.content.Context;

import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;

import okhttp3.FormBody;

/**
 * Translates a text (callers keep it under 5000 characters) into the chosen language; with none
 * chosen (null), into English, the language a review reads as when it has none stored.
 */
public class WSTranslate extends WSBaseNew {

    public interface TranslateResponse {
        void responseTranslate(String text);

        void responseError();
    }

    private TranslateResponse listener;

    public WSTranslate(Context context, LANGUAGE_TO_TRANSLATE language, TranslateResponse listener, String text) {
        super(context, "translate", getCompainAndGroup());
        this.listener = listener;
        formBody = new FormBody.Builder()
                .add("text", text)
                .add("language", (language != null ? language : LANGUAGE_TO_TRANSLATE.English).getCode())
                .build();
    }

    @Override
    protected void deserializeResponse() {
        // A missing "translated_text" gives null here, which is reported as an error rather than
        // an empty translation.
        String translated = jsonResponse.optString("translated_text", null);
        // With no listener the reply is read and nothing else happens.
        if (listener == null) return;
        if (translated != null)
            listener.responseTranslate(translated);
        else
            listener.responseError();
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseError();
    }
}
