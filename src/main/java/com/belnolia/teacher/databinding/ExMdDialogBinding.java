/*
 * Binds the ex_md_dialog layout to typed fields: a RecyclerView, a CoordinatorLayout, a
 * LinearLayout, a placeholder TextView and a ProgressBar, all under a LinearLayout root. The
 * inflate overloads create the tree and hand its root to bind, which looks up all five children by
 * id in field order. The first missing child stops the search and is reported by a
 * NullPointerException carrying its resource name. Otherwise the root and children go to the
 * private constructor.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class ExMdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mdItem;

  @NonNull
  public final CoordinatorLayout mdLayout;

  @NonNull
  public final LinearLayout mdLayoutt;

  @NonNull
  public final TextView placeholderDataNotFound;

  @NonNull
  public final ProgressBar progressbarOnDialog;

  private ExMdDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mdItem,
      @NonNull CoordinatorLayout mdLayout, @NonNull LinearLayout mdLayoutt,
      @NonNull TextView placeholderDataNotFound, @NonNull ProgressBar progressbarOnDialog) {
    this.rootView = rootView;
    this.mdItem = mdItem;
    this.mdLayout = mdLayout;
    this.mdLayoutt = mdLayoutt;
    this.placeholderDataNotFound = placeholderDataNotFound;
    this.progressbarOnDialog = progressbarOnDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExMdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExMdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can make layout params; attaching is left to addView
    // below, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ex_md_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExMdDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path after the block knows which of the
      // five views was missing.
      id = R.id.md_item;
      RecyclerView mdItem = ViewBindings.findChildViewById(rootView, id);
      if (mdItem == null) {
        break missingId;
      }

      id = R.id.md_layout;
      CoordinatorLayout mdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdLayout == null) {
        break missingId;
      }

      id = R.id.md_layoutt;
      LinearLayout mdLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (mdLayoutt == null) {
        break missingId;
      }

      id = R.id.placeholder_data_not_found;
      TextView placeholderDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDataNotFound == null) {
        break missingId;
      }

      id = R.id.progressbar_on_dialog;
      ProgressBar progressbarOnDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOnDialog == null) {
        break missingId;
      }

      // Every child was found; the root is cast to LinearLayout here, throwing ClassCastException
      // if the layout's root has another type.
      return new ExMdDialogBinding((LinearLayout) rootView, mdItem, mdLayout, mdLayoutt,
          placeholderDataNotFound, progressbarOnDialog);
    }
    // Reached only by break; getResourceName maps the last tried id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
