/*
 * Shows dashboard menu entries as a grid of cards, each with a title and an icon picked by its
 * item id. The holder keeps the bound id in a field that its click listener reads, so a tap
 * reports the entry currently shown rather than the one the view was first created for. Taps reach
 * the hosting screen only when the view's context is a DashboardItemActivity.
 */
package com.belnolia.teacher.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;
import com.belnolia.teacher.model.dashboard.DashboardItem;

import java.util.ArrayList;

public class DashboardGridAdapter extends RecyclerView.Adapter<DashboardGridAdapter.ViewHolder> {
    private Context context;
    private ArrayList<DashboardItem> rows;

    public DashboardGridAdapter(Context context, ArrayList<DashboardItem> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DashboardItem data = rows.get(position);
        holder.title.setText(data.getItemName());
        // Stored on the holder so the click listener, attached once in the constructor, reads the
        // id of whichever row is bound now.
        holder.itemId = data.getItemId();

        // Ids are compared as exact strings, so "1" matches but "01" falls through every case and
        // sets no icon here; a null id throws NullPointerException, since a switch on a String
        // dereferences it.
        switch (data.getItemId()) {
            case "1":
                holder.image.setImageResource(R.drawable.ic_online_class);
                break;
            case "2":
                holder.image.setImageResource(R.drawable.ic_attendance);
                break;
            case "3":
                holder.image.setImageResource(R.drawable.ic_exam);
                break;
            case "4":
                holder.image.setImageResource(R.drawable.ic_question_bank);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        TextView title;
        ImageView image;
        String itemId;

        ViewHolder(View view) {
            super(view);
            context = view.getContext();
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.imageView);
            CardView cardView = view.findViewById(R.id.cardview);
            // Attached once per holder rather than on every bind, so recycling a view does not
            // stack listeners.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In any other host the tap is ignored.
                    if (context instanceof DashboardItemActivity) {
                        ((DashboardItemActivity) context).setMenuScreen(itemId);
                    }

                }
            });

        }
    }
}
