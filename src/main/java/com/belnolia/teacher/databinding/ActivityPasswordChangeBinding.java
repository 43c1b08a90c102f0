/*
 * Wraps the activity_password_change layout: the root scroll view plus three text fields for the
 * old, new and retyped passwords. The inflate methods build the tree and pass it to bind. bind
 * takes the root as itemDetailContainer, then looks up newPassword, oldPassword and
 * retypedPassword in that order. The first field not found ends binding with a
 * NullPointerException naming its id, so every field of an instance is non-null.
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

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; the root itself fills this role.
   */
  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText retypedPassword;

  private ActivityPasswordChangeBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView itemDetailContainer, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull EditText retypedPassword) {
    this.rootView = rootView;
    this.itemDetailContainer = itemDetailContainer;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.retypedPassword = retypedPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      NestedScrollView itemDetailContainer = (NestedScrollView) rootView;

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // Lookup order decides which id the message names. If both oldPassword and retypedPassword
      // are absent, only oldPassword is reported.
      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.retypedPassword;
      EditText retypedPassword = ViewBindings.findChildViewById(rootView, id);
      if (retypedPassword == null) {
        break missingId;
      }

      return new ActivityPasswordChangeBinding((NestedScrollView) rootView, itemDetailContainer,
          newPassword, oldPassword, retypedPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
