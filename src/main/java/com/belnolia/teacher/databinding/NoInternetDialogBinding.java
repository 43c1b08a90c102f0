package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

/**
 * A view binding class for the no_internet_dialog.xml layout file.
 */
public final class NoInternetDialogBinding implements ViewBinding {
  /**
   * This is the same object as noInternetLayout; the two fields alias one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'btnRetry' view.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * The 'imageView3' view.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * The 'noInternetLayout' view.
   */
  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * The 'textView' view.
   */
  @NonNull
  public final TextView textView;

  /**
   * The 'textView2' view.
   */
  @NonNull
  public final TextView textView2;

  private NoInternetDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imageView3, @NonNull LinearLayout noInternetLayout,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageView3 = imageView3;
    this.noInternetLayout = noInternetLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the no_internet_dialog.xml layout file.
   */
  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the no_internet_dialog.xml layout file.
   *
   * @param parent The parent view that this binding should be attached to.
   * @param attachToParent Whether the new view should be attached to the parent.
   */
  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params fitted to that parent.
    // Attaching happens only on request below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to the binding layout.
   */
  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup's id is stored first, so a break leaves id naming the first missing view among
    // btn_retry, imageView3, textView and textView2.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than found. A root of another type throws
      // ClassCastException, but only after btn_retry and imageView3 are found.
      LinearLayout noInternetLayout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new NoInternetDialogBinding((LinearLayout) rootView, btnRetry, imageView3,
          noInternetLayout, textView, textView2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
