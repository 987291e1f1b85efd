/*
 * Shows one FAQ entry, loaded from Realm by its "entity_id" argument, and lets the user translate
 * its text through a language dialog. Tapping the underlined translate label opens
 * ChangeLanguageDialog. A picked language is served from the translations cache when present;
 * otherwise WSTranslate is sent the original text, and its reply is cached and shown. The text
 * view and selectedLanguage are shared between the click handler and the async callbacks, and
 * every text update is posted through runOnUiThread.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.ChangeLanguageDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.realm.FaqItemRealmModel;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSTranslate;

import java.util.HashMap;
import java.util.Map;

public class FaqDetailsFragment extends BaseFragment {

    /**
     * Translated text per language, filled only by successful WSTranslate replies and kept for the
     * life of this fragment instance, so picking the same language again needs no request.
     */
    private Map<LANGUAGE_TO_TRANSLATE, String> translations = new HashMap<>();
    /**
     * Written on each dialog pick and read again when a translation reply arrives, to choose the
     * key the reply is cached under.
     */
    private LANGUAGE_TO_TRANSLATE selectedLanguage = LANGUAGE_TO_TRANSLATE.English;
    private TypefacedDescriptionTextView text;
    private TypefacedTextView b_translate;

    private FaqItemRealmModel entity;

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getString(R.string.more_faq);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.faq_details, null);

        FragmentHelper.analytic(this,"faq.details.screen");

        // Without an "entity_id" argument, or when Realm has no matching item, the bare inflated
        // layout is returned and no translate listener is attached.
        if (getArguments() != null && getArguments().containsKey("entity_id")) {
            entity = RealmManager.getSingleObject(getArguments().getInt("entity_id"), FaqItemRealmModel.class);
            if (entity == null)
                return v;

            TextView name = (TextView) v.findViewById(R.id.name);
            name.setText(entity.getName());

            text = (TypefacedDescriptionTextView) v.findViewById(R.id.text);
            text.setText(convertToHTML(entity.getText()));

            b_translate = (TypefacedTextView) v.findViewById(R.id.translate);
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the label's existing paint flags while adding
            // the underline.
            b_translate.setPaintFlags(b_translate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            b_translate.setOnClickListener(v1 -> ChangeLanguageDialog.newInstance(new ChangeLanguageDialog.OnButtonClickListener() {
                @Override
                public void OnTranslateClick(LANGUAGE_TO_TRANSLATE l) {
                    selectedLanguage = l;

                    // Cache hit: the stored translation is shown without any network request.
                    if (translations.containsKey(selectedLanguage)) {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> {
                                if (text != null) {
                                    text.setText(convertToHTML(translations.get(selectedLanguage)));
                                }
                            });
                    } else {

                        // Cache miss: the original entity text is always the source, not whatever
                        // translation is on screen, and a progress indicator from FragmentHelper
                        // is shown while it runs.
                        new WSTranslate(getActivity(), l,
                                new WSTranslate.TranslateResponse() {
                                    @Override
                                    public void responseTranslate(String s) {
                                        translations.put(selectedLanguage, s);
                                        if (getActivity() != null)
                                            getActivity().runOnUiThread(() -> {
                                                if (text != null) {
                                                    text.setText(convertToHTML(s));
                                                }
                                            });
                                    }

                                    @Override
                                    public void responseError() {
                                        // Nothing is cached on error, so picking the same language
                                        // again sends a new request.
                                        if (getActivity() != null)
                                            getActivity().runOnUiThread(() -> new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                                    .setContentText("Sorry... Something went wrong... Please try again later...")
                                                    .setTitleText("").show());
                                    }
                                },
                                entity.getText())
                                .async(FragmentHelper.getNewProgress(FaqDetailsFragment.this));

                    }
                }

                // The listener type requires these Parcel methods; writeToParcel writes nothing,
                // so no listener state is put into a parcel.
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            }).show(getChildFragmentManager(), "Language_Dialog"));
        }


        return v;
    }
}
