/*
 * Search dialog for picking dreams to add to a trip. An editor action on the search field sends
 * the text to WSSearch, and the results come back through responseWSSearch, which installs a fresh
 * DreamAdapter on the main thread. Tapping rows collects entity ids in a set, either as toggles
 * or, with selectOne, as a single pick. Select converts the picked entities to
 * TripDreamLocationEntity objects and opens SelectDayForDream with the trip duration and start
 * time; the listener gets the list, and this dialog closes, only when that nested dialog is
 * confirmed. Back, or Select with nothing picked, just dismisses.
 */
package com.melrorel.dialog.trip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.ProgressView;
import com.melrorel.ws.WSSearch;

import java.util.ArrayList;
import java.util.HashSet;

public class SelectDream extends DialogFragment implements WSSearch.WSSearchRespones {

    /**
     * When true, a tap replaces the current pick instead of adding to it.
     */
    private boolean selectOne = false;
    /**
     * Position of the last single pick, or -1 when there is none; it belongs to the dialog, not
     * the adapter, so it outlives each new search.
     */
    private int lastPosition = -1;
    /**
     * When not null, replaces the header text of the layout.
     */
    private String title = null;

    public interface SelectDreamResult {
        void selectDreamResult(ArrayList<TripDreamLocationEntity> model);
    }

    /**
     * Passed on to the day picker as the time of day 1; 0 hides its dates.
     */
    private long startTimestamp;
    /**
     * Passed on to the day picker as the number of day cells per dream.
     */
    private int duration;
    private EditText searchText;
    private RecyclerView resultList;
    private ProgressView progressView;
    private View noItems;

    private SelectDreamResult listener;
    /**
     * Replaced on every search response and null until the first one, in which case save just
     * dismisses.
     */
    private DreamAdapter adapter;

    public SelectDream() {
    }

    public SelectDream(long startTimestamp, int duration, SelectDreamResult listener) {
        this.listener = listener;
        this.startTimestamp = startTimestamp;
        this.duration = duration;
    }

    /**
     * The context argument is not used; startTimestamp and duration stay 0, so the day picker
     * would show rows with no day cells.
     */
    public SelectDream(Context context, SelectDreamResult listener) {
        this.listener = listener;
    }

    /**
     * Both trip values are set to 0, so any day picker opened from here shows no day cells and no
     * dates.
     */
    public SelectDream(String title, boolean selectOne, SelectDreamResult listener) {
        this.listener = listener;
        this.title = title;
        this.startTimestamp = 0;
        this.duration = 0;
        this.selectOne = selectOne;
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
        res.requestWindowFeature(Window.FEATURE_NO_TITLE);
        res.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return res;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_dream_dialog, container, false);
        view.findViewById(R.id.back_button).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.select_button).setOnClickListener(v -> {
            save();
        });
        searchText = view.findViewById(R.id.search_text);
        resultList = view.findViewById(R.id.result_list);
        progressView = view.findViewById(R.id.progress_view);
        noItems = view.findViewById(R.id.no_items);
        // Searching is started only from the keyboard's editor action.
        searchText.setOnEditorActionListener(mOnEditorActionListener);
        if (this.title != null) {
            ((TextView) view.findViewById(R.id.headText)).setText(title);
        }
        return view;
    }

    private final TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
            search(v);
            return true;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    void search(View v) {
        // The keyboard is hidden with the view's window token before the request is sent.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The query is the current field text; the request runs through async with the progress
        // view, and its answer comes back in responseWSSearch or responseWSSearchError.
        new WSSearch(getContext(), searchText.getText().toString(), this, "create.trip.screen").async(progressView);
    }

    @Override
    public void responseWSSearch(ArrayList<DreamEntity> tab) {
        // View changes are posted to the main looper so they run on the UI thread whichever thread
        // delivers the response; each response builds a new adapter, so earlier picks are dropped,
        // and an empty result shows the no-items view.
        new Handler(Looper.getMainLooper()).post(() -> {
            resultList.setLayoutManager(new LinearLayoutManager(getContext()));
            resultList.setAdapter(adapter = new DreamAdapter(tab));
            noItems.setVisibility(tab.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void responseWSSearchError() {
        Activity activity = getActivity();
        // isAdded is checked before posting and again on the UI thread, since the fragment can be
        // detached between the two.
        if (activity != null && isAdded()) {
            activity.runOnUiThread(() -> {
                if (isAdded()) {
                    new MelrorelAlertDialog(activity, MelrorelAlertDialog.ERROR_TYPE)
                            .setContentText("Something went wrong, please try again.")
                            .show();
                }
            });

        }
    }

    class DreamAdapter extends RecyclerView.Adapter<DreamAdapter.DreamHolder> {
        ArrayList<DreamEntity> tab;
        /**
         * Holds entity ids rather than positions, so a pick stays tied to the same entity.
         */
        HashSet<Integer> selected = new HashSet<>();

        /**
         * Walks tab in order, so the result keeps the search order, and builds new
         * TripDreamLocationEntity objects on every call.
         */
        public ArrayList<TripDreamLocationEntity> getSelected() {
            ArrayList<TripDreamLocationEntity> res = new ArrayList<>();
            for (DreamEntity entity : tab) {
                if (selected.contains(entity.getId()))
                    res.add(new TripDreamLocationEntity(getContext(), entity));
            }
            return res;
        }

        class DreamHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView check, image;

            public DreamHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                check = itemView.findViewById(R.id.check);
                image = itemView.findViewById(com.facebook.R.id.image);
                // The circle background is tinted with the first colour once per holder; only the
                // check icon changes on bind.
                check.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(), R.drawable.ic_circle));
            }

            void bind(final int position, DreamEntity entity) {
                String verb = entity.getPartial_action_verb() == null ? "" : entity.getPartial_action_verb();
                String subText;

                // Two label formats: without locations it is the verb plus the bold short name if
                // there is one; otherwise missing parts become empty, so verb "Visit", short name
                // "Falls" and no main location give "Visit  <b>Falls, </b>".
                if (Companions.getCompanion().isNo_location()) {
                    subText = verb + (entity.getPartial_short_name() != null ? "  <b>"+ entity.getPartial_short_name() +"</b>" : "");
                }
                else{
                    subText = verb + "  <b>" +(entity.getPartial_short_name() == null ?  "" : entity.getPartial_short_name()) + ", "
                            + (entity.getPartial_main_loc_name() != null ? entity.getPartial_main_loc_name() : "") + "</b>";
                }
                // HtmlCompat turns the b tags into bold text.
                name.setText(HtmlCompat.fromHtml(subText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                // When there is no image URL, any pending load is cancelled and the image view is
                // cleared, so a recycled row does not show the previous row's picture.
                if (entity.getImage() != null && !entity.getImage().isEmpty())
                    Picasso.get().load(entity.getImage()).into(image);
                else {
                    Picasso.get().cancelRequest(image);
                    image.setImageDrawable(null);
                }
                // The check icon follows the id set, so it is correct after recycling too.
                if (selected.contains(entity.getId())) {
                    check.setImageDrawable(FragmentHelper.getDrawableInFirstColor(getActivity(), R.drawable.ic_checked_stop_icon));
                } else {
                    check.setImageResource(R.drawable.transparent);
                }

                itemView.setOnClickListener(v -> {
                    if(SelectDream.this.selectOne){
                        // single selection: drop the previous pick and refresh its row
                        selected.clear();
                        selected.add(entity.getId());
                        // The bounds check skips a stale lastPosition from an earlier, longer
                        // result list, for example a pick at row 5 after a new search with 3 rows.
                        if(lastPosition >= 0 && lastPosition < getItemCount()) {
                            notifyItemChanged(lastPosition);
                        }
                        notifyItemChanged(lastPosition = position);
                    } else {
                        // Multi-select mode toggles the id in or out of the set.
                        if (selected.contains(entity.getId()))
                            selected.remove(entity.getId());
                        else
                            selected.add(entity.getId());
                    }
                    // Redraws the tapped row; in single mode this row was already notified on the
                    // line above.
                    notifyItemChanged(position);
                });
            }
        }

        public DreamAdapter(ArrayList<DreamEntity> tab) {
            this.tab = tab;
        }

        @Override
        public int getItemCount() {
            return tab != null ? tab.size() : 0;
        }

        @NonNull
        @Override
        public DreamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new DreamHolder(inflater.inflate(R.layout.select_dream_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DreamHolder holder, int position) {
            // Each bind passes the current position, which the click listener captures for its
            // refresh.
            holder.bind(position, tab.get(position));
        }

    }

    void save() {
        // With no adapter yet there is nothing to pick, so the list is null and the dialog just
        // closes.
        ArrayList<TripDreamLocationEntity> selectedList = adapter != null ? adapter.getSelected() : null;
        if (listener != null && selectedList != null && selectedList.size() > 0) {
                // The picked entities go to the day picker, which stores the chosen days on these
                // same objects; on confirmation the listener receives that list and this dialog
                // closes, while a false result leaves this dialog open.
                SelectDayForDream dialog = new SelectDayForDream(result -> {
                    if (result) {
                        listener.selectDreamResult(selectedList);
                        dismiss();
                    }
                }, selectedList, duration, startTimestamp);
                // Shown through the child fragment manager, so the day picker is nested in this
                // dialog.
                dialog.show(getChildFragmentManager(), "Select_Day_Dialog");
        } else {
            // Nothing picked, or no listener: closes without calling the listener.
            dismiss();
        }
    }
}
