/*
 * Lets the user attach one photo, taken with the camera or picked from the gallery, plus an
 * optional caption, and hands the result to a listener. When its fragment is a NewDreamFragment,
 * the dialog registers itself as that fragment's ImageListener. Camera and gallery requests are
 * started on the fragment with ChoosePhotoDialog's request codes, and the results arrive in
 * onPhotoTaken or onPhotoPicked. Both result methods scale the image so its longer side is 1920
 * pixels, show it and swap the camera and gallery buttons for a delete button. Pressing add sends
 * the bitmap, the caption and a privacy level to the photo listener if one is set, otherwise to
 * the background listener.
 */
package com.melrorel.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.fragment.ImageListener;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.BlurBuilder;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.PermissionGranted;
import com.melrorel.utils.RealmManager;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class AddPhotoOld extends Dialog implements View.OnClickListener, ChoosePhotoDialog.ChooseDialogListener, ImageListener, PermissionGranted {
    /**
     * Holds the content URI of the camera output file or of the picked gallery image, and is the
     * only source onPhotoTaken reads from. It is also handed to the background listener.
     */
    private Uri takenPicture = null;
    /**
     * The scaled image currently shown; null means no photo, which blocks the add button.
     */
    private Bitmap photoBitmap = null;
    private EditText caption;
    private ImageView photo;
    private View deletePhotoButton;
    private View takePhotoButton;
    private TextView noPhotoLayout;
    private View chosePhotoButton;
    private Fragment fragment;
    private String dreamName;
    private AddBackgroundListener addBGPhotoDismissListener;
    private AddPhotoDismissListener addPhotoDismissListener = null;
    /**
     * When true, the caption field is hidden and an empty caption is accepted on add.
     */
    private boolean hideCaption = false;

    /**
     * Background-photo variant: on add, onBgPhoto also receives the image URI.
     */
    public AddPhotoOld(final Context context, Fragment fragment, String dreamName, AddBackgroundListener addBGPhotoDismissListener, boolean withoutCaption) {
        super(context, R.style.Theme_BlurredPopUp);
        this.fragment = fragment;
        this.addBGPhotoDismissListener = addBGPhotoDismissListener;
        this.dreamName = dreamName;
        this.hideCaption = withoutCaption;
        if (fragment instanceof NewDreamFragment) {
            ((NewDreamFragment) fragment).setImageInterface(this);
        }
    }

    /**
     * This constructor leaves hideCaption false, so a non-empty caption is required.
     */
    public AddPhotoOld(final Context context, Fragment fragment, String dreamName, AddPhotoDismissListener addPhotoDismissListener) {
        super(context, R.style.Theme_BlurredPopUp);
        this.fragment = fragment;
        this.addPhotoDismissListener = addPhotoDismissListener;
        this.dreamName = dreamName;
        if (fragment instanceof NewDreamFragment) {
            ((NewDreamFragment) fragment).setImageInterface(this);
        }
    }

    public AddPhotoOld(final Context context, Fragment fragment, String dreamName, AddPhotoDismissListener addPhotoDismissListener, boolean withoutCaption) {
        super(context, R.style.Theme_BlurredPopUp);
        this.fragment = fragment;
        this.addPhotoDismissListener = addPhotoDismissListener;
        this.dreamName = dreamName;
        if (fragment instanceof NewDreamFragment) {
            ((NewDreamFragment) fragment).setImageInterface(this);
        }
        this.hideCaption = withoutCaption;
    }

    @Override
    public void permissionGranted(String permission) {
        // Called back after MainActivity's permission request; only a granted camera permission
        // retries the capture.
        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
            takePhoto();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_photo_dialog_new);
        // The dialog background is a blurred snapshot of the fragment's activity, drawn only when
        // a fragment is present.
        if (fragment != null)
            findViewById(R.id.dialog_bg).setBackground(new BitmapDrawable(getContext().getResources(), BlurBuilder.blur(fragment.getActivity())));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.65f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        findViewById(R.id.close).setOnClickListener(this);
        noPhotoLayout = (TextView) findViewById(R.id.no_photo_layout);
        takePhotoButton = findViewById(R.id.photo_from_camera_button);
        chosePhotoButton = findViewById(R.id.photo_from_gallery_button);
        deletePhotoButton = findViewById(R.id.delete_photo);

        noPhotoLayout.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        chosePhotoButton.setOnClickListener(this);
        deletePhotoButton.setOnClickListener(this);
        photo = (ImageView) findViewById(R.id.photo);
        photo.setOnClickListener(this);
        caption = (EditText) findViewById(R.id.caption);
        if (hideCaption) {
            caption.setVisibility(View.GONE);
        }
        if (dreamName != null) {
            // The caption is prefilled as "@" followed by the dream name, so it is already
            // non-empty when a name is given.
            caption.setText(String.format(Locale.US, "@%s", dreamName));
        }
        findViewById(R.id.add_photo).setOnClickListener(this);
        View view = findViewById(R.id.line);
        if (view != null) {
            Drawable wrapped = view.getBackground();
            BrandingCompanion brandingCompanion =
                    RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            if (wrapped != null)
                if (brandingCompanion != null) {
                    String color_contrast = brandingCompanion.getContrast_color();
                    // The stored color is expected as hex digits without '#'. Color.parseColor
                    // throws IllegalArgumentException if the combined string is not a valid color.
                    wrapped.setColorFilter(Color.parseColor("#" + color_contrast), PorterDuff.Mode.SRC_ATOP);
                } else {
                    wrapped.setColorFilter(ContextCompat.getColor(getContext(),R.color.contrast), PorterDuff.Mode.SRC_ATOP);
                }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.photo_from_camera_button:
                if (fragment != null && fragment.getActivity() != null) {
                    takePhoto();
                }
                break;
            case R.id.photo_from_gallery_button:
                if (fragment != null && fragment.getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    fragment.startActivityForResult(intent, ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY);
                }
                break;
            case R.id.delete_photo:
                // Clearing the bitmap is enough to block add until a new photo arrives;
                // takenPicture keeps its old value.
                photoBitmap = null;
                hideImage();
                break;
            case R.id.add_photo:
                LLog.INSTANCE.e("click", "click");
                // Add needs a photo and, unless the caption is hidden, a non-empty caption.
                // Otherwise the click is ignored and the dialog stays open.
                if (photoBitmap != null && caption.getText() != null && (hideCaption ? true : (caption.getText().toString() != null && !caption.getText().toString().equals("")))) {
                    // The stored default privacy is shifted up by one, so an unset preference
                    // yields 1.
                    int privacy = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("seteDefPrivacy", 0) + 1;
                    // The photo listener takes precedence. If neither listener is set, the dialog
                    // still dismisses and nothing is reported.
                    if (addPhotoDismissListener != null) {
                        addPhotoDismissListener.onAddPhotoDismiss(photoBitmap, caption.getText().toString(), privacy);
                    } else if (addBGPhotoDismissListener != null)
                        addBGPhotoDismissListener.onBgPhoto(photoBitmap, caption.getText().toString(), privacy, takenPicture);
                    dismiss();
                }
                break;
            default:
                break;

        }

    }

    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without camera permission, the request goes through the hosting MainActivity with this
        // dialog as callback, and permissionGranted calls takePhoto again. The cast requires the
        // fragment's activity to be a MainActivity.
        if (fragment != null && fragment.getActivity() != null && ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ((MainActivity) fragment.getActivity()).callPermission(Manifest.permission.CAMERA, MainActivity.MY_PERMISSIONS_REQUEST_CAMERA, this);
        } else if (getContext().getPackageManager() != null && takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                // createTempFile adds its own random part after the "photo" + current-millis
                // prefix, so each capture gets a distinct .jpg in the "featured" directory.
                File storageDir = IO.createDir(getContext(), "featured", null);
                photoFile = File.createTempFile(String.format(Locale.US, "photo%d", System.currentTimeMillis()), ".jpg", storageDir);
                // The authority must match a FileProvider declared for the app; the content URI
                // lets the camera app write into the private file.
                takenPicture = FileProvider.getUriForFile(getContext(), "com.melrorel.bigisland.provider", photoFile);
                // The camera writes the full image into that file instead of returning a
                // thumbnail, and onPhotoTaken later decodes it from takenPicture.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takenPicture);
                fragment.startActivityForResult(takePictureIntent, ChoosePhotoDialog.TAKE_PHOTO);
            } catch (IOException ex) {
                // If the file cannot be created, the error is only logged and no camera intent is
                // launched.
                LLog.INSTANCE.e("photo exc", ex.toString());
                // Error occurred while creating the File

            }
        }
    }

    @Override
    public void onButtonClick(ChoosePhotoDialog.BUTTON button) {
        switch (button) {
            default:
                break;
        }
    }

    @Override
    public void onPhotoTaken() {
        // Relies on takenPicture set by takePhoto; if no capture was started, it does nothing.
        if (takenPicture != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), takenPicture);

                if (bitmap != null) {
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        // The longer side becomes 1920 and the other keeps the aspect ratio. A
                        // 4000x3000 image becomes 1920x1440, and a 1000x500 one is enlarged to
                        // 1920x960. Square images take the else branch and become 1920x1920.
                        photoBitmap = Bitmap.createScaledBitmap(bitmap, 1920, ((int) (1920 * (bitmap.getHeight() * 1.0 / bitmap.getWidth() * 1.0))), true);
                    } else {
                        photoBitmap = Bitmap.createScaledBitmap(bitmap, ((int) (1920 * (bitmap.getWidth() * 1.0 / bitmap.getHeight() * 1.0))), 1920, true);
                    }
                    photo.setImageBitmap(photoBitmap);
                    photo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    showImage();
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onPhotoPicked(Uri picture) {
        if (picture != null) {
            // A picked image replaces any earlier camera URI, so the background listener receives
            // the gallery URI.
            takenPicture = picture;
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), takenPicture);

                if (bitmap != null) {
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        photoBitmap = Bitmap.createScaledBitmap(bitmap, 1920, ((int) (1920 * (bitmap.getHeight() * 1.0 / bitmap.getWidth() * 1.0))), true);
                    } else {
                        photoBitmap = Bitmap.createScaledBitmap(bitmap, ((int) (1920 * (bitmap.getWidth() * 1.0 / bitmap.getHeight() * 1.0))), 1920, true);
                    }
                    photo.setImageBitmap(photoBitmap);
                    photo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    showImage();
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * showImage and hideImage are exact opposites: the photo and delete button are visible only
     * while the take and choose buttons and the placeholder are hidden.
     */
    private void showImage() {
        if (photo != null) {
            photo.setVisibility(View.VISIBLE);
        }
        if (deletePhotoButton != null) {
            deletePhotoButton.setVisibility(View.VISIBLE);
        }
        if (takePhotoButton != null) {
            takePhotoButton.setVisibility(View.GONE);
        }

        if (chosePhotoButton != null) {
            chosePhotoButton.setVisibility(View.GONE);
        }
        if (noPhotoLayout != null)
            noPhotoLayout.setVisibility(View.GONE);
    }

    private void hideImage() {
        if (photo != null) {
            photo.setVisibility(View.GONE);
        }
        if (deletePhotoButton != null) {
            deletePhotoButton.setVisibility(View.GONE);
        }
        if (takePhotoButton != null) {
            takePhotoButton.setVisibility(View.VISIBLE);
        }

        if (chosePhotoButton != null) {
            chosePhotoButton.setVisibility(View.VISIBLE);
        }
        if (noPhotoLayout != null)
            noPhotoLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Receives the scaled bitmap, the caption text (possibly empty when hidden) and the privacy
     * level.
     */
    public interface AddPhotoDismissListener {
        void onAddPhotoDismiss(Bitmap bitmap, String caption, int privacy);
    }

    /**
     * Like AddPhotoDismissListener, but also receives the URI of the captured or picked image.
     */
    public interface AddBackgroundListener {
        void onBgPhoto(Bitmap bitmap, String caption, int privacy, Uri uri);
    }

}
