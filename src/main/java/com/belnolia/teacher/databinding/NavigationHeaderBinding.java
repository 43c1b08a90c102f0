/*
 * Binds the navigation_header layout to typed fields: two TextViews and a CircleImageView under a
 * LinearLayout root. bind looks each one up by id, in the order address, full name, logo, and
 * throws NullPointerException naming the first one not found. Otherwise it wraps them with the
 * root in a new binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scAddress;

  @NonNull
  public final TextView scFullName;

  @NonNull
  public final CircleImageView scLogo;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView scAddress,
      @NonNull TextView scFullName, @NonNull CircleImageView scLogo) {
    this.rootView = rootView;
    this.scAddress = scAddress;
    this.scFullName = scFullName;
    this.scLogo = scLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens in the branch
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id first lets the code after the block name whichever lookup failed.
      id = R.id.sc_address;
      TextView scAddress = ViewBindings.findChildViewById(rootView, id);
      if (scAddress == null) {
        break missingId;
      }

      id = R.id.sc_full_name;
      TextView scFullName = ViewBindings.findChildViewById(rootView, id);
      if (scFullName == null) {
        break missingId;
      }

      id = R.id.sc_logo;
      CircleImageView scLogo = ViewBindings.findChildViewById(rootView, id);
      if (scLogo == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new NavigationHeaderBinding((LinearLayout) rootView, scAddress, scFullName, scLogo);
    }
    // Reached only by break; id is the failed lookup's id, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
