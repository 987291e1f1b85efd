/*
 * Shows the outcome of a treasure hunt stop check: a congratulations view with unlock graphics on
 * success, or a sorry message over a blurred stop image otherwise. The constructor installs a
 * dismiss listener that, only on success, passes the stop's id to UnlockListener. onCreate takes
 * that id from the DreamEntity, so it stays -1 when none was given. Tapping the image closes the
 * dialog.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.utils.BlurTransformation;

import java.util.Locale;

public class TreasureHuntInfoDialog extends Dialog {
    private UnlockListener listener;
    private DreamEntity stop;
    /**
     * Filled in onCreate; the listener receives -1 if no stop was supplied.
     */
    private int dreamId = -1;
    private boolean success;

    public TreasureHuntInfoDialog(@NonNull Context context, DreamEntity dreamEntity, UnlockListener listener, boolean success) {
        super(context, R.style.InfoDialog);
        // Clears the default window background so only what the layout draws is visible.
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        stop = dreamEntity;
        this.success = success;
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (success && TreasureHuntInfoDialog.this.listener != null)
                    TreasureHuntInfoDialog.this.listener.unlockDream(dreamId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treasure_unlock_dialog);
        final TextView title = findViewById(coil.base.R.id.title);
        final TextView addinfo = findViewById(R.id.additional_info);
        final ResourceImageView img = findViewById(com.facebook.R.id.image);
        View space = findViewById(R.id.space);
        View unlock_image = findViewById(R.id.unlock_image);
        View unlock_text = findViewById(R.id.unlock_text);
        title.setText(success ? R.string.Congratulations : R.string.sorry);
        // On failure the unlock image, unlock text and spacer are removed from the layout
        // entirely, not just hidden.
        unlock_image.setVisibility(success ? View.VISIBLE : View.GONE);
        unlock_text.setVisibility(success ? View.VISIBLE : View.GONE);
        space.setVisibility(success ? View.VISIBLE : View.GONE);
        if (stop != null) {
            dreamId = stop.getId();
            if (!success)
                img.setTransformation(new BlurTransformation(getContext()));
            img.setImageUrl(stop.getImage(getContext()));
            // On success the stop's partial short name fills the %s; on failure a fixed message is
            // shown.
            addinfo.setText(success ? String.format(Locale.getDefault(), "You found %s", stop.getPartial_short_name()) : "You are not at the stop yet!");
        }
        img.setOnClickListener(v->dismiss());
    }

    public interface UnlockListener {
        void unlockDream(int id);
    }
}
