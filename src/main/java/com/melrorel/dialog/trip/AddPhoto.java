/*
 * Runs a multi-step dialog that gets a photo from the gallery or the camera, then collects a
 * caption, a privacy level and optionally a dream. It then either hands the result to a
 * GetPhotoListener or uploads it with WSAddPhoto. The static factories set the mode fields
 * (get_photo_only, get_dream, dreamObject) before show(), because onCreate reads them to decide
 * which buttons to wire. The gallery and camera intents are started from the host fragment, and
 * the results come back through the ImageListener methods onPhotoPicked and onPhotoTaken. showView
 * switches between the four panels: select, detail, assign-to-dream and confirm.
 */
package com.melrorel.dialog.trip;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.CircleOneOptionView;
import com.melrorel.config.Companions;
import com.melrorel.dialog.ChoosePhotoDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.fragment.ImageListener;
import com.melrorel.utils.CompanionsHelper;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.PermissionGranted;
import com.melrorel.utils.ProgressView;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAddPhoto;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class AddPhoto extends Dialog implements PermissionGranted,
        ImageListener, CircleOneOptionView.OnItemChangeListener,
        WSAddPhoto.WSAddPhotoResponse {
    /**
     * The four step panels; showView keeps exactly one of them visible at a time.
     */
    private View add_photo_select, add_photo_detail, assign_to_dream,
            add_photo_confirm;
    private EditText caption;
    private TextInputLayout inputLayoutCaption;
    private AppCompatImageView photo;
    private CircleOneOptionView privacy;
    private TextView dream_name;
    private ImageView select_dream;
    private AppCompatImageView do_not_show_again_image;
    /**
     * Delayed UI updates are posted here; the no-argument Handler binds to the looper of the
     * thread that constructs the dialog.
     */
    final Handler mHandler = new Handler();
    private ProgressView progressView;
    /**
     * Preset dream. When non-null, onCreate shows it and leaves the dream_add button without a
     * click listener, so the user cannot pick another dream.
     */
    protected TripDreamLocationEntity dreamObject;

    /**
     * Called from closeDialog after a successful upload, with the photo id the server returned.
     */
    public interface AddPhotoListener {
        void onAddPhoto(int photo_id, Bitmap result, String caption,
                        int dream_id, int privacy);
    }

    /**
     * Called from addPhoto in get-photo-only mode; nothing is uploaded.
     */
    public interface GetPhotoListener {
        void onGetPhoto(Bitmap result, String caption, int dream_id,
                        int privacy);
    }

    private AddPhotoListener addPhotoListener = null;
    private GetPhotoListener getPhotoListener = null;
    private Fragment fragment;

    /**
     * With get_dream false, onCreate hides the caption and makes detail_next finish directly, so
     * captionResult stays "", dreamIdResult stays 0 and the assign panel is never shown.
     */
    public static AddPhoto getSinglePhoto(Fragment fragment,
                                          boolean get_dream, GetPhotoListener getPhotoListener) {
        AddPhoto addPhoto = new AddPhoto(fragment.getActivity(), fragment);
        addPhoto.get_photo_only = true;
        addPhoto.get_dream = get_dream;
        addPhoto.getPhotoListener = getPhotoListener;
        addPhoto.show();
        return addPhoto;
    }

    public static AddPhoto getPhotoFromUser(Fragment fragment,
                                            GetPhotoListener getPhotoListener) {
        return getPhotoFromUser(fragment, null, getPhotoListener);
    }

    /**
     * Presets the dream, so onCreate fills in the dream row and skips wiring the dream picker. A
     * null dream leaves dreamObject unset, so the dream picker is wired as usual.
     */
    public static AddPhoto getPhotoFromUser(Fragment fragment,
                                            DreamEntity dream, GetPhotoListener getPhotoListener) {
        AddPhoto addPhoto = new AddPhoto(fragment.getActivity(), fragment);
        addPhoto.get_photo_only = true;
        addPhoto.get_dream = true;
        addPhoto.getPhotoListener = getPhotoListener;
        if (dream != null) {
            addPhoto.dreamObject = new TripDreamLocationEntity(
                    fragment.getActivity(), dream);
        }
        addPhoto.show();
        return addPhoto;
    }

    /**
     * Upload mode: after the dream step the photo goes to WSAddPhoto, and addPhotoListener is only
     * called from the confirm panel's got_it button.
     */
    public static AddPhoto addPhoto(Fragment fragment,
                                    AddPhotoListener addPhotoListener) {
        AddPhoto addPhoto = new AddPhoto(fragment.getActivity(), fragment);
        addPhoto.get_photo_only = false;
        addPhoto.get_dream = true;
        addPhoto.addPhotoListener = addPhotoListener;
        addPhoto.show();
        return addPhoto;
    }

    /**
     * The fragment is kept because intents are launched through it, so their results reach the
     * fragment, and because it supplies the fragment manager for SelectDream.
     */
    private AddPhoto(Context context, Fragment fragment) {
        super(context, R.style.Theme_BlurredPopUp);
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the persisted toggle so that doNotShowAgain flips it from the stored value rather
        // than from false.
        do_not_show_again = getContext()
                .getSharedPreferences("tbPreferencesbigislandprod",
                        Context.MODE_PRIVATE)
                .getBoolean("do_not_show_again_add_photo_confirm", false);
        setContentView(R.layout.add_photo_dialog);
        CompanionsHelper.assignDreamName((TextView) findViewById(R.id.assign_to_dream_label), R.string.assign_to_dream);
        CompanionsHelper.assignDreamName((TextView) findViewById(R.id.dream_name), R.string.select_dream);
        CompanionsHelper.assignDreamName((TextView) findViewById(R.id.dream_add_info), R.string.select_dream);

        progressView = findViewById(R.id.progress_view);
        add_photo_select = findViewById(R.id.add_photo_select);
        add_photo_detail = findViewById(R.id.add_photo_detail);
        assign_to_dream = findViewById(R.id.assign_to_dream);
        add_photo_confirm = findViewById(R.id.add_photo_confirm);

        photo = findViewById(R.id.photo);
        caption = findViewById(R.id.caption);
        inputLayoutCaption = findViewById(R.id.input_layout_caption);
        privacy = findViewById(R.id.privacy);
        select_dream = findViewById(R.id.select_dream);

        dream_name = findViewById(R.id.dream_name);
        do_not_show_again_image = findViewById(R.id.do_not_show_again_image);

        // A preset dream fills the dream row at once, and dreamIdResult is set even if the assign
        // panel is never reached.
        if (dreamObject != null) {
            dreamIdResult = dreamObject.getId();
            showDream(dreamObject.getActionVerb(), dreamObject.getShortName(), dreamObject.getMainLocName(), dreamObject.getImage());
        } else {
            findViewById(R.id.dream_add).setOnClickListener(v -> {
                addDream();
            });
        }

        findViewById(R.id.dismiss).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.choose_a_photo).setOnClickListener(v -> {
            getPhoto();
        });
        findViewById(R.id.take_a_photo).setOnClickListener(v -> {
            takePhoto();
        });
        findViewById(R.id.cancel_photo).setOnClickListener(v -> {
            cancelPhoto();
        });

        findViewById(R.id.detail_cancel).setOnClickListener(v -> {
            cancelPhoto();
        });
        findViewById(R.id.detail_next).setOnClickListener(v -> {
            nextStep();
        });

        findViewById(R.id.add_photo).setOnClickListener(v -> {
            addPhoto();
        });

        findViewById(R.id.cancel).setOnClickListener(v -> {
            cancelDream();
        });
        findViewById(R.id.got_it).setOnClickListener(v -> {
            closeDialog();
        });

        findViewById(R.id.do_not_show_again).setOnClickListener(v -> {
            doNotShowAgain();
        });

        privacy.setOnItemChangeListener(this);

        // Without a dream step, the listener for detail_next is replaced by one that calls
        // addPhoto. This bypasses both nextStep's caption check and the assign panel.
        if (!get_dream) {
            caption.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.detail_next)).setText(R.string.add_photo);
            findViewById(R.id.detail_next).setOnClickListener(v -> {
                addPhoto();
            });
        }
        // The dialog always opens on the photo source choice.
        showView(add_photo_select);
    }

    /**
     * Request code handed to MainActivity.callPermission for the camera permission.
     */
    private static final int WRITE_EXTERNAL_CAMERA_REQUEST_CODE = 103;

    /**
     * When the camera permission is granted, the photo attempt is retried. Any other permission is
     * ignored.
     */
    @Override
    public void permissionGranted(String permission) {
        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
            takePhoto();
        }
    }

    /**
     * Content URI of the current photo: the FileProvider URI for a camera shot, or the picked
     * gallery URI. onPhotoTaken does nothing while it is null.
     */
    private Uri takenPicture = null;

    /**
     * Requests the camera permission if it is missing and returns; permissionGranted calls back in
     * here later. With the permission granted and a camera present, it creates an empty .jpg in
     * the "featured" directory and passes its URI as EXTRA_OUTPUT, so the camera app writes the
     * full-size image there. Without a camera feature nothing happens, and an IOException is only
     * logged.
     */
    private void takePhoto() {
        LLog.INSTANCE.e("photo exc", "take Photo start");
        if (fragment != null && fragment.getActivity() != null) {
            LLog.INSTANCE.e("photo exc", "have activity");
            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            if ((fragment != null && fragment
                    .getActivity() != null)
                    && ContextCompat.checkSelfPermission(fragment
                    .getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                LLog.INSTANCE.e("photo exc", "no permission");
                ((MainActivity) fragment.getActivity()).callPermission(
                        Manifest.permission.CAMERA,
                        WRITE_EXTERNAL_CAMERA_REQUEST_CODE, this);
            } else {
                LLog.INSTANCE.e("photo exc", "have permission");
                if (getContext().getPackageManager() != null
                        && getContext().getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_ANY)) {
                    LLog.INSTANCE.e("photo exc", "have app for photo");
                    try {
                        File storageDir = IO
                                .createDir(getContext(),
                                        "featured", null);
                        LLog.INSTANCE.e("photo exc", "create dir");
                        // The prefix is "photo" followed by the current milliseconds;
                        // createTempFile adds its own random digits before ".jpg".
                        String tempName = String.format(Locale.US,
                                "photo%d", System.currentTimeMillis());
                        takenFile = File.createTempFile(tempName, /* prefix */
                                ".jpg", /* suffix */
                                storageDir /* directory */
                        );

                        // The authority string must match the FileProvider authority registered
                        // for the app, or getUriForFile throws.
                        takenPicture = FileProvider.getUriForFile(
                                getContext(),
                                "com.melrorel.bigisland.provider",
                                takenFile);

                        takePictureIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT, takenPicture);
                        LLog.INSTANCE.e("photo exc", "start activity");
                        // Started from the fragment so that the fragment receives the result under
                        // ChoosePhotoDialog.TAKE_PHOTO.
                        fragment.startActivityForResult(takePictureIntent,
                                ChoosePhotoDialog.TAKE_PHOTO);
                        LLog.INSTANCE.e("photo exc", "started");
                    } catch (IOException ex) {
                        LLog.INSTANCE.e("photo exc", ex.toString());
                    }
                }
            }
        }
    }

    /**
     * Opens the system picker over external images. The chosen URI reaches onPhotoPicked through
     * the fragment's result handling.
     */
    private void getPhoto() {
        if (fragment != null && fragment.getActivity() != null) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.startActivityForResult(intent,
                    ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY);
        }
    }

    /**
     * Reads the MediaStore ORIENTATION column for the URI. It returns the value only when the
     * query yields exactly one row, otherwise -1, which onPhotoPicked treats as unknown and
     * replaces with the EXIF value.
     */
    private static int getOrientation(Context context, Uri photoUri) {
        Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
                null, null, null);

        if (cursor != null && cursor.getCount() == 1) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }

        return -1;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Normal, mirrored and missing tags all
     * give 0, and an unreadable file also gives 0 because exif stays null.
     */
    private static int getExifOrientation(String src) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            File file = new File(src);
            exif = new ExifInterface(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif != null) {
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }

    private Bitmap photoBitmap = null;

    /**
     * Scales so that the longer side becomes 1920 px, then rotates by the given degrees. For
     * example, 4000x3000 gives scale 0.48, so 1920x1440, and rotating 90 makes it 1440x1920.
     * Smaller images are enlarged: a 960 px long side gives scale 2.0. The result is kept in
     * photoBitmap, which is what is returned or uploaded, and the detail panel is shown.
     */
    private void setBitmapToView(Bitmap bitmap, int orientation) {
        float scaleSize = 1920.0f
                / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scaleSize, scaleSize);
        matrix.postRotate(orientation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        photoBitmap = rotatedBitmap;
        photo.setImageBitmap(rotatedBitmap);
        photo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        showView(add_photo_detail);
    }

    /**
     * Resolves the file path from the DATA column. With a path, it decodes the file and takes the
     * rotation from MediaStore, falling back to EXIF. Without one, it loads the bitmap through the
     * content resolver with no rotation. Any exception is printed, and the dialog stays on the
     * select panel.
     */
    @Override
    public void onPhotoPicked(Uri imageUri) {

        if (imageUri != null) {
            try {
                takenPicture = imageUri;
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContext().getContentResolver().query(takenPicture,
                        filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);
                c.close();
                if (picturePath != null && picturePath.length() > 0) {
                    // The file is decoded at full resolution; it is only reduced to 1920 px
                    // afterwards in setBitmapToView.
                    Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));
                    int orientation = getOrientation(getContext(), takenPicture);
                    if (orientation < 0) {
                        orientation = getExifOrientation(picturePath);
                    }
                    setBitmapToView(thumbnail, orientation);
                } else {
                    setBitmapToView(MediaStore.Images.Media.getBitmap(getContext()
                            .getContentResolver(), takenPicture), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private File takenFile = null;

    /**
     * Rotation comes from the EXIF data of takenFile, the file the camera wrote into, while the
     * pixels are read through the matching content URI. A null bitmap or an exception leaves the
     * select panel showing.
     */
    @Override
    public void onPhotoTaken() {
        if (takenPicture != null) {
            try {
                int orientation = getExifOrientation(takenFile.getPath());
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContext().getContentResolver(), takenPicture);
                if (bitmap != null) {
                    setBitmapToView(bitmap, orientation);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the preview is cleared; photoBitmap keeps the old image until a new photo replaces it.
     */
    private void cancelPhoto() {
        photo.setImageBitmap(null);
        showView(add_photo_select);
    }

    private boolean hideCaption = false;

    /**
     * With hideCaption false, a blank caption shows an error and stays on the detail panel.
     * Otherwise it stores the caption and moves to the assign panel.
     */
    private void nextStep() {
        if (caption.getText() == null
                || (!hideCaption && (caption.getText().toString() == null || caption
                .getText().toString().equals("")))) {
            inputLayoutCaption.setError("Field can't be empty");
        } else {
            inputLayoutCaption.setErrorEnabled(false);
            captionResult = caption.getText().toString();
            showView(assign_to_dream);
            // The preset dream is redrawn 100 ms after the panel becomes visible.
            if (dreamObject != null) {
                dreamIdResult = dreamObject.getId();
                mHandler.postDelayed(() -> {
                    showDream(dreamObject.getActionVerb(), dreamObject.getShortName(), dreamObject.getMainLocName(), dreamObject.getImage());
                }, 100);
            }
        }
    }

    /**
     * Privacy codes run from 1 to 3; the default of 1 matches the first option.
     */
    private int privacyResult = 1;

    /**
     * Maps option index 0, 1, 2 to privacy codes 1, 2, 3. Any other index keeps the previous code.
     */
    @Override
    public void onItemChange(int previous, int selected) {
        switch (selected) {
            case 0:
                privacyResult = 1;
                break;
            case 1:
                privacyResult = 2;
                break;
            case 2:
                privacyResult = 3;
                break;

            default:
                break;
        }
    }

    private boolean get_photo_only = false;

    /**
     * Get-photo-only mode with a listener returns the result and closes. Every other case uploads.
     * This includes get-photo-only mode with a null listener. The upload sends the session id,
     * progress is shown in progressView, and the reply arrives in addPhotoResponse.
     */
    private void addPhoto() {
        if (get_photo_only && getPhotoListener != null) {
            getPhotoListener.onGetPhoto(photoBitmap, captionResult,
                    dreamIdResult, privacyResult);
            dismiss();
        } else {
            new WSAddPhoto(getContext(), captionResult, photoBitmap,
                    privacyResult, dreamIdResult, TBSession.getInstance(
                    getContext()).getSessionId(), this).async(progressView);
        }
    }

    private boolean get_dream = true;
    private int photoIdResult = 0;

    /**
     * On success it stores the server photo id and shows the confirm panel after 50 ms. A failure
     * leaves the current panel unchanged and does not dismiss.
     */
    @Override
    public void addPhotoResponse(boolean success, String errorMessage,
                                 int photo_id) {
        if (success) {
            photoIdResult = photo_id;
            mHandler.postDelayed(() -> {
                showView(add_photo_confirm);
            }, 50);
        }
    }

    /**
     * Opens SelectDream. Only the first entry of the returned list is used, and an empty list
     * changes nothing.
     */
    private void addDream() {
        if (fragment != null) {
            SelectDream dialogFragment = new SelectDream("Select dream", true,
                    new SelectDream.SelectDreamResult() {

                        @Override
                        public void selectDreamResult(
                                ArrayList<TripDreamLocationEntity> selected) {
                            if (selected.size() > 0) {
                                TripDreamLocationEntity dream = selected.get(0);
                                showDream(dream.getActionVerb(),
                                        dream.getShortName(),
                                        dream.getMainLocName(),
                                        dream.getImage());
                                dreamIdResult = dream.getId();
                            }
                        }
                    });
            dialogFragment.show(fragment.getParentFragmentManager(), "SelectDream");
        }
    }

    /**
     * Builds the label as HTML. For example, verb "Swim", short name "Bay" and location "Town"
     * give "Swim<br /><b>Bay, Town</b>". Companions without locations drop the location and omit
     * the bold line when the short name is null. The placeholder icon and text are hidden.
     */
    private void showDream(String action_verb, String short_name,
                           String main_loc_name, String image) {
        Picasso.get().load(image)
                .into(select_dream);
        if (action_verb == null)
            action_verb = "";
        String text = action_verb + "<br /><b>" + (short_name == null ? "" : short_name) + ", " + (main_loc_name == null ? "" : main_loc_name) + "</b>";
        if (Companions.getCompanion().isNo_location())
            text = action_verb + (short_name != null ? "<br /><b>" + short_name + "</b>" : "");
        dream_name.setText(HtmlCompat
                .fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));

        assign_to_dream.findViewById(R.id.dream_add_icon).setVisibility(
                View.GONE);
        assign_to_dream.findViewById(R.id.dream_add_info).setVisibility(
                View.GONE);
        dream_name.setVisibility(View.VISIBLE);
        select_dream.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the detail panel; the bitmap, caption and any chosen dream are kept.
     */
    private void cancelDream() {
        showView(add_photo_detail);
    }

    /**
     * 0 means no dream was chosen. It is passed on unchanged to the listeners and to WSAddPhoto.
     */
    private int dreamIdResult = 0;
    private String captionResult = "";
    private boolean do_not_show_again = false;

    /**
     * Toggles the flag and shows the check icon, or resource 0, which clears the image. apply()
     * writes the preference asynchronously.
     */
    private void doNotShowAgain() {
        do_not_show_again = !do_not_show_again;
        do_not_show_again_image
                .setImageResource(do_not_show_again ? R.drawable.ic_checked_stop_icon : 0);
        getContext()
                .getSharedPreferences(
                        "tbPreferencesbigislandprod", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("do_not_show_again_add_photo_confirm",
                        do_not_show_again).apply();

    }

    /**
     * Reached from the confirm panel, after an upload succeeded. It reports the server id along
     * with the local bitmap and inputs.
     */
    private void closeDialog() {
        if (addPhotoListener != null) {
            addPhotoListener.onAddPhoto(photoIdResult, photoBitmap,
                    captionResult, dreamIdResult, privacyResult);
        }
        dismiss();
    }

    /**
     * Each panel is compared by reference against the target. The privacy animation replays every
     * time the assign panel is shown.
     */
    private void showView(View view) {
        add_photo_select.setVisibility(add_photo_select == view ? View.VISIBLE
                : View.GONE);
        add_photo_detail.setVisibility(add_photo_detail == view ? View.VISIBLE
                : View.GONE);
        assign_to_dream
                .setVisibility(assign_to_dream == view ? View.VISIBLE
                        : View.GONE);
        if (assign_to_dream == view) {
            privacy.drawAnimation();
        }
        add_photo_confirm.setVisibility(add_photo_confirm == view ? View.VISIBLE
                : View.GONE);
    }
}
