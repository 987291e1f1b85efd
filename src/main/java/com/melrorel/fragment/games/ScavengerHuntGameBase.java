/*
 * Runs a scavenger hunt as a chain of pages that each rebuild their state from their arguments.
 * onCreate reads the hunt, the result and the points, indexes the answers by stop id in result_map
 * and picks the current hint. openStep then builds the next page's arguments through
 * getBundleForResult, so points and results travel forward page by page. On the step screen,
 * submit fills a ResultInfo from the current stop and hint and sends it, and
 * scavengerHuntsResultResponse shows a colour flash. Closing that flash moves to the next hint,
 * the next open stop or back. Which hint a stop starts at is kept in ScavengerHuntHelper, so a new
 * page for the same stop opens at the hint reached before.
 */
package com.melrorel.fragment.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.melrorel.bigisland.R;
import com.melrorel.dialog.trip.AddPhoto;
import com.melrorel.entities.ScavengerHuntUserResult;
import com.melrorel.entities.ScavengerHuntsEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.FragmentScavengerHuntsGameBinding;
import com.melrorel.ws.WSScavengerHuntsResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * A scavenger hunt in play. It holds the hunt, the player's results and points, and the stop and
 * hint being played (all passed on between the pages in the arguments: "hunt", "result",
 * "points", "stop", "one_step"), moves from stop to stop and from hint to hint, and sends
 * answers. As a page of its own it is the step screen: the hint of a stop with the proof the stop
 * asks for (a text, a photo, or being at the place, which is checked by
 * ScavengerHuntLocationResult). The intro, result and leaderboard pages extend it.
 */
public class ScavengerHuntGameBase extends BaseFragment implements WSScavengerHuntsResult.WSScavengerHuntsResultResponse {

    /**
     * The hunt with its stops and their hints, in the order play moves through them.
     */
    protected ScavengerHuntsEntity entity;
    protected ScavengerHuntUserResult result;
    /**
     * The player's result per stop id.
     */
    protected SparseArray<ScavengerHuntUserResult.StepResult> result_map = new SparseArray<>();
    /**
     * Points gained so far; read from the arguments, raised on each correct answer, then handed on
     * in getBundle.
     */
    protected int points = 0;
    protected int maxPoints = 0;
    /**
     * The stop was opened on its own from the intro, so answering it goes back to the intro
     * instead of on to the next stop.
     */
    protected boolean one_step = false;
    /**
     * The stop and hint being played; both stay null on pages opened without a "stop" argument.
     */
    protected ScavengerHuntsEntity.StopEntity stop;
    protected ScavengerHuntsEntity.HintEntity hint;
    /**
     * Zero-based index of hint in the stop's hints; hint_count is that list's size, or 0 when the
     * stop has no hints.
     */
    protected int hint_pos = 0;
    protected int hint_count = 0;
    /**
     * Set by setHuntInfo only when the page's layout holds a hint_points view.
     */
    protected TextView hintPoints;

    private FragmentScavengerHuntsGameBinding gameBinding;
    private AddPhoto photoPicker;
    /**
     * JPEG written by pickPhoto; it stays null until a photo has been saved, which submit checks
     * before sending.
     */
    private File photoProof;

    public static ScavengerHuntGameBase newInstance(Bundle bundle) {
        ScavengerHuntGameBase fragment = new ScavengerHuntGameBase();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null)
            return;
        if (args.containsKey("hunt")) {
            entity = (ScavengerHuntsEntity) args.getSerializable("hunt");
            calcMaxPoints();
        }
        if (args.containsKey("result")) {
            result = (ScavengerHuntUserResult) args.getSerializable("result");
            // Pages that received no result keep the empty map and treat every stop as open.
            fillResultMap();
        }
        // Keeps 0 when the key is missing.
        points = args.getInt("points", points);
        one_step = args.getBoolean("one_step", false);
        if (args.containsKey("stop")) {
            stop = (ScavengerHuntsEntity.StopEntity) args.getSerializable("stop");
            if (stop != null && stop.getHints() != null && !stop.getHints().isEmpty()) {
                hint_count = stop.getHints().size();
                // Resumes at the hint stored for this stop, clamped so an index past the end shows
                // the last hint: with 3 hints a stored 5 gives index 2.
                hint_pos = Math.min(ScavengerHuntHelper.getSkippedHunt(stop.getId()), hint_count - 1);
                hint = stop.getHints().get(hint_pos);
            }
        }
    }

    private void fillResultMap() {
        // A new map each time, so answers from an earlier result never linger.
        result_map = new SparseArray<>();
        if (result != null && result.getStop_results() != null) {
            // Keyed by stop id, so a second result for the same stop replaces the first.
            for (ScavengerHuntUserResult.StepResult step : result.getStop_results())
                result_map.put(step.getScavenger_hunt_stop_id(), step);
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return entity != null ? entity.getName() : "";
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    // region hunt state
    /**
     * The most a player can score: the first hint's points of every stop.
     */
    protected void calcMaxPoints() {
        // Example: stops whose first hints are worth 10, 20 and 10 give 40; a stop without hints
        // adds nothing.
        maxPoints = 0;
        if (entity != null && entity.getStops() != null) {
            for (ScavengerHuntsEntity.StopEntity s : entity.getStops()) {
                if (s.getHints() != null && !s.getHints().isEmpty())
                    maxPoints += s.getHints().get(0).getPoints();
            }
        }
    }

    /**
     * "12/40 points", or "12 points" before the hunt is known.
     */
    protected String getPoints() {
        // getString needs an attached fragment, so the label is left empty before attaching.
        String label = isAdded() ? getString(R.string.points) : "";
        return maxPoints > 0 ? String.format(Locale.getDefault(), "%d/%d %s", points, maxPoints, label)
                : String.format(Locale.getDefault(), "%d %s", points, label);
    }

    /**
     * Some answers (photos, texts) wait for the organiser's check.
     */
    protected boolean isPending() {
        for (int i = 0; i < result_map.size(); i++) {
            // Stops at the first answer that is still waiting.
            if (result_map.valueAt(i).isWaiting())
                return true;
        }
        return false;
    }

    /**
     * Every stop has been answered.
     */
    protected boolean isFinished() {
        // A hunt without stops is never reported as finished.
        if (entity == null || entity.getStops() == null || entity.getStops().isEmpty())
            return false;
        for (ScavengerHuntsEntity.StopEntity s : entity.getStops()) {
            // Stops are matched by id against result_map, so the order in which answers arrived
            // does not matter.
            if (result_map.indexOfKey(s.getId()) < 0)
                return false;
        }
        return true;
    }

    /**
     * The state handed to the next page.
     */
    protected Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Stop and one_step are left out here; getBundleForResult and openStep add them for step
        // pages.
        bundle.putSerializable("hunt", entity);
        bundle.putSerializable("result", result);
        bundle.putInt("points", points);
        return bundle;
    }

    protected Bundle getBundleForResult(ScavengerHuntsEntity.StopEntity item) {
        Bundle bundle = getBundle();
        bundle.putSerializable("stop", item);
        return bundle;
    }

    /**
     * Puts the hunt's name and the points into the given views of the page; the page's hint
     * points view, when it has one, is picked up too.
     */
    protected void setHuntInfo(TextView title, TextView pointsView) {
        if (title != null) {
            title.setText(entity != null ? entity.getName() : "");
            // The hint points view is looked up from the root of the title's view tree rather than
            // from a binding.
            View hintPointsView = title.getRootView().findViewById(R.id.hint_points);
            if (hintPointsView instanceof TextView)
                hintPoints = (TextView) hintPointsView;
        }
        if (pointsView != null)
            pointsView.setText(getPoints());
    }
    // endregion

    // region moving on
    protected void startFirstItem() {
        // With -1 the search starts at the first stop and returns the first one without an answer,
        // other than the stop being played.
        ScavengerHuntsEntity.StopEntity first = nextOpenStop(-1);
        if (first != null)
            openStep(first, false);
    }

    /**
     * Opens one stop from the intro; answering it returns to the intro.
     */
    protected void showStep(int stopId) {
        if (entity == null || entity.getStops() == null)
            return;
        for (ScavengerHuntsEntity.StopEntity s : entity.getStops()) {
            // An unknown id opens nothing.
            if (s.getId() == stopId) {
                openStep(s, true);
                return;
            }
        }
    }

    protected boolean hasNextItem() {
        // Only stops after the current one count, so an unanswered stop earlier in the list is not
        // offered here.
        return nextOpenStop(indexOfStop()) != null;
    }

    protected void startNextStep() {
        ScavengerHuntsEntity.StopEntity next = nextOpenStop(indexOfStop());
        if (next != null)
            openStep(next, false);
        else
            goBack();
    }

    protected boolean hasNextHint() {
        return hint_pos + 1 < hint_count;
    }

    /**
     * The next, cheaper hint of the same stop.
     */
    protected void nextHint() {
        if (stop == null || !hasNextHint())
            return;
        // The new page's onCreate reads this stored index back, so it opens at the next hint: with
        // 3 hints and hint_pos 0 it stores 1, and the new page shows hint 2 of 3.
        ScavengerHuntHelper.setSkippedHunt(stop.getId(), hint_pos + 1);
        // A new page for the same stop is added instead of updating this one, and it keeps
        // one_step as it was.
        openStep(stop, one_step);
    }

    private int indexOfStop() {
        if (entity == null || entity.getStops() == null || stop == null)
            return -1;
        for (int i = 0; i < entity.getStops().size(); i++) {
            if (entity.getStops().get(i).getId() == stop.getId())
                return i;
        }
        // Returns -1 when the stop is not in the hunt, so nextOpenStop then searches from the
        // start.
        return -1;
    }

    /**
     * The first stop after the given index that has no answer yet.
     */
    private ScavengerHuntsEntity.StopEntity nextOpenStop(int after) {
        if (entity == null || entity.getStops() == null)
            return null;
        for (int i = after + 1; i < entity.getStops().size(); i++) {
            ScavengerHuntsEntity.StopEntity s = entity.getStops().get(i);
            // Example: stops A, B and C, with B answered and A being played; searching after index
            // 0 skips B for having an answer and returns C.
            if (result_map.indexOfKey(s.getId()) < 0 && (stop == null || s.getId() != stop.getId()))
                return s;
        }
        return null;
    }

    /**
     * Location proofs go straight to the place check; text and photo proofs to the step screen.
     */
    private void openStep(ScavengerHuntsEntity.StopEntity s, boolean oneStep) {
        Bundle bundle = getBundleForResult(s);
        bundle.putBoolean("one_step", oneStep);
        // Both location kinds skip the step screen and go straight to ScavengerHuntLocationResult.
        if ("location".equals(s.getProof()) || "geo_location".equals(s.getProof()))
            addPage(ScavengerHuntLocationResult.newInstance(bundle));
        else
            addPage(ScavengerHuntGameBase.newInstance(bundle));
    }
    // endregion

    // region answers
    protected WSScavengerHuntsResult.ResultInfo generateInfo(boolean found) {
        WSScavengerHuntsResult.ResultInfo info = new WSScavengerHuntsResult.ResultInfo();
        fillInfo(info);
        // Used for location answers, where the found flag is the only proof field set.
        info.location_proof = found;
        return info;
    }

    private void fillInfo(WSScavengerHuntsResult.ResultInfo info) {
        // The uuid and start time are looked up per hunt id from ScavengerHuntHelper; without a
        // hunt they stay unset.
        info.username = ScavengerHuntHelper.getUserName(getActivity());
        if (entity != null) {
            info.uuid = ScavengerHuntHelper.getUUID(entity.getId());
            info.scavenger_hunt_id = entity.getId();
            info.scavenger_hunt_start_date = ScavengerHuntHelper.getHuntStartTime(entity.getId());
        }
        // The hunt ends with the answer to its last open stop.
        if (nextOpenStop(-1) == null)
            info.scavenger_hunt_end_date = System.currentTimeMillis();
        if (stop != null)
            info.scavenger_hunt_stop_id = stop.getId();
        if (hint != null)
            info.scavenger_hunt_hint_id = hint.getId();
    }

    /**
     * A full-screen colour flash with a short message, closed by a tap or after two seconds.
     */
    protected void showGlobalDialog(int colorRes, String text, Runnable afterClose) {
        if (getActivity() == null)
            return;
        // The dialog has no layout file: a single centred white label fills a window painted in
        // the given colour.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView message = new TextView(getActivity());
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(0xFFFFFFFF);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        // A tap anywhere on the label closes the dialog early.
        message.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), colorRes)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // afterClose runs on every dismiss, whether by tap or by the timer.
        dialog.setOnDismissListener(d -> {
            if (afterClose != null)
                afterClose.run();
        });
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Skips the timed dismiss when a tap already closed the dialog, so afterClose is not
            // run twice.
            if (dialog.isShowing())
                dialog.dismiss();
        }, 2000);
    }
    // endregion

    // region the step screen
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gameBinding = FragmentScavengerHuntsGameBinding.inflate(inflater, container, false);
        FragmentScavengerHuntsGameBinding b = gameBinding;
        setHuntInfo(b.title, b.introPoints);
        if (hint != null) {
            // Example: hint_pos 1 of 3 hints reads as hint 2 of 3, with the words taken from
            // resources.
            b.hintName.setText(String.format(Locale.getDefault(), "%s %d %s %d", getString(R.string.hint), hint_pos + 1, getString(R.string.of), hint_count));
            // The description is HTML; a missing one shows as empty text.
            b.hintDescription.setText(HtmlCompat.fromHtml(hint.getDescription() != null ? hint.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
            b.hintPoints.setText(String.format(Locale.getDefault(), "%d %s", hint.getPoints(), getString(R.string.points)));
        }
        String proof = stop != null ? stop.getProof() : "";
        // Exactly one proof section shows for a known proof kind; an unknown or missing kind shows
        // none.
        b.proofText.setVisibility("text".equals(proof) ? View.VISIBLE : View.GONE);
        b.proofPhoto.setVisibility("photo".equals(proof) ? View.VISIBLE : View.GONE);
        b.proofLocation.setVisibility("location".equals(proof) ? View.VISIBLE : View.GONE);
        b.proofGeoLocation.setVisibility("geo_location".equals(proof) ? View.VISIBLE : View.GONE);
        b.proofPhotoThumb.setOnClickListener(v -> pickPhoto());
        b.retakePhoto.setOnClickListener(v -> pickPhoto());
        // The label follows the same order as the click handler below: another hint first, then
        // back to the list when playing one stop or when no stop follows, else the next stop.
        b.skipItem.setText(hasNextHint() ? R.string.go_to_next_hint : one_step || !hasNextItem() ? R.string.go_back_to_list : R.string.go_to_next_item);
        b.skipItem.setOnClickListener(v -> {
            if (hasNextHint())
                nextHint();
            else if (one_step || !hasNextItem())
                goBack();
            else
                startNextStep();
        });
        b.operation.setBackgroundColor(getFirstColor());
        // The operation button sends the answer; for location proofs submit opens the place check
        // instead.
        b.operation.setOnClickListener(v -> submit());
        return b.getRoot();
    }

    private void pickPhoto() {
        photoPicker = AddPhoto.getSinglePhoto(this, false, (bitmap, caption, dreamId, privacy) -> {
            if (bitmap == null || gameBinding == null)
                return;
            try {
                // Every new photo overwrites the same cache file, so only the latest pick is sent.
                photoProof = new File(requireContext().getCacheDir(), "scavenger_proof.jpg");
                try (FileOutputStream out = new FileOutputStream(photoProof)) {
                    // The thumbnail changes only after the compress call returns without throwing.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                gameBinding.proofPhotoThumb.setImageBitmap(bitmap);
            } catch (Exception e) {
                // A failed write clears the proof, so submit opens the picker again instead of
                // sending.
                photoProof = null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the picker's two request codes with RESULT_OK go to it: one passes the
        // chosen item's Uri, the other takes no data. Everything else goes to the base class.
        if (photoPicker != null && resultCode == Activity.RESULT_OK && requestCode == 3385 && data != null)
            photoPicker.onPhotoPicked(data.getData());
        else if (photoPicker != null && resultCode == Activity.RESULT_OK && requestCode == 3386)
            photoPicker.onPhotoTaken();
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    private void submit() {
        // Nothing is sent when no stop was passed in or the view is gone.
        if (stop == null || gameBinding == null)
            return;
        String proof = stop.getProof();
        if ("location".equals(proof) || "geo_location".equals(proof)) {
            Bundle bundle = getBundleForResult(stop);
            bundle.putBoolean("one_step", one_step);
            addPage(ScavengerHuntLocationResult.newInstance(bundle));
            return;
        }
        WSScavengerHuntsResult.ResultInfo info = new WSScavengerHuntsResult.ResultInfo();
        fillInfo(info);
        if ("text".equals(proof)) {
            // Surrounding spaces are trimmed, so an answer of only spaces counts as empty.
            String text = gameBinding.proofTextField.getText() != null ? gameBinding.proofTextField.getText().toString().trim() : "";
            if (TextUtils.isEmpty(text)) {
                gameBinding.proofTextField.setError(getString(R.string.field_cant_be_empty));
                return;
            }
            info.text_proof = text;
        } else if ("photo".equals(proof)) {
            // Tapping send without a photo opens the picker instead of sending.
            if (photoProof == null) {
                pickPhoto();
                return;
            }
            info.photo_proof = photoProof;
        }
        // Text and photo answers are sent from here, and the reply comes back in
        // scavengerHuntsResultResponse.
        new WSScavengerHuntsResult(getActivity(), info, this).async(FragmentHelper.getNewProgress(this));
    }

    /**
     * A right answer scores the hint's points; a wrong one moves on to the next hint when there is
     * one. Answers the organiser still has to check count as sent.
     */
    @Override
    public void scavengerHuntsResultResponse(boolean success, boolean correct, boolean finished) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            if (!success) {
                // A failed request only shows the error flash; the player stays on this stop and
                // can send again.
                showGlobalDialog(R.color.color_wrong, getString(R.string.something_went_wrong), null);
                return;
            }
            // Shared by a correct answer and a last wrong one: back to the list when playing one
            // stop or when no stop follows, else on to the next stop.
            Runnable next = () -> {
                if (one_step || !hasNextItem())
                    goBack();
                else
                    startNextStep();
            };
            if (correct) {
                if (hint != null)
                    points += hint.getPoints();
                showGlobalDialog(R.color.color_correct, getString(R.string.you_got_it).toUpperCase(), next);
            } else if (hasNextHint()) {
                // After the flash closes, the next hint opens on a fresh page.
                showGlobalDialog(R.color.color_wrong, getString(R.string.incorrect_i).toUpperCase(), this::nextHint);
            } else {
                showGlobalDialog(R.color.color_wrong, getString(R.string.incorrect_i).toUpperCase(), next);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared so the photo callback, which checks gameBinding, does nothing once the view is
        // gone.
        gameBinding = null;
        super.onDestroyView();
    }
    // endregion
}
