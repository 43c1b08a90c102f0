/*
 * Wraps the activity_monthly_routine layout, whose root is itself the CalendarView, so bind needs
 * no child lookups. Both inflate methods end in bind, which only checks the root for null and
 * casts it.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.belnolia.teacher.R;

public final class ActivityMonthlyRoutineBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  /**
   * Holds the same object as rootView, so calendar and getRoot() refer to one view.
   */
  @NonNull
  public final CalendarView calendar;

  private ActivityMonthlyRoutineBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView calendar) {
    this.rootView = rootView;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monthly_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyRoutineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CalendarView throws ClassCastException here; no id-based message is
    // produced because nothing is searched.
    CalendarView calendar = (CalendarView) rootView;

    return new ActivityMonthlyRoutineBinding((CalendarView) rootView, calendar);
  }
}
