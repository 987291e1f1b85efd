/*
 * Binds the leaderboard row layout, whose root is a LinearLayout, to typed references for its
 * name, points and position text views. The two inflate methods build the view tree and pass it to
 * bind, and a caller may also pass an existing view straight to bind. bind looks up each child by
 * id and throws a NullPointerException naming the first one it cannot find. The fields are final,
 * so a binding always refers to the one view tree it was built from.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TriviaLeaderboardRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefacedTextView name;

    @NonNull
    public final TypefacedTextView points;

    @NonNull
    public final TypefacedTextView position;

    private TriviaLeaderboardRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView name,
            @NonNull TypefacedTextView points, @NonNull TypefacedTextView position) {
        this.rootView = rootView;
        this.name = name;
        this.points = points;
        this.position = position;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TriviaLeaderboardRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container type, so it does not turn the root's
        // layout attributes into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TriviaLeaderboardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This passes parent so the root gets layout params suited to that container, but it never
        // attaches here. Any adding happens on the next lines.
        View root = inflater.inflate(R.layout.trivia_leaderboard_row, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TriviaLeaderboardRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Each step stores its id before searching, so after a break id names the view that was
        // not found. The lookups run in the order name, points, position, and only the first
        // missing one is reported.
        missingId: {
            id = R.id.name;
            TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.points;
            TypefacedTextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.position;
            TypefacedTextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new TriviaLeaderboardRowBinding((LinearLayout) rootView, name, points, position);
        }
        // For example, if points is absent, id still holds R.id.points, and the message ends with
        // that id's full resource name, in the form package:id/points.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
