/*
 * Binds the offline_settings layout: a ScrollView root plus twenty-six typed child views. These
 * are text views, SwitchButton toggles, two CardView containers, a ConstraintLayout, a
 * LinearLayout and a ProgressBar. The inflate overloads create the view tree and always finish in
 * bind. bind resolves every child by id in a fixed order and constructs the binding only when all
 * are found. If any is missing, it raises a NullPointerException carrying that id's resource name.
 * The binding object only holds references; it sets no listeners and no state on the views it
 * finds.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.nationalparks.R;

public final class OfflineSettingsBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which exposes it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appOfflineSize;

  /**
   * Typed as CardView, so the layout element with id button_contener_open must be a CardView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CardView buttonContenerOpen;

  @NonNull
  public final CardView buttonContenerRemove;

  /**
   * The field name follows the id data_conteiner exactly as the layout spells it.
   */
  @NonNull
  public final ConstraintLayout dataConteiner;

  @NonNull
  public final AppCompatTextView downloadBtn;

  @NonNull
  public final AppCompatTextView downloadTxt;

  @NonNull
  public final LinearLayout downloadingProgrss;

  @NonNull
  public final AppCompatTextView myListTextSize;

  @NonNull
  public final AppCompatTextView offlineAllDream;

  /**
   * SwitchButton is the component library's toggle class; the four switch fields all use it,
   * unlike the AppCompatCheckBox used in offline_manager.
   */
  @NonNull
  public final SwitchButton offlineAllDreamSw;

  @NonNull
  public final AppCompatTextView offlineDataHeader;

  @NonNull
  public final SwitchButton offlineDataSwitch;

  @NonNull
  public final SwitchButton offlineHighMyList;

  @NonNull
  public final AppCompatTextView offlineHighRes;

  @NonNull
  public final SwitchButton offlineHighResSwitch;

  @NonNull
  public final AppCompatTextView offlineInfoText;

  @NonNull
  public final AppCompatTextView offlineMultimedia;

  @NonNull
  public final SwitchButton offlineMultimediaSwitch;

  @NonNull
  public final AppCompatTextView offlineMyList;

  @NonNull
  public final AppCompatTextView openBtn;

  /**
   * A ProgressBar in this layout, although the same id name belongs to a TypefacedTextView in
   * offline_manager; each binding searches only its own tree, so the two never mix.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView removeAllBtn;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final AppCompatTextView updateBtn;

  private OfflineSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatTextView appName,
      @NonNull AppCompatTextView appOfflineSize, @NonNull CardView buttonContenerOpen,
      @NonNull CardView buttonContenerRemove, @NonNull ConstraintLayout dataConteiner,
      @NonNull AppCompatTextView downloadBtn, @NonNull AppCompatTextView downloadTxt,
      @NonNull LinearLayout downloadingProgrss, @NonNull AppCompatTextView myListTextSize,
      @NonNull AppCompatTextView offlineAllDream, @NonNull SwitchButton offlineAllDreamSw,
      @NonNull AppCompatTextView offlineDataHeader, @NonNull SwitchButton offlineDataSwitch,
      @NonNull SwitchButton offlineHighMyList, @NonNull AppCompatTextView offlineHighRes,
      @NonNull SwitchButton offlineHighResSwitch, @NonNull AppCompatTextView offlineInfoText,
      @NonNull AppCompatTextView offlineMultimedia, @NonNull SwitchButton offlineMultimediaSwitch,
      @NonNull AppCompatTextView offlineMyList, @NonNull AppCompatTextView openBtn,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView removeAllBtn,
      @NonNull AppCompatTextView removeBtn, @NonNull AppCompatTextView updateBtn) {
    // Assigns each argument to its field with no checks; bind has already confirmed that every
    // view is non-null.
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appOfflineSize = appOfflineSize;
    this.buttonContenerOpen = buttonContenerOpen;
    this.buttonContenerRemove = buttonContenerRemove;
    this.dataConteiner = dataConteiner;
    this.downloadBtn = downloadBtn;
    this.downloadTxt = downloadTxt;
    this.downloadingProgrss = downloadingProgrss;
    this.myListTextSize = myListTextSize;
    this.offlineAllDream = offlineAllDream;
    this.offlineAllDreamSw = offlineAllDreamSw;
    this.offlineDataHeader = offlineDataHeader;
    this.offlineDataSwitch = offlineDataSwitch;
    this.offlineHighMyList = offlineHighMyList;
    this.offlineHighRes = offlineHighRes;
    this.offlineHighResSwitch = offlineHighResSwitch;
    this.offlineInfoText = offlineInfoText;
    this.offlineMultimedia = offlineMultimedia;
    this.offlineMultimediaSwitch = offlineMultimediaSwitch;
    this.offlineMyList = offlineMyList;
    this.openBtn = openBtn;
    this.progress = progress;
    this.removeAllBtn = removeAllBtn;
    this.removeBtn = removeBtn;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed to ScrollView, so callers can scroll it without casting.
    return rootView;
  }

  @NonNull
  public static OfflineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures that root is the ScrollView from the layout, not the
    // parent; that ScrollView is what bind casts and stores.
    View root = inflater.inflate(R.layout.offline_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-six lookups below all follow one pattern. Set id, search rootView's subtree, and
    // break out of the label if nothing is found. The order is fixed, so a missing early view is
    // reported even when later ones are also absent.
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_offline_size;
      AppCompatTextView appOfflineSize = ViewBindings.findChildViewById(rootView, id);
      if (appOfflineSize == null) {
        break missingId;
      }

      id = R.id.button_contener_open;
      // If the element with this id is not a CardView, the assignment throws ClassCastException
      // rather than yielding null.
      CardView buttonContenerOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonContenerOpen == null) {
        break missingId;
      }

      id = R.id.button_contener_remove;
      CardView buttonContenerRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonContenerRemove == null) {
        break missingId;
      }

      id = R.id.data_conteiner;
      // Found views are kept in locals until all lookups finish, so a failure part way through
      // leaves no binding partly built.
      ConstraintLayout dataConteiner = ViewBindings.findChildViewById(rootView, id);
      if (dataConteiner == null) {
        break missingId;
      }

      id = R.id.download_btn;
      AppCompatTextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_txt;
      AppCompatTextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      id = R.id.downloading_progrss;
      LinearLayout downloadingProgrss = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgrss == null) {
        break missingId;
      }

      id = R.id.my_list_text_size;
      AppCompatTextView myListTextSize = ViewBindings.findChildViewById(rootView, id);
      if (myListTextSize == null) {
        break missingId;
      }

      id = R.id.offline_all_dream;
      AppCompatTextView offlineAllDream = ViewBindings.findChildViewById(rootView, id);
      if (offlineAllDream == null) {
        break missingId;
      }

      id = R.id.offline_all_dream_sw;
      // Each text-and-switch pair is looked up as two separate ids, so either one missing is
      // reported on its own.
      SwitchButton offlineAllDreamSw = ViewBindings.findChildViewById(rootView, id);
      if (offlineAllDreamSw == null) {
        break missingId;
      }

      id = R.id.offline_data_header;
      AppCompatTextView offlineDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (offlineDataHeader == null) {
        break missingId;
      }

      id = R.id.offline_data_switch;
      SwitchButton offlineDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineDataSwitch == null) {
        break missingId;
      }

      id = R.id.offline_high_my_list;
      SwitchButton offlineHighMyList = ViewBindings.findChildViewById(rootView, id);
      if (offlineHighMyList == null) {
        break missingId;
      }

      id = R.id.offline_high_res;
      AppCompatTextView offlineHighRes = ViewBindings.findChildViewById(rootView, id);
      if (offlineHighRes == null) {
        break missingId;
      }

      id = R.id.offline_high_res_switch;
      SwitchButton offlineHighResSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineHighResSwitch == null) {
        break missingId;
      }

      id = R.id.offline_info_text;
      AppCompatTextView offlineInfoText = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfoText == null) {
        break missingId;
      }

      id = R.id.offline_multimedia;
      AppCompatTextView offlineMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (offlineMultimedia == null) {
        break missingId;
      }

      id = R.id.offline_multimedia_switch;
      SwitchButton offlineMultimediaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineMultimediaSwitch == null) {
        break missingId;
      }

      id = R.id.offline_my_list;
      AppCompatTextView offlineMyList = ViewBindings.findChildViewById(rootView, id);
      if (offlineMyList == null) {
        break missingId;
      }

      id = R.id.open_btn;
      AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      // Scoped to this layout's tree, so this returns the ProgressBar here even though
      // offline_manager uses the same id name for a text view.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove_all_btn;
      AppCompatTextView removeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAllBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // Last lookup: if only update_btn is missing, all twenty-five earlier searches have run
      // before the break, and id is left as R.id.update_btn.
      id = R.id.update_btn;
      AppCompatTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; the cast requires the layout's root to
      // be a ScrollView.
      return new OfflineSettingsBinding((ScrollView) rootView, appLogo, appName, appOfflineSize,
          buttonContenerOpen, buttonContenerRemove, dataConteiner, downloadBtn, downloadTxt,
          downloadingProgrss, myListTextSize, offlineAllDream, offlineAllDreamSw,
          offlineDataHeader, offlineDataSwitch, offlineHighMyList, offlineHighRes,
          offlineHighResSwitch, offlineInfoText, offlineMultimedia, offlineMultimediaSwitch,
          offlineMyList, openBtn, progress, removeAllBtn, removeBtn, updateBtn);
    }
    // The id left by the failed step is resolved to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
