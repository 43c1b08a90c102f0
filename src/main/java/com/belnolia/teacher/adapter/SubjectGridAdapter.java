/*
 * Lists MCQ subjects in a grid-row layout showing each subject's name and two formatted question
 * counts, and opens BookGridActivity for a tapped subject. The ViewHolder sets its click listener
 * once, when it is created, while onBindViewHolder replaces holder.data on every bind. The
 * listener reads data only at click time, so a recycled holder opens the subject it currently
 * shows. Before starting the activity, the click records the subject in the application's
 * breadcrumb.
 */
package com.belnolia.teacher.adapter;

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
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.activity.mcq.BookGridActivity;
import com.belnolia.teacher.model.mcq.Subject;

import java.util.ArrayList;

public class SubjectGridAdapter extends RecyclerView.Adapter<SubjectGridAdapter.ViewHolder> {

    private ArrayList<Subject> rows;
    private Context context;

    public SubjectGridAdapter(Context context, ArrayList<Subject> rows) {

        this.context = context;
        this.rows = rows;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater= LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_grid, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Subject subject = rows.get(position);
        holder.data = subject;
        holder.name.setText(subject.getName());

        // Both counts go through string templates with a format argument, so the wording around
        // the numbers comes from the string resources, not from this code.
        holder.myQuestions.setText(context.getString(R.string.template_mcq_grid_my_question, subject.getMyQuestion()));
        holder.totalQuestions.setText(context.getString(R.string.template_mcq_grid_total_question, subject.getTotalQuestion()));

    }

    @Override
    public int getItemCount() {

        return rows.size();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        Subject data;
        LinearLayout linearLayout;
        TextView name;
        TextView myQuestions;
        TextView totalQuestions;

        ViewHolder(View itemView) {

            super(itemView);

            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            // The click first puts the bound subject into the application's breadcrumb under its
            // runtime class's simple name, then starts BookGridActivity with the subject id as the
            // "subjectId" extra.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((TeacherApplication) context.getApplicationContext()).breadcrumb.put(data.getClass().getSimpleName(), data);
                    Intent intent = new Intent(context, BookGridActivity.class);
                    intent.putExtra("subjectId", data.getId());
                    context.startActivity(intent);

                }
            });

            name = itemView.findViewById(R.id.name);
            myQuestions = itemView.findViewById(R.id.myQuestions);
            totalQuestions = itemView.findViewById(R.id.totalQuestions);

        }

    }

}
