/*
 * Lets the user choose a photo from the gallery or take one with the camera, shows a scaled
 * preview, and on confirm hands the bitmap, the caption and a privacy value to the dismiss
 * listener. Taps on the preview open ChoosePhotoDialog, whose choice comes back through
 * onButtonClick. Camera and gallery intents are started from the hosting fragment, and the dialog
 * registers itself as that fragment's image listener; onPhotoTaken and onPhotoPicked then load the
 * result. takenPicture is shared between takePhoto and onPhotoTaken, and photoBitmap must be set
 * before the add button does anything.
 */
package com.melrorel.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.ImageListener;
import com.melrorel.fragment.ServiceFragment;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.PermissionGranted;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class AddPhotoToService extends Dialog implements
        View.OnClickListener,
        ChoosePhotoDialog.ChooseDialogListener,
        ImageListener, PermissionGranted {

    /**
     * Content URI of the file the camera app is told to write into; takePhoto sets it before
     * launching the camera and onPhotoTaken reads it, so it stays null until a capture has been
     * started.
     */
    private Uri takenPicture = null;

    private ImageView photo;
    private TextView noPhotoLayout;

    /**
     * Scaled image from the last successful load; while it is null, the add_photo button is
     * ignored.
     */
    private Bitmap photoBitmap = null;

    private Fragment fragment;

    private AddPhotoDismissListener addPhotoDismissListener;

    private String caption;

    /**
     * If the fragment is not a ServiceFragment, or is null, the call below throws and the
     * exception is swallowed, so the dialog is still built but gets no image results.
     */
    public AddPhotoToService(Context context, Fragment fragment, String caption, AddPhotoDismissListener addPhotoDismissListener) {
        super(context, R.style.InfoDialog);
        this.fragment = fragment;
        this.addPhotoDismissListener = addPhotoDismissListener;
        this.caption = caption;
        // Only a ServiceFragment forwards image results to this dialog
        try {
            ((ServiceFragment) fragment).setImageInterface(this);
        } catch (Exception ex) {}
    }

    @Override
    public void permissionGranted(String permission) {
        // Only the camera permission is handled; takePhoto runs again, and now that the permission
        // check passes it launches the camera.
        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
            takePhoto();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_photo_to_service);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // The back key and outside touches do not close the dialog, so it ends only through the
        // close button or a confirmed add.
        setCancelable(false);

        findViewById(R.id.close).setOnClickListener(this);
        noPhotoLayout = (TextView)findViewById(R.id.no_photo_layout);
        noPhotoLayout.setOnClickListener(this);
        photo = (ImageView)findViewById(R.id.photo);
        photo.setOnClickListener(this);
        findViewById(R.id.add_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.add_photo:
                // Without a loaded photo the add button does nothing and the dialog stays open.
                if (photoBitmap != null) {
                    SharedPreferences pref = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
                    // The stored value is shifted by one, so a missing key (default 0) gives a
                    // privacy of 1.
                    int privacy = pref.getInt("seteDefPrivacy", 0) + 1;
                    if (addPhotoDismissListener != null) {
                        addPhotoDismissListener.onAddPhotoDismiss(photoBitmap, caption, privacy);
                    }
                    this.dismiss();
                }
                break;
            case R.id.photo:
            case R.id.no_photo_layout:
                // Both the preview and the placeholder open the chooser with this dialog as its
                // listener, so the choice arrives in onButtonClick.
                new ChoosePhotoDialog(getContext(), this).show();
                break;
        }
    }

    @Override
    public void onButtonClick(ChoosePhotoDialog.BUTTON button) {
        switch (button) {
            case TAKE_A_PHOTO:
                // Each choice needs a fragment that is attached to an activity, since the intents
                // are started from it.
                if (fragment != null && fragment.getActivity() != null) {
                    takePhoto();
                }
                break;
            case PICK_A_PHOTO:
                if (fragment != null && fragment.getActivity() != null) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // The fragment receives the result under GET_PHOTO_FROM_GALLERY, not this
                    // dialog.
                    fragment.startActivityForResult(intent, ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY);
                }
                break;
        }
    }

    /**
     * Without the camera permission, the request goes through the host activity, which must be a
     * MainActivity, and this dialog is passed as the callback so permissionGranted can retry.
     * Otherwise, if a camera app can handle the intent, it creates an empty JPEG in the "featured"
     * directory, exposes it through the FileProvider authority and passes that URI as
     * EXTRA_OUTPUT, so the camera writes the full-size image there.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (fragment != null && fragment.getActivity() != null && ContextCompat.checkSelfPermission(fragment.getActivity(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ((MainActivity) fragment.getActivity()).callPermission(android.Manifest.permission.CAMERA, MainActivity.MY_PERMISSIONS_REQUEST_CAMERA, this);
        } else
            if (getContext().getPackageManager() != null && takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                try {
                    File photoFile;
                    File storageDir = IO.createDir(getContext(), "featured", null);
                    // The name prefix is "photo" plus the current time in milliseconds, for
                    // example photo1700000000000, and createTempFile adds its own unique part
                    // before ".jpg".
                    photoFile = File.createTempFile(String.format(Locale.US, "photo%d", System.currentTimeMillis()), ".jpg", storageDir);
                    takenPicture = FileProvider.getUriForFile(getContext(),
                            "com.melrorel.bigisland.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takenPicture);
                    fragment.startActivityForResult(takePictureIntent, ChoosePhotoDialog.TAKE_PHOTO);
                } catch (IOException ex) {
                    // On failure the camera is not launched and the error is only logged.
                    LLog.INSTANCE.e("photo exc", ex.toString());
                }
            }
    }

    @Override
    public void onPhotoTaken() {
        if (takenPicture != null) {
            try {
                // Reads the full image the camera wrote to takenPicture.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), takenPicture);
                if (bmp != null) {
                    Bitmap imageBmp;
                    // The longer side is scaled to exactly 800 and the other side is scaled in
                    // proportion and truncated. A 4000x3000 landscape becomes 800x600, a 3000x4000
                    // portrait becomes 600x800, a square goes to the else branch as 800x800, and a
                    // 400x300 image is enlarged to 800x600.
                    if (bmp.getWidth() > bmp.getHeight()) {
                        imageBmp = Bitmap.createScaledBitmap(bmp, 800, (int) (((double) bmp.getHeight() / (double) bmp.getWidth()) * 1.0 * 800.0), true);
                    } else {
                        imageBmp = Bitmap.createScaledBitmap(bmp, (int) (((double) bmp.getWidth() / (double) bmp.getHeight()) * 1.0 * 800.0), 800, true);
                    }
                    // The bitmap is stored as well as displayed, so the add button can pass it on.
                    photoBitmap = imageBmp;
                    photo.setImageBitmap(imageBmp);
                    photo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    photo.setVisibility(View.VISIBLE);
                    noPhotoLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public void onPhotoPicked(Uri imageUri) {

        // A gallery URI goes through the same 800-pixel scaling and preview steps as a camera
        // capture; a null URI changes nothing.
        if (imageUri != null) {
            try {
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri);
                if (bmp != null) {
                    Bitmap imageBmp;
                    if (bmp.getWidth() > bmp.getHeight()) {
                        imageBmp = Bitmap.createScaledBitmap(bmp, 800, (int) (((double) bmp.getHeight() / (double) bmp.getWidth()) * 1.0 * 800.0), true);
                    } else {
                        imageBmp = Bitmap.createScaledBitmap(bmp, (int) (((double) bmp.getWidth() / (double) bmp.getHeight()) * 1.0 * 800.0), 800, true);
                    }

                    photoBitmap = imageBmp;

                    photo.setImageBitmap(imageBmp);
                    photo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    photo.setVisibility(View.VISIBLE);
                    noPhotoLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * The callback gets the scaled bitmap, the caption given to the constructor, and the privacy
     * value read from preferences plus one.
     */
    public interface AddPhotoDismissListener {
        void onAddPhotoDismiss(Bitmap photo, String caption, int privacy);
    }
}
