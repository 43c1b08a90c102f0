/*
 * Wraps the activity_preference layout, exposing its scroll-view root and the single
 * alarmStartMinute field. The inflate methods inflate the layout and call bind. bind finds that
 * field under the root, casts the root to NestedScrollView and returns the binding. If the field
 * is absent, bind throws a NullPointerException naming the id instead.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ActivityPreferenceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Non-null for every instance, since bind returns only after this lookup succeeds.
   */
  @NonNull
  public final EditText alarmStartMinute;

  private ActivityPreferenceBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText alarmStartMinute) {
    this.rootView = rootView;
    this.alarmStartMinute = alarmStartMinute;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is left to the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view, a failure here always names alarmStartMinute, for example "Missing
    // required view with ID: com.belnolia.teacher:id/alarmStartMinute".
    missingId: {
      id = R.id.alarmStartMinute;
      EditText alarmStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (alarmStartMinute == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root of another type that still contains
      // alarmStartMinute fails here with ClassCastException.
      return new ActivityPreferenceBinding((NestedScrollView) rootView, alarmStartMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
