/*
 * Fills the description row of a detail page from news, an event or a dream. Each bind picks the
 * text, and for news the source, then hands them to show. show renders the HTML, folds long text
 * behind a show-more control and wires the translate button. The button gets a DescriptionText
 * wrapping the original text, plus a callback that writes the translated string back through
 * setText, so the visible text changes in place without a rebind.
 */
package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.translate.TranslateDescriptionObject;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.nationalparks.databinding.DreamDescriptionItemBinding;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;

import java.util.Locale;

/**
 * The description section of a dream, news or event page: the text as HTML, folded to a few
 * lines with "show more" when long, its source when known, and the translate button. A
 * translation replaces the text in place.
 */
public class DescriptionItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Text longer than LONG_TEXT is shown cut to this many lines until show-more is tapped.
     */
    private static final int FOLDED_LINES = 6;
    /**
     * Measured on the raw string before HTML parsing, so tags count toward it; text of exactly 300
     * characters is not folded.
     */
    private static final int LONG_TEXT = 300;

    private DreamDescriptionItemBinding binding;

    public DescriptionItemViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DreamDescriptionItemBinding.bind(itemView);
    }

    public void bind(NewsRealmModel news, Context context) {
        // Only news passes a source; events and dreams pass null, which hides the source line.
        show(news.getDescription(), news.getSource(), context);
    }

    public void bind(EventRealmModel event, Context context) {
        show(event.getDescription(), null, context);
    }

    /**
     * A trail stop shows the stop's own text when it has one.
     */
    public void bind(DreamEntity dream, Context context, boolean stopFromTrail) {
        // Falls back to the general description when this is not a trail stop or the trail text is
        // null or empty; e.g. stopFromTrail true with an empty trail text still shows
        // getDescription().
        String text = stopFromTrail && dream.getTrailDreamData_description() != null && dream.getTrailDreamData_description().length() > 0
                ? dream.getTrailDreamData_description() : dream.getDescription();
        show(text, null, context);
    }

    private void show(String text, String source, Context context) {
        // The name view is hidden for every kind of item bound here.
        binding.name.setVisibility(View.GONE);
        setText(text);
        boolean hasSource = source != null && source.length() > 0;
        binding.source.setVisibility(hasSource ? View.VISIBLE : View.GONE);
        if (hasSource) {
            binding.source.setText(context.getString(R.string.source, source));
        }
        boolean isLong = text != null && text.length() > LONG_TEXT;
        // Both cases set the line limit and the button visibility, so a recycled holder that was
        // expanded is folded again when the new text is long.
        binding.desc.setMaxLines(isLong ? FOLDED_LINES : Integer.MAX_VALUE);
        binding.showMore.setVisibility(isLong ? View.VISIBLE : View.GONE);
        // Expanding is one-way: the limit is lifted and the button hidden until the next bind.
        binding.showMore.setOnClickListener(v -> {
            binding.desc.setMaxLines(Integer.MAX_VALUE);
            binding.showMore.setVisibility(View.GONE);
        });
        // A new DescriptionText per bind keeps language, flag and translated text from carrying
        // over between items in a recycled holder; the callback ignores the language and only
        // replaces the shown text.
        binding.translateBtn.initValue(new DescriptionText(text), (language, translatedText) -> setText(translatedText));
    }

    private void setText(String text) {
        // Null shows an empty view; any other string, translated ones included, is parsed as HTML.
        binding.desc.setText(text != null ? Html.fromHtml(text) : "");
    }

    /**
     * The shown text as something the translate button can translate.
     */
    private static class DescriptionText implements TranslateDescriptionObject {
        private final String description;
        private String translated;
        /**
         * Starts from the device locale; the translate button can change it through
         * setSelectedLanguage.
         */
        private LANGUAGE_TO_TRANSLATE language = LANGUAGE_TO_TRANSLATE.fromLocale(Locale.getDefault());
        // An English reader starts at the language picker rather than translating to English.
        private boolean isTranslated = language == LANGUAGE_TO_TRANSLATE.English;

        DescriptionText(String description) {
            this.description = description;
        }

        @Override
        public boolean isTranslatedDesc() {
            return isTranslated;
        }

        @Override
        public void setTranslatedDesc(boolean translatedDesc) {
            isTranslated = translatedDesc;
        }

        @Override
        public void setTranslatedDesc(String translatedDesc) {
            // The translation is kept apart from description, so the original text stays
            // available.
            translated = translatedDesc;
        }

        @Override
        public String getTranslatedDesc() {
            return translated;
        }

        /**
         * The trail getters return the same values as the plain ones, since this wrapper holds a
         * single text.
         */
        @Override
        public String getTranslatedTrailDesc() {
            return translated;
        }

        @Override
        public void setSelectedLanguage(LANGUAGE_TO_TRANSLATE language) {
            this.language = language;
        }

        @Override
        public LANGUAGE_TO_TRANSLATE getSelectedLanguage() {
            return language;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTrailDesc() {
            return description;
        }
    }
}
