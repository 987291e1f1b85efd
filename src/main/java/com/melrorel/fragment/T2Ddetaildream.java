/*
 * Shows the detail of one things-to-do item, identified by the id stored in the arguments.
 * onCreate loads the item from the offline or the regular Realm store, depending on connectivity.
 * When offline, createContentView renders that local item at once; otherwise it requests full
 * details from WST2DDetails and renders them when the callback arrives. The fragment also serves
 * as the TranslateDescriptionObject for the translate button. That button reads the description
 * and stores the translated text and language through the getters and setters here.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.squareup.picasso.Picasso;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.component.translate.TranslateDescriptionObject;
import com.melrorel.entities.T2DDetailsEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WST2DDetails;

import java.io.File;

public class T2Ddetaildream extends BaseFragment implements WST2DDetails.WST2DDetailsRespones, TranslateDescriptionObject {

    private ResourceImageView img;
    private TypefacedTextView name, description;

    /**
     * Starts true, so the first render shows translatedDesc, which at that point equals the plain
     * description.
     */
    private boolean isTranslatedDesc = true;
    private String translatedDesc;
    private String descriptionText;
    private LANGUAGE_TO_TRANSLATE selectedLanguage = LANGUAGE_TO_TRANSLATE.English;
    private View mainView;


    public T2Ddetaildream() {
        // Required empty public constructor
    }

    /**
     * Only the id travels in the arguments; the entity itself is reloaded from Realm in onCreate.
     */
    private static final String DREAM_KEY = "dream_entity_id";
    private ThingsToDo dream_entity;


    public static T2Ddetaildream newInstance(ThingsToDo entity) {
        Bundle args = new Bundle();
        args.putInt(DREAM_KEY, entity.getId());

        T2Ddetaildream fragment = new T2Ddetaildream();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The same connectivity check runs again in createContentView, where it chooses
            // between local rendering and a web request.
            if (OfflineUtils.isOffline(getContext())){
                dream_entity = RealmManager.getSingleOfflineObject(getArguments().getInt(DREAM_KEY), ThingsToDo.class);
            } else {
                dream_entity = RealmManager.getSingleObject(getArguments().getInt(DREAM_KEY), ThingsToDo.class);
            }
        }

    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(com.melrorel.bigisland.R.layout.t2d_dream, null);
        img = mainView.findViewById(R.id.image);
        name = mainView.findViewById(com.melrorel.bigisland.R.id.name);
        description = mainView.findViewById(com.melrorel.bigisland.R.id.description);

        // If no item was found for the id, nothing is requested and the layout stays empty.
        if (dream_entity != null) {
            if (OfflineUtils.isOffline(getContext())) {
                setView(dream_entity);
            } else {
                WST2DDetails wst2DDetails = new WST2DDetails(getActivity(), dream_entity.getId(), this);
                wst2DDetails.async(FragmentHelper.getNewProgress(this));
            }
        }
        return mainView;
    }


    private void setView(T2DDetailsEntity entity) {
        if (entity.getImage() != null) {
            img.setImageResource(entity.getImage().getFeature());
        }
        name.setText(entity.getName());
        // Newlines become <br/> so the text keeps line breaks when rendered as HTML;
        // a missing description leaves descriptionText null.
        descriptionText = entity.getDescription() == null ? null : entity.getDescription().replaceAll("\n", "<br/>");
        // Keeps an earlier translation across re-renders. On a first render with "a\nb",
        // translatedDesc is null and becomes "a<br/>b". If setTranslatedDesc("x") ran before, "x"
        // stays and is shown while isTranslatedDesc is true.
        translatedDesc = translatedDesc == null ? descriptionText : translatedDesc;
        if (isTranslatedDesc)
            description.setText(translatedDesc);
        else
            description.setText(descriptionText);
        TranslateButton translate = mainView.findViewById(com.melrorel.bigisland.R.id.b_translate);
        translate.setTextColor(getFirstColor());
        // OR-ing in the underline flag keeps the paint flags already set.
        translate.setPaintFlags(translate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The button appears only for a non-empty description; its callback replaces the shown
        // text with the translation it produces.
        if (descriptionText != null && descriptionText.length()>0) {
            translate.setVisibility(View.VISIBLE);
            translate.initValue(this, (isTranslated, translatedText) -> {
                description.setText(translatedText);
            });
        } else translate.setVisibility(View.GONE);
    }

    private void setView(ThingsToDo dream_entity) {
        if (dream_entity.getImage(getContext()) != null) {
            Picasso.get().load(new File(dream_entity.getImage(getContext()))).into(img);
        }
        name.setText(dream_entity.getName());
        // Offline rendering loads the image from a local file path and always hides the translate
        // button.
        descriptionText = dream_entity.getDescription().replaceAll("\n", "<br/>");
        translatedDesc = translatedDesc == null ? descriptionText : translatedDesc;
        if (isTranslatedDesc)
            description.setText(translatedDesc);
        TranslateButton translate = mainView.findViewById(com.melrorel.bigisland.R.id.b_translate);
        translate.setVisibility(View.GONE);
    }

    @Override
    public void responseWST2DDetails(T2DDetailsEntity entity) {
        // Details are applied through runOnUiThread and dropped when the fragment has no activity;
        // setView needs the views bound in createContentView.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> setView(entity));
    }

    @Override
    public void responseWST2DDetailsError() {

    }

    @Override
    public boolean isTranslatedDesc() {
        // Reports whether any text is stored, not the isTranslatedDesc flag. It is true once a
        // non-null description has been rendered, even before any translation.
        return translatedDesc != null;
    }

    @Override
    public void setTranslatedDesc(boolean translated) {
        this.isTranslatedDesc = translated;
    }

    @Override
    public void setTranslatedDesc(String text) {
        this.translatedDesc = text;
    }

    @Override
    public String getTranslatedDesc() {
        return translatedDesc;
    }

    @Override
    public void setSelectedLanguage(LANGUAGE_TO_TRANSLATE language) {
        this.selectedLanguage = language;
    }

    @Override
    public LANGUAGE_TO_TRANSLATE getSelectedLanguage() {
        // Falls back to English if a null language was stored.
        return selectedLanguage != null ? selectedLanguage : LANGUAGE_TO_TRANSLATE.English;
    }

    @Override
    public String getDescription() {
        return descriptionText;
    }

    @Override
    public String getTrailDesc() {
        return null;
    }

    @Override
    public String getTranslatedTrailDesc() {
        return null;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }
}
