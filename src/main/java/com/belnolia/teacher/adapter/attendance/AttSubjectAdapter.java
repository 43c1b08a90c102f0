/*
 * Lists exam subjects, each with its subject name and a class-group-shift-section label, and opens
 * AttStudentGridActivity for the tapped one. onBindViewHolder only copies the row into the
 * holder's views and data field. The click listener, attached once in the ViewHolder constructor,
 * reads data when tapped, so after recycling it sends the row now on screen. The activity receives
 * the subject's id as "cgssId" together with both display names.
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
import com.belnolia.teacher.model.exam.Subject;

import java.util.ArrayList;

public class AttSubjectAdapter extends RecyclerView.Adapter<AttSubjectAdapter.ViewHolder> {

    private ArrayList<Subject> rows;
    private Context context;

    public AttSubjectAdapter(Context context, ArrayList<Subject> rows) {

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

        Subject subject = rows.get(position);
        holder.data = subject;
        // The layout's name view holds the subject name and cgssName holds the class label;
        // ClassTeacherAdapter fills the same two views with a course name and a joined label.
        holder.subjectName.setText(subject.getSubjectName());
        holder.cgssName.setText(subject.getCgssName());

    }

    @Override
    public int getItemCount() {

        return rows.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        Subject data;
        LinearLayout linearLayout;
        TextView subjectName;
        TextView cgssName;

        public ViewHolder(View itemView) {

            super(itemView);

            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            subjectName = itemView.findViewById(R.id.name);
            cgssName = itemView.findViewById(R.id.cgssName);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // All three extras are read from the holder's current data at tap time; none
                    // of them are cached when the holder is created.
                    Intent intent = new Intent(context, AttStudentGridActivity.class);
                    intent.putExtra("cgssId", data.getId());
                    intent.putExtra("subjectName", data.getSubjectName());
                    intent.putExtra("cgssName", data.getCgssName());
                    context.startActivity(intent);

                }
            });

        }

    }

}
