/*
 * Provides the shared photo handling for scrapbook fragments. addPhoto starts the AddPhoto flow
 * and appends each returned image to entity's photos. delPhoto moves matching photos to the delete
 * list. onActivityResult passes gallery and camera results back to the same flow. Subclasses must
 * set entity and adapter before any of these run.
 */
package com.melrorel.fragment.trip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.melrorel.dialog.trip.AddPhoto;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.ws.WSAddPhoto;

public abstract class ScrapbookBase extends BaseFragment implements WSAddPhoto.WSAddPhotoWithoutDreamResponse {

    protected int entity_id;
    protected AddPhoto imageListener;
    protected Bitmap addPhoto;
    protected ScrapbookEntity entity;
    protected ScrapbookItemAdapter adapter;

    void addPhoto() {

        imageListener = AddPhoto.addPhoto(this, (id, image, filename, width, height) -> {
            addPhoto = image;
            ScrapbookImageEntity item = new ScrapbookImageEntity(id, addPhoto);
            // The first photo in an empty scrapbook becomes the default.
            if (entity.getPhotos().size() < 1) {
                item.setDefault(true);
            }

            entity.getPhotos().add(item);
            // The adapter refresh is posted to the UI thread.
            runOnUiThread(() -> {
                adapter.refresh(entity);
            });
        });
    }

    void delPhoto(ScrapbookImageEntity imageEntity) {
        // Matching photos go to getPhotosToDelete. After each removal, i-- makes the loop re-check
        // the photo that shifted into the same slot, so consecutive matches are all removed.
        for (int i = 0; i < entity.getPhotos().size(); i++) {
            if (entity.getPhotos().get(i).getId() == imageEntity.getId()) {
                entity.getPhotosToDelete().add(entity.getPhotos().get(i));
                entity.getPhotos().remove(i);
                i--;
            }
        }
        adapter.refresh(entity);
    }


    @Override
    public void addPhotoResponse(boolean error, int id, String filename, int resourceId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 3385: image picked from the gallery
        if (requestCode == 3385 && resultCode == Activity.RESULT_OK) {

            // A gallery result without data is dropped and not passed to super.
            if (data == null) {
                return;
            }

            Uri mImageCaptureUri = data.getData();
            // imageListener is set only after addPhoto has run.
            if (imageListener != null) {
                imageListener.onPhotoPicked(mImageCaptureUri);
            }

        // 3386: photo taken with the camera
        } else if (requestCode == 3386 && resultCode == Activity.RESULT_OK) {

            if (imageListener != null) {
                imageListener.onPhotoTaken();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
