/*
 * Lists the templates of one subject and, on a tap, calls ExSubjectGridActivity.fetchMDContent
 * with the template's id and name. subjectName and cgssName are fixed for the whole adapter, and
 * every tap passes them on. Each ViewHolder keeps the Template it was last bound to, so a recycled
 * cell reports its current template. The context must be an ExSubjectGridActivity, or the cast in
 * the listener throws.
 */
package com.belnolia.teacher.adapter.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.exam.ExSubjectGridActivity;
import com.belnolia.teacher.model.exam.Template;

import java.util.ArrayList;

/**
 * The templates of one subject; a tapped template loads its mark distributions.
 */
public class ExTemGridAdapter extends RecyclerView.Adapter<ExTemGridAdapter.ViewHolder> {
    private String subjectName, cgssName;
    private ArrayList<Template> rows;
    private Context context;

    /**
     * The constructor takes subjectName before cgssName, but fetchMDContent receives them as
     * cgssName, subjectName.
     */
    public ExTemGridAdapter(String subjectName, String cgssName, ArrayList<Template> rows, Context context) {
        this.subjectName = subjectName;
        this.cgssName = cgssName;
        this.rows = rows;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_child_items, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Template data = rows.get(position);
        // The click listener reads this field when tapped, so a recycled holder uses its current
        // row.
        holder.data = data;
        holder.childItem.setText(data.getName());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Template data;
        LinearLayout linearLayout;
        TextView childItem;

        public ViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linearLayout);
            childItem = view.findViewById(R.id.childItem);
            // A template with id "7" and name "Midterm" calls fetchMDContent("7", "Midterm",
            // cgssName, subjectName).
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ExSubjectGridActivity) context).fetchMDContent(data.getId(), data.getName(), cgssName, subjectName);
                }
            });
        }
    }
}
