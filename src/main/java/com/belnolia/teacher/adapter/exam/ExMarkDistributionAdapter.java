/*
 * Lists the mark distributions of one exam template as tappable names. A tap opens
 * ExStudentGridActivity, passing the template and subject details given to the constructor
 * together with the tapped distribution's id and name. The row list sits in a static field, so
 * constructing a new adapter replaces the list that every instance reads.
 */
package com.belnolia.teacher.adapter.exam;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.exam.ExStudentGridActivity;
import com.belnolia.teacher.model.exam.MarkDistribution;

import java.util.ArrayList;

public class ExMarkDistributionAdapter extends RecyclerView.Adapter<ExMarkDistributionAdapter.ViewHolder> {
    /**
     * Static: shared by all instances and overwritten by each constructor call.
     */
    public static ArrayList<MarkDistribution> rows;
    private Context context;
    String templateId, templateName,cgssName, subjectName;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_md, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarkDistribution data = rows.get(position);
        holder.data = data;
        holder.name.setText(data.getName());
        // A new listener is set on each bind and captures this row's data, so it opens the
        // distribution currently shown.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the screen with the context passed to the constructor, not the holder's
                // view context.
                Intent intent = new Intent(context, ExStudentGridActivity.class);
                intent.putExtra("templateId", templateId);
                intent.putExtra("templateName", templateName);
                intent.putExtra("marksDistributionId", data.getId());
                intent.putExtra("marksDistributionName",data.getName());
                intent.putExtra("cgssName", cgssName);
                intent.putExtra("subjectName", subjectName);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The four strings are the same for every row and are only forwarded as intent extras.
     */
    public ExMarkDistributionAdapter(Context context, ArrayList<MarkDistribution> rows, String templateId, String templateName,String cgssName, String subjectName) {
        this.context = context;
        this.rows = rows;
        this.templateId = templateId;
        this.templateName = templateName;
        this.cgssName = cgssName;
        this.subjectName = subjectName;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        MarkDistribution data;
        TextView name;

        ViewHolder(View view) {
            super(view);
            context = view.getContext();
            name = view.findViewById(R.id.md_name);

        }

    }
}
