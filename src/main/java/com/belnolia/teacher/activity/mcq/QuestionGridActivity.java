/*
 * Shows the questions that belong to the cgspId passed in the launching intent. It also offers a
 * new-question icon that opens QuestionTypeGridActivity. The rows list is shared with the adapter:
 * the network callback appends to it in place and then reports the inserted range.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.QuestionGridAdapter;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionListInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionGridActivity extends McqGridActivity {
    ArrayList<Question> rows = new ArrayList<>();
    QuestionGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets this same rows instance, so appending to rows and notifying is the only
        // way the grid updates.
        adapter = new QuestionGridAdapter(this, rows);
        prepareGrid(getString(R.string.title_question_grid_activity), adapter);

        ImageView newQuestion = findViewById(R.id.newQuestion);
        // The icon is made visible here, so the shared grid layout can keep it hidden on other
        // screens.
        newQuestion.setVisibility(View.VISIBLE);
        newQuestion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), QuestionTypeGridActivity.class);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        // Null when the extra is absent; the value goes to the request unchanged.
        String cgspId = intent.getStringExtra("cgspId");
        fetchContent(cgspId);
    }

    private void fetchContent(String cgspId) {
        String userId = getLoginUserId();
        String year = getLoginYear();
        String mobileNumber = getLoginMobile();
        String password = getLoginPassword();
        Call<QuestionListInfo> call = mcqApiService.fetchQuestions(year, userId, mobileNumber, password, 0L, cgspId);
        call.enqueue(new ApiCallback<QuestionListInfo>(progressBar) {
            @Override
            public void onApiResponse(Call<QuestionListInfo> call, Response<QuestionListInfo> response) {
                QuestionListInfo responseBody = response.body();
                if (responseBody != null) {
                    // Taking start before the append limits the notification to the new items; for
                    // example, with 0 rows and 5 returned questions the call is
                    // notifyItemRangeInserted(0, 5).
                    int start = rows.size();
                    rows.addAll(responseBody.getQuestion());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }
            }

            @Override
            public void onApiFailure(Call<QuestionListInfo> call, Throwable t) {
                // On failure the grid keeps whatever rows it already had.
                showMessage(t.getMessage());
            }
        });
    }
}
