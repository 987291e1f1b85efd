/*
 * Binds the fragment_personality_test_question layout: a LinearLayout root with a title, a
 * question text, a RecyclerView list and a choose_this_answer button. Either inflate overload
 * inflates the layout and calls bind. bind looks up the four children in a fixed order, storing
 * them only if all are present. Otherwise it reports the first missing one by resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedButton;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentPersonalityTestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is bound by the layout's choose_this_answer id; a TypefacedButton under that id is
   * required.
   */
  @NonNull
  public final TypefacedButton chooseThisAnswer;

  /**
   * The list id is shared with other layouts here. Binding is per root, so each screen gets its
   * own RecyclerView instance.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TypefacedTextView question;

  @NonNull
  public final TypefacedTextView title;

  private FragmentPersonalityTestQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedButton chooseThisAnswer, @NonNull RecyclerView list,
      @NonNull TypefacedTextView question, @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.chooseThisAnswer = chooseThisAnswer;
    this.list = list;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalityTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalityTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personality_test_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches addView on null, so callers asking for
      // attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalityTestQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the shared error path. If list and question are
    // both absent, the message names list, because it is checked first.
    missingId: {
      id = R.id.choose_this_answer;
      TypefacedButton chooseThisAnswer = ViewBindings.findChildViewById(rootView, id);
      if (chooseThisAnswer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.question;
      TypefacedTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are known non-null here. The only remaining failure is the LinearLayout
      // cast of the root.
      return new FragmentPersonalityTestQuestionBinding((LinearLayout) rootView, chooseThisAnswer,
          list, question, title);
    }
    // The resource name replaces the bare integer id so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
