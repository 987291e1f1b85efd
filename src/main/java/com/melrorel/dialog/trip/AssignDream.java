/*
 * Shows a full-screen list of trip activities where the user ticks the dreams to assign, tracked
 * as dream ids in a HashSet copied from the caller. Tapping a row toggles its id and rebinds that
 * row. Assign passes the activities whose dream id is ticked to AssignDreamResult and dismisses,
 * while Cancel dismisses without a callback. The no-argument constructor leaves dreams and
 * listener null, so the list then has no rows and save does not call back.
 */
package com.melrorel.dialog.trip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.CompanionsHelper;

import java.util.ArrayList;
import java.util.HashSet;

public class AssignDream extends DialogFragment {

    public interface AssignDreamResult {
        void assignDreamResult(
                ArrayList<TripActivityEntity> dreams);
    }

    private ArrayList<TripActivityEntity> dreams;
    private int targetColor = 0;
    private DreamAdapter adapter;

    /**
     * A private copy: toggling rows never changes the set the caller passed in.
     */
    private HashSet<Integer> selected = new HashSet<>();
    private AssignDreamResult listener;

    public AssignDream() {
    }

    /**
     * The ids are copied into the local set, while the dreams list is kept by reference and read
     * by the adapter.
     */
    public AssignDream(Context context, HashSet<Integer> selected,
                       ArrayList<TripActivityEntity> dreams, AssignDreamResult assignDreamResult) {
        super();
        this.selected.addAll(selected);
        this.dreams = dreams;
        listener = assignDreamResult;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, and onCreate runs before onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.AddTripDialog);
        targetColor = FragmentHelper.getFirstColor(getContext());
    }

    /**
     * Makes the window fill the screen with a translucent black background and no title bar.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawableResource(
                R.color.black_alpha);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assign_dream_dialog, container, false);
        CompanionsHelper.assignDreamsName((TextView) view.findViewById(R.id.headText), R.string.select_dreams);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.assign).setOnClickListener(v -> save());
        RecyclerView result_list = view.findViewById(R.id.result_list);
        result_list.setAdapter(adapter = new DreamAdapter());
        result_list.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Reports the current ticks, then dismisses. Cancel skips this, so the caller sees no change.
     */
    void save() {
        if (listener != null)
            listener.assignDreamResult(adapter.getSelected());
        dismiss();
    }

    class DreamAdapter extends RecyclerView.Adapter<DreamAdapter.DreamHolder> {

        /**
         * Walks dreams in list order and keeps those whose dream id is ticked. Several activities
         * sharing one dream id are all returned.
         */
        public ArrayList<TripActivityEntity> getSelected() {
            ArrayList<TripActivityEntity> result = new ArrayList<>();
            for (TripActivityEntity activity : dreams) {
                if (selected.contains(activity.getDreamId())) {
                    result.add(activity);
                }
            }
            return result;
        }

        @Override
        public int getItemCount() {
            return dreams != null ? dreams.size() : 0;
        }

        @Override
        public DreamAdapter.DreamHolder onCreateViewHolder(
                ViewGroup parent, int viewType) {
            return new DreamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_dream_row, parent, false));
        }

        @Override
        public void onBindViewHolder(DreamAdapter.DreamHolder holder,
                                     int position) {
            holder.bind(position, dreams.get(position));
        }

        class DreamHolder extends RecyclerView.ViewHolder {

            TextView name;
            ImageView check;
            ImageView image;

            public DreamHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                check = itemView.findViewById(R.id.check);
                image = itemView.findViewById(com.facebook.R.id.image);
                check.setBackground(FragmentHelper
                        .getDrawableInFirstColor(getActivity(),
                                R.drawable.ic_circle));
            }

            /**
             * Row text is the verb, two spaces, then the bold short name and location, or only the
             * short name for companions without locations.
             */
            void bind(final int position, final TripActivityEntity dream) {
                String action_verb = dream.getAction_verb() == null ? "" : dream.getAction_verb();
                String name1 = action_verb + "  <b>" + (dream.getShort_name() == null ? "" : dream.getShort_name()) + ", " + (dream.getMain_loc_name() != null ? dream.getMain_loc_name() : "") + "</b>";
                if (Companions.getCompanion().isNo_location())
                    name1 = action_verb + (dream.getShort_name() != null ? "  <b>" + dream.getShort_name() + "</b>" : "");

                name.setText(HtmlCompat.fromHtml(name1, HtmlCompat.FROM_HTML_MODE_LEGACY));

                // The image is loaded only when thumbs exist. Otherwise the row's image is
                // cleared.
                if (dream.getImage() != null && !ResourceEntity.isEmpty(dream.getImage().getThumbs()))
                    Picasso.get().load(dream.getImage().getThumbs().getUrl())
                            .into(image);
                else {
                    Picasso.get().cancelRequest(image);
                    image.setImageDrawable(null);
                }
                // The tick icon is tinted with the first color; an unticked row gets a transparent
                // drawable.
                if (selected.contains(dream.getDreamId())) {
                    check.setImageDrawable(FragmentHelper
                            .getDrawableInFirstColor(
                                    getActivity(),
                                    R.drawable.ic_checked_stop_icon));
                } else {
                    check.setImageResource(R.drawable.transparent);
                }
                // The handler toggles the id, and notifyItemChanged rebinds only this row so its
                // icon updates. position is the value captured at bind time.
                itemView.setOnClickListener(v -> {
                    if (selected.contains(dream.getDreamId())) {
                        selected.remove(dream.getDreamId());
                    } else {
                        selected.add(dream.getDreamId());
                    }
                    notifyItemChanged(position);
                });
            }
        }
    }
}
