/*
 * A text button that sends a description held in a TranslateDescriptionObject to WSTranslate and
 * passes the translated text to a TranslateListener. One of the initValue methods must attach the
 * object and listener first; until then a click starts no request. On a click, it starts a
 * translation, or, once the object is flagged as translated, it opens ChangeLanguageDialog, whose
 * callback stores the chosen language and translates again. WSTranslate answers through
 * responseTranslate or responseError, and both post their work to the view's UI thread.
 */
package com.melrorel.component.translate;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.ChangeLanguageDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.LLog;
import com.melrorel.utils.ProgressView;
import com.melrorel.utils.TranslateListener;
import com.melrorel.ws.WSTranslate;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class TranslateButton extends TypefacedTextView implements WSTranslate.TranslateResponse {

    private TranslateDescriptionObject object;
    private String normalText;
    private String langChangeText;
    /**
     * Selects which text translateText sends: the trail description when true, the main
     * description otherwise; only initValueForTrail changes it.
     */
    private boolean isTrail = false;
    /**
     * Set only when the view's context is a MainActivity; otherwise it stays null and is still
     * passed to the web call.
     */
    private ProgressView progress;
    private TranslateListener listener;

    public TranslateButton(Context context) {
        this(context, null);
    }

    public TranslateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    /**
     * Runs for every construction path, since the one- and two-argument constructors chain to the
     * three-argument one.
     */
    private void init(){
        normalText = this.getContext().getString(R.string.t_translate);
        langChangeText = this.getContext().getString(R.string.t_translate);
        this.setOnClickListener(onClickListener);

        if(getContext() instanceof MainActivity){
            progress = ((MainActivity)getContext()).getNewProgress();
        }

        setText();
    }


    public void initValue(final TranslateDescriptionObject object, TranslateListener listener){
        this.object = object;
        this.listener = listener;

        // Shows the button only for a description of 1 to 4999 characters, the same bounds
        // translateText checks; a 5000-character description hides it.
        if(object != null && object.getDescription() != null && object.getDescription().length() != 0 && object.getDescription().length() < 5000)
            setVisibility(VISIBLE);
        else
            setVisibility(GONE);

        setText();
    }


    /**
     * Unlike initValue, this leaves visibility unchanged, so the button shows whatever state it
     * already had.
     */
    public void initValueForDream(final TranslateDescriptionObject object, TranslateListener listener){
        this.object = object;
        this.listener = listener;

        setText();
    }



    public void initValueForTrail(final TranslateDescriptionObject object, TranslateListener listener, boolean isTrail){
        this.object = object;
        this.listener = listener;
        this.isTrail = isTrail;

        setText();
    }



    /**
     * The label depends only on whether an object is attached.
     */
    private void setText(){


        if(object != null){
            this.setText(langChangeText);
        } else {
            this.setText(normalText);
        }

    }

    /**
     * A null manager is allowed; showChangeLangDialog then takes one from the context.
     */
    public void handleButtonClick(FragmentManager fragment){
        if(this.object != null && this.object.isTranslatedDesc()){
            showChangeLangDialog(fragment);
        } else{
            translateText();
        }
    }

    private void showChangeLangDialog(FragmentManager fragment){

        Context context = getContext();

        // A manager passed in wins; otherwise the host BaseActivity's manager is used, unwrapped
        // from a Hilt fragment context wrapper when needed, and if neither yields a BaseActivity
        // no dialog appears.
        if(fragment != null){
            ChangeLanguageDialog.newInstance(listenerDialog).show(fragment, "Language_Dialog");
            return;
        }

        if(context instanceof BaseActivity){
            ChangeLanguageDialog.newInstance(listenerDialog).show(((BaseActivity) context).getSupportFragmentManager(), "Language_Dialog");
        } else if(context instanceof ViewComponentManager.FragmentContextWrapper){
            Context ctx = ((ViewComponentManager.FragmentContextWrapper)context).getBaseContext();
            if(ctx instanceof BaseActivity){
                ChangeLanguageDialog.newInstance(listenerDialog).show(((BaseActivity) ctx).getSupportFragmentManager(), "Language_Dialog");
            }
        }



    }



    private void translateText(){

        // Both branches need a selected language and a text of 1 to 4999 characters; any other
        // case starts no request and gives no feedback.
        if(object != null && !isTrail && object.getSelectedLanguage() != null && object.getDescription() != null && object.getDescription().length() > 0 && object.getDescription().length() < 5000){

            WSTranslate ws = new WSTranslate(this.getContext(), object.getSelectedLanguage(), this, this.object.getDescription());
            ws.async(progress);

        } else if(object != null && isTrail && object.getSelectedLanguage() != null && object.getTrailDesc() != null && object.getTrailDesc().length() > 0 && object.getTrailDesc().length() < 5000) {
            WSTranslate ws = new WSTranslate(this.getContext(), object.getSelectedLanguage(), this, this.object.getTrailDesc());
            ws.async(progress);
        }

    }


    /**
     * After the object takes the picked language, translateText runs again so the request uses it;
     * the Parcelable methods write nothing.
     */
    private ChangeLanguageDialog.OnButtonClickListener listenerDialog = new ChangeLanguageDialog.OnButtonClickListener() {
        @Override
        public void OnTranslateClick(LANGUAGE_TO_TRANSLATE lang) {

            if (object != null) {
                object.setSelectedLanguage(lang);
            }

            translateText();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    };


    /**
     * Clicks pass a null manager, so the dialog goes through the context's activity.
     */
    private OnClickListener onClickListener = view -> handleButtonClick(null);


    @Override
    public void responseTranslate(String translatedText) {

        // The answer may arrive off the UI thread, so the update is posted; the object is changed
        // only when a listener is attached, and setting the translated flag makes the next click
        // open the language dialog.
        post(()-> {
            LLog.INSTANCE.e("trans", translatedText);

            if (listener != null) {
                object.setTranslatedDesc(translatedText);
                object.setTranslatedDesc(true);

                setText();

                if (listener != null)
                    listener.onTranslate(object.getSelectedLanguage(), translatedText);
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clears the click listener on the shared progress view when this button leaves the
        // window.
        if(progress != null)
            progress.setOnClickListener(null);
    }

    @Override
    public void responseError() {
        // Posted so the error dialog is created and shown on the UI thread.
        post(() -> {
            MelrorelAlertDialog dialog = new MelrorelAlertDialog(this.getContext(), MelrorelAlertDialog.ERROR_TYPE);
            dialog.setContentText("Sorry... Something went wrong... Please try again later...");
            dialog.setTitleText("");
            dialog.show();
        });

    }
}
