/*
 * Loads the question types for the logged-in user into a grid. The rows list is shared with the
 * adapter and filled by the network callback. prepareGrid runs before fetchContent, so the adapter
 * is attached before any data arrives.
 */
package com.belnolia.teacher.activity.mcq;

import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.QuestionTypeGridAdapter;
import com.belnolia.teacher.model.mcq.QuestionType;
import com.belnolia.teacher.model.mcq.QuestionTypeInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionTypeGridActivity extends McqGridActivity {
    ArrayList<QuestionType> rows = new ArrayList<>();
    QuestionTypeGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter holds this same rows list; later appends become visible only through the
        // notify call.
        adapter = new QuestionTypeGridAdapter(this, rows);
        prepareGrid(getString(R.string.title_question_type_grid_activity), adapter);
        fetchContent();
    }

    private void fetchContent() {
        String userId = getLoginUserId();
        String year = getLoginYear();
        String mobileNumber = getLoginMobile();
        String password = getLoginPassword();
        // The request carries only the login year, user id, mobile number and password, so there
        // is no filter.
        Call<QuestionTypeInfo> call = mcqApiService.fetchQuestionTypes(year, userId, mobileNumber, password);
        call.enqueue(new ApiCallback<QuestionTypeInfo>(progressBar) {
            @Override
            public void onApiResponse(Call<QuestionTypeInfo> call, Response<QuestionTypeInfo> response) {
                QuestionTypeInfo responseBody = response.body();
                if (responseBody != null) {
                    // start is the size before appending; with 3 rows already shown and 4 types
                    // returned, the call is notifyItemRangeInserted(3, 4).
                    int start = rows.size();
                    rows.addAll(responseBody.getQuestionType());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }
            }

            @Override
            public void onApiFailure(Call<QuestionTypeInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
