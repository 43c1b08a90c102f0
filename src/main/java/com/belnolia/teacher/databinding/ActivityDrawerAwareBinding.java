package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.belnolia.teacher.R;

/**
 * A view binding class for the layout resource {@code activity_drawer_aware.xml}.
 */
public final class ActivityDrawerAwareBinding implements ViewBinding {
  /**
   * The root DrawerLayout doubles as the drawerLayout field. The other nine views are required
   * children, and any one being absent makes bind throw.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExtendedFloatingActionButton exfab;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView placeholderDataNotFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDrawerAwareBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ExtendedFloatingActionButton exfab,
      @NonNull FloatingActionButton fab, @NonNull NavigationView navigationView,
      @NonNull TextView placeholderDataNotFound, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.exfab = exfab;
    this.fab = fab;
    this.navigationView = navigationView;
    this.placeholderDataNotFound = placeholderDataNotFound;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of this binding class.
   */
  @NonNull
  public static ActivityDrawerAwareBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityDrawerAwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_drawer_aware, parent, false);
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
  public static ActivityDrawerAwareBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first view not found, so only that one ID is
    // reported even when several are absent. Any new lookup must set id before its break, or the
    // message would name the previous view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root is the drawer itself, so it is taken by cast rather than searched for among the
      // children. The cast cannot break out, but it throws ClassCastException if the root is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.exfab;
      ExtendedFloatingActionButton exfab = ViewBindings.findChildViewById(rootView, id);
      if (exfab == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.placeholder_data_not_found;
      TextView placeholderDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDataNotFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, which is what backs
      // the @NonNull fields.
      return new ActivityDrawerAwareBinding((DrawerLayout) rootView, appBar, contentLayout,
          coordinatorLayout, drawerLayout, exfab, fab, navigationView, placeholderDataNotFound,
          progressBar, toolbar);
    }
    // id still holds the failed lookup's ID. For example, if exfab was found but fab was not, it
    // is R.id.fab, and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
