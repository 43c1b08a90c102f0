/*
 * Lists books in row_grid rows, each showing the book's name and its "my questions" and "total
 * questions" counts. Tapping a row stores the book in TeacherApplication's breadcrumb map and
 * opens ChapterGridActivity with the book id as "bookId". The adapter reads the caller's list
 * directly, so changes the caller makes to that list appear once the adapter is notified.
 */
package com.belnolia.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.activity.mcq.ChapterGridActivity;
import com.belnolia.teacher.model.mcq.Book;

import java.util.ArrayList;

public class BookGridAdapter extends RecyclerView.Adapter<BookGridAdapter.ViewHolder> {

    /**
     * This context formats the count strings at bind time. Each holder uses its own view's context
     * to start the next activity.
     */
    private Context       context;
    private ArrayList<Book> rows;

    public BookGridAdapter(Context context, ArrayList<Book> rows) {
        this.context = context;
        this.rows    = rows;
    }

    @Override
    public BookGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
        return new BookGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Book book = rows.get(position);
        // The holder's book is replaced on every bind, so the click listener, which is set only
        // once per holder, always acts on the row currently shown.
        holder.data = book;
        holder.name.setText(book.getName());
        // Both counts are inserted into string templates. For example, a book with 4 of 20
        // questions fills the two templates with 4 and 20.
        holder.myQuestions.setText(context.getString(R.string.template_mcq_grid_my_question, book.getMyQuestion()));
        holder.totalQuestions.setText(context.getString(R.string.template_mcq_grid_total_question, book.getTotalQuestion()));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        Context        context;
        Book           data;
        TextView       name, myQuestions, totalQuestions;
        LinearLayout linearLayout;

        ViewHolder(View itemView) {

            super(itemView);
            context          = itemView.getContext();
            linearLayout     = itemView.findViewById(R.id.linearLayout);
            // The map key is the book's runtime simple class name, so each tap replaces the
            // previously stored entry of the same class.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((TeacherApplication)context.getApplicationContext())
                        .breadcrumb.put(data.getClass().getSimpleName(), data);
                    Intent intent = new Intent(context, ChapterGridActivity.class);
                    // ChapterGridActivity receives the book's id under the "bookId" key.
                    intent.putExtra("bookId", data.getId());
                    context.startActivity(intent);
                }});
            name             = itemView.findViewById(R.id.name);
            myQuestions      = itemView.findViewById(R.id.myQuestions);
            totalQuestions   = itemView.findViewById(R.id.totalQuestions);
        }
    }
}
