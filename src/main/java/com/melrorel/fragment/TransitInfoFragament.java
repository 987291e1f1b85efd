/*
 * Shows a dream's transit information as HTML text, with a translate toggle and a button that
 * opens directions. createContentView loads the dream by the id argument, turns newlines into line
 * breaks, and renders either the stored translation or the original text. The
 * TranslateDescriptionObject methods let TranslateButton read the original text and store the
 * translated text, the flag and the language on this fragment. The directions button opens Google
 * Maps when the dream has a single location and a DreamDirectionsDialog otherwise.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.component.translate.TranslateDescriptionObject;
import com.melrorel.dialog.DreamDirectionsDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.RealmManager;

public class TransitInfoFragament extends BaseFragment implements TranslateDescriptionObject {
    private TypefacedTextView webView;
    /**
     * The transit text with newlines already replaced by <br/>. TranslateButton reads it through
     * getDescription.
     */
    private String description;
    private String translatedDesc;
    /**
     * TranslateButton sets this flag through setTranslatedDesc(boolean). It is true by default,
     * and while translatedDesc still equals description both choices show the same text.
     */
    private boolean isTranslatedDesc = true;
    private LANGUAGE_TO_TRANSLATE selectedLanguage = LANGUAGE_TO_TRANSLATE.English;

    public static TransitInfoFragament newInstance(int id) {

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        final TransitInfoFragament r = new TransitInfoFragament();
        r.setArguments(bundle);
        return r;
    }

    @Override
    public String getTitle(Resources r) {
        return getString(R.string.transit_info);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.transit_info, null);
        FragmentHelper.analytic(this, "dream.transit.screen");
        TypefacedTextView tv = v.findViewById(R.id.open_direction);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.blue_button);
        // SRC_ATOP tints only the drawable's opaque pixels, so the button shape is kept.
        drawable.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));
        tv.setBackground(drawable);

        webView = v.findViewById(R.id.web_page);
        TranslateButton translateButton = v.findViewById(R.id.b_translate);
        if (getArguments() != null && getArguments().containsKey("id")) {
            final DreamEntity dreamEntity = RealmManager.getSingleObject(getArguments().getInt("id"), DreamEntity.class);
            // Without a dream, the directions button gets no click handler and the text stays as
            // inflated.
            if (dreamEntity == null) {
                return v;
            }
            // Newlines become HTML breaks because the text is rendered through convertToHTML; a
            // missing transit_info is shown as empty text.
            description = dreamEntity.getTransit_info() != null ? dreamEntity.getTransit_info().replaceAll("\n", "<br/>") : "";
            // Only the first view build seeds the translation with the original text, so
            // rebuilding the view keeps a translation that was already stored.
            if (translatedDesc == null) {
                translatedDesc = description;
            }
            if (isTranslatedDesc) {
                webView.setText(convertToHTML(translatedDesc));
            } else {
                webView.setText(convertToHTML(description));
            }


            translateButton.setTextColor(getFirstColor());
            translateButton.setPaintFlags(translateButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            if (dreamEntity != null && dreamEntity.getTransit_info() != null && dreamEntity.getTransit_info().length() > 0) {
                if (translateButton != null) {
                    translateButton.setVisibility(View.VISIBLE);
                    // The callback replaces the shown text with whatever text the button passes
                    // back.
                    translateButton.initValue(TransitInfoFragament.this, (isTranslated, desc) -> {
                        webView.setText(convertToHTML(desc));
                    });
                }
            } else {
                if (translateButton != null) {
                    translateButton.setVisibility(View.GONE);
                }
            }
            tv.setOnClickListener((View view) -> {
                // Any location count other than one, zero included, goes to the directions dialog.
                if (dreamEntity.getLocations(getContext()).size() == 1) {
                    try {
                        double ladr = dreamEntity.getLocations(getContext()).get(0).getLat();
                        double ladd = dreamEntity.getLocations(getContext()).get(0).getLon();
                        double slat = dreamEntity.getLocations(getContext()).get(0).getLat();
                        double slong = dreamEntity.getLocations(getContext()).get(0).getLon();
                        String name = "(" + dreamEntity.getLocations(getContext()).get(0).getName() + ")&dirflg=r";

                        // Only the destination is set, from the single location's latitude and
                        // longitude. The explicit class name targets the Google Maps app, and any
                        // failure to start it is ignored.
                        String geoUri = "http://maps.google.com/maps?f=d&daddr=" + slat + "," + slong + "&dirflg=r";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(geoUri));
                        intent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    DreamDirectionsDialog dreamDirectionsDialog = new DreamDirectionsDialog(getActivity(), this, getActivity().getLayoutInflater(), dreamEntity.getLocations(getContext()), 0);
                    dreamDirectionsDialog.show();

                }

            });
        }

        return v;
    }

    @Override
    public boolean isTranslatedDesc() {
        // Answers from whether a translated string is stored. After the first view build this is
        // true.
        return translatedDesc != null;
    }

    @Override
    public void setTranslatedDesc(boolean translatedDesc) {
        isTranslatedDesc = translatedDesc;
    }

    @Override
    public void setTranslatedDesc(String desc) {
        this.translatedDesc = desc;
    }

    @Override
    public String getTranslatedDesc() {
        return translatedDesc;
    }

    @Override
    public void setSelectedLanguage(LANGUAGE_TO_TRANSLATE selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public LANGUAGE_TO_TRANSLATE getSelectedLanguage() {
        // Falls back to English when null was set.
        return this.selectedLanguage != null ? this.selectedLanguage : LANGUAGE_TO_TRANSLATE.English;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * Transit info has no trail texts, so both trail getters return null.
     */
    @Override
    public String getTrailDesc() {
        return null;
    }

    @Override
    public String getTranslatedTrailDesc() {
        return null;
    }
}
