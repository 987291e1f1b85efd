/*
 * Shows a full-screen, frameless, title-less dialog over a translucent background that only
 * informs the user and has no result to report. The view is built from its own layout, and its
 * header and body texts are filled through CompanionsHelper with string resources. The OK button
 * is the only control, and it simply dismisses the dialog.
 */
package com.melrorel.dialog.trip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrorel.bigisland.R;
import com.melrorel.utils.CompanionsHelper;

public class AssignNoDream extends DialogFragment {

    /**
     * No-argument constructor, which the fragment manager needs to re-create the dialog on its own
     * after a configuration change or process restore.
     */
    public AssignNoDream() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AddTripDialog);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog res = super.onCreateDialog(savedInstanceState);
        res.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        // requestWindowFeature has to run before the dialog's content is set, which happens later
        // when the inflated view is attached.
        res.requestWindowFeature(Window.FEATURE_NO_TITLE);
        res.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return res;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assign_no_dream_dialog, container, false);
        TextView headerText = view.findViewById(R.id.header_text);
        CompanionsHelper.assignDreamsName(headerText, R.string.assign_dreams);
        // OK only closes the dialog; nothing is sent back to the screen that opened it.
        view.findViewById(R.id.ok).setOnClickListener(v -> AssignNoDream.this.dismiss());
        TextView text = view.findViewById(coil.base.R.id.text);
        CompanionsHelper.assignDreamName(text, R.string.assign_no_dream_desc);
        return view;
    }
}
