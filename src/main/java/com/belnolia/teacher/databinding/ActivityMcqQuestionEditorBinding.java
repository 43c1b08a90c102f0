package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_mcq_question_editor.xml}.
 */
public final class ActivityMcqQuestionEditorBinding implements ViewBinding {
  /**
   * The root NestedScrollView has no field of its own beyond getRoot(). bangla, breadcrumb, both
   * containers, radioGroup and speak are required children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Switch bangla;

  @NonNull
  public final TextView breadcrumb;

  @NonNull
  public final LinearLayout inputsContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout radiosContainer;

  @NonNull
  public final Switch speak;

  private ActivityMcqQuestionEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull Switch bangla, @NonNull TextView breadcrumb, @NonNull LinearLayout inputsContainer,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout radiosContainer,
      @NonNull Switch speak) {
    this.rootView = rootView;
    this.bangla = bangla;
    this.breadcrumb = breadcrumb;
    this.inputsContainer = inputsContainer;
    this.radioGroup = radioGroup;
    this.radiosContainer = radiosContainer;
    this.speak = speak;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityMcqQuestionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent An optional parent view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityMcqQuestionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mcq_question_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this class.
   *
   * @param rootView The view hierarchy to bind to.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityMcqQuestionEditorBinding bind(@NonNull View rootView) {
    // Lookups stop at the first view not found, in field order, and id is left holding that view's
    // ID for the message.
    int id;
    missingId: {
      id = R.id.bangla;
      Switch bangla = ViewBindings.findChildViewById(rootView, id);
      if (bangla == null) {
        break missingId;
      }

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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiosContainer;
      LinearLayout radiosContainer = ViewBindings.findChildViewById(rootView, id);
      if (radiosContainer == null) {
        break missingId;
      }

      id = R.id.speak;
      Switch speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a root that is not a NestedScrollView would throw ClassCastException.
      return new ActivityMcqQuestionEditorBinding((NestedScrollView) rootView, bangla, breadcrumb,
          inputsContainer, radioGroup, radiosContainer, speak);
    }
    // For example, if bangla and breadcrumb are present but inputsContainer is not, the message
    // ends in "com.belnolia.teacher:id/inputsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
