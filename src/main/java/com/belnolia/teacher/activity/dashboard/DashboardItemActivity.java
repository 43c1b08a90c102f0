/*
 * Runs the teacher dashboard. It first checks the stored login state and sends the user to one of
 * two login screens if that state is incomplete. Otherwise it starts a foreground alarm service
 * and attaches a grid adapter through the inherited prepareGrid. It then asks the school API for
 * the dashboard items and appends them to the list the adapter shows. When a dashboard tile is
 * chosen, setMenuScreen maps its menu id to the screen it opens.
 */
package com.belnolia.teacher.activity.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.LoginActivity1st;
import com.belnolia.teacher.activity.LoginActivity2nd;
import com.belnolia.teacher.activity.attendance.AttItemGridActivity;
import com.belnolia.teacher.activity.exam.ExamItemActivity;
import com.belnolia.teacher.activity.mcq.SubjectGridActivity;
import com.belnolia.teacher.activity.routine.DailyRoutineActivity;
import com.belnolia.teacher.adapter.dashboard.DashboardGridAdapter;
import com.belnolia.teacher.job.ForegroundAlarmService;
import com.belnolia.teacher.model.dashboard.DashboardInfo;
import com.belnolia.teacher.model.dashboard.DashboardItem;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardItemActivity extends DashboardActivity {
    /**
     * Created only on the logged-in path of onCreate, so it stays null when onCreate returns early
     * for a login redirect.
     */
    DashboardGridAdapter adapter;
    /**
     * Shared with the adapter: fetchContent appends to this same list and then tells the adapter
     * which positions were added.
     */
    ArrayList<DashboardItem> rows = new ArrayList<>();

    String schoolShortName,userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        schoolShortName = getLoginSchoolShortName();
        userId = getLoginUserId();
        // With neither value stored, the first login screen opens; with only the school short name
        // stored, the second one opens. A stored user id with no school name falls through and
        // loads the dashboard. Each return skips the service start, the grid setup and the fetch.
        if(schoolShortName == null && userId == null) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity1st.class);
            startActivity(intent);
            return;
        } else if(schoolShortName != null && userId == null) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity2nd.class);
            startActivity(intent);
            return;
        }
        //alarm service start
        Intent serviceIntent = new Intent(this, ForegroundAlarmService.class);
        startService(serviceIntent);

        // The adapter is built before prepareGrid, which hands it to the grid, and before
        // fetchContent, whose callback notifies it.
        adapter = new DashboardGridAdapter(this, rows);

        prepareGrid(getString(R.string.title_dashboard_activity), adapter);

        fetchContent();
    }


    private void fetchContent() {
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        // The year, user id, mobile number and password from the stored login are sent with the
        // request.
        Call<DashboardInfo> call = schoolApiService.fetchDashboardInfo(year,userId,mobileNo,password);

        // enqueue returns at once; the response or failure arrives later through the callback.
        call.enqueue(new ApiCallback<DashboardInfo>(progressBar){
            @Override
            public void onApiResponse(Call<DashboardInfo> call, Response<DashboardInfo> response) {
                DashboardInfo dashboardInfo = response.body();

                if (dashboardInfo != null && dashboardInfo.getDashboardItemList() != null) {
                    // The insert range starts at the current size, so items are appended after any
                    // existing rows. For example, with 0 rows and 6 items returned, this notifies
                    // positions 0 to 5.
                    int start = rows.size();
                    rows.addAll(dashboardInfo.getDashboardItemList());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }
            }

            @Override
            public void onApiFailure(Call<DashboardInfo> call, Throwable t) {
                // The failure is only shown as a message; rows and the grid stay unchanged.
                showMessage(t.getMessage());
            }
        });
    }

    public void setMenuScreen(String dashBoardMenuId){
        // Ids "1" to "4" open routine, attendance, exam and subject screens. Any other id does
        // nothing, and a null id throws a NullPointerException from the String switch.
        switch (dashBoardMenuId){
            case "1":
                startActivity(new Intent(this,DailyRoutineActivity.class));
                break;
            case "2":
                startActivity(new Intent(this, AttItemGridActivity.class));
                break;
            case "3":
                startActivity(new Intent(this, ExamItemActivity.class));
                break;
            case "4":
                startActivity(new Intent(this, SubjectGridActivity.class));
                break;
        }
    }
}
