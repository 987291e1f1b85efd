package com.melrorel.fragment.dream;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.adapters.ImageScrollTopDreamAdapter;
import com.melrorel.adapters.commonviewadapter.DreamViewFragmentAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.ImageListener;

import io.realm.Realm;

/**
 * State and views shared by the dream page: the dream being shown, its Realm, the collapsing
 * header with the photo pager and its dots, the section list, and the audio player handed to the
 * sections. The subclass inflates the layout and fills these fields.
 */
public abstract class NewDreamBaseFragment extends BaseFragment {

    /**
     * The subclass sets these views after inflating its layout; they stay null until then, so the
     * helpers here check them before use.
     */
    protected View mainView;
    protected AppBarLayout toolbar;
    protected AppCompatTextView nameHeader;
    protected CollapsingToolbarLayout collapsingToolbarLayout;

    protected int dreamObjectID;
    protected DreamEntity dreamObject;
    protected Realm realm;
    protected CompanionDetailRealm companionDetail;
    protected Handler dataHanlder;

    protected View addFirstPhoto;
    protected RecyclerView topImageRecycler;
    protected LinearLayoutManager mLayoutManager;
    protected PagerProgressDots progressDotsFriends;
    protected ImageScrollTopDreamAdapter topImageAdapter;
    protected PagerSnapHelper snapHelperImage;

    protected RecyclerView viewRecycler;
    protected DreamViewFragmentAdapter viewAdapter;

    /**
     * Handles the action row items; the item is told by its R.id tag.
     */
    protected View.OnClickListener actionItenClick;

    /**
     * Plays the dream's audio guide from the description section; released with the view.
     */
    protected MediaPlayer appPlayer;

    private ImageListener imageInterface;
    private boolean dotsListenerAdded = false;

    /**
     * A dialog that started the camera or the gallery from this page gets the result here.
     */
    public void setImageInterface(ImageListener imageInterface) {
        this.imageInterface = imageInterface;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results go to the dialog's listener. A cancelled result, an unknown request or
        // no listener falls through to the base class.
        if (imageInterface != null && resultCode == Activity.RESULT_OK) {
            // 3385 needs the intent for the picked item's uri. 3386 reads nothing from it, so data
            // may be null there.
            if (requestCode == 3385 && data != null) {
                imageInterface.onPhotoPicked(data.getData());
                return;
            } else if (requestCode == 3386) {
                imageInterface.onPhotoTaken();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the photo pager from the dream with one dot per photo. A dream without photos shows
     * the "add the first photo" button instead, which starts the add-photo action.
     */
    protected void setImageView() {
        // This may run before the dream is loaded or the adapter is built, and then does nothing.
        // Calling it again later fills the pager.
        if (dreamObject == null || topImageAdapter == null)
            return;
        topImageAdapter.refresh(dreamObject);
        int count = topImageAdapter.getItemCount();
        if (progressDotsFriends != null) {
            // A single photo needs no dots, and zero photos hides them too.
            progressDotsFriends.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            progressDotsFriends.setPosAndCount(0, count);
        }
        if (addFirstPhoto != null) {
            addFirstPhoto.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            // The tag lets actionItenClick tell this button apart from the action row items.
            addFirstPhoto.setTag(R.id.dream_details_action_add_photo);
            // The click is forwarded when tapped, so a listener set after this call still gets it.
            addFirstPhoto.setOnClickListener(v -> {
                if (actionItenClick != null)
                    actionItenClick.onClick(v);
            });
        }
        // setImageView runs on every refresh. Without the flag, each refresh would add another
        // scroll listener. The flag is cleared in onDestroyView because the next view has a new
        // RecyclerView.
        if (!dotsListenerAdded && topImageRecycler != null && snapHelperImage != null && mLayoutManager != null) {
            dotsListenerAdded = true;
            topImageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The dots move only once scrolling stops, to the page the snap helper settled
                    // on.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && progressDotsFriends != null) {
                        View snapView = snapHelperImage.findSnapView(mLayoutManager);
                        if (snapView != null)
                            progressDotsFriends.setPosition(mLayoutManager.getPosition(snapView));
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One player per view. After onDestroyView releases it, the next view gets a new one.
        if (appPlayer == null)
            appPlayer = new MediaPlayer();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (appPlayer != null) {
            // A released MediaPlayer cannot be used again, so the field is cleared for
            // onCreateView to replace it.
            appPlayer.release();
            appPlayer = null;
        }
        dotsListenerAdded = false;
        super.onDestroyView();
    }
}
