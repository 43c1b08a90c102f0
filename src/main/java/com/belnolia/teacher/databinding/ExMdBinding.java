/*
 * Wraps the ex_md layout, whose whole tree is a single TextView, in a binding. Because there are
 * no children to find, bind only casts the root and stores it twice, as rootView and mdName.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnolia.teacher.R;

public final class ExMdBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mdName;

  private ExMdBinding(@NonNull TextView rootView, @NonNull TextView mdName) {
    this.rootView = rootView;
    this.mdName = mdName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ex_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExMdBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is the only null guard on rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView mdName = (TextView) rootView;

    return new ExMdBinding((TextView) rootView, mdName);
  }
}
