/*
 * A dialog that shows a given list of scrapbook photos in a three-column grid and lets the user
 * pick exactly one. Save passes the pick to the listener, or null if nothing was tapped. The pick
 * is held in the fragment fields selected and selected_pos. Each bound cell reads them to draw its
 * check mark, and a cell click updates them and redraws the previous and new cells.
 */
package com.melrorel.dialog.trip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.RoamingProtectionImageView;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.trip.ScrapbookImageEntity;

import java.util.ArrayList;

public class SelectPhoto extends DialogFragment {
    /**
     * Both are set only by the two-argument constructor and stay null after a system recreation,
     * which then gives an empty grid and no callback.
     */
    private SelectPhotoResult listener;
    private ArrayList<ScrapbookImageEntity> photos;

    public interface SelectPhotoResult {
        void selectPhotoResult(ScrapbookImageEntity selected);
    }

    /**
     * Used by the system when the fragment is recreated; photos and listener are then not set.
     */
    public SelectPhoto() {
    }

    /**
     * Creates the dialog with the photos to show and the listener that receives the choice.
     */
    public SelectPhoto(ArrayList<ScrapbookImageEntity> photos,SelectPhotoResult listener) {
        this.listener = listener;
        this.photos=photos;
    }

    /* Responsible for creating dialog */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A see-through background with no title bar. No full-screen layout or style is set here,
        // so the dialog keeps its default size.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /* This is where you inflate and handle your layout */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.select_photo_dialog, container, false);
        v.findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.save).setOnClickListener(vv -> save());
        RecyclerView resultList = v.findViewById(R.id.result_list);
        resultList.setLayoutManager(new GridLayoutManager(getContext(),3));
        // A null photos list gives an empty grid, since getItemCount returns 0 for a null list.
        resultList.setAdapter(new PhotoAdapter(photos));

        return v;
    }

    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
        ArrayList<ScrapbookImageEntity> tab;

        public PhotoAdapter(ArrayList<ScrapbookImageEntity> tab) {
            this.tab=tab;
        }

        /**
         * Returns null instead of throwing for a null list or an out-of-range index, such as -1.
         */
        public ScrapbookImageEntity getItem(int position) {
            if(tab!=null && position>=0 && position<tab.size())
                return tab.get(position);
            return null;
        }

        @Override
        public int getItemCount() {
            return tab!=null?tab.size():0;
        }

        //onCreateViewHolder creates and returns ViewHolder object
        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            return new PhotoHolder(layoutInflater.inflate(R.layout.select_photo_cell, viewGroup, false));
        }

        //onBindViewHolder change the data of layout cells
        @Override
        public void onBindViewHolder(@NonNull PhotoHolder photoHolder, int i) {
            photoHolder.bind(i, tab.get(i));
        }

        class PhotoHolder extends RecyclerView.ViewHolder {
            ImageView check;
            RoamingProtectionImageView gridImageview;

            public PhotoHolder(@NonNull View itemView) {
                super(itemView);
                check=itemView.findViewById(R.id.check);
                gridImageview=itemView.findViewById(R.id.gridImageview);
                check.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_circle));
            }

            void bind(int pos,ScrapbookImageEntity photo){
                // Bitmap data already in memory is preferred; the thumbnail URL is used only when
                // there is none.
                if(photo.getData()!=null)
                    gridImageview.loadBmp(photo.getData());
                else
                    gridImageview.loadUrl(photo.getThumbUrl());
                gridImageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Compares by photo id, so the check follows the photo and not the cell position.
                if(selected!=null && selected.getId()==photo.getId()) {
                    check.setImageDrawable(FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_checked_stop_icon));
                }
                else
                    check.setImageResource(R.drawable.transparent);
                itemView.setOnClickListener(v -> {
                    // The old position is saved before it is overwritten so that both the
                    // previously checked cell and the new one are redrawn, leaving one check
                    // visible.
                    int tmp_pos=selected_pos;
                    selected=photo;
                    selected_pos=pos;
                    notifyItemChanged(tmp_pos);
                    notifyItemChanged(pos);
                });
            }
        }
    }

    /**
     * selected is null if no cell was tapped, and the listener must accept that.
     */
    void save(){
        if(listener!=null)
            listener.selectPhotoResult(selected);
        dismiss();
    }

    /**
     * A selected_pos of -1 together with a null selected means nothing has been chosen yet.
     */
    private ScrapbookImageEntity selected=null;
    private int selected_pos=-1;

}
