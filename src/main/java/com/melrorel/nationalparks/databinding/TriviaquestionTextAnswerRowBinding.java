/*
 * Binds an answer row in a trivia question, whose root is a LinearLayout, to its answer image, the
 * card holding that image, the answer text, and two image buttons. The inflate methods build the
 * tree and defer to bind. bind takes the content container from the root itself, then looks up the
 * other five children in order. A missing child ends the lookup with a NullPointerException
 * carrying that child's resource name. The root is stored twice, as rootView and as answerContent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TriviaquestionTextAnswerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout answerContent;

    @NonNull
    public final ResourceImageView answerImage;

    @NonNull
    public final CardView answerImageContent;

    @NonNull
    public final TypefacedTextView answerText;

    @NonNull
    public final AppCompatImageView audioButton;

    @NonNull
    public final AppCompatImageView button;

    private TriviaquestionTextAnswerRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout answerContent, @NonNull ResourceImageView answerImage,
            @NonNull CardView answerImageContent, @NonNull TypefacedTextView answerText,
            @NonNull AppCompatImageView audioButton, @NonNull AppCompatImageView button) {
        this.rootView = rootView;
        this.answerContent = answerContent;
        this.answerImage = answerImage;
        this.answerImageContent = answerImageContent;
        this.answerText = answerText;
        this.audioButton = audioButton;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TriviaquestionTextAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TriviaquestionTextAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to derive layout params. Attaching is left to the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.triviaquestion_text_answer_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TriviaquestionTextAnswerRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Before each search, the id is written, so a break carries the id of the first absent
        // child. The search order is answerImage, answerImageContent, answerText, audioButton,
        // button.
        missingId: {
            // The root itself serves as answerContent, so it is cast rather than searched for.
            // ViewBindings.findChildViewById looks only below the root, so a lookup of the root's
            // own id would return null.
            LinearLayout answerContent = (LinearLayout) rootView;

            id = R.id.answerImage;
            // If the view found under this id is not a ResourceImageView, the assignment throws
            // ClassCastException rather than returning null.
            ResourceImageView answerImage = ViewBindings.findChildViewById(rootView, id);
            if (answerImage == null) {
                break missingId;
            }

            id = R.id.answerImageContent;
            CardView answerImageContent = ViewBindings.findChildViewById(rootView, id);
            if (answerImageContent == null) {
                break missingId;
            }

            id = R.id.answerText;
            TypefacedTextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.audioButton;
            AppCompatImageView audioButton = ViewBindings.findChildViewById(rootView, id);
            if (audioButton == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root is passed in twice, once as rootView and once as answerContent, so both
            // fields hold the same LinearLayout.
            return new TriviaquestionTextAnswerRowBinding((LinearLayout) rootView, answerContent,
                    answerImage, answerImageContent, answerText, audioButton, button);
        }
        // If audioButton is absent, for example, id holds R.id.audioButton here, and the message
        // ends with its full name in package:id/audioButton form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
