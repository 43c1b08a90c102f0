/*
 * Binds the ex_student_grid layout to typed fields: two TextViews, a RecyclerView and the
 * LinearLayout root. bind looks up classRoll, exInputGridView and name by id, takes the root
 * itself as linearLayout, and passes everything to the private constructor. If a lookup returns
 * null, it throws NullPointerException naming that id.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ExStudentGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classRoll;

  @NonNull
  public final RecyclerView exInputGridView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  private ExStudentGridBinding(@NonNull LinearLayout rootView, @NonNull TextView classRoll,
      @NonNull RecyclerView exInputGridView, @NonNull LinearLayout linearLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.classRoll = classRoll;
    this.exInputGridView = exInputGridView;
    this.linearLayout = linearLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExStudentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExStudentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives one path for both
    // cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ex_student_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExStudentGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.classRoll;
      TextView classRoll = ViewBindings.findChildViewById(rootView, id);
      if (classRoll == null) {
        break missingId;
      }

      id = R.id.exInputGridView;
      RecyclerView exInputGridView = ViewBindings.findChildViewById(rootView, id);
      if (exInputGridView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type throws ClassCastException only
      // after classRoll and exInputGridView are found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // id is updated before this lookup; if name is missing, the message names R.id.name, not an
      // earlier id.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ExStudentGridBinding((LinearLayout) rootView, classRoll, exInputGridView,
          linearLayout, name);
    }
    // The label's break is the only way here, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
