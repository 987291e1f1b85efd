/*
 * Lets the user choose, for each dream in a list, which days of the trip it belongs to. An outer
 * vertical list has one row per dream, and each row holds a horizontal list of `days` cells;
 * tapping a cell toggles that day index in the dream entity's selected days and redraws just that
 * cell. The selections are written straight into the entity objects passed to the constructor, so
 * the caller sees them through its own list. Back reports false and Select reports true to the
 * listener, and both then dismiss. Cell dates come from startTimestamp plus the cell index;
 * without a positive timestamp the dates are hidden.
 */
package com.melrorel.dialog.trip;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.fragment.FragmentHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class SelectDayForDream extends DialogFragment {
    /**
     * The caller's list; entries are changed in place when days are toggled.
     */
    private ArrayList<TripDreamLocationEntity> dreams;
    /**
     * Number of day cells shown in every dream row.
     */
    private int days;

    private SelectDayForDreamResult listener;
    /**
     * Time in milliseconds of day 1; a value of 0 or less hides the date labels.
     */
    private long startTimestamp;
    /**
     * Colour used for the text of unselected cells, resolved once in onCreate.
     */
    private int targetColor = 0;

    /**
     * When the system re-creates the dialog through this constructor, dreams, listener and days
     * stay null or 0, so the list shows no rows and both buttons only dismiss.
     */
    public SelectDayForDream() {
    }

    public SelectDayForDream(SelectDayForDreamResult listener, ArrayList<TripDreamLocationEntity> dreams, int days, long startTimestamp) {
        this.listener = listener;
        this.dreams = dreams;
        this.days = days;
        this.startTimestamp = startTimestamp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AddTripDialog);
        // Resolved here, before any cell is bound, because unselected cells read targetColor while
        // binding.
        targetColor = FragmentHelper.getFirstColor(getContext());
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
        View view = inflater.inflate(R.layout.select_day_for_dream_dialog, container, false);
        view.findViewById(R.id.back_button).setOnClickListener(v -> {
            // Listener may be null after re-creation, so the result is only reported when one was
            // given.
            if (listener != null)
                listener.selectDayForDreamResult(false);
            SelectDayForDream.this.dismiss();
        });
        // Select reports true; the caller treats this as confirmation of the days set on the
        // entities.
        view.findViewById(R.id.select_button).setOnClickListener(v -> {
            if (listener != null)
                listener.selectDayForDreamResult(true);
            SelectDayForDream.this.dismiss();
        });
        RecyclerView list = view.findViewById(R.id.dream_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new DreamAdapter());
        return view;
    }

    /**
     * Sets the window to full size again once the dialog is showing, on top of the size set in
     * onCreateDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public interface SelectDayForDreamResult {
        void selectDayForDreamResult(boolean result);
    }

    class DreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // A null list is shown as an empty list instead of failing.
            return dreams != null ? dreams.size() : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new DreamHolder(inflater.inflate(R.layout.add_new_trip_select_days_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only DreamHolder rows are bound; any other holder is left untouched.
            if (holder instanceof DreamHolder) {
                DreamHolder dreamHolder = (DreamHolder) holder;
                dreamHolder.bind(dreams.get(position));

            }
        }

        @Override
        public int getItemViewType(int position) {
            // Returns 1 for the first row and 2 for the rest, but onCreateViewHolder ignores the
            // type, so every row uses the same layout.
            return position == 0 ? 1 : 2;
        }

        class DreamHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private TextView name;
            private TextView verb;
            private RecyclerView day_list;

            public DreamHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(com.facebook.R.id.image);
                name = itemView.findViewById(R.id.name);
                verb = itemView.findViewById(R.id.verb);
                day_list = itemView.findViewById(R.id.day_list);

            }

            public void bind(TripDreamLocationEntity dream) {
                verb.setText(dream.getActionVerb());
                name.setText(dream.getShortName());
                if (dream.getImage() != null && !dream.getImage().isEmpty()) {
                    Picasso.get().load(dream.getImage()).into(image);
                } else {
                    image.setImageResource(com.melrorel.nationalparks.R.drawable.noimage320);
                }
                // A new layout manager and DaysAdapter are set on every bind, so a recycled row
                // always shows the days of the dream it is now bound to.
                day_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                day_list.setAdapter(new DaysAdapter(dream));
            }
        }
    }

    class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DayHolder> {
        private TripDreamLocationEntity dream;
        /**
         * Pattern "d MMM" in the default locale, so 5 March is shown as "5 Mar".
         */
        private SimpleDateFormat format = new SimpleDateFormat("d MMM");

        public DaysAdapter(TripDreamLocationEntity dream) {
            this.dream = dream;
        }

        @Override
        public int getItemCount() {
            // Every dream row shows the same number of cells, one per trip day.
            return days;
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new DayHolder(inflater.inflate(R.layout.add_new_trip_select_day_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            // The cell's date is day 1 plus position days, for example start 31 January and
            // position 1 gives 1 February, since Calendar.add rolls over the month.
            if (startTimestamp > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTimestamp);
                calendar.add(Calendar.DAY_OF_MONTH, position);
                holder.bind(position, calendar);
            } else {
                holder.bind(position, null);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 1 : 2;
        }

        class DayHolder extends RecyclerView.ViewHolder {
            private TextView day;
            private TextView date;
            private View select_day;

            public DayHolder(@NonNull View itemView) {
                super(itemView);
                day = itemView.findViewById(R.id.day);
                date = itemView.findViewById(R.id.date);
                select_day = itemView.findViewById(R.id.select_day);
            }

            public void bind(final int position, Calendar calendar) {
                // The label is 1-based: position 0 shows the day string followed by "1".
                day.setText(getString(R.string.day) + " " + (position + 1));
                if (calendar != null)
                    date.setText(format.format(calendar.getTime()));
                else
                    date.setVisibility(View.GONE);
                // Selected cells get the filled drawable with white text; unselected ones get the
                // outlined drawable with text in targetColor, both drawables tinted with the first
                // colour.
                if (dream.selectedDaysHasDay(position)) {
                    select_day.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(), R.drawable.select_day_fill));
                    day.setTextColor(Color.WHITE);
                    date.setTextColor(Color.WHITE);
                } else {
                    select_day.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(), R.drawable.select_day_frame));
                    day.setTextColor(targetColor);
                    date.setTextColor(targetColor);
                }
                // Tapping toggles the day index on the shared entity, then notifyItemChanged
                // re-binds only this cell so its look follows the new state.
                itemView.setOnClickListener(v -> {
                    if (dream.selectedDaysHasDay(position)) {
                        dream.removeSelectedDay(position);
                    } else {
                        dream.addSelectedDay(position);
                    }
                    notifyItemChanged(position);
                });
            }
        }
    }
}
