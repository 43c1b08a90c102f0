/*
 * Shows the exam menu's sub-items. onCreate attaches an adapter over rows through the inherited
 * prepareGrid and then requests the sub-items with the stored login details and a fixed menu id.
 * The response is appended to rows, and on failure only a message is shown.
 */
package com.belnolia.teacher.activity.exam;

import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.exam.ExamItemAdapter;
import com.belnolia.teacher.model.exam.ExamItem;
import com.belnolia.teacher.model.exam.ExamItemInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ExamItemActivity extends ExGridActivity {
    ExamItemAdapter adapter;
    ArrayList<ExamItem> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ExamItemAdapter(this, rows);

        prepareGrid(getString(R.string.title_exam_activity), adapter);

        fetchContent();
    }

    private void fetchContent() {
        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();
        // A fixed id is sent with every request, so this screen always loads the same menu's
        // sub-items.
        String menuId = "2";

        Call<ExamItemInfo> call = examApiService.fetchExamItem(year,teacherId,mobileNo,password,menuId);

        call.enqueue(new ApiCallback<ExamItemInfo>(progressBar){
            @Override
            public void onApiResponse(Call<ExamItemInfo> call, Response<ExamItemInfo> response) {
                ExamItemInfo examItemInfo = response.body();

                if (examItemInfo != null && examItemInfo.getSubItemList() != null) {
                    // The insert range starts after the existing rows. For example, with 0 rows
                    // and 4 sub-items returned, this notifies positions 0 to 3.
                    int start = rows.size();
                    rows.addAll(examItemInfo.getSubItemList());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }
            }

            @Override
            public void onApiFailure(Call<ExamItemInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
