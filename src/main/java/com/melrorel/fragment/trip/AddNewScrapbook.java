/*
 * Lets the user fill in a new scrapbook through a list-based form, submit it, and then attach the
 * photos flagged for saving. Save posts the scrapbook through WSAddEditScrapbook. On success,
 * scrapbookPostResponse sends one WSScrapbookPhoto request per flagged photo and counts them in
 * photo_save_count. Each photo reply lowers that count, and the page closes once it reaches zero.
 * When entity_id is positive at view creation, the stored scrapbook is fetched and replaces the
 * blank entity built with the view. Replies switch to the UI thread before they touch the adapter
 * or navigation.
 */
package com.melrorel.fragment.trip;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.dialog.trip.SelectTrip;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.ws.WSAddEditScrapbook;
import com.melrorel.ws.WSScrapbook;
import com.melrorel.ws.WSScrapbookPhoto;

public class AddNewScrapbook extends ScrapbookBase implements WSScrapbook.WSScrapbookDetailResponse, WSAddEditScrapbook.WSAddScrapbookResponse, WSScrapbookPhoto.WSScrapbookPhotoResponse {

    /**
     * Number of photo requests still waiting for a reply. It rises as each request is sent in
     * scrapbookPostResponse and falls in scrapbookPhotoResponse, so the page closes only after the
     * last reply.
     */
    int photo_save_count = 0;

    public static AddNewScrapbook newInstance() {
        return new AddNewScrapbook();
    }

    @Override
    public String getTitle(@NonNull Resources resources) {
        // A positive entity_id marks an existing scrapbook; zero or less means a new one.
        if (entity_id > 0) return "Edit Scrapbook";
        return getActivity().getString(R.string.new_scrapbook);
    }

    @Override
    public boolean setExtraSpace() {
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_new_scrapbook, container, false);
        RecyclerView list = rootView.findViewById(R.id.scrapbook_list);
        adapter = new ScrapbookItemAdapter(ScrapbookItemAdapter.State.AddType, getActivity(), getChildFragmentManager(), this);
        list.setAdapter(adapter);
        // A blank entity is shown at once so the form can be used; a detail reply later swaps in
        // the fetched one.
        entity = new ScrapbookEntity();
        adapter.refresh(entity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (entity_id > 0) {
            // The reply arrives in scrapbookDetailResponse, which replaces the blank entity.
            new WSScrapbook(getActivity(), entity_id, this).async(FragmentHelper.getNewProgress(this));
        }
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return  new int[]{ R.id.save_icon};
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_icon:
                save();
                break;
            case R.id.related_trip:
                break;
            case R.id.select_trip:{
                // The lambda parameter shadows the field: entity is the chosen trip and
                // this.entity is the scrapbook. A null result means nothing was picked, and the
                // scrapbook is left alone.
                SelectTrip selectTrip = new SelectTrip(entity -> {
                    if (entity != null) {
                        this.entity.setTrip_id(entity.getId());
                        this.entity.setTrip_name(entity.getName());
                        if (entity.getDefaultPhoto() != null && entity.getDefaultPhoto().getThumbs() != null)
                            this.entity.setTrip_image(entity.getDefaultPhoto().getThumbs().getUrl());
                        // Only adapter position 0 is re-bound after the trip fields change.
                        adapter.notifyItemChanged(0);
                    }
                });

                selectTrip.show(getChildFragmentManager(), "SelectTrip");
                }
                break;
            case R.id.delete:
            case R.id.delete1:
            case R.id.delete2:{
                // Each delete button carries its photo in the view tag; a missing tag or a tag of
                // another type is ignored.
                if (v.getTag() != null && v.getTag() instanceof ScrapbookImageEntity)
                    delPhoto((ScrapbookImageEntity) v.getTag());
            }
            break;
            case R.layout.add_photo_cell:
                addPhoto();
                break;
            default:
                super.onClick(v);
        }
    }

    void save() {
        // An empty name stops the save without sending a request or showing a message.
        if (entity.getName().isEmpty())
            return;
        WSAddEditScrapbook wsAddEditScrapbook = new WSAddEditScrapbook(getActivity(), entity, this);
        wsAddEditScrapbook.async(FragmentHelper.getNewProgress(this));
    }


    @Override
    public void scrapbookDetailResponse(ScrapbookEntity entity) {
        this.entity = entity;
        // The adapter is refreshed on the UI thread with the fetched entity.
        runOnUiThread(() -> adapter.refresh(this.entity));
    }


    @Override
    public void scrapbookPostResponse(boolean success, ScrapbookEntity scrapbookEntity) {
        if (!success) {
            runOnUiThread(() -> Toast.makeText(getActivity(), "The scrapbook could not be saved.", Toast.LENGTH_SHORT).show());
            return;
        }
        // The server-assigned id is adopted so the photo requests below attach to the saved
        // scrapbook. With a null reply the current id is kept.
        if (scrapbookEntity != null)
            entity.setId(scrapbookEntity.getId());
        if (entity.getPhotos().size() > 0) {
            for (ScrapbookImageEntity scrapbookImageEntity : entity.getPhotos()) {
                // Only photos whose getToSave is true are sent. For example, three photos with two
                // flagged raise the count to 2 and send two requests, and the page closes after
                // the second reply.
                if (scrapbookImageEntity.getToSave()) {
                    photo_save_count++;
                    WSScrapbookPhoto wsScrapbookPhoto = new WSScrapbookPhoto(getActivity(), entity.getId(), scrapbookImageEntity.getPhoto_id(), scrapbookImageEntity.getDefault(), this);
                    wsScrapbookPhoto.async(FragmentHelper.getNewProgress(this));
                }
            }
            // No photo was flagged, so no reply will come; the page closes now.
            if (photo_save_count == 0)
                runOnUiThread(() -> goBack());
        } else {
            runOnUiThread(() -> goBack());
        }
    }

    @Override
    public void scrapbookPhotoResponse(boolean success) {
        // Failed and successful replies lower the count alike, because the success flag is not
        // read.
        photo_save_count--;
        if (photo_save_count <= 0)
            runOnUiThread(() -> goBack());
    }


}
