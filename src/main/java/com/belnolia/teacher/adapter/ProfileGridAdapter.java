/*
 * Shows profile attributes as label and value pairs, one per row_profile_grid row. The rows have
 * no click handling. The count and the contents come from the list passed in, which the adapter
 * reads without copying.
 */
package com.belnolia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.model.ProfileAttribute;

import java.util.ArrayList;

public class ProfileGridAdapter extends RecyclerView.Adapter<ProfileGridAdapter.ViewHolder> {

    private Context      context;
    /**
     * This is the caller's list itself, so getItemCount follows its current size.
     */
    private ArrayList<ProfileAttribute> rows;

    public ProfileGridAdapter(Context context, ArrayList<ProfileAttribute> rows) {
        this.context = context;
        this.rows    = rows;
    }

    @Override
    public ProfileGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_grid, parent, false);
        return new ProfileGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileGridAdapter.ViewHolder holder, int position) {
        ProfileAttribute data = rows.get(position);
        // The bound attribute is kept on the holder, and onBindViewHolder replaces it when a
        // recycled row shows another item.
        holder.data = data;
        holder.label.setText(data.getLabel());
        holder.content.setText(data.getData());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        ProfileAttribute data;
        TextView label, content;

        /**
         * Both text views are looked up once per holder and reused on every bind.
         */
        ViewHolder(View itemView) {

            super(itemView);
            context          = itemView.getContext();
            label            = itemView.findViewById(R.id.label);
            content          = itemView.findViewById(R.id.content);
        }
    }
}
