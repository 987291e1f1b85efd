/*
 * Gives typed access to the report_fragment layout: twenty-seven child views under a ScrollView
 * root. Six RadioButtons each come with a separate TypefacedTextView bound by the same id plus
 * _text. The rest are four line views, an alpha view, two LinearLayout groups, a RadioGroup, a
 * ResourceImageView, an EditText and several more text views. bind resolves every child by id in
 * alphabetical order of the id names and only then calls the private constructor, so all public
 * fields of a returned binding are non-null. The first missing id in that order is named in a
 * NullPointerException, and inflate reaches the same checks through bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain View, so any view class with the alpha id satisfies bind.
   */
  @NonNull
  public final View alpha;

  @NonNull
  public final TypefacedTextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TypefacedTextView creatorName;

  /**
   * First of six option pairs: each RadioButton field has a matching TypefacedTextView field bound
   * from the same id name with _text added.
   */
  @NonNull
  public final RadioButton incorrectInformation;

  @NonNull
  public final TypefacedTextView incorrectInformationText;

  @NonNull
  public final RadioButton indecentPhoto;

  @NonNull
  public final TypefacedTextView indecentPhotoText;

  @NonNull
  public final RadioButton indecentText;

  @NonNull
  public final TypefacedTextView indecentTextText;

  /**
   * The four line views are typed as plain View; bind checks only that each id exists, not its
   * class.
   */
  @NonNull
  public final View lineFromBottom;

  @NonNull
  public final View lineFromLeft;

  @NonNull
  public final View lineFromRight;

  @NonNull
  public final View lineFromUp;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final TypefacedTextView otherText;

  @NonNull
  public final RadioButton photoBadQuality;

  @NonNull
  public final TypefacedTextView photoBadQualityText;

  @NonNull
  public final TypefacedTextView photoName;

  @NonNull
  public final TypefacedTextView question;

  /**
   * The only ResourceImageView; a view with id report_photo of another class fails the cast when
   * it is assigned.
   */
  @NonNull
  public final ResourceImageView reportPhoto;

  /**
   * Bound independently of the six RadioButtons; bind checks each id on its own and never checks
   * how these views are nested.
   */
  @NonNull
  public final RadioGroup reportRadioGroup;

  @NonNull
  public final TypefacedTextView send;

  @NonNull
  public final LinearLayout textGroup;

  @NonNull
  public final RadioButton wrongLocation;

  @NonNull
  public final TypefacedTextView wrongLocationText;

  /**
   * The only EditText, and the last id looked up, so it is reported missing only when the other
   * twenty-six were all found.
   */
  @NonNull
  public final EditText yourReasonText;

  /**
   * Private; bind passes all twenty-eight arguments in this order. Eleven parameters are
   * TypefacedTextView and five are plain View, so swapping two of the same type compiles but
   * silently crosses their fields.
   */
  private ReportFragmentBinding(@NonNull ScrollView rootView, @NonNull View alpha,
      @NonNull TypefacedTextView cancel, @NonNull LinearLayout container,
      @NonNull TypefacedTextView creatorName, @NonNull RadioButton incorrectInformation,
      @NonNull TypefacedTextView incorrectInformationText, @NonNull RadioButton indecentPhoto,
      @NonNull TypefacedTextView indecentPhotoText, @NonNull RadioButton indecentText,
      @NonNull TypefacedTextView indecentTextText, @NonNull View lineFromBottom,
      @NonNull View lineFromLeft, @NonNull View lineFromRight, @NonNull View lineFromUp,
      @NonNull RadioButton other, @NonNull TypefacedTextView otherText,
      @NonNull RadioButton photoBadQuality, @NonNull TypefacedTextView photoBadQualityText,
      @NonNull TypefacedTextView photoName, @NonNull TypefacedTextView question,
      @NonNull ResourceImageView reportPhoto, @NonNull RadioGroup reportRadioGroup,
      @NonNull TypefacedTextView send, @NonNull LinearLayout textGroup,
      @NonNull RadioButton wrongLocation, @NonNull TypefacedTextView wrongLocationText,
      @NonNull EditText yourReasonText) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.cancel = cancel;
    this.container = container;
    this.creatorName = creatorName;
    this.incorrectInformation = incorrectInformation;
    this.incorrectInformationText = incorrectInformationText;
    this.indecentPhoto = indecentPhoto;
    this.indecentPhotoText = indecentPhotoText;
    this.indecentText = indecentText;
    this.indecentTextText = indecentTextText;
    this.lineFromBottom = lineFromBottom;
    this.lineFromLeft = lineFromLeft;
    this.lineFromRight = lineFromRight;
    this.lineFromUp = lineFromUp;
    this.other = other;
    this.otherText = otherText;
    this.photoBadQuality = photoBadQuality;
    this.photoBadQualityText = photoBadQualityText;
    this.photoName = photoName;
    this.question = question;
    this.reportPhoto = reportPhoto;
    this.reportRadioGroup = reportRadioGroup;
    this.send = send;
    this.textGroup = textGroup;
    this.wrongLocation = wrongLocation;
    this.wrongLocationText = wrongLocationText;
    this.yourReasonText = yourReasonText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root is narrowed to ScrollView, so callers can use scroll methods on it without a cast.
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed, and the lines after the block run only
    // then. The ids run alphabetically from alpha to your_reason_text. For example, if other_text
    // and send are both absent, other_text comes first and is the one reported.
    missingId: {
      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.cancel;
      TypefacedTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.creator_name;
      TypefacedTextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      // Each option is looked up as its RadioButton first and then its label, so a missing button
      // is reported before its missing label.
      id = R.id.incorrect_information;
      RadioButton incorrectInformation = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInformation == null) {
        break missingId;
      }

      id = R.id.incorrect_information_text;
      TypefacedTextView incorrectInformationText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInformationText == null) {
        break missingId;
      }

      id = R.id.indecent_photo;
      RadioButton indecentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (indecentPhoto == null) {
        break missingId;
      }

      id = R.id.indecent_photo_text;
      TypefacedTextView indecentPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (indecentPhotoText == null) {
        break missingId;
      }

      id = R.id.indecent_text;
      RadioButton indecentText = ViewBindings.findChildViewById(rootView, id);
      if (indecentText == null) {
        break missingId;
      }

      id = R.id.indecent_text_text;
      TypefacedTextView indecentTextText = ViewBindings.findChildViewById(rootView, id);
      if (indecentTextText == null) {
        break missingId;
      }

      // The four lines are looked up in the order bottom, left, right, up, which is alphabetical
      // rather than a physical order.
      id = R.id.line_from_bottom;
      View lineFromBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineFromBottom == null) {
        break missingId;
      }

      id = R.id.line_from_left;
      View lineFromLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineFromLeft == null) {
        break missingId;
      }

      id = R.id.line_from_right;
      View lineFromRight = ViewBindings.findChildViewById(rootView, id);
      if (lineFromRight == null) {
        break missingId;
      }

      id = R.id.line_from_up;
      View lineFromUp = ViewBindings.findChildViewById(rootView, id);
      if (lineFromUp == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_text;
      TypefacedTextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.photo_bad_quality;
      RadioButton photoBadQuality = ViewBindings.findChildViewById(rootView, id);
      if (photoBadQuality == null) {
        break missingId;
      }

      id = R.id.photo_bad_quality_text;
      TypefacedTextView photoBadQualityText = ViewBindings.findChildViewById(rootView, id);
      if (photoBadQualityText == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TypefacedTextView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.question;
      TypefacedTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // report_photo precedes report_radio_group alphabetically, so a missing photo view hides a
      // missing radio group from the message.
      id = R.id.report_photo;
      ResourceImageView reportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportPhoto == null) {
        break missingId;
      }

      id = R.id.report_radio_group;
      RadioGroup reportRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportRadioGroup == null) {
        break missingId;
      }

      id = R.id.send;
      TypefacedTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text_group;
      LinearLayout textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.wrong_location;
      RadioButton wrongLocation = ViewBindings.findChildViewById(rootView, id);
      if (wrongLocation == null) {
        break missingId;
      }

      id = R.id.wrong_location_text;
      TypefacedTextView wrongLocationText = ViewBindings.findChildViewById(rootView, id);
      if (wrongLocationText == null) {
        break missingId;
      }

      id = R.id.your_reason_text;
      EditText yourReasonText = ViewBindings.findChildViewById(rootView, id);
      if (yourReasonText == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root class throws ClassCastException even after
      // all twenty-seven children were found.
      return new ReportFragmentBinding((ScrollView) rootView, alpha, cancel, container, creatorName,
          incorrectInformation, incorrectInformationText, indecentPhoto, indecentPhotoText,
          indecentText, indecentTextText, lineFromBottom, lineFromLeft, lineFromRight, lineFromUp,
          other, otherText, photoBadQuality, photoBadQualityText, photoName, question, reportPhoto,
          reportRadioGroup, send, textGroup, wrongLocation, wrongLocationText, yourReasonText);
    }
    // The failed id is turned into its package:type/entry resource name, so a missing reason field
    // is reported with an entry of id/your_reason_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
