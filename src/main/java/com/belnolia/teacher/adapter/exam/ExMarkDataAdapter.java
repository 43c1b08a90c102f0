/*
 * Shows one student's marks as a row of input fields, one per mark column. Labels and values are
 * parallel lists read at the same position: the label gives the hint and the maximum mark, and the
 * value row gives the field's text. Typed text is written straight back into the value row's
 * model, so whoever holds that list sees the edits without a separate save step.
 */
package com.belnolia.teacher.adapter.exam;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnolia.teacher.InputFilterMax;
import com.belnolia.teacher.R;
import com.belnolia.teacher.model.exam.MarkLabel;
import com.belnolia.teacher.model.exam.ObtainMark;

import java.util.ArrayList;

public class ExMarkDataAdapter extends RecyclerView.Adapter<ExMarkDataAdapter.ViewHolder> {
    public ArrayList<MarkLabel> markLabel;
    public ArrayList<ObtainMark> rows;

    @NonNull
    @Override
    public ExMarkDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_input_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExMarkDataAdapter.ViewHolder holder, int position) {
        // rows is read at the same position as markLabel, so it must hold at least as many entries
        // as markLabel, which sets the item count.
        ObtainMark data = rows.get(position);
        holder.data = data;
        MarkLabel label = markLabel.get(position);
        holder.label = label;
        holder.hint.setHint(label.getColData());
        // Caps input at this column's full mark. The filter is replaced on every bind, before the
        // text is set, because a recycled field may now belong to another column.
        holder.edit_mark.setFilters(new InputFilter[]{new InputFilterMax(label.getFullMark())});   // Input text Filter

        holder.edit_mark.setId(R.id.edit_mark);
        holder.edit_mark.setText(data.getColData());
        // The column name rides on the field as its tag, so code walking the views can tell which
        // column a field belongs to.
        holder.edit_mark.setTag(data.getColName());

    }

    @Override
    public int getItemCount() {
        // The count comes from the labels, so every student row built with the same label list
        // shows the same columns.
        return markLabel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        TextInputLayout hint;
        TextInputEditText edit_mark;
        MarkLabel label;
        ObtainMark data;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();

            hint = view.findViewById(R.id.filledTextField);
            edit_mark = view.findViewById(R.id.edit_mark);

            // Added once per holder. On each change the field's whole current text replaces the
            // column value; typing "4" then "5" stores "4" and then "45". The row is looked up by
            // getAdapterPosition, so the write goes to the row the holder shows at that moment.
            edit_mark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    rows.get(getAdapterPosition()).setColData(edit_mark.getText().toString()); // Set data to model;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Both lists are held by reference, so edits land in the caller's own ObtainMark objects.
     */
    public ExMarkDataAdapter(ArrayList<ObtainMark> rows, ArrayList<MarkLabel> markLabel) {
        this.rows = rows;
        this.markLabel = markLabel;
    }


}
