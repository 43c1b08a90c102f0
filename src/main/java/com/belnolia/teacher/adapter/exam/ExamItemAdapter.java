/*
 * Lists exam menu sub-items by name. The holder's click listener is attached once and reads the
 * data field that each bind overwrites, so it acts on the item currently shown. Only the sub-item
 * with id "201" leads anywhere, opening ExSubjectGridActivity; taps on any other item do nothing.
 */
package com.belnolia.teacher.adapter.exam;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.exam.ExSubjectGridActivity;
import com.belnolia.teacher.model.exam.ExamItem;

import java.util.ArrayList;
import java.util.Objects;

public class ExamItemAdapter extends RecyclerView.Adapter<ExamItemAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ExamItem> rows;

    public ExamItemAdapter(Context context, ArrayList<ExamItem> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_item_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExamItem data = rows.get(position);
        // The click listener in the holder reads this field, so it must be set on every bind.
        holder.data = data;
        holder.name.setText(data.getSubItemName());
        // Tags the name view with the sub-item id.
        holder.name.setTag(data.getSubItemId());
    }


    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        LinearLayout linearLayout;

        TextView name;
        ExamItem data;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Objects.equals accepts a null id, which simply does not match.
                    if (Objects.equals(data.getSubItemId(), "201")) {
                        Intent intent = new Intent(context, ExSubjectGridActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
            name = view.findViewById(R.id.name);
            name.setText("data.getName()");
        }

    }


}
