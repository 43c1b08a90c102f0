/*
 * Shows AttItem options in a RecyclerView, one ex_item_grid cell each, and turns a tap on a cell
 * into a call to AttItemGridActivity.loadSections with that option's id. Each ViewHolder registers
 * its click listener once, when it is created, and reads the item that onBindViewHolder last
 * stored in it. The context passed in must be an AttItemGridActivity, or the cast in the listener
 * throws ClassCastException.
 */
package com.belnolia.teacher.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.attendance.AttItem;
import com.belnolia.teacher.activity.attendance.AttItemGridActivity;

import java.util.ArrayList;

/**
 * The attendance options; a tapped option is handed to AttItemGridActivity.loadSections.
 */
public class AttItemAdapter extends RecyclerView.Adapter<AttItemAdapter.ViewHolder> {

    private ArrayList<AttItem> rows;
    private Context context;

    public AttItemAdapter(Context context, ArrayList<AttItem> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_item_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttItem item = rows.get(position);
        // The listener is set up only once per holder, so it reads this field to act on the option
        // bound now, not the one bound when the holder was made.
        holder.data = item;
        holder.name.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AttItem data;
        LinearLayout linearLayout;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            name = itemView.findViewById(R.id.name);
            // Only the linearLayout takes taps, not the whole itemView.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AttItemGridActivity) context).loadSections(data.getId());
                }
            });
        }
    }
}
