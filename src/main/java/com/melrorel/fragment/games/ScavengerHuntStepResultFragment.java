/*
 * Shows the recorded result for one scavenger-hunt stop: which hint was in use, its points and
 * description, and the proof the user gave. onCreate reads the stop from the arguments.
 * createContentView then picks the hint through setHint, fills in the hunt title and points, and
 * shows one of four proof panels according to the stop's proof type. Correctness for location and
 * geo-location proofs comes from the user's saved step result in result_map, keyed by stop id.
 * Photo and text proofs show what the hint holds from the user.
 */
package com.melrorel.fragment.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.component.TintableImageView;
import com.melrorel.entities.ScavengerHuntUserResult;
import com.melrorel.entities.ScavengerHuntsEntity;

import java.util.Locale;

public class ScavengerHuntStepResultFragment extends ScavengerHuntGameBase {

    private ImageView mask;
    private View proofText;
    private View proofPhoto;
    private TextView title;
    private TextView hintName;
    private TextView introPoints;
    private TextView hintDescription;
    private TextView introTitle;
    private TintableImageView proofLocation;
    private TintableImageView proofPhotoThumb;
    private TextView proofTextField;
    private View proofGeoLocation;

    /**
     * Stays null when the arguments carry no "stop" entry; setHint then leaves the hint unchanged
     * and the proof and hint texts are not filled in.
     */
    private ScavengerHuntsEntity.StopEntity stop = null;

    public ScavengerHuntStepResultFragment() {

    }

    public static ScavengerHuntStepResultFragment newInstance(Bundle bundle) {
        ScavengerHuntStepResultFragment fragment = new ScavengerHuntStepResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stop has to be stored as a Serializable under the key "stop".
        if (getArguments() != null && getArguments().containsKey("stop")) {
            stop = (ScavengerHuntsEntity.StopEntity) getArguments().getSerializable("stop");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scavenger_hunt_stop_result, container, false);
        mask = (ImageView) view.findViewById(R.id.mask);
        title = (TextView) view.findViewById(coil.base.R.id.title);
        hintName = (TextView) view.findViewById(R.id.hint_name);
        proofText = view.findViewById(R.id.proof_text);
        proofPhoto = view.findViewById(R.id.proof_photo);
        introTitle = (TextView) view.findViewById(R.id.intro_title);
        introPoints = (TextView) view.findViewById(R.id.intro_points);
        proofLocation = (TintableImageView) view.findViewById(R.id.proof_location);
        proofTextField = (TextView) view.findViewById(R.id.proof_text_field);
        hintDescription = (TextView) view.findViewById(R.id.hint_description);
        proofPhotoThumb = (TintableImageView) view.findViewById(R.id.proof_photo_thumb);
        proofGeoLocation = view.findViewById(R.id.proof_geo_location);
        setHint();
        setHuntInfo(title, introPoints);

        // Without a hint, the view is returned with only the title and hunt points set.
        if (hint == null)
            return view;
        hintPoints.setText(String.format(Locale.getDefault(), "%d %s", hint.getPoints(), getString(R.string.points)));
        if (stop != null) {
            // A stop with no saved result gives null, which shows as not found for location and
            // geo-location proofs.
            ScavengerHuntUserResult.StepResult userResult = result_map.get(stop.getId());
            // Each case shows exactly one of the four proof panels and hides the others; any other
            // proof value leaves the layout's visibilities as they are.
            switch (stop.getProof()) {
                case "location":
                    proofGeoLocation.setVisibility(View.GONE);
                    proofLocation.setVisibility(View.VISIBLE);
                    proofPhoto.setVisibility(View.GONE);
                    proofText.setVisibility(View.GONE);
                    if (userResult != null && userResult.isAnswerCorrect()) {
                        proofLocation.setImageResource(com.melrorel.nationalparks.R.drawable.scav_location);
                    } else {
                        proofLocation.setImageResource(com.melrorel.nationalparks.R.drawable.scavenger_hunt_not_found_location);
                    }
                    break;
                case "geo_location":
                    proofGeoLocation.setVisibility(View.VISIBLE);
                    proofLocation.setVisibility(View.GONE);
                    proofPhoto.setVisibility(View.GONE);
                    proofText.setVisibility(View.GONE);
                    if (userResult != null && userResult.isAnswerCorrect()) {
                        // The tick or cross image and its outline on the mask show whether the
                        // saved answer was correct.
                        mask.setImageResource(com.melrorel.nationalparks.R.drawable.scav_tick);
                        mask.setBackgroundResource(com.melrorel.nationalparks.R.drawable.scav_outlinetick);
                    } else {
                        mask.setImageResource(com.melrorel.nationalparks.R.drawable.scav_x);
                        mask.setBackgroundResource(com.melrorel.nationalparks.R.drawable.scav_xoutline);
                    }
                    break;
                case "photo":
                    proofGeoLocation.setVisibility(View.GONE);
                    proofLocation.setVisibility(View.GONE);
                    proofPhoto.setVisibility(View.VISIBLE);
                    proofText.setVisibility(View.GONE);
                    // With no photo URL the thumbnail stays empty. Otherwise a spinning
                    // placeholder shows while Picasso loads the photo, skipping the memory cache.
                    if (hint.getUser_photo_proof() != null) {
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getActivity());
                        Picasso.get().load(hint.getUser_photo_proof()).placeholder(circularProgressDrawable).memoryPolicy(MemoryPolicy.NO_CACHE).into(proofPhotoThumb);
                    }
                    break;
                case "text":
                    proofGeoLocation.setVisibility(View.GONE);
                    proofLocation.setVisibility(View.GONE);
                    proofPhoto.setVisibility(View.GONE);
                    proofText.setVisibility(View.VISIBLE);
                    proofTextField.setText(hint.getUser_text_proof());
                    break;
            }
            if (hint != null) {
                // hint_pos is zero-based, so with hint_pos 1 and hint_count 3 the label reads as
                // hint 2 of 3.
                hintName.setText(String.format(Locale.getDefault(), "%s %d %s %d", getString(R.string.hint), hint_pos + 1, getString(R.string.of), hint_count));
                // The hint description is parsed as HTML in legacy mode.
                hintDescription.setText(HtmlCompat.fromHtml(hint.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }

        return view;
    }

    void setHint() {
        if (stop == null || stop.getHints() == null)
            return;
        // The hint index comes from ScavengerHuntHelper.getSkippedHunt for this stop and is used
        // directly to index the stop's hint list.
        hint_pos = ScavengerHuntHelper.getSkippedHunt(stop.getId());
        hint = stop.getHints().get(hint_pos);
    }

}
