/*
 * Lists the subjects that the exam API returns for the logged-in user, for subject-wise
 * attendance. onCreate binds the empty list to the grid first and then starts the request. The
 * response adds the subjects and announces only the inserted range.
 */
package com.belnolia.teacher.activity.attendance;

import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.attendance.AttSubjectAdapter;
import com.belnolia.teacher.model.exam.Subject;
import com.belnolia.teacher.model.exam.SubjectInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AttSubjectGridActivity extends AttGridActivity {

    ArrayList<Subject> rows = new ArrayList<>();
    AttSubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new AttSubjectAdapter(this, rows);
        prepareGrid(getString(R.string.title_activity_attendance),adapter);
        fetchContent();
    }

    private void fetchContent() {
        String uId = getLoginUserId();
        String year = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();
        examApiService.fetchSubjects(year, uId, mobile, password).enqueue(new ApiCallback<SubjectInfo>(progressBar) {
            @Override
            public void onApiResponse(Call<SubjectInfo> call, Response<SubjectInfo> response) {
                SubjectInfo responseBody = response.body();
                // A null body or a null subject list leaves the grid empty and shows no message.
                if (responseBody != null && responseBody.getSubject()!=null){
                    // Adding after the current size keeps the notify range exact; with 0 rows and
                    // 5 subjects it announces 5 items inserted at position 0.
                    int start = rows.size();
                    rows.addAll(responseBody.getSubject());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }
            }

            @Override
            public void onApiFailure(Call<SubjectInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
