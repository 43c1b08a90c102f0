/*
 * Shows one row per student for taking attendance, with name, class roll and three radio buttons
 * for present, late and absent. Each bind sets the buttons from the row's string flags and
 * installs listeners that write a tap back into that same AttendanceData object, so the list
 * itself carries the marks the user makes. The list is held in a static field, so building a new
 * adapter replaces the list that every instance reads and that other code can reach as
 * AttendanceDataAdapter.rows.
 */
package com.belnolia.teacher.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.model.attendance.AttendanceData;

import java.util.ArrayList;
import java.util.Objects;

public class AttendanceDataAdapter extends RecyclerView.Adapter<AttendanceDataAdapter.ViewHolder> {

    public static ArrayList<AttendanceData> rows;
    private Context context;

    public AttendanceDataAdapter(Context context, ArrayList<AttendanceData> rows) {

        AttendanceDataAdapter.rows = rows;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater= LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.att_student_grid, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AttendanceData data = rows.get(position);
        holder.data = data;
        holder.name.setText(data.getName());
        holder.classRoll.setText(data.getClassRoll());
        // Present is checked first as the default, and a null isPresent leaves it that way. A
        // present value of "1" with late "1" checks Late, "1" with any other late value checks
        // Present, and any present value other than "1" checks Absent whatever late holds.
        holder.radioButton_present.setChecked(true);
        String present = data.getIsPresent();
        String late = data.getIsLate();
        if (present != null) {
            if (Objects.equals(present, "1")) {
                if (Objects.equals(late, "1")) {
                    holder.radioButton_late.setChecked(true);
                } else {
                    holder.radioButton_present.setChecked(true);
                }
            } else {
                holder.radioButton_absent.setChecked(true);
            }
        }
        // Listeners are set on every bind and capture the local data, so a recycled holder writes
        // to the row it now shows. Each choice sets both flags: for example, Late stores isPresent
        // "1" and isLate "1", and Absent sets late back to "0".
        holder.radioButton_present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setIsPresent("1");
                data.setIsLate("0");
            }
        });
        holder.radioButton_late.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setIsPresent("1");
                data.setIsLate("1");
            }
        });
        holder.radioButton_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setIsPresent("0");
                data.setIsLate("0");
            }
        });

    }

    @Override
    public int getItemCount() {

        return rows.size();

    }

    private void setDefaultValue() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        AttendanceData data;
        LinearLayout linearLayout;
        TextView name;
        TextView classRoll;
        RadioButton radioButton_present;
        RadioButton radioButton_late;
        RadioButton radioButton_absent;

        public ViewHolder(View itemView) {

            super(itemView);

            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            name = itemView.findViewById(R.id.student_name);
            classRoll = itemView.findViewById(R.id.class_roll);
            radioButton_present = itemView.findViewById(R.id.radio_present);
            radioButton_late = itemView.findViewById(R.id.radio_late);
            radioButton_absent = itemView.findViewById(R.id.radio_absent);

        }

    }

}
