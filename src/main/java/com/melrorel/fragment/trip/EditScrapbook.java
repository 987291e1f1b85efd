/*
 * Edits one existing scrapbook under a collapsing header. The header shows the default photo as a
 * banner and fades in the name as it collapses. The id arrives in the "entity_id" argument, read
 * in onCreate. The view always fetches the scrapbook, and the reply replaces entity, refreshes the
 * list and fills the header. Save posts the scrapbook; on success it sends a photo request for
 * each flagged photo (an update when the photo has an id, a create otherwise) and a delete for
 * each queued removal. All of these are counted in photo_save_count, and the page closes when the
 * count returns to zero. Picking a default photo sets it as the only default and flags each
 * changed photo for saving.
 */
package com.melrorel.fragment.trip;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Config;
import com.melrorel.dialog.trip.SelectPhoto;
import com.melrorel.dialog.trip.SelectTrip;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSAddEditScrapbook;
import com.melrorel.ws.WSScrapbook;
import com.melrorel.ws.WSScrapbookPhoto;

public class EditScrapbook extends ScrapbookBase implements WSScrapbook.WSScrapbookDetailResponse, WSAddEditScrapbook.WSAddScrapbookResponse, WSScrapbookPhoto.WSScrapbookPhotoResponse, SelectPhoto.SelectPhotoResult {

    /**
     * Photo create, update and delete requests still waiting for a reply.
     */
    int photo_save_count = 0;
    private ResourceImageView banerImage;
    private AppCompatTextView nameHeader;
    private View selectDefault;
    private Toolbar toolbar;

    /**
     * The id travels in the arguments bundle, which onCreate reads back.
     */
    public static EditScrapbook newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("entity_id", id);
        EditScrapbook fragment = new EditScrapbook();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTopPaddingFragment() {
        // When editing, the base top padding is dropped; the toolbar is moved down by the inset in
        // applyWindowInsets instead.
        if (entity_id > 0) return 0;
        return super.getTopPaddingFragment();
    }

    @Override
    public String getTitle(@NonNull Resources resources) {
        // The title is empty when editing, because the name is shown in nameHeader.
        if (entity_id > 0) return "";
        return getActivity().getString(R.string.new_scrapbook);
    }

    @Override
    public boolean setExtraSpace() {
        if (entity_id > 0) {
            BrandingCompanion companion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            // Extra space is given only when the cached companion is missing or has no non-empty
            // home navbar beam value.
            return !(companion != null && companion.getHome_navbar_beam() != null && companion.getHome_navbar_beam().length() > 0);
        }

        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the argument, a blank entity is created and entity_id keeps its default.
        if (getArguments() != null && getArguments().containsKey("entity_id"))
            entity_id = getArguments().getInt("entity_id");
        else {
            entity = new ScrapbookEntity();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.scrapbook_edit, container, false);

        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        nameHeader = (AppCompatTextView) rootView.findViewById(R.id.name);
        banerImage = (ResourceImageView) rootView.findViewById(R.id.banerImage);
        selectDefault = rootView.findViewById(R.id.select_default);

        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar_layout);
        toolbarLayout.setContentScrimColor(FragmentHelper.getFirstColor(getActivity()));

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            // An offset of 0 means fully expanded: the name is hidden and the select-default
            // button is fully shown. An offset whose magnitude reaches the total scroll range
            // means fully collapsed, which reverses both.
            if (i == 0) {
                nameHeader.setAlpha(0);
                selectDefault.setAlpha(1);
            } else {
                if (Math.abs(i) >= appBarLayout1.getTotalScrollRange()) {
                    nameHeader.setAlpha(1);
                    selectDefault.setAlpha(0);
                } else {
                    // The select-default button fades between 40% and 65% of the scroll range.
                    // Alpha is (fraction − 0.4) × 4, capped at 1. At 50% alpha is 0.4, so the
                    // button shows at 0.6 opacity.
                    if (Math.abs(i) >= appBarLayout1.getTotalScrollRange() * 0.4) {
                        float alpha = ((float) Math.abs(i) / appBarLayout1.getTotalScrollRange() - 0.4f) * 4;
                        if (alpha > 1) {
                            alpha = 1;
                        }
                        selectDefault.setAlpha(1 - alpha);
                    } else {
                        selectDefault.setAlpha(1);
                    }
                    // Below 80% of the scroll range the name header stays hidden.
                    if (Math.abs(i) >= appBarLayout1.getTotalScrollRange() * 0.8) {
                        float alpha = (float) Math.abs(i) / 1000;
                        nameHeader.setAlpha(alpha);
                    } else {
                        nameHeader.setAlpha(0);
                    }
                }
            }
        });


        RecyclerView list = rootView.findViewById(R.id.scrapbook_list);
        adapter = new ScrapbookItemAdapter(ScrapbookItemAdapter.State.AddType, getActivity(), getChildFragmentManager(), this);
        list.setAdapter(adapter);
        // When an id was given, entity is still null here; the list is filled later by
        // scrapbookDetailResponse.
        if (entity != null)
            adapter.refresh(entity);

        selectDefault.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetched scrapbook arrives in scrapbookDetailResponse, which replaces entity and
        // fills the header.
        new WSScrapbook(getActivity(), entity_id, this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    protected void applyWindowInsets(int top, int bottom) {
        if (toolbar != null) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            // The top inset becomes the toolbar's top margin only when its layout params are
            // FrameLayout params; the bottom inset is not used here.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).topMargin = top;
            }
        }
    }


    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.save_icon};
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_icon:
                save();
                break;
            case R.id.select_default:

                // The dialog gets the scrapbook's photo list, and the choice comes back through
                // selectPhotoResult.
                SelectPhoto selectPhoto = new SelectPhoto(entity.getPhotos(), this);
                selectPhoto.show(getChildFragmentManager(), "SelectPhoto");
                break;
            case R.id.select_trip: {
                // The lambda parameter shadows the field: entity is the chosen trip and
                // this.entity is the scrapbook. Only adapter position 0 is re-bound afterwards.
                SelectTrip selectTrip = new SelectTrip(entity -> {
                    if (entity != null) {
                        this.entity.setTrip_id(entity.getId());
                        this.entity.setTrip_name(entity.getName());
                        if (entity.getDefaultPhoto() != null && entity.getDefaultPhoto().getThumbs() != null)
                            this.entity.setTrip_image(entity.getDefaultPhoto().getThumbs().getUrl());
                        adapter.notifyItemChanged(0);
                    }
                });

                selectTrip.show(getChildFragmentManager(), "SelectTrip");
                break;
            }
            case R.id.delete:
            case R.id.delete1:
            case R.id.delete2:
                if (v.getTag() != null && v.getTag() instanceof ScrapbookImageEntity)
                    delPhoto((ScrapbookImageEntity) v.getTag());

                break;
            case R.layout.add_photo_cell:
                addPhoto();
                break;
            default:
                super.onClick(v);
        }
    }

    void save() {
        // Passing entity_id makes the request target the existing scrapbook.
        WSAddEditScrapbook wsAddEditScrapbook = new WSAddEditScrapbook(getActivity(), entity_id, entity, this);
        wsAddEditScrapbook.async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void scrapbookDetailResponse(ScrapbookEntity entity) {
        this.entity = entity;
        runOnUiThread(() -> {
            adapter.refresh(this.entity);
            banerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
            // The banner is loaded from the default photo URL only when that URL is non-empty.
            if (this.entity.getDefault_photo() != null && this.entity.getDefault_photo().length() > 0)
                banerImage.setImageUrl(this.entity.getDefault_photo());

            if (this.entity.getDefault_photo() != null && this.entity.getDefault_photo().isEmpty())
                banerImage.setImageUrl(this.entity.getDefault_photo());

            // The header name shown when the bar is collapsed follows the fetched scrapbook.
            nameHeader.setText(this.entity.getName());

        });
    }

    @Override
    public void scrapbookPostResponse(boolean success, ScrapbookEntity scrapbookEntity) {
        // On failure nothing more is sent and the page stays open.
        if (!success)
            return;
        // The id from the reply is used when it is positive; otherwise the entity's current id is
        // used.
        int scrapbookId = scrapbookEntity != null && scrapbookEntity.getId() > 0 ? scrapbookEntity.getId() : entity.getId();
        for (ScrapbookImageEntity scrapbookImageEntity : entity.getPhotos()) {
            if (scrapbookImageEntity.getToSave()) {
                photo_save_count++;
                WSScrapbookPhoto wsScrapbookPhoto;
                // A photo with a positive id already exists, so the update form of the request
                // carries that id; otherwise the photo is created from its photo_id.
                if (scrapbookImageEntity.getId() > 0)
                    wsScrapbookPhoto = new WSScrapbookPhoto(getActivity(), scrapbookId, scrapbookImageEntity.getId(), scrapbookImageEntity.getPhoto_id(), scrapbookImageEntity.getDefault(), this);
                else
                    wsScrapbookPhoto = new WSScrapbookPhoto(getActivity(), scrapbookId, scrapbookImageEntity.getPhoto_id(), scrapbookImageEntity.getDefault(), this);
                wsScrapbookPhoto.async(FragmentHelper.getNewProgress(this));
            }
        }

        // Each queued removal sends a delete request with the entity's own id and counts toward
        // the same total.
        for (ScrapbookImageEntity scrapbookImageEntity : entity.getPhotosToDelete()) {
            photo_save_count++;
            new WSScrapbookPhoto(getActivity(), entity.getId(), scrapbookImageEntity.getId(), this).async(FragmentHelper.getNewProgress(this));
        }

        // No requests were sent, so no reply will come and the page closes now.
        if (photo_save_count == 0)
            runOnUiThread(() -> goBack());

    }

    @Override
    public void scrapbookPhotoResponse(boolean success) {
        // Each reply lowers the count whatever its success flag.
        photo_save_count--;
        if (photo_save_count <= 0)
            runOnUiThread(() -> goBack());
    }

    @Override
    public void selectPhotoResult(ScrapbookImageEntity selectedImage) {
        if (selectedImage != null) {
            for (ScrapbookImageEntity scrapbookImageEntity : entity.getPhotos()) {
                // Photos are matched to the selection by id.
                if (scrapbookImageEntity.getId() == selectedImage.getId()) {
                    // Choosing a photo that is already default changes nothing and flags nothing.
                    if (!scrapbookImageEntity.getDefault()) {
                        scrapbookImageEntity.setDefault(true);
                        scrapbookImageEntity.setToSave(true);
                        entity.setDefault_photo(scrapbookImageEntity.getUrl());
                        // The entity's default_photo takes the chosen URL, and the banner is
                        // updated on the UI thread.
                        runOnUiThread(() -> banerImage.setImageUrl(EditScrapbook.this.entity.getDefault_photo()));
                    }
                } else {
                    // Any other default photo loses the flag and is marked for saving, so the
                    // change reaches the server on the next save.
                    if (scrapbookImageEntity.getDefault()) {
                        scrapbookImageEntity.setDefault(false);
                        scrapbookImageEntity.setToSave(true);
                    }
                }
            }
        }

    }


}
