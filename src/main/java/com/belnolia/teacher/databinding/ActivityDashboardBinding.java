package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_dashboard.xml}.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * dashboardGrid is the only bound child and it must exist, or bind throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dashboardGrid;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dashboardGrid) {
    this.rootView = rootView;
    this.dashboardGrid = dashboardGrid;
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
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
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
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.dashboardGrid;
      RecyclerView dashboardGrid = ViewBindings.findChildViewById(rootView, id);
      if (dashboardGrid == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ActivityDashboardBinding((LinearLayout) rootView, dashboardGrid);
    }
    // This gives the full resource name, e.g. "com.belnolia.teacher:id/dashboardGrid", so the
    // message reads "Missing required view with ID: com.belnolia.teacher:id/dashboardGrid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
