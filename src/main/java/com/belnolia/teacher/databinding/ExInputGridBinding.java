/*
 * Binds the ex_input_grid layout to typed fields: a TextInputEditText, the TextInputLayout around
 * it, and the LinearLayout root. bind looks up editMark and then filledTextField by id, stops at
 * the first one missing and reports it through a NullPointerException. Otherwise it wraps the
 * root, which also serves as linearLayout, in a new binding.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnolia.teacher.R;

public final class ExInputGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editMark;

  @NonNull
  public final TextInputLayout filledTextField;

  @NonNull
  public final LinearLayout linearLayout;

  private ExInputGridBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editMark,
      @NonNull TextInputLayout filledTextField, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.editMark = editMark;
    this.filledTextField = filledTextField;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExInputGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExInputGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ex_input_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExInputGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order matters only for errors: when both views are missing, edit_mark is the one
      // named.
      id = R.id.edit_mark;
      TextInputEditText editMark = ViewBindings.findChildViewById(rootView, id);
      if (editMark == null) {
        break missingId;
      }

      id = R.id.filledTextField;
      TextInputLayout filledTextField = ViewBindings.findChildViewById(rootView, id);
      if (filledTextField == null) {
        break missingId;
      }

      // Cast, not a lookup: the root must itself be a LinearLayout or a ClassCastException is
      // thrown.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ExInputGridBinding((LinearLayout) rootView, editMark, filledTextField,
          linearLayout);
    }
    // Only the break path reaches here; id still holds the failed lookup's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
