/*
 * Binds a list of Routine entries to a RecyclerView, one row_routine_grid row per entry.
 * onCreateViewHolder inflates a row and caches its three text views in a ViewHolder, and
 * onBindViewHolder fills them from the entry at that position. The adapter keeps the caller's list
 * by reference, so later changes to it show only after the adapter is notified.
 */
package com.belnolia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.model.routine.Routine;

import java.util.ArrayList;

/**
 * One row per class: subject, section, and start to end time.
 */
public class RoutineGridAdapter extends RecyclerView.Adapter<RoutineGridAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Routine> rows;

    public RoutineGridAdapter(Context context, ArrayList<Routine> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_routine_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Routine routine = rows.get(position);
        holder.subject.setText(routine.getSubjectName());
        holder.section.setText(routine.getSectionName());
        // Start 09:00 and end 09:45 give "09:00 - 09:45"; a null time prints as "null".
        holder.time.setText(routine.getStartTime() + " - " + routine.getEndTime());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subject, section, time;

        ViewHolder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.subject);
            section = itemView.findViewById(R.id.section);
            time = itemView.findViewById(R.id.time);
        }
    }
}
