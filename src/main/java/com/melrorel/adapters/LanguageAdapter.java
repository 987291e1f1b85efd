/*
 * Lists every LANGUAGE_TO_TRANSLATE constant as a row, in declaration order, and marks the one
 * equal to the current selection. setSelectedItem moves the mark by storing the new language and
 * redrawing every row; the language itself goes into the row's tag.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.nationalparks.databinding.LanguageRowBinding;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;

/**
 * Every language a text can be translated to, one row each; the row's tag holds its language and
 * the selected one shows the check mark.
 */
public class LanguageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private LANGUAGE_TO_TRANSLATE selected;
    /**
     * values() is read once here, so a position always maps to the same constant.
     */
    private LANGUAGE_TO_TRANSLATE[] languages = LANGUAGE_TO_TRANSLATE.values();

    public LanguageAdapter(LayoutInflater inflater, LANGUAGE_TO_TRANSLATE selected) {
        this.inflater = inflater;
        this.selected = selected;
    }

    public void setSelectedItem(LANGUAGE_TO_TRANSLATE selected) {
        this.selected = selected;
        notifyDataSetChanged();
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
        // The position is enough as an id because the language array never changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageRowBinding binding = convertView == null
                ? LanguageRowBinding.inflate(inflater, parent, false) : LanguageRowBinding.bind(convertView);
        LANGUAGE_TO_TRANSLATE language = languages[position];
        binding.name.setText(language.getName());
        // The comparison is by identity, which is enough for enum constants, and a null selection
        // marks no row. INVISIBLE keeps the mark's space, so names line up whether checked or not.
        binding.selected.setVisibility(language == selected ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().setTag(language);
        return binding.getRoot();
    }
}
