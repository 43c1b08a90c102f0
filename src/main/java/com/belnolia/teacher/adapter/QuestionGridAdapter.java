/*
 * Lists questions with their text and type name. Every row offers a view action, and rows for
 * editable questions also offer edit and delete. View and edit start activities through
 * IntentFactory, using the question's cgsp id, type id and id. Delete asks for confirmation, sends
 * an "del" request through McqApiService, and removes the row when a response arrives. The context
 * must be a QuestionGridActivity, because deletion takes login values and the progress bar from
 * it. Listeners and icon visibility are set again on every bind because they depend on the bound
 * question.
 */
package com.belnolia.teacher.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.mcq.QuestionGridActivity;
import com.belnolia.teacher.factory.IntentFactory;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionDeleteResponse;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.service.McqApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionGridAdapter extends RecyclerView.Adapter<QuestionGridAdapter.ViewHolder> {

    private Context       context;
    private ArrayList<Question> rows;

    public QuestionGridAdapter(Context context, ArrayList<Question> rows) {
        this.context = context;
        this.rows    = rows;
    }

    @Override
    public QuestionGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_question_activity, parent, false);
        return new QuestionGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The holder gets the adapter on bind so its click handlers can call this adapter's
        // private view, edit and delete methods.
        holder.adapter = this;
        Question question = rows.get(position);
        holder.data = question;
        holder.name.setText(question.getText());
        holder.questionType.setText(question.getTypeName());
        // This runs on every bind, not in the constructor. A recycled holder can move from an
        // editable question to a non-editable one, and its icons must follow.
        holder.attachEventListeners();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Opens the view screen for the question, with intent extras built by IntentFactory.
     */
    private void viewQuestion(Question data) {

        String cgspId = data.getCgspId();
        Long typeId     = data.getTypeId();
        Long questionId = data.getId();
        Intent intent = IntentFactory.createQuestionViewActivityIntent(context, cgspId, typeId, questionId);
        context.startActivity(intent);
    }

    /**
     * Passes the same three identifiers as viewQuestion, but to the editor intent.
     */
    private void editQuestion(Question data) {

        String cgspId = data.getCgspId();
        Long typeId     = data.getTypeId();
        Long questionId = data.getId();
        Intent intent = IntentFactory.createQuestionEditorActivityIntent(context, cgspId, typeId, questionId);
        context.startActivity(intent);
    }

    /**
     * Sends a delete request with operation "del" and removes the row once a response arrives.
     */
    private void deleteQuestion(final Question data) {

        // The cast requires the adapter to have been built with a QuestionGridActivity as its
        // context. Any other context throws here when delete is confirmed.
        final QuestionGridActivity activity = ((QuestionGridActivity)context);
        McqApiService mcqApiService = SchoolRetrofitService.createService(McqApiService.class);
        String userId       = activity.getLoginUserId();
        String year         = activity.getLoginYear();
        String mobile       = activity.getLoginMobile();
        String password     = activity.getLoginPassword();
        String cgspId       = data.getCgspId();
        Long   id           = data.getId();
        String operation    = "del";
        mcqApiService.deleteQuestion(year, userId, mobile, password, cgspId, id, operation)
            .enqueue(new ApiCallback<QuestionDeleteResponse>(activity.getProgressBar()) {
                @Override
                public void onApiResponse(Call<QuestionDeleteResponse> call, Response<QuestionDeleteResponse> response) {

                    // The row is looked up by object at response time, because positions may shift
                    // while the request is pending; a second delete of the same row finds none.
                    int indexOfQuestion = rows.indexOf(data);
                    if (indexOfQuestion < 0) {
                        return;
                    }
                    rows.remove(indexOfQuestion);
                    // The removal notification uses the same index that was removed, so the rows
                    // after it shift up. For example, removing index 2 of 5 rows moves rows 3 and
                    // 4 to positions 2 and 3.
                    notifyItemRemoved(indexOfQuestion);
                }

                @Override
                public void onApiFailure(Call<QuestionDeleteResponse> call, Throwable t) {
                    // On failure the row stays in the list, and only the error message is shown.
                    activity.showMessage(t.getMessage());
                }
            });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The adapter is set in onBindViewHolder and is non-null before attachEventListeners runs.
         */
        QuestionGridAdapter adapter;
        Context context;
        Question data;
        TextView name, questionType;
        ImageView view, edit, delete;
        LinearLayout linearLayout;

        /**
         * Only the two text views are looked up here. The action icons are fetched in
         * attachEventListeners.
         */
        ViewHolder(View itemView) {

            super(itemView);
            context          = itemView.getContext();
            name             = itemView.findViewById(R.id.name);
            questionType     = itemView.findViewById(R.id.questionType);
        }

        private void attachEventListeners() {

            view = itemView.findViewById(R.id.view);
            // The view action is made visible for every question, editable or not.
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.viewQuestion(data);
                }
            });

            // Non-editable questions get only the view action; a recycled row hides the others.
            if (!data.isEdit()) {
                itemView.findViewById(R.id.edit).setVisibility(View.GONE);
                itemView.findViewById(R.id.delete).setVisibility(View.GONE);
                return;
            }

            edit = itemView.findViewById(R.id.edit);
            edit.setVisibility(View.VISIBLE);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.editQuestion(data);
                }
            });

            delete = itemView.findViewById(R.id.delete);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only from the positive button. The negative button has no
                    // listener, so it just closes the dialog.
                    new AlertDialog.Builder(v.getContext())
                        .setMessage(v.getContext().getString(R.string.message_msq_delete_question_confirmation))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                adapter.deleteQuestion(data);
                            }})
                        .setNegativeButton(android.R.string.no, null)
                        .show();
                }
            });
        }
    }
}
