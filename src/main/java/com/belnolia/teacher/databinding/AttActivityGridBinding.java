/*
 * Wraps the att_activity_grid layout: a CoordinatorLayout root holding a RecyclerView, a radio
 * group, three radio buttons, two buttons, text views and nested layouts. The inflate methods
 * build the tree and call bind. bind looks up eleven views by id in a fixed order and also takes
 * the root itself as the linearLayout field. The first missing id ends binding with a
 * NullPointerException naming it. Only when all are found is the binding built, so every field of
 * an instance is non-null.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class AttActivityGridBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup attRadioGroup;

  @NonNull
  public final Button attReport;

  @NonNull
  public final TextView cgssName;

  @NonNull
  public final LinearLayout classDetailLayout;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Holds the same CoordinatorLayout object as rootView; no id lookup is made for it.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  /**
   * The three radio button fields and attRadioGroup are separate references; bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton mRadioAbsent;

  @NonNull
  public final RadioButton mRadioLate;

  @NonNull
  public final RadioButton mRadioPresent;

  /**
   * Found by id under the root rather than being the root, unlike the scroll-view roots of other
   * bindings in this package.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button sendSms;

  @NonNull
  public final TextView totalStudents;

  /**
   * Private, so instances come only from bind, and each of the twelve view arguments has been
   * found or cast by then.
   */
  private AttActivityGridBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup attRadioGroup, @NonNull Button attReport, @NonNull TextView cgssName,
      @NonNull LinearLayout classDetailLayout, @NonNull RecyclerView gridView,
      @NonNull CoordinatorLayout linearLayout, @NonNull RadioButton mRadioAbsent,
      @NonNull RadioButton mRadioLate, @NonNull RadioButton mRadioPresent,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button sendSms,
      @NonNull TextView totalStudents) {
    this.rootView = rootView;
    this.attRadioGroup = attRadioGroup;
    this.attReport = attReport;
    this.cgssName = cgssName;
    this.classDetailLayout = classDetailLayout;
    this.gridView = gridView;
    this.linearLayout = linearLayout;
    this.mRadioAbsent = mRadioAbsent;
    this.mRadioLate = mRadioLate;
    this.mRadioPresent = mRadioPresent;
    this.nestedScrollView = nestedScrollView;
    this.sendSms = sendSms;
    this.totalStudents = totalStudents;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, addView is called on parent, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.att_activity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttActivityGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. With attRadioGroup and send_sms both absent, the
      // message names attRadioGroup, because the block is left at the first failure.
      id = R.id.attRadioGroup;
      RadioGroup attRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (attRadioGroup == null) {
        break missingId;
      }

      id = R.id.att_report;
      Button attReport = ViewBindings.findChildViewById(rootView, id);
      if (attReport == null) {
        break missingId;
      }

      id = R.id.cgss_name;
      TextView cgssName = ViewBindings.findChildViewById(rootView, id);
      if (cgssName == null) {
        break missingId;
      }

      id = R.id.class_detail_layout;
      LinearLayout classDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (classDetailLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // This cast sits between the gridView and m_radio_absent lookups. A root of another
      // ViewGroup type that holds the first five ids therefore fails here with ClassCastException
      // rather than an id message.
      CoordinatorLayout linearLayout = (CoordinatorLayout) rootView;

      id = R.id.m_radio_absent;
      RadioButton mRadioAbsent = ViewBindings.findChildViewById(rootView, id);
      if (mRadioAbsent == null) {
        break missingId;
      }

      id = R.id.m_radio_late;
      RadioButton mRadioLate = ViewBindings.findChildViewById(rootView, id);
      if (mRadioLate == null) {
        break missingId;
      }

      id = R.id.m_radio_present;
      RadioButton mRadioPresent = ViewBindings.findChildViewById(rootView, id);
      if (mRadioPresent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.send_sms;
      Button sendSms = ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.total_students;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      // The root is cast again here for rootView; linearLayout already holds the same object.
      return new AttActivityGridBinding((CoordinatorLayout) rootView, attRadioGroup, attReport,
          cgssName, classDetailLayout, gridView, linearLayout, mRadioAbsent, mRadioLate,
          mRadioPresent, nestedScrollView, sendSms, totalStudents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
