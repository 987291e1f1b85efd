/*
 * Builds a report form for one object, either an ActivitiesRealmModel review or a
 * PhotoOrVideoRealmModel item, depending on which newInstance overload created the fragment.
 * createContentView fills the header from that object, hides the reasons that do not fit its kind,
 * and wires the radio group, labels and buttons. send maps the checked radio button to a
 * REASON_TYPE, checks the free text and starts WSFeedback. Its callback, responseWSFeedback, shows
 * a dialog and leaves the page on success. The binding is valid only between createContentView and
 * onDestroyView.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.nationalparks.databinding.ReportFragmentBinding;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.ws.WSFeedback;

/**
 * Reports a review, photo or video as objectionable: the user picks a reason (with free text for
 * "Other") and the report goes to add_feedback with the object's id and content type.
 */
public class ReportFragment extends BaseFragment implements WSFeedback.WSFeedbackResponse {

    /**
     * The int values are what send passes to WSFeedback, so changing a number changes what is
     * reported; for example Other is sent as 6 whatever its position in the list.
     */
    public enum REASON_TYPE {
        IncorrectInformation(1), IndecentPhoto(2), IndecentText(3), PhotoBadQuality(4), WrongLocation(5), Other(6);

        private final int value;

        REASON_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The reported object; kept in a field, so a page rebuilt by the system has nothing to report
     * and goes back.
     */
    private Object reported;
    private String image;
    private String dreamName;
    private ReportFragmentBinding binding;

    /**
     * For a review the caller supplies the picture; the media overload works it out from the item
     * itself.
     */
    public static ReportFragment newInstance(ActivitiesRealmModel review, String image, String dreamName) {
        ReportFragment fragment = new ReportFragment();
        fragment.reported = review;
        fragment.image = image;
        fragment.dreamName = dreamName;
        return fragment;
    }

    public static ReportFragment newInstance(PhotoOrVideoRealmModel media, String dreamName) {
        ReportFragment fragment = new ReportFragment();
        fragment.reported = media;
        // Prefers the thumbnail URL and falls back to the feature URL when the thumbnail is null
        // or empty. A null media leaves image null and reported null, so createContentView leaves
        // the page.
        fragment.image = media != null ? (!TextUtils.isEmpty(media.getThumbUrl()) ? media.getThumbUrl() : media.getFeatureUrl()) : null;
        fragment.dreamName = dreamName;
        return fragment;
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.report_it);
    }

    private boolean isReview() {
        return reported instanceof ActivitiesRealmModel;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReportFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "report.screen");
        // With nothing to report the page goes back, but it still returns the inflated root
        // because a view must be returned.
        if (reported == null) {
            goBack();
            return binding.getRoot();
        }
        binding.photoName.setText(dreamName);
        // Anything that is not a review is treated as PhotoOrVideoRealmModel and cast to it below.
        if (isReview()) {
            ActivitiesRealmModel review = (ActivitiesRealmModel) reported;
            binding.creatorName.setText(review.getAuthor());
            binding.question.setText(review.getComment());
            // A review can be reported for its text, not for a photo.
            for (View v : new View[]{binding.indecentPhoto, binding.indecentPhotoText, binding.photoBadQuality, binding.photoBadQualityText, binding.wrongLocation, binding.wrongLocationText})
                v.setVisibility(View.GONE);
        } else {
            PhotoOrVideoRealmModel media = (PhotoOrVideoRealmModel) reported;
            binding.creatorName.setText(media.getAuthor_name());
            binding.question.setText(media.getCaption());
            // Media cannot be reported for indecent text, so only that reason and its label are
            // hidden.
            binding.indecentText.setVisibility(View.GONE);
            binding.indecentTextText.setVisibility(View.GONE);
        }
        // Without an image the picture view is removed instead of showing the placeholder.
        if (!TextUtils.isEmpty(image))
            binding.reportPhoto.setDefaultImage(R.drawable.noimage160).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(image);
        else
            binding.reportPhoto.setVisibility(View.GONE);
        // The free-text field starts hidden and appears only while Other is checked. Switching
        // away hides it but keeps the typed text, which send still passes along with any reason.
        binding.yourReasonText.setVisibility(View.GONE);
        binding.reportRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.yourReasonText.setVisibility(checkedId == R.id.other ? View.VISIBLE : View.GONE));
        bindLabel(binding.incorrectInformationText, binding.incorrectInformation);
        bindLabel(binding.indecentPhotoText, binding.indecentPhoto);
        bindLabel(binding.indecentTextText, binding.indecentText);
        bindLabel(binding.photoBadQualityText, binding.photoBadQuality);
        bindLabel(binding.wrongLocationText, binding.wrongLocation);
        bindLabel(binding.otherText, binding.other);
        binding.cancel.setOnClickListener(v -> goBack());
        binding.send.setOnClickListener(v -> send());
        return binding.getRoot();
    }

    /**
     * The label beside each radio button checks it too.
     */
    private void bindLabel(View label, RadioButton button) {
        label.setOnClickListener(v -> button.setChecked(true));
    }

    /**
     * Compares the checked id with each layout id in turn. getCheckedRadioButtonId returns -1 when
     * nothing is checked, which matches none of them and yields null.
     */
    private REASON_TYPE selectedReason() {
        int id = binding.reportRadioGroup.getCheckedRadioButtonId();
        if (id == R.id.incorrect_information) return REASON_TYPE.IncorrectInformation;
        if (id == R.id.indecent_photo) return REASON_TYPE.IndecentPhoto;
        if (id == R.id.indecent_text) return REASON_TYPE.IndecentText;
        if (id == R.id.photo_bad_quality) return REASON_TYPE.PhotoBadQuality;
        if (id == R.id.wrong_location) return REASON_TYPE.WrongLocation;
        if (id == R.id.other) return REASON_TYPE.Other;
        return null;
    }

    /**
     * Returns the label of a reason so its visible text can serve as the report title; Other falls
     * to the default branch. A null reason would throw in the switch, so callers must check for
     * null first, as send does.
     */
    private TextView labelOf(REASON_TYPE reason) {
        switch (reason) {
            case IncorrectInformation: return binding.incorrectInformationText;
            case IndecentPhoto: return binding.indecentPhotoText;
            case IndecentText: return binding.indecentTextText;
            case PhotoBadQuality: return binding.photoBadQualityText;
            case WrongLocation: return binding.wrongLocationText;
            default: return binding.otherText;
        }
    }

    private void send() {
        REASON_TYPE reason = selectedReason();
        // With no reason checked, tapping Send does nothing and shows no message.
        if (reason == null)
            return;
        String reasonText = binding.yourReasonText.getText().toString().trim();
        // Only Other requires text. For example, Other with "   " becomes empty after trim, so the
        // field shows an error and nothing is sent.
        if (reason == REASON_TYPE.Other && reasonText.isEmpty()) {
            binding.yourReasonText.setError(getString(R.string.field_cant_be_empty));
            return;
        }
        String title = labelOf(reason).getText().toString();
        // Uses review for reviews, video only when the media type equals "video" exactly, and
        // photo for any other type, including null.
        String contentType = isReview() ? "review"
                : "video".equals(((PhotoOrVideoRealmModel) reported).getType()) ? "video" : "photo";
        // The outcome arrives through responseWSFeedback on this fragment.
        new WSFeedback(getActivity(), this, title, reported, reason.getValue(), reasonText, contentType, null).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void responseWSFeedback(boolean reqStatus, String errorMsg) {
        // With no activity attached there is no context for a dialog, so the result is dropped.
        if (getActivity() == null)
            return;
        // Dialogs and navigation are run on the UI thread whatever thread delivered the result.
        getActivity().runOnUiThread(() -> {
            if (reqStatus) {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
                        .setTitleText("")
                        .setContentText(getString(R.string.raport_sended)).show();
                // After a success the report page is left; on failure it stays open so the user
                // can send again.
                goBack();
            } else {
                // Falls back to a generic message when no error text was given.
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText(errorMsg != null ? errorMsg : getString(R.string.something_went_wrong)).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view hierarchy; any code touching
        // binding after this sees null.
        binding = null;
        super.onDestroyView();
    }
}
