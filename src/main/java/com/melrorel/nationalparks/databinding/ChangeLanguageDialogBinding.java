/*
 * Wraps the change_language_dialog layout, a LinearLayout holding cancel and translate labels, a
 * header label and a ListView, in a holder with typed fields. inflate builds the tree and hands
 * its root to bind. bind resolves the four children by id and either returns the holder or throws
 * with the resource name of the first missing one. dialogBg and rootView refer to the same root
 * object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ChangeLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView cancel;

  @NonNull
  public final TypefacedTextView changeLanguageHeader;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final ListView list;

  @NonNull
  public final TypefacedTextView translate;

  private ChangeLanguageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView cancel, @NonNull TypefacedTextView changeLanguageHeader,
      @NonNull LinearLayout dialogBg, @NonNull ListView list,
      @NonNull TypefacedTextView translate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changeLanguageHeader = changeLanguageHeader;
    this.dialogBg = dialogBg;
    this.list = list;
    this.translate = translate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's layout params. The
    // addView call that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run cancel, change_language_header, list, translate. If list and translate are both
    // absent, id is R.id.list at the break and translate is never searched.
    missingId: {
      id = R.id.cancel;
      TypefacedTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change_language_header;
      TypefacedTextView changeLanguageHeader = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageHeader == null) {
        break missingId;
      }

      // dialogBg is the root itself, taken by cast rather than searched for, because
      // findChildViewById looks only below the root. Since the cast sits between lookups, a root
      // of another type fails with ClassCastException only after cancel and the header have been
      // found.
      LinearLayout dialogBg = (LinearLayout) rootView;

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.translate;
      TypefacedTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      return new ChangeLanguageDialogBinding((LinearLayout) rootView, cancel, changeLanguageHeader,
          dialogBg, list, translate);
    }
    // This point is reached only by a break, with id holding the first missing child's id, which
    // getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
