/*
 * Binds the dialog layout, whose root is a LinearLayout, to its close icon, "do not show"
 * checkbox, swipe-fling card frame and divider line. bind uses the root itself as the dialog
 * background and looks up the other four children by id. The first child it cannot find makes it
 * throw a NullPointerException naming that id. Both inflate methods build the tree and pass it to
 * bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.melrorel.nationalparks.R;

public final class UnreviewedDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    /**
     * This holds the same object as rootView, because bind casts the root instead of searching for
     * a child.
     */
    @NonNull
    public final LinearLayout dialogBg;

    @NonNull
    public final AppCompatCheckBox doNotShow;

    /**
     * This is the swipe-card container from the flingswipe library. It is bound like any other
     * view, and its adapter is set elsewhere.
     */
    @NonNull
    public final SwipeFlingAdapterView frame;

    /**
     * This is typed as a plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View line;

    private UnreviewedDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
            @NonNull LinearLayout dialogBg, @NonNull AppCompatCheckBox doNotShow,
            @NonNull SwipeFlingAdapterView frame, @NonNull View line) {
        this.rootView = rootView;
        this.close = close;
        this.dialogBg = dialogBg;
        this.doNotShow = doNotShow;
        this.frame = frame;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnreviewedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnreviewedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, then added below only when asked. attachToParent
        // set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.unreviewed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnreviewedDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // The id is set before each search, so a break reports the id that failed. The checks run
        // in the order close, do_not_show, frame, line.
        missingId: {
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The root itself is used as dialogBg. The child lookups search only below the root,
            // so the root's own id would never be found there.
            LinearLayout dialogBg = (LinearLayout) rootView;

            id = R.id.do_not_show;
            AppCompatCheckBox doNotShow = ViewBindings.findChildViewById(rootView, id);
            if (doNotShow == null) {
                break missingId;
            }

            id = R.id.frame;
            SwipeFlingAdapterView frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root object fills both rootView and dialogBg. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new UnreviewedDialogBinding((LinearLayout) rootView, close, dialogBg, doNotShow,
                    frame, line);
        }
        // For example, a layout without the checkbox leaves R.id.do_not_show in id, and the
        // message ends with its package:id/do_not_show name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
