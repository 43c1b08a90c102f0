/*
 * Binds the ex_subject_grid layout to typed fields: an ImageView, two TextViews, a RecyclerView, a
 * RelativeLayout and the LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind looks up five children by id in a fixed order and reuses the root as
 * linearLayout. It either returns a filled binding or throws NullPointerException with the first
 * missing id's resource name, so callers never see a binding with null fields.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ExSubjectGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arroImageview;

  @NonNull
  public final TextView cgssName;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  private ExSubjectGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView arroImageview,
      @NonNull TextView cgssName, @NonNull RecyclerView childRv,
      @NonNull RelativeLayout expandableLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.cgssName = cgssName;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.linearLayout = linearLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExSubjectGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExSubjectGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; when attachToParent is true the view
    // is added below, which fails on a null parent.
    View root = inflater.inflate(R.layout.ex_subject_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExSubjectGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order; with several views missing, the error names the earliest, here
      // arro_imageview.
      id = R.id.arro_imageview;
      ImageView arroImageview = ViewBindings.findChildViewById(rootView, id);
      if (arroImageview == null) {
        break missingId;
      }

      // This layout uses the id cgssName, not cgss_name as in ExActivityGridBinding; both map to a
      // field named cgssName.
      id = R.id.cgssName;
      TextView cgssName = ViewBindings.findChildViewById(rootView, id);
      if (cgssName == null) {
        break missingId;
      }

      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for; a non-LinearLayout root throws ClassCastException,
      // which the missing-id path does not catch.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ExSubjectGridBinding((LinearLayout) rootView, arroImageview, cgssName, childRv,
          expandableLayout, linearLayout, name);
    }
    // id holds the lookup that failed, so getResourceName yields that view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
