/*
 * newInstance stores the review id, the dream id and the own-review flag in the arguments, and
 * onCreate reads them back. createContentView loads the review and, when it exists, hands it to
 * ReviewDetailViewAdapter with two tap handlers. One opens the gallery at the tapped view's tag;
 * the other opens it at the first photo. The edit button is offered only for the user's own
 * review, and it reaches AddReviewFragment through onClick.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrorel.adapters.ReviewDetailViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.entities.realm.PhotoRealmModel;
import com.melrorel.nationalparks.databinding.ReviewDetailBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One review of a dream: author, stars, text (translatable) and its photos; a photo opens the
 * gallery. The author of the review gets an edit button.
 */
public class ReviewDetail extends BaseFragment {

    private int reviewId;
    private int dreamId;
    private boolean isOwnReview;
    private ActivitiesRealmModel review;

    public static ReviewDetail newInstance(int reviewId, int dreamId, boolean isOwnReview) {
        Bundle args = new Bundle();
        args.putInt("review_id", reviewId);
        args.putInt("dream_id", dreamId);
        args.putBoolean("own_review", isOwnReview);
        ReviewDetail fragment = new ReviewDetail();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reviewId = getArguments().getInt("review_id");
            dreamId = getArguments().getInt("dream_id");
            isOwnReview = getArguments().getBoolean("own_review");
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.reviews);
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // null means no extra header buttons. The own-review flag passed by the caller is the only
        // deciding factor.
        return isOwnReview ? new int[]{R.id.edit_icon} : null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReviewDetailBinding binding = ReviewDetailBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "review.details.screen");
        // The review is loaded here, so each new view reads the current stored review. openGallery
        // also reads this field.
        review = RealmManager.getSingleObject(reviewId, ActivitiesRealmModel.class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // When no review is stored, the list gets no adapter and stays empty.
        if (review != null)
            binding.recycler.setAdapter(new ReviewDetailViewAdapter(review, getContext(), this, getActivity(),
                    v -> openGallery(v.getTag()), v -> openGallery(0)));
        return binding.getRoot();
    }

    /**
     * The review's photos (stored as their addresses) in the full-screen gallery, starting at the
     * tapped one.
     */
    private void openGallery(Object tag) {
        if (review == null || review.getPhotossObjects() == null)
            return;
        ArrayList<PhotoRealmModel> photos = new ArrayList<>();
        // A tag that is not an Integer starts the gallery at 0, unless the tag equals one of the
        // entries in the loop below.
        int position = tag instanceof Integer ? (Integer) tag : 0;
        // Each entry is either a PhotoRealmModel or an object whose string form is wrapped into a
        // PhotoRealmModel through a JSON object with a url key. Null entries are skipped, and an
        // entry whose JSON building fails is dropped.
        for (Object photo : review.getPhotossObjects()) {
            if (photo instanceof PhotoRealmModel) {
                photos.add((PhotoRealmModel) photo);
            } else if (photo != null) {
                try {
                    photos.add(new PhotoRealmModel(new JSONObject().put("url", photo.toString())));
                } catch (JSONException ignored) {
                }
            }
            // An entry equal to the tag sets the position to its index among the kept photos. For
            // example, with entries [A, null, B] and tag B, B is kept second, so position becomes
            // 1.
            if (photo != null && photo.equals(tag))
                position = photos.size() - 1;
        }
        DreamEntity dream = OfflineUtils.isOffline(getContext())
                ? RealmManager.getSingleOfflineObject(dreamId, DreamEntity.class)
                : RealmManager.getSingleObject(dreamId, DreamEntity.class);
        // Math.max keeps the start at 0 or above. Position becomes -1 only if a matching first
        // entry was dropped. Without a stored dream, the gallery gets an empty name.
        addPage(TourPhotoGallery.newInstance(Math.max(0, position), dreamId, photos, dream != null ? dream.getName() : ""));
    }

    @Override
    public void onClick(View v) {
        // The flag is checked again, so the edit page opens only for the user's own review.
        if (v.getId() == R.id.edit_icon && isOwnReview)
            addPage(AddReviewFragment.newInstance(reviewId, dreamId, true));
        else
            super.onClick(v);
    }
}
