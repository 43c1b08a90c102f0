package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_grid_default.xml}.
 */
public final class ActivityGridDefaultBinding implements ViewBinding {
  /**
   * The root is the only bound view: rootView and linearLayout are the same LinearLayout, and
   * there are no child IDs to check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityGridDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityGridDefaultBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGridDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_grid_default, parent, false);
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
  public static ActivityGridDefaultBinding bind(@NonNull View rootView) {
    // This explicit check is here because there is no child lookup to reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup. It throws ClassCastException if the layout's root is not a
    // LinearLayout.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new ActivityGridDefaultBinding((LinearLayout) rootView, linearLayout);
  }
}
