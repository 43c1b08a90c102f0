/*
 * Wraps the att_student_grid layout: a LinearLayout root with a roll text, a name text, an image,
 * a radio group and three radio buttons. The inflate methods build the tree and call bind. bind
 * looks up seven views by id in a fixed order, class_roll first and student_name last. Only when
 * all seven are found is the root cast to LinearLayout and the binding built; otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.belnolia.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolia.teacher.R;

public final class AttStudentGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once in the constructor and never null, since bind returns
   * only after every lookup succeeds.
   */
  @NonNull
  public final TextView classRoll;

  /**
   * radioAbsent, radioLate and radioPresent are bound separately from radioGroup; bind does not
   * check that they belong to it.
   */
  @NonNull
  public final RadioButton radioAbsent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLate;

  @NonNull
  public final RadioButton radioPresent;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentName;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private AttStudentGridBinding(@NonNull LinearLayout rootView, @NonNull TextView classRoll,
      @NonNull RadioButton radioAbsent, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioLate, @NonNull RadioButton radioPresent,
      @NonNull ImageView studentImage, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.classRoll = classRoll;
    this.radioAbsent = radioAbsent;
    this.radioGroup = radioGroup;
    this.radioLate = radioLate;
    this.radioPresent = radioPresent;
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttStudentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttStudentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout parameters only. When attachToParent is true, the
    // explicit addView attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.att_student_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttStudentGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.class_roll;
      TextView classRoll = ViewBindings.findChildViewById(rootView, id);
      if (classRoll == null) {
        break missingId;
      }

      id = R.id.radio_absent;
      RadioButton radioAbsent = ViewBindings.findChildViewById(rootView, id);
      if (radioAbsent == null) {
        break missingId;
      }

      // radioGroup is checked between radio_absent and radio_late, so its absence is reported only
      // after class_roll and radio_absent are found.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_late;
      RadioButton radioLate = ViewBindings.findChildViewById(rootView, id);
      if (radioLate == null) {
        break missingId;
      }

      id = R.id.radio_present;
      RadioButton radioPresent = ViewBindings.findChildViewById(rootView, id);
      if (radioPresent == null) {
        break missingId;
      }

      id = R.id.student_image;
      ImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another type is reported only after all seven
      // ids are found beneath it.
      return new AttStudentGridBinding((LinearLayout) rootView, classRoll, radioAbsent, radioGroup,
          radioLate, radioPresent, studentImage, studentName);
    }
    // Example message: "Missing required view with ID: com.belnolia.teacher:id/student_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
