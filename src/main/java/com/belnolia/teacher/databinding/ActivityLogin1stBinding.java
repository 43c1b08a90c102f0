package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_login_1st.xml}.
 */
public final class ActivityLogin1stBinding implements ViewBinding {
  /**
   * The root CoordinatorLayout doubles as the coordinatorLayout field. The two
   * AutoCompleteTextViews, their TextInputLayouts and the ProgressBar are all required children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSchool;

  @NonNull
  public final AutoCompleteTextView actvYear;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilSchool;

  @NonNull
  public final TextInputLayout tilYear;

  private ActivityLogin1stBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView actvSchool, @NonNull AutoCompleteTextView actvYear,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilSchool, @NonNull TextInputLayout tilYear) {
    this.rootView = rootView;
    this.actvSchool = actvSchool;
    this.actvYear = actvYear;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.tilSchool = tilSchool;
    this.tilYear = tilYear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityLogin1stBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLogin1stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login_1st, parent, false);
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
  public static ActivityLogin1stBinding bind(@NonNull View rootView) {
    // Lookups stop at the first view not found, in field order, and id is left holding that view's
    // ID for the message.
    int id;
    missingId: {
      id = R.id.actvSchool;
      AutoCompleteTextView actvSchool = ViewBindings.findChildViewById(rootView, id);
      if (actvSchool == null) {
        break missingId;
      }

      id = R.id.actvYear;
      AutoCompleteTextView actvYear = ViewBindings.findChildViewById(rootView, id);
      if (actvYear == null) {
        break missingId;
      }

      // The root is taken by cast, so this step cannot break out. It throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilSchool;
      TextInputLayout tilSchool = ViewBindings.findChildViewById(rootView, id);
      if (tilSchool == null) {
        break missingId;
      }

      id = R.id.tilYear;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null.
      return new ActivityLogin1stBinding((CoordinatorLayout) rootView, actvSchool, actvYear,
          coordinatorLayout, progressBar, tilSchool, tilYear);
    }
    // For example, if only tilYear is absent, the message ends in
    // "com.belnolia.teacher:id/tilYear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
