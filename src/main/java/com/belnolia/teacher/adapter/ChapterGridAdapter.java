/*
 * Lists chapters in row_grid rows, each showing the chapter's name and its "my questions" and
 * "total questions" counts. Tapping a row stores the chapter in TeacherApplication's breadcrumb
 * map and opens QuestionGridActivity with the chapter id as "cgspId". The adapter reads the
 * caller's list directly, so the caller's changes appear after notification.
 */
package com.belnolia.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.activity.mcq.QuestionGridActivity;
import com.belnolia.teacher.model.mcq.Chapter;

import java.util.ArrayList;

public class ChapterGridAdapter extends RecyclerView.Adapter<ChapterGridAdapter.ViewHolder> {

    private Context       context;
    private ArrayList<Chapter> rows;

    public ChapterGridAdapter(Context context, ArrayList<Chapter> rows) {
        this.context = context;
        this.rows    = rows;
    }

    @Override
    public ChapterGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
        return new ChapterGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Chapter chapter = rows.get(position);
        // The holder's chapter is replaced on every bind, so the click listener set in the
        // constructor works on the current row after recycling.
        holder.data = chapter;
        holder.name.setText(chapter.getName());
        // The counts fill the same templates that BookGridAdapter uses, so book and chapter rows
        // read alike.
        holder.myQuestions.setText(context.getString(R.string.template_mcq_grid_my_question, chapter.getMyQuestion()));
        holder.totalQuestions.setText(context.getString(R.string.template_mcq_grid_total_question, chapter.getTotalQuestion()));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        Context  context;
        Chapter  data;
        TextView name, myQuestions, totalQuestions;
        LinearLayout linearLayout;

        ViewHolder(View itemView) {

            super(itemView);
            context          = itemView.getContext();
            linearLayout     = itemView.findViewById(R.id.linearLayout);
            // The chapter is stored under its simple class name. QuestionTypeGridAdapter later
            // reads it back under the key "Chapter" to get the cgspId for a new question.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((TeacherApplication)context.getApplicationContext())
                        .breadcrumb.put(data.getClass().getSimpleName(), data);
                    Intent intent = new Intent(context, QuestionGridActivity.class);
                    // The chapter's id becomes the "cgspId" extra that identifies this chapter to
                    // the question screen.
                    intent.putExtra("cgspId", data.getId());
                    context.startActivity(intent);
                }});
            name             = itemView.findViewById(R.id.name);
            myQuestions      = itemView.findViewById(R.id.myQuestions);
            totalQuestions   = itemView.findViewById(R.id.totalQuestions);
        }
    }
}
