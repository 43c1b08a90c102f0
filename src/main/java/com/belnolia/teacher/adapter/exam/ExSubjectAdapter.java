/*
 * Lists subjects as expandable rows; an expanded row shows the subject's exam templates in a
 * nested vertical list. The expanded flag lives on each Subject model, not on the view, so it
 * survives recycling and scrolling. A tap flips the flag and asks the adapter to rebind that
 * position, and the bind step redraws visibility, arrow and background from the flag.
 */
package com.belnolia.teacher.adapter.exam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.model.exam.Subject;

import java.util.ArrayList;

public class ExSubjectAdapter extends RecyclerView.Adapter<ExSubjectAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Subject> rows;

    public ExSubjectAdapter(Context context, ArrayList<Subject> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_subject_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Subject data = rows.get(position);


        holder.data = data;
        holder.subjectName.setText(data.getSubjectName());
        holder.cgssName.setText(data.getCgssName());

        // Both branches set every visual that depends on the flag, so a recycled holder never
        // keeps the previous subject's expanded look.
        boolean isExpanded = data.isExpandable();
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE); // show and gone of children layout;
        if (isExpanded) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down);
            holder.linearLayout.setBackgroundColor(Color.parseColor("#e5f3e1"));
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_right);
            holder.linearLayout.setBackgroundColor(Color.WHITE);
        }

        // Each row lists its own subject's templates.
        ExTemGridAdapter adapter = new ExTemGridAdapter(data.getSubjectName(), data.getCgssName(), data.getTemplates(), context);

        // The nested list gets a new layout manager and adapter on every bind, even while
        // collapsed and hidden.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // Tells the nested list that its own size does not change when its content does.
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setAdapter(adapter);


        // A new listener per bind, capturing this row's data and holder.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped before notifying, so the rebind reads the new value.
                data.setExpandable(!data.isExpandable());
                // getAdapterPosition gives the holder's current place, which can differ from the
                // bind-time position after items move.
                notifyItemChanged(holder.getAdapterPosition());


            }
        });


    }


    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        LinearLayout linearLayout;
        private RelativeLayout expandableLayout;
        TextView subjectName, cgssName;
        private RecyclerView recyclerView;

        Subject data;
        ImageView mArrowImage;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            expandableLayout = view.findViewById(R.id.expandable_layout);
            recyclerView = view.findViewById(R.id.child_rv);
            mArrowImage = view.findViewById(R.id.arro_imageview);
            subjectName = view.findViewById(R.id.name);
            cgssName = view.findViewById(R.id.cgssName);
        }
    }
}
