/*
 * Feedback form where the user enters a title, a message and an optional email, picks a category
 * in a radio group, may attach one photo, and sends it all through WSFeedback. A "dream_id"
 * argument above zero switches to a listing-specific radio group and code table and also sends
 * that id. onCreate starts SpeedTestAsync, whose bandwidth string arrives later through
 * setBandwidth and goes with the next send. Photo picking is delegated to AddPhoto, with
 * onActivityResult forwarding gallery and camera results to it. The camera path first asks
 * MainActivity for permission and resumes in permissionGranted.
 */
package com.melrorel.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.RadioGroupWithBouncingCircle;
import com.melrorel.config.Service;
import com.melrorel.config.Target;
import com.melrorel.dialog.ChoosePhotoDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.AddPhoto;
import com.melrorel.entities.DreamEntity;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.PermissionGranted;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.SetBandwidthInterface;
import com.melrorel.utils.SpeedTestAsync;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSFeedback;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class FeedbackFragment extends BaseFragment implements WSFeedback.WSFeedbackResponse,
        ChoosePhotoDialog.ChooseDialogListener, PermissionGranted, SetBandwidthInterface {
    /**
     * Set by SpeedTestAsync through setBandwidth; if the user sends before the test reports, it is
     * still null.
     */
    private String mBandwidth;

    /**
     * Stays 0 when no argument is given, which selects general feedback; any positive value
     * selects listing mode.
     */
    private int dreamId;

    private Button BSend;
    private EditText title;

    private EditText message;
    private RadioGroupWithBouncingCircle radioGroup;
    /**
     * Category codes, indexed by the checked radio button's numeric tag: a tag of "1" sends "P"
     * from this array in general mode, or "M" from pref_dream in listing mode.
     */
    private String[] pref = {"I", "P", "Q", "PR"};
    private String[] pref_dream = {"S", "M", "Q", "P"};
    private EditText mailEdit;
    private TextView version;
    /**
     * Photo attached to the next send; null means none. A tap on the add-image views deletes the
     * photo when this is set and starts picking one when it is null.
     */
    private Bitmap photoBitmap;
    private TextView photoText;

    private Uri takenPicture;
    /**
     * Set by AddPhoto.getSinglePhoto on the first add-image tap; until then, onActivityResult
     * drops gallery and camera results.
     */
    private AddPhoto imageListener;

    /**
     * Stores the id under "dream_id", the key onCreate reads back.
     */
    public static FeedbackFragment newInstance(int dreamId) {
        Bundle args = new Bundle();
        args.putInt("dream_id", dreamId);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getString(R.string.menu_feedback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The speed test is started before super.onCreate and before the arguments are read; it
        // downloads into tmp_file under the app's files directory.
        String tmpfile = getContext().getFilesDir().getPath() + "/tmp_file";
        new SpeedTestAsync(this, getContext()).execute(Service.buildURL("speed_test", "compapi", "1.0"), tmpfile);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dreamId = getArguments().getInt("dream_id");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.feedback, null);
        BSend = (Button) v.findViewById(R.id.fed_button);
        BSend.setOnClickListener(this);
        Drawable drawable = BSend.getBackground();
        int mainColor = getMainColor();
        if (drawable != null) {
            drawable.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
        }
        title = (EditText) v.findViewById(R.id.fed_edit_title);
        message = (EditText) v.findViewById(R.id.fed_edit_message);
        version = (TextView) v.findViewById(R.id.version);

        mailEdit = (EditText) v.findViewById(R.id.fed_edit_mail);
        // The email field is prefilled with the session username only when one is set and not
        // empty.
        if (TBSession.getInstance(getContext()).getUsername() != null && TBSession.getInstance(getContext()).getUsername().length() > 0)
            mailEdit.setText(TBSession.getInstance(getContext()).getUsername());

        FragmentHelper.analytic(this, "feedback.screen");

        // Listing mode puts the listing name into the second header line, when Realm has the
        // listing, and swaps which radio group is visible. radioGroup always points at the visible
        // group, so the send handler reads the right checked button.
        if (dreamId > 0) {
            DreamEntity dream = RealmManager.getSingleObject(dreamId, DreamEntity.class);
            TextView label_first_line = (TextView) v.findViewById(R.id.label_first_line);
            TextView label_second_line = (TextView) v.findViewById(R.id.label_second_line);
            label_first_line.setText(getText(R.string.improve_listing));
            if (dream != null)
                label_second_line.setText(getText(R.string.send_us_suggestion) + " " + dream.getName());
            v.findViewById(R.id.feedback).setVisibility(View.GONE);
            v.findViewById(R.id.label_for_swipe).setVisibility(View.GONE);
            v.findViewById(R.id.label_for_swipe_dream).setVisibility(View.VISIBLE);
            v.findViewById(R.id.feedback_for_dream).setVisibility(View.VISIBLE);
            radioGroup = (RadioGroupWithBouncingCircle) v.findViewById(R.id.feedback_for_dream);
        } else {
            v.findViewById(R.id.feedback).setVisibility(View.VISIBLE);
            v.findViewById(R.id.label_for_swipe).setVisibility(View.VISIBLE);
            v.findViewById(R.id.label_for_swipe_dream).setVisibility(View.GONE);
            v.findViewById(R.id.feedback_for_dream).setVisibility(View.GONE);
            radioGroup = (RadioGroupWithBouncingCircle) v.findViewById(R.id.feedback);
        }

        // The New Zealand target uses the helper's white tint for the radio group; other targets
        // tint its background with the main color using SRC_ATOP.
        if(Target.isNewZealand())
            ColorGraphicHelper.tintViewBgInNZWhite(radioGroup);
        else {
            Drawable drawableRadioGroup = radioGroup.getBackground();
            int mainColorRadioGroup = getMainColor();
            if (drawableRadioGroup != null) {
                drawableRadioGroup.setColorFilter(mainColorRadioGroup, PorterDuff.Mode.SRC_ATOP);
            }
        }

        // The group's first child is checked as the default category before the view is returned.
        RadioButton radioImprovements = (RadioButton)radioGroup.getChildAt(0);

        AppCompatImageView add_image = (AppCompatImageView) v.findViewById(R.id.add_image);
        if (add_image != null) {
            add_image.setOnClickListener(this);
            if(Target.isNewZealand())
                add_image.setColorFilter(ContextCompat.getColor(requireContext(), R.color.feedback_text), PorterDuff.Mode.SRC_ATOP);
            else
                add_image.setColorFilter(getMainColor(), PorterDuff.Mode.SRC_ATOP);
        }
        radioGroup.check(radioImprovements.getId());
        radioGroup.moveCircle();

        version.setVisibility(View.GONE);

        photoText = (TextView) v.findViewById(R.id.add_image_text);
        if (photoText != null) {
            photoText.setOnClickListener(this);
        }

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery results carry the picked image's URI in data. Camera results need no data,
        // because the output file was handed to the camera app through EXTRA_OUTPUT. Any other
        // request code goes to the base class.
        if (requestCode == ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;

            Uri photoUri = data.getData();
            if (imageListener != null)
                imageListener.onPhotoPicked(photoUri);
        } else if (requestCode == ChoosePhotoDialog.TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (imageListener != null)
                imageListener.onPhotoTaken();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_image:
            case R.id.add_image_text:
                // With a photo attached, the tap removes it. Otherwise AddPhoto handles the
                // picking, and its callback passes only the bitmap to setPhoto, ignoring the URI
                // and try counts.
                if (photoBitmap != null) {
                    deletePhoto();
                } else {
                    imageListener = AddPhoto.getSinglePhoto(this, false, (bitmap, picUri, tryNum, maxTryNum) -> {
                        setPhoto(bitmap);
                    });
                }
                break;

            case R.id.fed_button:
                // Title and message must both be non-empty, while the email may be empty. The
                // checked button's tag must be a numeric String, or parseInt throws.
                if (!title.getText().toString().equals("") && !message.getText().toString().equals("")) {
                    int id = radioGroup.getCheckedRadioButtonId();
                    RadioButton radio = (RadioButton) radioGroup.findViewById(id);
                    int i = (Integer.parseInt((String) radio.getTag()));
                    LLog.INSTANCE.e("i", "" + i);

                    // Listing mode uses pref_dream and also passes dreamId. Both modes send
                    // photoBitmap, which may be null, and mBandwidth.
                    if (dreamId > 0) {
                        new WSFeedback(getActivity(), this, title.getText().toString(), message.getText().toString(),
                                pref_dream[i], TBSession.getInstance(getActivity()).getSessionId(), photoBitmap, mailEdit.getText().toString(), dreamId, mBandwidth).async(FragmentHelper.getNewProgress(this));

                    } else {
                        new WSFeedback(getActivity(), this, title.getText().toString(), message.getText().toString(),
                                pref[i], TBSession.getInstance(getActivity()).getSessionId(), photoBitmap, mailEdit.getText().toString(), mBandwidth).async(FragmentHelper.getNewProgress(this));
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText
                            (getActivity().getString(R.string.all_fields)).show();
                }
                break;

        }
    }

    /**
     * Restores the camera icon, tinted white on New Zealand and first_color elsewhere, and resets
     * the hint text. Only the bitmap is cleared when the fragment has no view.
     */
    private void deletePhoto() {
        photoBitmap = null;
        if (getView() != null) {
            AppCompatImageView iv = (AppCompatImageView) getView().findViewById(R.id.add_image);
            if (iv != null) {
                iv.setImageResource(com.melrorel.nationalparks.R.drawable.np_camera);
                if(Target.isNewZealand()) {
                    iv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                } else {
                    iv.setColorFilter(ContextCompat.getColor(getActivity(), R.color.first_color), PorterDuff.Mode.SRC_ATOP);
                }

                if (photoText != null)
                    photoText.setText(R.string.tap_icon_to_add_image);
            }
        }
    }

    /**
     * Clearing the color filter keeps the icon's tint from coloring the photo preview.
     */
    private void setPhoto(Bitmap bitmap) {
        photoBitmap = bitmap;
        if (getView() != null) {
            AppCompatImageView iv = (AppCompatImageView) getView().findViewById(R.id.add_image);
            if (iv != null) {
                iv.setImageBitmap(photoBitmap);
                iv.setColorFilter(null);
                iv.clearColorFilter();

                if (photoText != null)
                    photoText.setText(R.string.photo_added_remove);
            }
        }
    }

    /**
     * Runs on the UI thread and acts only on success: it shows a thank-you alert, then clears the
     * title, message and photo and restores the tinted camera icon, keeping the email. A failed
     * send shows nothing here.
     */
    @Override
    public void responseWSFeedback(boolean result, String status) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (result) {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE).setTitleText("").
                            setContentText(getActivity().getString(R.string.thanks_feedback)).show();
                    title.setText("");
                    message.setText("");
                    photoBitmap = null;

                    if (getView() != null) {
                        AppCompatImageView ivAddImage = (AppCompatImageView) getView().findViewById(R.id.add_image);
                        if (ivAddImage != null) {
                            ivAddImage.setImageResource(com.melrorel.nationalparks.R.drawable.np_camera);
                            ivAddImage.setColorFilter(ColorGraphicHelper.getMainColor(getActivity()), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onButtonClick(ChoosePhotoDialog.BUTTON button) {
        switch (button) {
            case PICK_A_PHOTO:
                Intent pickPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickPhotoIntent.setType("image/*");
                startActivityForResult(pickPhotoIntent, ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY);
                break;
            case TAKE_A_PHOTO:
                takePhoto();
                break;
            case DELETE:
                deletePhoto();
                break;
        }
    }

    /**
     * Without the CAMERA permission, MainActivity is asked for it with request code 103 and this
     * fragment as callback, and permissionGranted calls back here. With the permission, a camera
     * is launched only if some app resolves the capture intent.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ((MainActivity)getActivity()).callPermission(Manifest.permission.CAMERA, 103, this);
        } else {
            if (getContext() != null && getContext().getPackageManager() != null && takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {

                File photoFile = null;
                try {
                    photoFile = IO.createDir(getContext(), "featured", null);
                    // The temp file goes in the "featured" directory under a name like "photo"
                    // plus the current millis plus random characters, with a ".jpg" suffix. The
                    // FileProvider URI lets the camera app write to it, and an IOException is only
                    // logged, so no camera is launched.
                    photoFile = File.createTempFile(String.format(Locale.US, "photo%d", System.currentTimeMillis()), ".jpg", photoFile);
                    takenPicture = FileProvider.getUriForFile(getContext(), "com.melrorel.bigisland.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takenPicture);
                    startActivityForResult(takePictureIntent, ChoosePhotoDialog.TAKE_PHOTO);
                } catch (IOException e) {
                    LLog.INSTANCE.e("photo exc", e.toString());
                }
            }
        }
    }

    @Override
    public void permissionGranted(String permission) {
        // Only a CAMERA grant, compared ignoring case, retries the capture.
        if(permission.equalsIgnoreCase(Manifest.permission.CAMERA))
            takePhoto();
    }

    /**
     * Callback from SpeedTestAsync; a later result replaces the earlier one.
     */
    @Override
    public void setBandwidth(String mBandwidth) {
        this.mBandwidth = mBandwidth;
    }

}
