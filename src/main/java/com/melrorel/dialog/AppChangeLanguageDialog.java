/*
 * Full-screen picker listing every APP_LANGUAGE_AVAILABLE value, with a mark beside the chosen
 * one. onCreate takes the listener from the arguments and preselects the language whose code
 * matches the session's, ignoring case. Tapping a row stores that row's tag in selected and
 * refreshes the adapter so the mark moves. "translate" hands selected to the listener and
 * dismisses; "cancel" only dismisses. The header and the translate button take the companion's
 * main color when it has one.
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
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.nationalparks.databinding.LanguageRowBinding;
import com.melrorel.utils.APP_LANGUAGE_AVAILABLE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

/**
 * Picker for the language of the app itself (APP_LANGUAGE_AVAILABLE). It starts on the session's
 * current language; the listener, kept in the arguments, gets the choice on "translate".
 */
public class AppChangeLanguageDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Parcelable so that it can be put in the arguments Bundle by newInstance.
     */
    public interface OnButtonClickListener extends Parcelable {
        void OnTranslateClick(APP_LANGUAGE_AVAILABLE selected);
    }

    private OnButtonClickListener listener;
    private LanguagesAdapter adapter;
    /**
     * Stays null when no code matches the session language; then no row is marked and "translate"
     * passes null to the listener.
     */
    private APP_LANGUAGE_AVAILABLE selected;

    public static AppChangeLanguageDialog newInstance(OnButtonClickListener listener) {
        Bundle b = new Bundle();
        b.putParcelable("listener", listener);
        AppChangeLanguageDialog f = new AppChangeLanguageDialog();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("listener")) {
            listener = getArguments().getParcelable("listener");
        }
        String current = TBSession.getInstance(getContext()).getTbAppLanguage();
        for (APP_LANGUAGE_AVAILABLE language : APP_LANGUAGE_AVAILABLE.values()) {
            // The loop does not stop at a match, so when two codes match ignoring case the later
            // value wins.
            if (language.getCode().equalsIgnoreCase(current))
                selected = language;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The window gets the translucent black background, no title bar and the full screen size,
        // so the layout can draw its own centred panel.
        d.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View table = inflater.inflate(R.layout.change_language_dialog, container, false);
        // The main color is stored without "#", so "1A2B3C" is parsed as "#1A2B3C"; with no
        // companion or an empty color both views use the first_color resource.
        BrandingCompanion companion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        View header = table.findViewById(R.id.change_language_header);
        View translate = table.findViewById(R.id.translate);
        for (View v : new View[]{header, translate}) {
            if (companion != null && companion.getMain_color() != null && companion.getMain_color().length() > 0)
                v.setBackgroundColor(Color.parseColor("#" + companion.getMain_color()));
            else
                v.setBackgroundResource(R.color.first_color);
        }
        ListView list = table.findViewById(R.id.list);
        list.setOnItemClickListener(this);
        adapter = new LanguagesAdapter(inflater);
        list.setAdapter(adapter);
        table.findViewById(R.id.cancel).setOnClickListener(this);
        translate.setOnClickListener(this);
        // Taps on the root view also reach onClick, which dismisses only when that view's id is
        // dialog_bg.
        table.setOnClickListener(this);
        return table;
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.dialog_bg:
            case R.id.cancel:
                dismiss();
                break;
            case R.id.translate:
                if (listener != null)
                    listener.OnTranslateClick(selected);
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag is set in getView, so the instanceof check skips any row without a language tag.
        if (view != null && view.getTag() instanceof APP_LANGUAGE_AVAILABLE) {
            selected = (APP_LANGUAGE_AVAILABLE) view.getTag();
            adapter.notifyDataSetChanged();
        }
    }

    private class LanguagesAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final APP_LANGUAGE_AVAILABLE[] languages = APP_LANGUAGE_AVAILABLE.values();

        LanguagesAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return languages.length;
        }

        @Override
        public Object getItem(int position) {
            return languages[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again.
            LanguageRowBinding row = convertView == null
                    ? LanguageRowBinding.inflate(inflater, parent, false) : LanguageRowBinding.bind(convertView);
            APP_LANGUAGE_AVAILABLE language = languages[position];
            row.name.setText(language.getName());
            // INVISIBLE keeps the mark's space, so row text lines up whether or not it is marked.
            row.selected.setVisibility(language == selected ? View.VISIBLE : View.INVISIBLE);
            // onItemClick reads this tag back to know which language was tapped.
            row.getRoot().setTag(language);
            return row.getRoot();
        }
    }
}
