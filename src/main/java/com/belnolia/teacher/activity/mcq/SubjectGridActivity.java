/*
 * Fills a grid with the subjects returned for the logged-in user. The adapter shares the rows
 * list, and the network callback appends to it in place. The callback then notifies only the
 * inserted range.
 */
package com.belnolia.teacher.activity.mcq;

import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.SubjectGridAdapter;
import com.belnolia.teacher.model.mcq.Subject;
import com.belnolia.teacher.model.mcq.SubjectInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SubjectGridActivity extends McqGridActivity {
    ArrayList<Subject> rows = new ArrayList<>();
    SubjectGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built on this rows list, so the list must keep the same instance and only
        // be appended to.
        adapter = new SubjectGridAdapter(this, rows);
        prepareGrid(getString(R.string.title_subject_grid_activity), adapter);
        fetchContent();
    }

    private void fetchContent() {
        String userId = getLoginUserId();
        String year = getLoginYear();
        String mobileNumber = getLoginMobile();
        String password = getLoginPassword();
        Call<SubjectInfo> call = mcqApiService.fetchSubjects(year, userId, mobileNumber, password);
        call.enqueue(new ApiCallback<SubjectInfo>(progressBar) {
            @Override
            public void onApiResponse(Call<SubjectInfo> call, Response<SubjectInfo> response) {
                SubjectInfo responseBody = response.body();
                // The null check on the subject list skips the update when the body has no list,
                // where addAll would otherwise throw.
                if (responseBody != null && responseBody.getSubject() != null) {
                    // With an empty grid and 6 subjects returned, start is 0 and the call is
                    // notifyItemRangeInserted(0, 6).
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
