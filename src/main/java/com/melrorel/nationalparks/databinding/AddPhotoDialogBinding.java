/*
 * Wraps the views of layout add_photo_dialog in typed, final fields so callers reach each child
 * without their own lookups. Both inflate overloads inflate the layout detached, optionally add it
 * to a parent, and pass the root to bind. bind finds every required child by id and is the only
 * caller of the private constructor. If any child is missing, bind throws a NullPointerException
 * naming that id instead of returning a partial binding, so every field of an instance is
 * non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CircleOneOptionView;
import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.ProgressView;

public final class AddPhotoDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a descendant of
   * it found by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are fixed at construction and hold the views themselves, so text, visibility
   * or listeners set through them act on the live layout.
   */
  @NonNull
  public final AppCompatTextView addPhoto;

  @NonNull
  public final LinearLayout addPhotoConfirm;

  @NonNull
  public final LinearLayout addPhotoDetail;

  @NonNull
  public final LinearLayout addPhotoSelect;

  @NonNull
  public final LinearLayout assignToDream;

  @NonNull
  public final AppCompatTextView assignToDreamLabel;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView cancelPhoto;

  @NonNull
  public final TypefacedEditText caption;

  @NonNull
  public final AppCompatTextView chooseAPhoto;

  @NonNull
  public final AppCompatTextView detailCancel;

  @NonNull
  public final AppCompatTextView detailNext;

  @NonNull
  public final AppCompatImageView dismiss;

  @NonNull
  public final LinearLayout doNotShowAgain;

  @NonNull
  public final AppCompatImageView doNotShowAgainImage;

  @NonNull
  public final LinearLayout dreamAdd;

  @NonNull
  public final AppCompatImageView dreamAddIcon;

  @NonNull
  public final AppCompatTextView dreamAddInfo;

  @NonNull
  public final AppCompatTextView dreamName;

  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutCaption;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final CircleOneOptionView privacy;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final AppCompatImageView selectDream;

  @NonNull
  public final AppCompatTextView takeAPhoto;

  /**
   * Parameters are positional and many share a type, such as the six LinearLayout ones, so bind
   * must pass its locals in exactly this order; swapping two of the same type still compiles but
   * wires the wrong view to a field.
   */
  private AddPhotoDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView addPhoto,
      @NonNull LinearLayout addPhotoConfirm, @NonNull LinearLayout addPhotoDetail,
      @NonNull LinearLayout addPhotoSelect, @NonNull LinearLayout assignToDream,
      @NonNull AppCompatTextView assignToDreamLabel, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatImageView cancelPhoto, @NonNull TypefacedEditText caption,
      @NonNull AppCompatTextView chooseAPhoto, @NonNull AppCompatTextView detailCancel,
      @NonNull AppCompatTextView detailNext, @NonNull AppCompatImageView dismiss,
      @NonNull LinearLayout doNotShowAgain, @NonNull AppCompatImageView doNotShowAgainImage,
      @NonNull LinearLayout dreamAdd, @NonNull AppCompatImageView dreamAddIcon,
      @NonNull AppCompatTextView dreamAddInfo, @NonNull AppCompatTextView dreamName,
      @NonNull AppCompatTextView gotIt, @NonNull EmptyStateTextInputLayout inputLayoutCaption,
      @NonNull AppCompatImageView photo, @NonNull CircleOneOptionView privacy,
      @NonNull ProgressView progressView, @NonNull AppCompatImageView selectDream,
      @NonNull AppCompatTextView takeAPhoto) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addPhotoConfirm = addPhotoConfirm;
    this.addPhotoDetail = addPhotoDetail;
    this.addPhotoSelect = addPhotoSelect;
    this.assignToDream = assignToDream;
    this.assignToDreamLabel = assignToDreamLabel;
    this.cancel = cancel;
    this.cancelPhoto = cancelPhoto;
    this.caption = caption;
    this.chooseAPhoto = chooseAPhoto;
    this.detailCancel = detailCancel;
    this.detailNext = detailNext;
    this.dismiss = dismiss;
    this.doNotShowAgain = doNotShowAgain;
    this.doNotShowAgainImage = doNotShowAgainImage;
    this.dreamAdd = dreamAdd;
    this.dreamAddIcon = dreamAddIcon;
    this.dreamAddInfo = dreamAddInfo;
    this.dreamName = dreamName;
    this.gotIt = gotIt;
    this.inputLayoutCaption = inputLayoutCaption;
    this.photo = photo;
    this.privacy = privacy;
    this.progressView = progressView;
    this.selectDream = selectDream;
    this.takeAPhoto = takeAPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the narrower FrameLayout type, so callers get FrameLayout methods without a cast; it
    // is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the
    // caller must supply layout params when it attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root rather than the
    // parent, which bind needs as its search root; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.add_photo_dialog, parent, false);
    // When attachToParent is true the parent must be non-null; addView puts the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw below,
    // while id still holds the id that failed; reaching the return means all 26 lookups succeeded.
    missingId: {
      id = R.id.add_photo;
      // findChildViewById searches below rootView, not rootView itself; its result is cast to the
      // declared variable type, so a view with this id but of another class throws
      // ClassCastException here rather than the missing-id error.
      AppCompatTextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_photo_confirm;
      LinearLayout addPhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoConfirm == null) {
        break missingId;
      }

      id = R.id.add_photo_detail;
      LinearLayout addPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      // Example: if add_photo and add_photo_confirm are found but add_photo_detail is not, id is
      // left at R.id.add_photo_detail, every later lookup and the return are skipped, and the
      // message names add_photo_detail.
      if (addPhotoDetail == null) {
        break missingId;
      }

      id = R.id.add_photo_select;
      LinearLayout addPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoSelect == null) {
        break missingId;
      }

      id = R.id.assign_to_dream;
      LinearLayout assignToDream = ViewBindings.findChildViewById(rootView, id);
      if (assignToDream == null) {
        break missingId;
      }

      id = R.id.assign_to_dream_label;
      AppCompatTextView assignToDreamLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignToDreamLabel == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_photo;
      AppCompatImageView cancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhoto == null) {
        break missingId;
      }

      id = R.id.caption;
      TypefacedEditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.choose_a_photo;
      AppCompatTextView chooseAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseAPhoto == null) {
        break missingId;
      }

      id = R.id.detail_cancel;
      AppCompatTextView detailCancel = ViewBindings.findChildViewById(rootView, id);
      if (detailCancel == null) {
        break missingId;
      }

      id = R.id.detail_next;
      AppCompatTextView detailNext = ViewBindings.findChildViewById(rootView, id);
      if (detailNext == null) {
        break missingId;
      }

      id = R.id.dismiss;
      AppCompatImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.do_not_show_again;
      LinearLayout doNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      id = R.id.do_not_show_again_image;
      AppCompatImageView doNotShowAgainImage = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainImage == null) {
        break missingId;
      }

      id = R.id.dream_add;
      LinearLayout dreamAdd = ViewBindings.findChildViewById(rootView, id);
      if (dreamAdd == null) {
        break missingId;
      }

      id = R.id.dream_add_icon;
      AppCompatImageView dreamAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddIcon == null) {
        break missingId;
      }

      id = R.id.dream_add_info;
      AppCompatTextView dreamAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddInfo == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.got_it;
      AppCompatTextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // inputLayoutCaption and caption are each looked up from rootView on their own, so bind does
      // not check that the edit text sits inside this input layout.
      id = R.id.input_layout_caption;
      EmptyStateTextInputLayout inputLayoutCaption = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCaption == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.privacy;
      CircleOneOptionView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.select_dream;
      AppCompatImageView selectDream = ViewBindings.findChildViewById(rootView, id);
      if (selectDream == null) {
        break missingId;
      }

      id = R.id.take_a_photo;
      AppCompatTextView takeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takeAPhoto == null) {
        break missingId;
      }

      // The cast to FrameLayout is only reached after every lookup succeeds; a layout whose root
      // is another class fails with ClassCastException rather than the missing-id message.
      return new AddPhotoDialogBinding((FrameLayout) rootView, addPhoto, addPhotoConfirm,
          addPhotoDetail, addPhotoSelect, assignToDream, assignToDreamLabel, cancel, cancelPhoto,
          caption, chooseAPhoto, detailCancel, detailNext, dismiss, doNotShowAgain,
          doNotShowAgainImage, dreamAdd, dreamAddIcon, dreamAddInfo, dreamName, gotIt,
          inputLayoutCaption, photo, privacy, progressView, selectDream, takeAPhoto);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than surfacing later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
