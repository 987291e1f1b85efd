/*
 * Full-screen dialog that lets the user search trips by text and pick one. The search box's editor
 * action hides the keyboard and starts a WSFindTrip request with the entered text. Results come
 * back through findTripResponse, which installs a fresh TripsAdapter on the main thread and shows
 * the empty-state view when the list is empty. Tapping a row moves the adapter's single selection.
 * The select button hands the selected trip to the SelectTripResult listener before dismissing.
 */
package com.melrorel.dialog.trip;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.ProgressView;
import com.melrorel.ws.WSFindTrip;

import java.util.ArrayList;

public class SelectTrip extends DialogFragment implements WSFindTrip.WSFindTripResponse {
    /**
     * Any editor action starts a search, not only one specific IME action, and returning true
     * consumes it.
     */
    private final TextView.OnEditorActionListener mOnEditorActionListener = new android.widget.TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int id, KeyEvent event) {
            search(v);
            return true;
        }
    };
    private EditText searchText;
    private RecyclerView resultList;
    private ProgressView progressView;
    private View noItems;
    private SelectTripResult listener;

    /**
     * Fragments are re-created through this no-argument constructor; in that case listener stays
     * null and the select button only dismisses.
     */
    public SelectTrip() {
    }

    public SelectTrip(SelectTripResult listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_FRAME, R.style.AddTripDialog);
    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        // Removes the title bar and stretches the window to full screen; onStart applies the same
        // size again.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group,
                             @Nullable Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.select_trip_dialog, group, false);
        view.findViewById(R.id.back_button).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.select_button).setOnClickListener(v -> save());
        searchText = view.findViewById(R.id.search_text);
        resultList = view.findViewById(R.id.result_list);
        progressView = view.findViewById(R.id.progress_view);
        noItems = view.findViewById(R.id.no_items);
        searchText.setOnEditorActionListener(mOnEditorActionListener);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the size is only
        // reapplied when there is one.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Called with the view that fired the editor action, and hides the soft keyboard from that
     * view's window first. The request then runs asynchronously with progressView passed in, and
     * its results arrive in findTripResponse.
     */
    void search(View v) {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (v != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        new WSFindTrip(getContext(), searchText.getText().toString(), this).async(progressView);
    }

    @Override
    public void findTripResponse(ArrayList<TripEntity> trips) {
        // Posts to the main looper so the RecyclerView and empty view are updated on the UI
        // thread, whatever thread delivers the response. Each response builds a new adapter, so
        // any earlier selection is dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            resultList.setAdapter(adapter = new TripsAdapter(trips));
            noItems.setVisibility(trips.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Null until the first search response arrives.
     */
    private TripsAdapter adapter;

    /**
     * Before any search there is no adapter, so the listener is not called. With an adapter but no
     * row tapped, getSelected returns null and the listener receives null. The dialog is dismissed
     * in every case.
     */
    void save() {
        if (listener != null && adapter != null) {
            listener.selectTripResult(adapter.getSelected());
        }
        dismiss();
    }


    class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.TripHolder> {
        ArrayList<TripEntity> tab;
        /**
         * Position of the checked row, or -1 when nothing is selected; at most one row is checked
         * at a time.
         */
        int selected = -1;

        public TripsAdapter(ArrayList<TripEntity> result) {
            tab = result;
        }

        /**
         * Returns null for a null list or for a position outside 0 to size-1.
         */
        public TripEntity getItem(int i) {
            if (tab != null && i >= 0 && i < tab.size())
                return tab.get(i);
            return null;
        }

        public TripEntity getSelected() {
            if (selected >= 0)
                return tab.get(selected);
            return null;
        }

        @Override
        public int getItemCount() {
            return tab != null ? tab.size() : 0;
        }

        @NonNull
        @Override
        public TripHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            return new TripHolder(layoutInflater.inflate(R.layout.select_trip_row, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TripHolder tripHolder, int i) {
            tripHolder.bind(i, tab.get(i));
        }

        class TripHolder extends RecyclerView.ViewHolder {

            TextView name;
            ImageView check;
            ImageView image;

            public TripHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                check = itemView.findViewById(R.id.check);
                image = itemView.findViewById(R.id.image);
                // The check view's background comes from FragmentHelper using the outer fragment's
                // activity.
                check.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(), R.drawable.ic_circle));
            }

            void bind(int id, TripEntity tripEntity) {
                name.setText(tripEntity.getName());


                // The thumbnail is loaded with Picasso only when the trip has a default photo
                // whose thumbs are not empty; otherwise this method leaves the image view as it
                // is.
                if (tripEntity.getDefaultPhoto() != null && !ResourceEntity.isEmpty(tripEntity.getDefaultPhoto().getThumbs())) {
                    Picasso.get().load(tripEntity.getDefaultPhoto().getThumbs().getUrl())
                            .into(image);
                }
                // The check mark follows the selected position, so the rebind triggered by
                // notifyItemChanged is what moves it between rows.
                if (selected == id) {
                    check.setImageDrawable(FragmentHelper.getDrawableInFirstColor(getActivity(), R.drawable.ic_checked_stop_icon));
                } else {
                    check.setImageResource(R.drawable.transparent);
                }

                // Move the selection to this row and refresh both the old and the new row
                itemView.setOnClickListener(v -> {
                    // Example: with row 2 checked, tapping row 5 sets selected to 5 and refreshes
                    // rows 2 and 5. On the first tap idBefore is -1, so only the tapped row is
                    // refreshed. The lambda captures the bound position id.
                    int idBefore = selected;
                    selected = id;
                    if (idBefore >= 0) {
                        notifyItemChanged(idBefore);
                    }
                    notifyItemChanged(selected);
                });
            }
        }
    }

    /**
     * Receives the chosen trip, or null when the dialog had results but no row was picked.
     */
    public interface SelectTripResult {
        void selectTripResult(TripEntity trip);
    }
}
