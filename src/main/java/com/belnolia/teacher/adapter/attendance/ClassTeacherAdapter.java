/*
 * Lists class-group-shift-section rows, titled by course name with a subtitle joining group, shift
 * and section, and opens AttStudentGridActivity for the tapped one. It reuses the exam subject
 * grid layout, putting the course in the name view and the joined label in the cgssName view. The
 * click listener is created once per holder and reads data at tap time, so it launches with the
 * row last bound.
 */
package com.belnolia.teacher.adapter.attendance;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.attendance.AttStudentGridActivity;
import com.belnolia.teacher.model.attendance.ClassGroupShiftSection;

import java.util.ArrayList;

public class ClassTeacherAdapter extends RecyclerView.Adapter<ClassTeacherAdapter.ViewHolder> {

    private ArrayList<ClassGroupShiftSection> rows;
    private Context context;

    public ClassTeacherAdapter(Context context, ArrayList<ClassGroupShiftSection> rows) {

        this.context = context;
        this.rows = rows;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater= LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ex_subject_grid, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ClassGroupShiftSection row = rows.get(position);
        holder.data = row;
        holder.title.setText(row.getCourseName());
        // The three parts are joined with single spaces, so group "Science", shift "Morning" and
        // section "A" give "Science Morning A". A null part appears as the text "null" through
        // Java string concatenation.
        holder.subtitle.setText(row.getGroupName() + " " + row.getShiftName() + " " + row.getSectionName());

    }

    @Override
    public int getItemCount() {

        return rows.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        ClassGroupShiftSection data;
        LinearLayout linearLayout;
        TextView title;
        TextView subtitle;

        public ViewHolder(View itemView) {

            super(itemView);

            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            title = itemView.findViewById(R.id.name);
            subtitle = itemView.findViewById(R.id.cgssName);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The extras use the same cgssId and cgssName keys as AttSubjectAdapter but
                    // send courseName instead of subjectName.
                    Intent intent = new Intent(context, AttStudentGridActivity.class);
                    intent.putExtra("cgssId", data.getId());
                    intent.putExtra("cgssName", data.getCgssName());
                    intent.putExtra("courseName", data.getCourseName());
                    context.startActivity(intent);

                }
            });

        }

    }

}
