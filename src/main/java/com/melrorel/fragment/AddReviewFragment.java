/*
 * Lets the user rate and review an item with one to five stars, a comment, a certification
 * checkbox and optional photos, then posts the review to the server. The arguments decide between
 * a new review and an edit. In edit mode the stored activity record supplies the rating, comment
 * and photos. On submit, photo deletion and upload requests start together, and this fragment,
 * which is the callback for every request, counts their replies. The review request goes out only
 * once every new photo has a server ID and every deletion has succeeded. The state shared between
 * clicks and callbacks lives in arrayList, photosIDs, photosFromActivitiToRemove and
 * itemCountToRemove.
 */
package com.melrorel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.addphotolistpackages.AddPhotoListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.AddPhoto;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.dream.DreamUpdateReceiverKt;
import com.melrorel.ws.WSAddPhoto;
import com.melrorel.ws.WSAddReview;
import com.melrorel.ws.WSBaseNew;
import com.melrorel.ws.WSRemovePhoto;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives its own clicks and the callbacks of all three request types. Each callback reposts its
 * work to the UI thread and is dropped once the fragment is no longer attached to an activity.
 */
public class AddReviewFragment extends BaseFragment implements
        View.OnClickListener, WSAddReview.WSAddReviewResponse, WSAddPhoto.WSAddPhotoWithoutDreamResponse, WSRemovePhoto.WSRemovePhotoResponse {

    private View starsLayout;
    private AppCompatEditText reviewText;

    private AppCompatTextView submit, name, actionVerb;

    private AppCompatCheckBox certifyBtn;

    private AlphaAnimation alpha, noAlpha;

    /**
     * userRating is 0 until a star is chosen, and submit stays disabled at 0. dreamId keeps -1
     * only when no arguments arrived, because a missing dreamId key reads as 0. itemCountToRemove
     * counts the deletion requests still waiting for a successful reply.
     */
    private int userRating, dreamId = -1, itemCountToRemove;

    private DreamEntity dreamEntity;

    private String dreamName, dreamActionName;

    //for image
    private RecyclerView recyclerView;
    private AddPhotoListAdapter adapter;
    /**
     * Holds the bitmaps picked in this session, in the order they were added. A bitmap's index is
     * the position passed to its upload request and the key under which its server ID is stored.
     */
    private ArrayList<Bitmap> arrayList;
    private AddPhoto imageListener;
    private Uri lastTakenPhotoUri;

    /**
     * Maps each bitmap index to the server photo ID from a successful upload. A missing key reads
     * as 0, which submit treats as not yet uploaded, so a retry after a failed upload resends only
     * those photos.
     */
    private SparseIntArray photosIDs;

    private boolean editMode = false;

    private int activityID = 0;

    private ActivitiesRealmModel activitiesRealmModel;

    /**
     * Holds the existing photo numbers that the remove button queued for deletion in edit mode. A
     * successful deletion sets its slot to null instead of removing it, so reply positions stay
     * aligned until the next submit strips the nulls.
     */
    private ArrayList<Integer> photosFromActivitiToRemove;

    /**
     * Rating passed in the arguments. It is shown on the stars for a new review and used as the
     * starting userRating.
     */
    private int rateNum = 0;

    public static AddReviewFragment newInstance(int dreamId, int rating) {
        AddReviewFragment fragment = new AddReviewFragment();
        Bundle args = new Bundle();
        args.putInt("dreamId", dreamId);
        args.putInt("ratenum", rating);
        fragment.setArguments(args);
        return fragment;
    }

    public static AddReviewFragment newInstance(int dreamId, String verb, String name, int rating) {
        AddReviewFragment fragment = new AddReviewFragment();
        Bundle args = new Bundle();
        args.putInt("dreamId", dreamId);
        args.putInt("ratenum", rating);
        args.putString("action_name", verb);
        args.putString("dream_name", name);
        // Any existing rating marks this as an edit. For example, rating 3 gives editMode true and
        // a submit button that starts enabled, while 0 gives a new review.
        args.putBoolean("editMode", rating > 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit entry by activity record. No rating argument is stored, so the stars come from the
     * record loaded in createContentView.
     */
    public static AddReviewFragment newInstance(int activityID, int dreamID, boolean editMode) {
        AddReviewFragment fragment = new AddReviewFragment();
        Bundle args = new Bundle();
        args.putInt("dreamId", dreamID);
        args.putInt("activityID", activityID);
        args.putBoolean("editMode", editMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Resources resources){
        return "Review";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentFrame = inflater.inflate(R.layout.add_review_dialog, container, false);
        actionVerb = (AppCompatTextView) contentFrame.findViewById(R.id.action_verb);
        name = (AppCompatTextView) contentFrame.findViewById(R.id.dream_name);

        starsLayout = contentFrame.findViewById(R.id.stars_container);
        starsLayout.findViewById(R.id.star1).setOnClickListener(this);
        starsLayout.findViewById(R.id.star2).setOnClickListener(this);
        starsLayout.findViewById(R.id.star3).setOnClickListener(this);
        starsLayout.findViewById(R.id.star4).setOnClickListener(this);
        starsLayout.findViewById(R.id.star5).setOnClickListener(this);

        reviewText = (AppCompatEditText) contentFrame.findViewById(R.id.review);
        certifyBtn = (AppCompatCheckBox) contentFrame.findViewById(R.id.policy);
        certifyBtn.setOnCheckedChangeListener((buttonView, isChecked) -> updateSubmitButton());
        submit = (AppCompatTextView) contentFrame.findViewById(R.id.submit);
        // Zero-duration animations with fillAfter work as instant, lasting opacity switches: alpha
        // dims submit to half and noAlpha restores it.
        alpha = new AlphaAnimation(1f, 0.5f);
        alpha.setFillAfter(true);
        alpha.setDuration(0);
        noAlpha = new AlphaAnimation(0.5f, 1f);
        noAlpha.setFillAfter(true);
        noAlpha.setDuration(0);

        submit.setOnClickListener(this);

        recyclerView = (RecyclerView) contentFrame.findViewById(R.id.photos_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new AddPhotoListAdapter(getContext(), addPhotoButton, removeButtonOnClick);
        recyclerView.setAdapter(adapter);

        if (getArguments() != null) {
            editMode = getArguments().getBoolean("editMode", false);
            activityID = getArguments().getInt("activityID");
            // The stored activity is loaded only for an edit with a nonzero activityID. Without
            // it, setData falls back to the new-review display.
            if (editMode && activityID != 0){
                activitiesRealmModel = RealmManager.getSingleObject(activityID, ActivitiesRealmModel.class);
            }
            rateNum = getArguments().getInt("ratenum", 0);
            // Set before setData, which replaces it with the stored rating when editing an
            // activity.
            userRating = rateNum;

            dreamId = getArguments().getInt("dreamId");

            dreamEntity = RealmManager.getSingleObject(dreamId, DreamEntity.class);

            dreamActionName = getArguments().getString("action_name");
            dreamName = getArguments().getString("dream_name");

            setData();
        }
        // An edit can submit at once without ticking the checkbox. However, the first star tap or
        // checkbox change recomputes the state through updateSubmitButton, and from then on the
        // checkbox is required.
        if (editMode) {
            submit.setEnabled(true);
        } else {
            submit.startAnimation(alpha);
            submit.setEnabled(false);
        }
        return contentFrame;
    }

    /**
     * Fills the labels, stars, comment and photos from the first available source: the stored
     * activity (edit mode), then the local dream entity, then the verb and name arguments. The
     * arguments are used only when dreamId was set and both strings are non-empty; otherwise the
     * layout's own text remains.
     */
    private void setData() {
        if (editMode && activitiesRealmModel != null) {

            actionVerb.setText(dreamEntity != null ? dreamEntity.getPartial_action_verb() : "");
            name.setText(dreamEntity != null ? dreamEntity.getPartial_short_name() : "");

            DreamHelper.setRatingStar(activitiesRealmModel.getRating(),
                    starsLayout.findViewById(R.id.star1),
                    starsLayout.findViewById(R.id.star2),
                    starsLayout.findViewById(R.id.star3),
                    starsLayout.findViewById(R.id.star4),
                    starsLayout.findViewById(R.id.star5));

            userRating = activitiesRealmModel.getRating();

            reviewText.setText(activitiesRealmModel.getComment() != null ? activitiesRealmModel.getComment() : "");

            if (activitiesRealmModel != null && activitiesRealmModel.getPhotossObjects() != null){
                // Stored photos go only to the adapter, not to arrayList, so the upload loops
                // never resend them.
                adapter.refresh(activitiesRealmModel.getPhotossObjects());
            }

        } else {
            if (dreamEntity != null) {

                actionVerb.setText(dreamEntity.getPartial_action_verb());
                name.setText(dreamEntity.getPartial_short_name());

                DreamHelper.setRatingStar(rateNum,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
            } else if (dreamId != -1 && dreamActionName != null && !dreamActionName.isEmpty() && dreamName != null && !dreamName.isEmpty()) {
                actionVerb.setText(dreamActionName);
                name.setText(dreamName);

                DreamHelper.setRatingStar(rateNum,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
            }
        }
    }

    /**
     * Submit is enabled only when there is a rating and the certify box is ticked. For example,
     * rating 4 with the box unticked stays dimmed and disabled.
     */
    private void updateSubmitButton() {
        boolean isEnabled = userRating > 0 && certifyBtn.isChecked();
        submit.startAnimation(isEnabled ? noAlpha : alpha);
        submit.setEnabled(isEnabled);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Each star shows its number of stars and sets userRating to that number, then
            // rechecks whether submit may be enabled.
            case R.id.star1: {
                DreamHelper.setRatingStar(1,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
                userRating = 1;
                updateSubmitButton();
                break;
            }
            case R.id.star2: {
                DreamHelper.setRatingStar(2,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
                userRating = 2;
                updateSubmitButton();
                break;
            }
            case R.id.star3: {
                DreamHelper.setRatingStar(3,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
                userRating = 3;
                updateSubmitButton();
                break;
            }
            case R.id.star4: {
                DreamHelper.setRatingStar(4,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
                userRating = 4;
                updateSubmitButton();
                break;
            }
            case R.id.star5: {
                DreamHelper.setRatingStar(5,
                        starsLayout.findViewById(R.id.star1),
                        starsLayout.findViewById(R.id.star2),
                        starsLayout.findViewById(R.id.star3),
                        starsLayout.findViewById(R.id.star4),
                        starsLayout.findViewById(R.id.star5));
                userRating = 5;
                updateSubmitButton();
                break;
            }
            case R.id.submit: {
                // Null slots belong to deletions that succeeded on an earlier submit. Stripping
                // them makes each remaining index match the position sent with its request, which
                // responseRemove then uses.
                if (photosFromActivitiToRemove != null)
                    photosFromActivitiToRemove.removeAll(Collections.singleton(null));

                // When both deletions and new photos are pending, all requests start together. The
                // review is sent by whichever callback sees the last of them finish.
                if (photosFromActivitiToRemove != null && photosFromActivitiToRemove.size() > 0 && arrayList != null && arrayList.size() > 0){

                    ArrayList<WSBaseNew> baseNew = new ArrayList<>();

                    for (int i = 0; i < photosFromActivitiToRemove.size(); i++){
                        WSRemovePhoto wsRemovePhoto = new WSRemovePhoto(getContext(), photosFromActivitiToRemove.get(i), i, this);
                        baseNew.add(wsRemovePhoto);
                    }

                    // Set before any request starts, so each successful reply counts down from the
                    // full total.
                    this.itemCountToRemove = photosFromActivitiToRemove.size();

                    for (int i = 0; i < arrayList.size(); i++) {
                        Bitmap bitmap = this.arrayList.get(i);
                        // Skips bitmaps that already have a server ID from an earlier attempt. For
                        // example, with three bitmaps where only index 1 is uploaded, requests go
                        // out for indexes 0 and 2.
                        if(photosIDs == null || photosIDs.get(i) == 0){
                            WSBaseNew ws = new WSAddPhoto(this.getActivity(), "", bitmap, i, this);
                            baseNew.add(ws);
                        }
                    }

                    WSBaseNew[] wsbns = new WSBaseNew[baseNew.size()];

                    for (WSBaseNew ws: baseNew) {
                        ws.async(FragmentHelper.getNewProgress(this));
                    }

                } else {

                    // Only new photos: addPhotoResponse calls sendReview once every bitmap has an
                    // ID.
                    if (arrayList != null && arrayList.size() > 0) {
                        WSBaseNew[] wsbns = new WSBaseNew[arrayList.size()];
                        for (int i = 0; i < arrayList.size(); i++) {
                            Bitmap bitmap = this.arrayList.get(i);
                            if(photosIDs == null || photosIDs.get(i) == 0)
                                wsbns[i] = new WSAddPhoto(this.getActivity(), "", bitmap, i, this);
                        }

                        for (int i = 0; i < wsbns.length; i++) {
                            // photos already uploaded have no request
                            if (wsbns[i] != null)
                                wsbns[i].async(FragmentHelper.getNewProgress(this));
                        }
                    } else {
                        // Only deletions: responseRemove sends the review when the count reaches
                        // zero.
                        if (photosFromActivitiToRemove != null && photosFromActivitiToRemove.size() > 0){
                            WSBaseNew[] wsbns = new WSBaseNew[photosFromActivitiToRemove.size()];
                            for (int i = 0; i < photosFromActivitiToRemove.size(); i++){
                                WSRemovePhoto wsRemovePhoto = new WSRemovePhoto(getContext(), photosFromActivitiToRemove.get(i), i, this);
                                wsbns[i] = wsRemovePhoto;
                            }
                            this.itemCountToRemove = photosFromActivitiToRemove.size();
                            for (int i = 0; i < wsbns.length; i++) {
                                wsbns[i].async(FragmentHelper.getNewProgress(this));
                            }
                        } else {
                            // There is nothing to upload or delete, so the review goes out at once
                            // without photo IDs.
                            new WSAddReview(getContext(),
                                    reviewText.getText().toString(),
                                    dreamId, userRating,
                                    TBSession.getInstance(getContext()).getSessionId(),
                                    this).async(FragmentHelper.getNewProgress(this));
                        }
                    }
                }

                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener stored by addPhotoButton receives both photo results. Request code 3385
        // forwards the returned URI to onPhotoPicked, and 3386 calls onPhotoTaken with no data.
        // Any other result goes to the base class.
        if (requestCode == 3385 && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;
            Uri selectedImageUri = data.getData();

            if (imageListener != null)
                imageListener.onPhotoPicked(selectedImageUri);
        } else if (requestCode == 3386 && resultCode == Activity.RESULT_OK) {
            if (imageListener != null)
                imageListener.onPhotoTaken();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void addReviewResponse(boolean success, String message) {
        if(getActivity() != null){
            getActivity().runOnUiThread(() -> {
                if (success) {
                    // Publishes dreamId and userRating through sendDreamRatingUpdate, then closes
                    // the fragment.
                    DreamUpdateReceiverKt.sendDreamRatingUpdate(requireContext(), dreamId, userRating);
                    goBack();
                } else {
                    MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                    dialog.setContentText((message == null) ? "Sorry... Something went wrong... Please try again later..." : message)
                            .setTitleText("")
                            .show();
                }
            });
        }
    }

    @Override
    public void addPhotoResponse(boolean success, int id, String message, int position) {
        if(getActivity() != null){
            getActivity().runOnUiThread(() -> {
                if (success) {
                    if(photosIDs == null)
                        photosIDs = new SparseIntArray();

                    // Records the ID under the bitmap's position. When the number of IDs equals
                    // the number of bitmaps (for example, the second reply for two bitmaps),
                    // sendReview may fire. A failed upload stores nothing, so the next submit
                    // retries it.
                    photosIDs.put(position, id);

                    if(getView() != null){
                        if (arrayList != null && arrayList.size() == photosIDs.size()){
                            sendReview();
                        }
                    }
                } else {
                    MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                    dialog.setContentText((message == null) ? "Sorry... Something went wrong... Please try again later..." : message)
                            .setTitleText("")
                            .show();
                }
            });
        }
    }

    @Override
    public void responseRemove(boolean success, int position) {
        if(getActivity() != null){
            getActivity().runOnUiThread(() -> {
                if (success) {

                    // A failed deletion leaves its slot and the count unchanged. The count then
                    // cannot reach zero in this round, so the review waits until the user submits
                    // again.
                    this.itemCountToRemove--;
                    photosFromActivitiToRemove.set(position, null);

                }

                if (this.itemCountToRemove == 0) {
                    // Removal-only edits have no new photos, so the review goes out without photo
                    // IDs.
                    if (arrayList == null || arrayList.isEmpty()) {
                        new WSAddReview(getContext(),
                                reviewText.getText().toString(),
                                dreamId, userRating,
                                TBSession.getInstance(getContext()).getSessionId(),
                                this).async(FragmentHelper.getNewProgress(this));
                    } else if (photosIDs != null && arrayList.size() == photosIDs.size()){
                        sendReview();
                    }
                }
            });
        }
    }

    /**
     * Sends the review with photo IDs only when every bitmap has an ID and no deletion is
     * outstanding, so the last callback to finish is the one that sends. Callers reach this only
     * after photosIDs has been created.
     */
    private void sendReview(){
        if (arrayList != null && arrayList.size() == photosIDs.size()) {
            if (photosFromActivitiToRemove == null || itemCountToRemove == 0) {
                new WSAddReview(getContext(),
                        reviewText.getText().toString(),
                        dreamId, userRating,
                        TBSession.getInstance(getContext()).getSessionId(), photosIDs,
                        this).async(FragmentHelper.getNewProgress(this));
            }
        }
    }

    /**
     * Keeps photosIDs keyed by bitmap index after the bitmap at removedPosition leaves arrayList:
     * that bitmap's ID is dropped and higher keys move down by one. For example, IDs {0: 11, 2:
     * 33} become {0: 11, 1: 33} when removedPosition is 1, and {1: 33} when it is 0.
     */
    private void shiftPhotoIDs(int removedPosition) {
        if (photosIDs == null) return;
        SparseIntArray shifted = new SparseIntArray();
        for (int k = 0; k < photosIDs.size(); k++) {
            int key = photosIDs.keyAt(k);
            if (key < removedPosition) shifted.put(key, photosIDs.valueAt(k));
            else if (key > removedPosition) shifted.put(key - 1, photosIDs.valueAt(k));
        }
        photosIDs = shifted;
    }

    /**
     * Starts a single-photo pick and keeps the returned listener so onActivityResult can forward
     * results to it. Each delivered bitmap is appended, so its index equals the list size before
     * the add.
     */
    private View.OnClickListener addPhotoButton = v -> {
        imageListener = AddPhoto.getSinglePhoto(AddReviewFragment.this, false, (imageBitmap, fragment, position, listSize) -> {
            if(arrayList == null)
                arrayList = new ArrayList<>();
            arrayList.add(imageBitmap);
            if(adapter != null)
                adapter.refresh(imageBitmap);
            lastTakenPhotoUri = null;
        });
    };

    private View.OnClickListener removeButtonOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The view's tag holds the item's position. The matching new bitmap and its ID are
            // removed only when the position falls inside arrayList, but the adapter item is
            // always removed.
            if (view.getTag() != null) {
                int position = (int) view.getTag();
                if (arrayList != null && arrayList.size() > 0 && position < arrayList.size()) {
                    arrayList.remove(position);
                    shiftPhotoIDs(position);
                }
                adapter.remove(position);

                // In edit mode, the same tag is compared with each stored photo's getObInt. The
                // first match is queued for deletion on submit and removed from the stored
                // activity's photo list.
                if (editMode) {
                    if (activitiesRealmModel != null && activitiesRealmModel.getPhotos() != null) {

                        int currentPosition = (int) view.getTag();

                        for (int i = 0; i < activitiesRealmModel.getPhotos().size(); i++) {
                            if (currentPosition == activitiesRealmModel.getPhotos().get(i).getObInt()){
                                if (photosFromActivitiToRemove == null) photosFromActivitiToRemove = new ArrayList<>();
                                photosFromActivitiToRemove.add(activitiesRealmModel.getPhotos().get(i).getObInt());
                                activitiesRealmModel.getPhotos().remove(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    };
}
