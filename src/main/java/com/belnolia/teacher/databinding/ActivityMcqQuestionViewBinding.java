/*
 * Wraps the view tree of the activity_mcq_question_view layout so callers reach its views through
 * typed fields instead of repeated lookups. Either inflate method builds the tree and hands it to
 * bind. bind finds breadcrumb and inputsContainer under the root and casts the root to
 * NestedScrollView. bind can also be called directly on a tree that is already inflated. A missing
 * view ends in a NullPointerException naming its id, so a binding object never holds a null view.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ActivityMcqQuestionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView breadcrumb;

  @NonNull
  public final LinearLayout inputsContainer;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private ActivityMcqQuestionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView breadcrumb, @NonNull LinearLayout inputsContainer) {
    this.rootView = rootView;
    this.breadcrumb = breadcrumb;
    this.inputsContainer = inputsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcqQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcqQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching it. The explicit addView below does the attaching, so with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_mcq_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcqQuestionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.breadcrumb;
      TextView breadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb == null) {
        break missingId;
      }

      id = R.id.inputsContainer;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      return new ActivityMcqQuestionViewBinding((NestedScrollView) rootView, breadcrumb,
          inputsContainer);
    }
    // getResourceName gives the full name, for example "com.belnolia.teacher:id/inputsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
