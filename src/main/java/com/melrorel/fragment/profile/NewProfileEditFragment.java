/*
 * Lets the user edit their profile: names, email, about text, avatar, a locally stored background
 * photo and three privacy switches. The user entity comes in through the fragment arguments and
 * fills the views once the view exists. Photo buttons get an ImageListener from AddPhoto, and
 * onActivityResult forwards picker and camera results to it; its callback then updates the avatar
 * or background. Saving compares every field against the original entity and sends only the
 * differing values to WSUserProfileUpdate. The response callback returns to the previous screen or
 * shows an error on the UI thread.
 */
package com.melrorel.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.component.CustomImageManager;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.config.Config;
import com.melrorel.dialog.ChoosePhotoDialog;
import com.melrorel.dialog.DeleteAccountDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.AddPhoto;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.ImageListener;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSUserProfileUpdate;

import java.io.File;
import java.io.FileOutputStream;

public class NewProfileEditFragment extends BaseFragment implements WSUserProfileUpdate.WSUserProfileUpdateResponse {

    /**
     * Argument key under which newInstance stores the parcelable user and onCreate reads it back.
     */
    public static final String USER_ENTITY_KEY = "user_entity_key";
    private boolean isForBG = false;

    public static NewProfileEditFragment newInstance(UserEntity mUser) {
        Bundle args = new Bundle();
        args.putParcelable(USER_ENTITY_KEY,mUser);
        NewProfileEditFragment f = new NewProfileEditFragment();
        f.setArguments(args);
        return f;
    }

    private UserEntity mUser;

    private EditText firstNameET, lastNameET, emailET, aboutET;
    private ImageView profileIV;
    private Bitmap avatar;
    /**
     * avatar and removeAvatar are the pending photo changes sent on save; choosing a new avatar
     * clears removeAvatar, and removing it drops any pending bitmap.
     */
    private boolean removeAvatar;
    /**
     * Listener from the latest AddPhoto request; onActivityResult forwards results to it, and it
     * is cleared once an avatar is applied.
     */
    private ImageListener imageListener;
    private AppCompatImageView image_bg;
    private SwitchButton displayMyProfile, showMyEmail, hideVisitedPlaces;

    @Override
    public int[] getExtraImgButtonIds() {
        // These ids match the save_icon and x_icon cases in onClick.
        return new int[]{R.id.save_icon, R.id.x_icon};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the key, mUser stays null: populateView then shows empty fields and sendSaveUser
        // returns without doing anything.
        if (getArguments() != null && getArguments().containsKey(USER_ENTITY_KEY))
            mUser = (UserEntity) getArguments().getParcelable(USER_ENTITY_KEY);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.new_profil_edit_fragment, container, false);

        profileIV = (ImageView) v.findViewById(R.id.profile_image);
        firstNameET = (EditText) v.findViewById(R.id.first_name_edit);
        lastNameET = (EditText) v.findViewById(R.id.last_name_edit);
        emailET = (EditText) v.findViewById(R.id.email_edit);
        aboutET = (EditText) v.findViewById(R.id.aboutme_edit);
        image_bg = (AppCompatImageView) v.findViewById(R.id.image_bg);

        View changeBGPhoto = v.findViewById(R.id.change_bg_photo);
        View deleteBtn = v.findViewById(R.id.delete_account_btn);
        View changePhoto = v.findViewById(R.id.change_photo);
        displayMyProfile = (SwitchButton) v.findViewById(R.id.display_my_profile);
        showMyEmail = (SwitchButton) v.findViewById(R.id.show_my_email);
        hideVisitedPlaces = (SwitchButton) v.findViewById(R.id.hide_visited_places);

        ColorGraphicHelper.tintViewBgInMainColor(changeBGPhoto);
        if (changeBGPhoto != null) {
            changeBGPhoto.setOnClickListener(this);
        }

        if (deleteBtn != null) {
            deleteBtn.setOnClickListener(this);
        }

        if (changePhoto != null) {
            changePhoto.setOnClickListener(this);
        }

        ColorGraphicHelper.tintViewBgInMainColor(changePhoto);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery result forwards its Uri, and a camera result only signals that a photo was
        // taken. Cancelled results and other request codes go to super.
        if (requestCode == ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY && resultCode == Activity.RESULT_OK) {

            if (data == null)
                return;

            Uri selectedImageUri = data.getData();
            if (imageListener != null)
                imageListener.onPhotoPicked(selectedImageUri);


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
            case R.id.change_photo:
                hideKeyboard();
                // Only the decoded bitmap from the callback is used; it becomes the pending
                // avatar.
                imageListener = AddPhoto.getSinglePhoto(this, false, (bitmap, bitmapAsByteArray, id, externalBitmap) -> changeAvatar(bitmap));
                break;
            case R.id.delete_account_btn:
                hideKeyboard();
                if (getActivity() != null) {
                    new DeleteAccountDialog(getActivity()).show();
                }

                break;
            case R.id.save_icon:
                hideKeyboard();
                sendSaveUser();
                break;
            case R.id.x_icon:
                hideKeyboard();
                goBack();
                break;
            case R.id.change_bg_photo:

                isForBG = true;
                hideKeyboard();

                imageListener = AddPhoto.getSinglePhoto(this, false, (bitmap, bitmapAsByteArray, id, externalBitmap) -> {
                    changeBackground(bitmap);
                });

                break;

            default:
                super.onClick(v);
                break;
        }


    }


    private void populateView() {
        if (getView() == null)
            return;

        // A null user leaves each text field empty.
        firstNameET.setText(mUser != null ? mUser.getFirstName() : "");
        lastNameET.setText(mUser != null ? mUser.getLastName() : "");
        emailET.setText(mUser != null ? mUser.getEmail() : "");
        if (mUser != null && mUser.getAvatar() != null)
            Picasso.get().load(mUser.getAvatar().getUrl()).placeholder(com.melrorel.nationalparks.R.drawable.np_noavatar).into(profileIV);
        else
            profileIV.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar);
        aboutET.setText(mUser != null ? mUser.getAboutme() : "");

        // The background comes from the first source that is present: a path saved by
        // changeBackground, then the companion's home image, then a bundled drawable. The saved
        // value is an absolute file path, which Uri.parse turns into a Uri without a scheme.
        SharedPreferences tbPreferences = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        String uriAsString = tbPreferences.getString("bg_photo_uri", null);

        if (uriAsString != null && uriAsString.length() > 0) {
            Uri uri = Uri.parse(uriAsString);
            if (image_bg != null) {
                try {
                    image_bg.setImageURI(uri);
                } catch (Exception e) {
                    // A failure to load the saved path is logged, and the view keeps whatever
                    // image it had.
                    LLog.INSTANCE.e("loadimageexc", e.toString());
                }
            }
        } else {
            BrandingCompanion mCompanion = RealmManager.getSingleObject(
                    "companion", Config.wsCompanion, BrandingCompanion.class);
            if (mCompanion != null && mCompanion.getTb_home_image() != null && mCompanion.getTb_home_image().length() > 0) {
                Picasso.get().load(mCompanion.getTb_home_image()).into(image_bg);
            } else {
                image_bg.setImageDrawable(new CustomImageManager(getContext(), R.drawable.squere_home_image, null).getGraphic());
            }
        }

        // Two switches show the inverse of a hide flag (checked means visible). The visited-places
        // switch maps directly to its hide flag.
        if (mUser != null) {
            displayMyProfile.setChecked(!mUser.isHideProfile());
            showMyEmail.setChecked(!mUser.isHideEmail());
            hideVisitedPlaces.setChecked(mUser.isHideVisitedPlaces());
        }

    }

    private void sendSaveUser() {
        if (mUser == null)
            return;
        // Null means unchanged, and each null is passed to the request as is.
        String firstNameChange = null, lastNameChange = null, emailChange = null, aboutChange = null;
        Boolean showEmailChange = null, displayMyProfileChange = null, hideVisitedPlacesChange = null;

        if (getView() != null) {
            EditText firstNameET = (EditText) getView().findViewById(R.id.first_name_edit);
            EditText lastNameET = (EditText) getView().findViewById(R.id.last_name_edit);
            EditText emailET = (EditText) getView().findViewById(R.id.email_edit);
            EditText aboutET = (EditText) getView().findViewById(R.id.aboutme_edit);

            // A field counts as changed only when its text differs from the entity's value; equal
            // text, or a missing view, gives null.
            firstNameChange = firstNameET != null && !firstNameET.getText().toString().equals(mUser.getFirstName()) ? firstNameET.getText().toString() : null;
            lastNameChange = lastNameET != null && !lastNameET.getText().toString().equals(mUser.getLastName()) ? lastNameET.getText().toString() : null;
            //check email
            emailChange = emailET != null && !emailET.getText().toString().equals(mUser.getEmail())
                    && Patterns.EMAIL_ADDRESS.matcher(emailET.getText()).matches() ? emailET.getText().toString() : null;
            aboutChange = aboutET != null && !aboutET.getText().toString().equals(mUser.getAboutme()) ? aboutET.getText().toString() : null;
            aboutChange = aboutET != null && !aboutET.getText().toString().equals(mUser.getAboutme()) ? aboutET.getText().toString() : aboutChange;
            // The value sent is the new hide flag. For example, if the email was shown
            // (isHideEmail false) and the switch is turned off (false), the two are equal, so true
            // is sent. If the switch is left on, false != true and null is sent.
            showEmailChange = mUser.isHideEmail() == showMyEmail.isChecked() ? !showMyEmail.isChecked() : null;
            displayMyProfileChange = mUser.isHideProfile() == displayMyProfile.isChecked() ? !displayMyProfile.isChecked() : null;
            hideVisitedPlacesChange = mUser.isHideVisitedPlaces() != hideVisitedPlaces.isChecked() ? hideVisitedPlaces.isChecked() : null;

        }
        String sessionid = TBSession.getInstance(getActivity()).getSessionId();

        // Offline, a dialog is shown and the screen stays open with nothing sent. With no changes
        // at all, including no pending or removed avatar, the screen closes without a request.
        // Otherwise the update runs asynchronously with a progress indicator, and its result
        // arrives in userProfileUpdateResponse.
        if (OfflineUtils.isOffline(getActivity())) {
            new MelrorelAlertDialog(getActivity()).setContentText("This feature is not working in offline mode. Please switch to online mode to do this.").show();
        } else if (firstNameChange == null && lastNameChange == null
                && emailChange == null && aboutChange == null && avatar == null && !removeAvatar && showEmailChange == null && displayMyProfileChange == null
                && hideVisitedPlacesChange == null) {
            goBack();
        } else {
            new WSUserProfileUpdate(getActivity(), firstNameChange, lastNameChange, emailChange,
                    avatar, removeAvatar, aboutChange, showEmailChange, displayMyProfileChange, hideVisitedPlacesChange,
                    sessionid, this).async(FragmentHelper.getNewProgress(this));
        }
    }

    /**
     * Marks the avatar for deletion on save and shows the placeholder; it does nothing if the view
     * is gone.
     */
    private void removeAvatar() {
        if (getView() == null)
            return;

        removeAvatar = true;
        avatar = null;
        profileIV.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar);
    }

    /**
     * A null bitmap or a missing view leaves the pending state unchanged.
     */
    private void changeAvatar(Bitmap avatar) {
        if (getView() == null)
            return;

        if (avatar != null) {
            removeAvatar = false;
            imageListener = null;
            this.avatar = avatar;

            profileIV.setImageBitmap(avatar);
        }

    }

    /**
     * Writes the bitmap as a PNG to a fixed file name at the root of external storage, replacing
     * the previous one. PNG is lossless, so the quality value of 100 has no effect. The absolute
     * path is committed to the same preferences that populateView reads.
     */
    private void changeBackground(Bitmap bitmapEcternal) {

        SharedPreferences.Editor tbPreferences = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).edit();

        //save to external storage
        File filedir = Environment.getExternalStorageDirectory();
        File file = new File(filedir, "pippo.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmapEcternal.compress(Bitmap.CompressFormat.PNG, 100, out);
            tbPreferences.putString("bg_photo_uri", file.getAbsolutePath());
            tbPreferences.commit();
            out.flush();
            out.close();

        } catch (Exception e) {
            // If any step fails, the path may not be saved, but the view below still shows the new
            // bitmap for this session.
            e.printStackTrace();
        }

        image_bg.setImageBitmap(bitmapEcternal);
    }


    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void userProfileUpdateResponse(final boolean success, final String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    goBack();
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                            .show();
                }
            });
        }
    }
}
