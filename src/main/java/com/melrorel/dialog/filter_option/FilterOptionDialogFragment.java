/*
 * Lists filter options and lets taps flip each option's checked flag directly on the objects the
 * caller passed in, since the list reference is kept rather than copied. onCreate snapshots every
 * flag by index into initialState. The confirm button collects the checked options, marks the
 * result delivered and hands them to the listener. Every other close leads to onDestroyView, which
 * rolls the flags back to the snapshot and reports a cancel.
 */
package com.melrorel.dialog.filter_option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrorel.adapters.FilterOptionAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.nationalparks.databinding.FilterOptionDialogBinding;
import com.melrorel.utils.ColorGraphicHelper;

import java.util.ArrayList;

/**
 * Checkable list of filter options (categories, facilities). Taps toggle the options in place;
 * the left button hands back the checked ones, the right button (or a dismiss) restores the
 * state the dialog opened with.
 */
public class FilterOptionDialogFragment extends DialogFragment implements FilterOptionAdapter.FilterOptionCellListener {

    private static final String HEADER_KEY = "header";

    private ArrayList<FilterOption> options;
    /**
     * Checked flags as they were when onCreate ran, in the same index order as options. Used only
     * to undo taps.
     */
    private boolean[] initialState;
    private FilterOptionClickListener listener;
    /**
     * Set only by the confirm button. In onDestroyView it decides between keeping the toggles and
     * rolling them back with a cancel.
     */
    private boolean delivered = false;

    /**
     * The options and the listener are held in fields, so a dialog recreated by the system shows
     * an empty list and reports nothing.
     */
    public static FilterOptionDialogFragment newInstance(ArrayList<FilterOption> options, FilterOptionClickListener listener, String header) {
        FilterOptionDialogFragment fragment = new FilterOptionDialogFragment();
        Bundle args = new Bundle();
        args.putString(HEADER_KEY, header);
        fragment.setArguments(args);
        fragment.options = options;
        fragment.listener = listener;
        return fragment;
    }

    public static FilterOptionDialogFragment newInstance(ArrayList<FilterOption> options, FilterOptionClickListener listener) {
        return newInstance(options, listener, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        // A fragment without options, for example one rebuilt by the system, gets an empty list so
        // the snapshot, adapter and loops work on zero items.
        if (options == null)
            options = new ArrayList<>();
        initialState = new boolean[options.size()];
        for (int i = 0; i < options.size(); i++)
            initialState[i] = options.get(i).isChecked();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FilterOptionDialogBinding binding = FilterOptionDialogBinding.inflate(inflater, container, false);
        // The header is optional. When it is absent, the layout's own header text stays.
        String header = getArguments() != null ? getArguments().getString(HEADER_KEY) : null;
        if (header != null)
            binding.header.setText(header);
        binding.optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionList.setAdapter(new FilterOptionAdapter(inflater, options, this));
        ColorGraphicHelper.tintViewBgInMainColor(binding.leftButton);
        binding.rightButton.setTextColor(ColorGraphicHelper.getMainColor(getActivity()));
        binding.leftButton.setOnClickListener(v -> {
            // Only options still checked at this moment are returned, in list order. With three
            // options of which the first and third are checked, the listener gets those two.
            ArrayList<FilterOption> checked = new ArrayList<>();
            for (FilterOption option : options) {
                if (option.isChecked())
                    checked.add(option);
            }
            // This must be set before dismiss(). The view's destruction reads it, and without it
            // the delivered choices would be reverted and a cancel reported as well.
            delivered = true;
            if (listener != null)
                listener.onFilterClick(checked);
            dismiss();
        });
        binding.rightButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onCellClick(FilterOption item) {
        // This toggles the shared option object itself. The listener hears nothing until the user
        // confirms.
        item.setChecked(!item.isChecked());
    }

    @Override
    public void onDestroyView() {
        // This runs for every way the view is torn down, including the right button, back and
        // outside taps. Each of these counts as a cancel unless the user confirmed.
        if (!delivered) {
            // The loop is bounded by both lengths, so a list that changed size after onCreate
            // cannot overrun. With five options and a three-entry snapshot, only the first three
            // are restored.
            for (int i = 0; i < options.size() && i < initialState.length; i++)
                options.get(i).setChecked(initialState[i]);
            if (listener != null)
                listener.onCancelClick();
        }
        super.onDestroyView();
    }
}
