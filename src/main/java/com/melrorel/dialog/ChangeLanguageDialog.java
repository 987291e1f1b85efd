/*
 * A DialogFragment shows a list of translation languages and reports the one that was chosen. The
 * listener travels in the fragment arguments as a Parcelable, so it comes back after the fragment
 * is recreated, and onCreate reads it out. A row tap takes the language from the tapped view's tag
 * and tells LanguageAdapter to highlight it. The translate button passes that language to the
 * listener, and the value is null if no row was tapped. The header and the translate button use
 * the companion's main color, falling back to first_color when it is missing or malformed.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrorel.adapters.LanguageAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.RealmManager;

public class ChangeLanguageDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * This interface extends Parcelable because the listener is stored in the argument Bundle
     * instead of in a field set by the caller.
     */
    public interface OnButtonClickListener extends Parcelable {
        void OnTranslateClick(LANGUAGE_TO_TRANSLATE lang);
    }


    private ListView                    list;
    private OnButtonClickListener       listener;
    private LanguageAdapter             adapter;
    /**
     * Null until a row is tapped. It is not saved to any Bundle, so it starts out null again when
     * the fragment is recreated.
     */
    private LANGUAGE_TO_TRANSLATE selected;

    public static ChangeLanguageDialog newInstance(OnButtonClickListener listener) {
        Bundle b = new Bundle();
        b.putParcelable("listener", listener);
        ChangeLanguageDialog f = new ChangeLanguageDialog();
        f.setArguments(b);
        return f;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments hold no listener, it stays null and translate only dismisses.
        if(getArguments() != null && getArguments().containsKey("listener")) {
            listener = getArguments().getParcelable("listener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog window fills the screen over the translucent black_alpha background and has
        // no title bar.
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View table = inflater.inflate(R.layout.change_language_dialog, container, false);
        // The companion record is looked up by its companion field matching Config.wsCompanion; a
        // null result means the default colors are used.
        BrandingCompanion companion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        View d = table.findViewById(R.id.change_language_header);
        if(d != null) {
            if(companion != null) {
                // Color.parseColor throws on a missing or malformed main color; the default
                // color is used in that case.
                try {
                    d.setBackgroundColor(Color.parseColor("#"+companion.getMain_color()));
                } catch (IllegalArgumentException e) {
                    d.setBackgroundResource(R.color.first_color);
                }
            }else{
                d.setBackgroundResource(R.color.first_color);
            }
        }
        list = (ListView) table.findViewById(R.id.list);
        list.setOnItemClickListener(this);
        // The adapter gets the current selection, which is null on first display.
        adapter = new LanguageAdapter(inflater, selected);
        list.setAdapter(adapter);

        View bu2 = table.findViewById(R.id.cancel);
        View bu3 = table.findViewById(R.id.translate);
        if(bu2 != null) {
            bu2.setOnClickListener(this);
        }
        if(bu3 != null) {
            if(companion != null) {
                try {
                    // This uses the same parse-or-fallback rule as the header, so a bad color
                    // string falls back to first_color instead of throwing.
                    bu3.setBackgroundColor(Color.parseColor("#"+companion.getMain_color()));
                } catch (IllegalArgumentException e) {
                    bu3.setBackgroundResource(R.color.first_color);
                }
            }else{
                bu3.setBackgroundResource(R.color.first_color);
            }
            bu3.setOnClickListener(this);
        }

        // The root view is also a click target; onClick dismisses for the dialog_bg id, so a tap
        // on the background closes the dialog when the root layout carries that id.
        table.setOnClickListener(this);
        return table;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_bg:
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.translate:
                if(listener != null)
                    listener.OnTranslateClick(selected);
                dismiss();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The language comes from the row view's tag, not from the position; rows without a
        // LANGUAGE_TO_TRANSLATE tag are ignored.
        if(adapter != null && view != null && view.getTag() instanceof LANGUAGE_TO_TRANSLATE) {
            selected = (LANGUAGE_TO_TRANSLATE)view.getTag();
            adapter.setSelectedItem((LANGUAGE_TO_TRANSLATE)view.getTag());
        }
    }
}
