/*
 * Lists question types by name. Tapping one opens the question editor for the chapter chosen
 * earlier. That chapter is read from TeacherApplication's breadcrumb map under the key "Chapter",
 * which ChapterGridAdapter fills when a chapter row is tapped. The editor intent gets the
 * chapter's id as cgspId, the tapped type's id, and no question id.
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
import com.belnolia.teacher.factory.IntentFactory;
import com.belnolia.teacher.model.mcq.Chapter;
import com.belnolia.teacher.model.mcq.QuestionType;

import java.util.ArrayList;

public class QuestionTypeGridAdapter extends RecyclerView.Adapter<QuestionTypeGridAdapter.ViewHolder> {

    private Context       context;
    private ArrayList<QuestionType> rows;

    public QuestionTypeGridAdapter(Context context, ArrayList<QuestionType> rows) {
        this.context = context;
        this.rows    = rows;
    }

    @Override
    public QuestionTypeGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
        return new QuestionTypeGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionType data = rows.get(position);
        // The bound type is replaced on each bind, so the click listener, set once per holder,
        // acts on the type currently shown.
        holder.data = data;
        holder.name.setText(data.getName());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        Context      context;
        QuestionType data;
        TextView name;
        LinearLayout linearLayout;

        ViewHolder(View itemView) {

            super(itemView);
            context          = itemView.getContext();
            linearLayout     = itemView.findViewById(R.id.linearLayout);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This requires an earlier chapter tap in the same app process. Without one,
                    // the lookup returns null and chapter.getId() throws.
                    Chapter chapter = (Chapter)((TeacherApplication)context.getApplicationContext())
                                        .breadcrumb.get("Chapter");
                    String cgspId           = chapter.getId();
                    Long questionTypeId     = data.getId();
                    // A null question id is passed here, where QuestionGridAdapter's edit path
                    // passes an existing question's id.
                    Intent intent = IntentFactory.createQuestionEditorActivityIntent(context, cgspId, questionTypeId, null);
                    context.startActivity(intent);
                }});
            name             = itemView.findViewById(R.id.name);
        }
    }
}
