/*
 * Shows a list of School rows in a RecyclerView, each inflated from the school spinner layout with
 * the school's short name and its logo. onCreateViewHolder builds a ViewHolder that looks up the
 * two views once, and onBindViewHolder fills them from the row at the given position, so the
 * adapter keeps no per-row state besides the list it was given.
 */
package com.belnolia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belnolia.teacher.R;
import com.belnolia.teacher.model.School;

import java.util.ArrayList;

public class SchoolAdapter_off extends RecyclerView.Adapter<SchoolAdapter_off.ViewHolder> {

    private final ArrayList<School> rows;

    public SchoolAdapter_off(Context context, ArrayList<School> rows) {
        this.rows = rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.school_spinner_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        School school = rows.get(position);
        holder.data = school;
        holder.name.setText(school.getShortName());
        // Glide loads the logo with the item view's context and puts it into the ImageView; when a
        // holder is rebound, the new load targets that same view.
        Glide.with(holder.context).load(school.getLogo()).into(holder.logo);

    }

    @Override
    public int getItemCount() {

        return rows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        School data;
        TextView name;
        ImageView logo;

        public ViewHolder(View itemView) {

            super(itemView);

            context = itemView.getContext();
            name = itemView.findViewById(R.id.name);
            logo = itemView.findViewById(R.id.logo);

        }

    }
}
