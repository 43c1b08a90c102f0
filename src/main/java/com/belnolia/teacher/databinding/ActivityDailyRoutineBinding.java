package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_daily_routine.xml}.
 */
public final class ActivityDailyRoutineBinding implements ViewBinding {
  /**
   * The root is the only exposed view, so rootView and routineGrid always hold the same
   * RecyclerView, and there is no child ID to look up.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView routineGrid;

  private ActivityDailyRoutineBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView routineGrid) {
    this.rootView = rootView;
    this.routineGrid = routineGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityDailyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityDailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and attaching is done by hand
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_routine, parent, false);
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
  public static ActivityDailyRoutineBinding bind(@NonNull View rootView) {
    // This explicit check is here because the body does no child lookup that would reject a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup. It throws ClassCastException if the layout's root is not a
    // RecyclerView.
    RecyclerView routineGrid = (RecyclerView) rootView;

    return new ActivityDailyRoutineBinding((RecyclerView) rootView, routineGrid);
  }
}
