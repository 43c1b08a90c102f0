/*
 * Shows one row per student with name and class roll, and inside it a horizontal list of mark
 * fields. Each bind builds an ExMarkDataAdapter over that student's marks and the column labels
 * shared by all students, so edits typed in the inner fields land in that student's mark objects.
 * The student list is a static field that each new adapter replaces.
 */
package com.belnolia.teacher.adapter.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.model.exam.MarkLabel;
import com.belnolia.teacher.model.exam.ObtainMark;
import com.belnolia.teacher.model.exam.StudentData;

import java.util.ArrayList;

public class ExStudentDataAdapter  extends RecyclerView.Adapter<ExStudentDataAdapter.ViewHolder>{
    private final Context context;
    /**
     * Static: the list from the most recently constructed adapter is the one every instance reads.
     */
    public static ArrayList<StudentData> rows;
    public ArrayList<MarkLabel> markLabel;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_student_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StudentData data = rows.get(position);
        holder.data = data;
        holder.name.setText(data.getName());
        holder.classRoll.setText(data.getClassRoll());

        // getMark must return an ArrayList at runtime, or this cast throws ClassCastException. A
        // fresh inner adapter per bind means a recycled row never shows the previous student's
        // marks.
        ExMarkDataAdapter markDataAdapter = new ExMarkDataAdapter((ArrayList<ObtainMark>) data.getMark(), markLabel);
        // Horizontal, so a student's mark columns run side by side within the row.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.exInputGridView.setLayoutManager(llm);
        holder.exInputGridView.setAdapter(markDataAdapter);
    }

    public ExStudentDataAdapter(Context context, ArrayList<StudentData> rows, ArrayList<MarkLabel> markLabel) {
        this.context = context;
        this.rows = rows;
        this.markLabel = markLabel;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        StudentData data;
        TextView name, classRoll;
        RecyclerView exInputGridView;
        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            name = view.findViewById(R.id.name);
            classRoll = view.findViewById(R.id.classRoll);
            exInputGridView = view.findViewById(R.id.exInputGridView);
        }
    }
}
