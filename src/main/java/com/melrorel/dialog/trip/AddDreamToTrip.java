/*
 * Asks whether a dream should go into a new trip or an existing one, in a full-screen dialog with
 * a dimmed background. Each of the three buttons calls save with a result code, which tells the
 * listener given to the constructor and closes the dialog. The message names the dream in bold,
 * built as HTML text and parsed with HtmlCompat.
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
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.melrorel.bigisland.R;
import com.melrorel.entities.TripActivityEntity;

public class AddDreamToTrip extends DialogFragment {

    private TripActivityEntity dream;
    private AddDreamToTripResult listener;

    public interface AddDreamToTripResult {
        // 0-cancel, 1-create_trip, 2-add to existing
        void addDreamToTripResult(int code);
    }

    /**
     * Used by the system when the fragment is recreated; dream and listener are then not set.
     */
    public AddDreamToTrip() {
    }

    /**
     * The dialog is built through this constructor.
     */
    public AddDreamToTrip(TripActivityEntity dream, AddDreamToTripResult listener) {
        this.dream = dream;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set here, before the dialog exists, so it applies to the dialog built in
        // onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.AddTripDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        Window window = d.getWindow();
        // Sets a translucent black background, removes the title and stretches the window to fill
        // the screen in both directions.
        window.setBackgroundDrawableResource(R.color.black_alpha);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return d;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_dream_to_trip_dialog, container, false);
        View cancel = view.findViewById(R.id.cancel);
        // Each button maps to one result code from AddDreamToTripResult; none of them passes the
        // dream itself back.
        cancel.setOnClickListener(v -> save(0));
        View create = view.findViewById(R.id.create);
        create.setOnClickListener(v -> save(1));

        View add = view.findViewById(com.facebook.R.id.add);
        add.setOnClickListener(v -> save(2));

        // The name is wrapped in bold tags and put into the format slot of the string resource.
        // With no dream, as after the system rebuilds the fragment, the tags enclose an empty
        // string.
        String info = String.format(getString(R.string.add_dream_to_trip_info), "<b>" +
                (dream != null ? dream.getName() : "") + "</b>");

        TextView comment = view.findViewById(R.id.comment);
        comment.setText(HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT));

        return view;
    }

    void save(int code) {
        // The listener gets the code before dismiss. After the system rebuilds the fragment there
        // is no listener, so any button only closes the dialog.
        if (listener != null)
            listener.addDreamToTripResult(code);
        dismiss();
    }

}
