package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_grid.xml}.
 */
public final class ActivityGridBinding implements ViewBinding {
  /**
   * The root LinearLayout doubles as the linearLayout field. breadcrumb, gridView and newQuestion
   * are required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breadcrumb;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView newQuestion;

  private ActivityGridBinding(@NonNull LinearLayout rootView, @NonNull TextView breadcrumb,
      @NonNull RecyclerView gridView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView newQuestion) {
    this.rootView = rootView;
    this.breadcrumb = breadcrumb;
    this.gridView = gridView;
    this.linearLayout = linearLayout;
    this.newQuestion = newQuestion;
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
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_grid, parent, false);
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
  public static ActivityGridBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the first view not found, in field order, is the one named
    // in the exception.
    int id;
    missingId: {
      id = R.id.breadcrumb;
      TextView breadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step never breaks out. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.newQuestion;
      ImageView newQuestion = ViewBindings.findChildViewById(rootView, id);
      if (newQuestion == null) {
        break missingId;
      }

      return new ActivityGridBinding((LinearLayout) rootView, breadcrumb, gridView, linearLayout,
          newQuestion);
    }
    // id is R.id.newQuestion here only if breadcrumb and gridView were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
