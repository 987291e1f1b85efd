/*
 * Fills the review detail header with the date, author, HTML comment, stars and author photo, and
 * wires up its translate link. Tapping the link opens a language dialog. Choosing a language
 * stores it on the model and sends the original comment to WSTranslate, with a progress indicator
 * from the fragment. On success, the holder saves and shows the translation and marks itself as
 * translated, so its later binds show the model's translation instead of the comment. On error, an
 * alert is shown; both outcomes are dropped when no activity was given.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.ChangeLanguageDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.ws.WSTranslate;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReviewDetailViewHolder extends RecyclerView.ViewHolder {


    private AppCompatTextView comment, author, date;
    private AppCompatImageView userImage;
    private View stars;
    private Context mContext;
    private Fragment fragment;
    private AppCompatTextView b_translate;
    /**
     * Becomes true once a translation arrives and is never reset, so it sticks to this holder
     * across rebinds.
     */
    private boolean istrans = false;
    private Activity activity;

    public ReviewDetailViewHolder(View itemView, Context mContext, Fragment fragment, Activity activity) {
        super(itemView);
        comment = itemView.findViewById(R.id.text);
        author = itemView.findViewById(R.id.name);
        date = itemView.findViewById(R.id.date);
        userImage = itemView.findViewById(R.id.image);
        b_translate = itemView.findViewById(R.id.translate);
        stars = itemView.findViewById(R.id.stars);
        this.mContext = mContext;
        this.fragment = fragment;
        this.activity = activity;


    }

    public void bind(final ActivitiesRealmModel model) {
        // Default locale with a leading space, followed by a three-letter month, a two-digit day
        // and a four-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat(" MMM dd, yyyy", Locale.getDefault());
        String sDate = formatter.format(model.getData());
        date.setText(sDate);
        // Like the comment, a null author is shown as empty text.
        author.setText(model.getAuthor() != null ? Html.fromHtml(model.getAuthor()) : "");
        if (this.istrans) {
            comment.setText(model.getTranslation() != null ? Html.fromHtml(model.getTranslation()) : "");
        } else {
            comment.setText(model.getComment() != null ? Html.fromHtml(model.getComment()) : "");
        }
        FragmentHelper.showStart(stars, model.getRating());
        userImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A null or empty photo URL shows the default avatar; otherwise Picasso loads the URL and
        // shows the placeholder until the image arrives.
        if (model.getAuthor_photo() != null && model.getAuthor_photo().length() > 0) {
            Picasso.get().load(model.getAuthor_photo()).placeholder(R.drawable.noimage160).into(userImage);
        } else {
            userImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.np_noavatar));
        }
        // ORs the underline into the existing flags, so the other flags are kept and repeated
        // binds change nothing more.
        b_translate.setPaintFlags(b_translate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Each bind replaces the previous listener, so a click always acts on the model from the
        // latest bind.
        b_translate.setOnClickListener(view -> {
            if (view instanceof TextView) {
                ChangeLanguageDialog.newInstance(new ChangeLanguageDialog.OnButtonClickListener() {
                    @Override
                    public void OnTranslateClick(LANGUAGE_TO_TRANSLATE action) {
                        // The language is stored on the model before the request, whether or not
                        // the translation succeeds.
                        model.setSelectedLanguage(action, mContext);
                        // Sends model.getComment() for the chosen language and runs the request
                        // asynchronously, with a progress indicator made for the fragment.
                        new WSTranslate(mContext,action, new WSTranslate.TranslateResponse() {
                            @Override
                            public void responseTranslate(String translatedText) {
                                // View updates go through runOnUiThread; with a null activity, the
                                // result is discarded.
                                if(activity!=null){
                                    activity.runOnUiThread(() -> {
                                        // A null result leaves both the comment and the istrans
                                        // flag unchanged.
                                        if (translatedText != null) {
                                            model.addTranslations(translatedText, mContext);
                                            model.setTranslated(true, mContext);
                                            comment.setText(model.getTranslatedText());
                                            istrans = true;
                                        }
                                    });
                                }
                            }

                            @Override
                            public void responseError() {
                                if(activity!=null){
                                activity.runOnUiThread(() -> {
                                    new MelrorelAlertDialog(activity, MelrorelAlertDialog.ERROR_TYPE)
                                            .setContentText("Sorry... Something went wrong... Please try again later...")
                                            .setTitleText("")
                                            .show();
                                });}
                            }
                        }, model.getComment())
                                .async(FragmentHelper.getNewProgress(fragment));

                    }

                    // Parcelable members declared by the listener type: describeContents reports 0
                    // and writeToParcel writes nothing, so no state travels in a parcel.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                }).show(fragment.getChildFragmentManager(), "Language_Dialog");
            }
        });

    }
}
