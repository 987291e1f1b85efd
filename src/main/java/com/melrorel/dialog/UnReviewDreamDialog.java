/*
 * A swipeable card stack over a private copy of the unreviewed dreams. SwipeFlingAdapterView calls
 * removeFirstObjectInAdapter after each swipe, and removeFirst drops the head of the list,
 * refreshes the adapter and closes the dialog once the list is empty. A card's centre button opens
 * AddReview, whose callback removes that card only if it is still on top. Every dismissal, by the
 * close button or by the last card going, checks the "do not show" box and, when it is ticked,
 * tells EventManager to stop showing the prompt.
 */
package com.melrorel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.nationalparks.databinding.SwipeDreamCellBinding;
import com.melrorel.nationalparks.databinding.UnreviewedDialogBinding;
import com.melrorel.utils.EventManager;

import java.io.File;
import java.util.ArrayList;

/**
 * A stack of cards, one per checked-off dream without a review. The centre button of a card
 * opens the review dialog; a swipe either way skips the card. Closing with "do not show" ticked
 * stops the prompt for good.
 */
public class UnReviewDreamDialog extends Dialog {

    private final Activity activity;
    /**
     * A copy, so removing cards never changes the caller's list.
     */
    private final ArrayList<DreamEntity> dreams = new ArrayList<>();
    private UnreviewedDialogBinding binding;
    private DreamsAdapter adapter;

    public UnReviewDreamDialog(Context context, Activity activity, ArrayList<DreamEntity> unreviewedDreams) {
        super(context, R.style.full_screen_dialog);
        this.activity = activity;
        // A null list leaves the stack empty; the dialog then shows no cards and stays open until
        // closed.
        if (unreviewedDreams != null)
            dreams.addAll(unreviewedDreams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UnreviewedDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        adapter = new DreamsAdapter();
        binding.frame.setAdapter(adapter);
        binding.frame.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Runs for a swipe in either direction; the left and right exit callbacks do
                // nothing, so both directions simply skip the card.
                removeFirst();
            }

            @Override
            public void onLeftCardExit(Object o) {
            }

            @Override
            public void onRightCardExit(Object o) {
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        });
        binding.close.setOnClickListener(v -> dismiss());
        // Runs for every dismissal, including the one removeFirst makes after the last card.
        setOnDismissListener(d -> {
            if (binding.doNotShow.isChecked())
                EventManager.getInstance(activity).neverShowReviewDreams();
        });
    }

    private void removeFirst() {
        // Guarded so a call on an empty list only refreshes the adapter.
        if (!dreams.isEmpty())
            dreams.remove(0);
        adapter.notifyDataSetChanged();
        // Closes the dialog once the last card has gone.
        if (dreams.isEmpty())
            dismiss();
    }

    private void review(DreamEntity dream) {
        // The reviewed flag is ignored. The identity check stops a card that was already swiped
        // away from removing the next dream instead.
        new AddReview(getContext(), activity, dream, reviewed -> {
            if (!dreams.isEmpty() && dreams.get(0) == dream)
                removeFirst();
        }).show();
    }

    private class DreamsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dreams.size();
        }

        @Override
        public Object getItem(int position) {
            return dreams.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled card is rebound rather than inflated again.
            SwipeDreamCellBinding cell = convertView == null
                    ? SwipeDreamCellBinding.inflate(getLayoutInflater(), parent, false) : SwipeDreamCellBinding.bind(convertView);
            DreamEntity dream = dreams.get(position);
            cell.dreamName.setText(dream.getName());
            // The date line of the shared card layout is not used here.
            cell.dreamDate.setVisibility(View.GONE);
            String image = dream.getImage(getContext());
            if (image != null && image.length() > 0) {
                // A value starting with "/" is loaded as a local file, anything else as a URL.
                if (image.startsWith("/"))
                    Picasso.get().load(new File(image)).fit().centerCrop().into(cell.bgImage);
                else
                    Picasso.get().load(image).fit().centerCrop().into(cell.bgImage);
            } else {
                // Clears any image left on a recycled card when the dream has none.
                cell.bgImage.setImageResource(R.drawable.transparent);
            }
            // Rebound on every getView, so a recycled card reviews the dream it now shows.
            cell.centerButton.setOnClickListener(v -> review(dream));
            return cell.getRoot();
        }
    }
}
