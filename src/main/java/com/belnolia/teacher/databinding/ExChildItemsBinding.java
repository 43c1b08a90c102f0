/*
 * Binds the ex_child_items layout, whose root is a LinearLayout holding one TextView, to typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up childItem
 * by id, reuses the root as linearLayout and builds the binding; a missing childItem makes bind
 * throw NullPointerException with the resource name.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ExChildItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final LinearLayout linearLayout;

  private ExChildItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView childItem,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching, when asked, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ex_child_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExChildItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.childItem;
      TextView childItem = ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so linearLayout and getRoot() return one object; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ExChildItemsBinding((LinearLayout) rootView, childItem, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
