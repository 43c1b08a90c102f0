package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_login_2nd.xml}.
 */
public final class ActivityLogin2ndBinding implements ViewBinding {
  /**
   * The root CoordinatorLayout doubles as the coordinatorLayout field. All eleven other views are
   * required children, and any one being absent makes bind throw.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout filledTextField;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final TextView schoolAddress;

  @NonNull
  public final TextView schoolFName;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilUserPassword;

  @NonNull
  public final TextInputEditText userId;

  @NonNull
  public final TextInputEditText userPassword;

  private ActivityLogin2ndBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputLayout filledTextField,
      @NonNull TextInputEditText mobile, @NonNull ProgressBar progressBar,
      @NonNull CheckBox rememberMe, @NonNull TextView schoolAddress, @NonNull TextView schoolFName,
      @NonNull ImageView schoolLogo, @NonNull TextInputLayout tilMobile,
      @NonNull TextInputLayout tilUserPassword, @NonNull TextInputEditText userId,
      @NonNull TextInputEditText userPassword) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.filledTextField = filledTextField;
    this.mobile = mobile;
    this.progressBar = progressBar;
    this.rememberMe = rememberMe;
    this.schoolAddress = schoolAddress;
    this.schoolFName = schoolFName;
    this.schoolLogo = schoolLogo;
    this.tilMobile = tilMobile;
    this.tilUserPassword = tilUserPassword;
    this.userId = userId;
    this.userPassword = userPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityLogin2ndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent An optional parent view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityLogin2ndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login_2nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this class.
   *
   * @param rootView The view hierarchy to bind to.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityLogin2ndBinding bind(@NonNull View rootView) {
    // id is unset until the first lookup, which is allowed because every break follows an
    // assignment to it. A new lookup must assign id before its break, or the message would name
    // the previous view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing child can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.filledTextField;
      TextInputLayout filledTextField = ViewBindings.findChildViewById(rootView, id);
      if (filledTextField == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The same R.id.progressBar is used by other layouts, but the search stays under this root,
      // so only this layout's view is bound.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rememberMe;
      CheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.schoolAddress;
      TextView schoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (schoolAddress == null) {
        break missingId;
      }

      id = R.id.schoolFName;
      TextView schoolFName = ViewBindings.findChildViewById(rootView, id);
      if (schoolFName == null) {
        break missingId;
      }

      id = R.id.schoolLogo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tilUserPassword;
      TextInputLayout tilUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilUserPassword == null) {
        break missingId;
      }

      id = R.id.userId;
      TextInputEditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userPassword;
      TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, which is what backs
      // the @NonNull fields.
      return new ActivityLogin2ndBinding((CoordinatorLayout) rootView, coordinatorLayout,
          filledTextField, mobile, progressBar, rememberMe, schoolAddress, schoolFName, schoolLogo,
          tilMobile, tilUserPassword, userId, userPassword);
    }
    // id names the first view not found in field order. For example, if every view before userId
    // was found but userId was not, the message ends in "com.belnolia.teacher:id/userId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
