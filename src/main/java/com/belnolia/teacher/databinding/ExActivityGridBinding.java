/*
 * Ties the views of the ex_activity_grid layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds six child views by id, takes the root itself as both rootView and linearLayout, and passes
 * them all to the private constructor. If any required child is absent, bind throws
 * NullPointerException naming the missing resource instead of returning a partly filled binding.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ExActivityGridBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cgssName;

  @NonNull
  public final LinearLayout classDetailLayout;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Not found by id: bind sets it to the root view itself, so it and rootView always name the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tempName;

  @NonNull
  public final TextView totalStudents;

  private ExActivityGridBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cgssName,
      @NonNull LinearLayout classDetailLayout, @NonNull RecyclerView gridView,
      @NonNull CoordinatorLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tempName, @NonNull TextView totalStudents) {
    this.rootView = rootView;
    this.cgssName = cgssName;
    this.classDetailLayout = classDetailLayout;
    this.gridView = gridView;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.tempName = tempName;
    this.totalStudents = totalStudents;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params;
    // the attach itself happens on the next lines, keeping a single path into bind.
    View root = inflater.inflate(R.layout.ex_activity_grid, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExActivityGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the code after the block
      // reports exactly this id.
      id = R.id.cgss_name;
      TextView cgssName = ViewBindings.findChildViewById(rootView, id);
      if (cgssName == null) {
        break missingId;
      }

      id = R.id.class_detail_layout;
      LinearLayout classDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (classDetailLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here
      // rather than a missing-id error.
      CoordinatorLayout linearLayout = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.temp_name;
      TextView tempName = ViewBindings.findChildViewById(rootView, id);
      if (tempName == null) {
        break missingId;
      }

      id = R.id.total_students;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      return new ExActivityGridBinding((CoordinatorLayout) rootView, cgssName, classDetailLayout,
          gridView, linearLayout, nestedScrollView, tempName, totalStudents);
    }
    // Reached only by a break: turns the last id tried into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
