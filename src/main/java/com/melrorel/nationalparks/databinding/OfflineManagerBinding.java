/*
 * Wraps the offline_manager layout, whose root is a CustomLinearLayout, with typed fields for
 * seven child views: labels, a checkbox, a progress text and an update container. Both inflate
 * overloads end in bind, so creation always goes through the same lookups. Those lookups run in
 * declaration order and stop at the first view not found. Instances are built only with all seven
 * views present, so none of the public fields is ever null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class OfflineManagerBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView downloadQuestion;

  @NonNull
  public final AppCompatCheckBox offlineSwitch;

  /**
   * Declared as TypefacedTextView, so the view with this id in offline_manager must be that class
   * or a subclass.
   */
  @NonNull
  public final TypefacedTextView progress;

  @NonNull
  public final TextView update;

  @NonNull
  public final LinearLayout updateLayout;

  private OfflineManagerBinding(@NonNull CustomLinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView download, @NonNull TextView downloadQuestion,
      @NonNull AppCompatCheckBox offlineSwitch, @NonNull TypefacedTextView progress,
      @NonNull TextView update, @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.clear = clear;
    this.download = download;
    this.downloadQuestion = downloadQuestion;
    this.offlineSwitch = offlineSwitch;
    this.progress = progress;
    this.update = update;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.offline_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineManagerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception,
    // with id holding the failed lookup.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_question;
      TextView downloadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (downloadQuestion == null) {
        break missingId;
      }

      id = R.id.offline_switch;
      // The lookup's result is cast to the local variable's type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of returning null.
      AppCompatCheckBox offlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineSwitch == null) {
        break missingId;
      }

      id = R.id.progress;
      // The search is limited to rootView's subtree, so views elsewhere in the window that use the
      // id progress are not picked up.
      TypefacedTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded when control reaches here; the cast requires the layout's root
      // to be a CustomLinearLayout.
      return new OfflineManagerBinding((CustomLinearLayout) rootView, clear, download,
          downloadQuestion, offlineSwitch, progress, update, updateLayout);
    }
    // For example, if only update_layout is missing, the six earlier lookups have already run and
    // id holds R.id.update_layout, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
