/*
 * Shows the routine for one date as a vertical list. The date comes from the "date" intent extra,
 * or today's date if the extra is absent, and it is sent as both the start and the end of a single
 * routine request. Rows are appended to the same list the adapter was built over, so the adapter
 * has to exist before the fetch, and the list must be changed in place rather than replaced.
 */
package com.belnolia.teacher.activity.routine;

import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.RoutineGridAdapter;
import com.belnolia.teacher.model.routine.Routine;
import com.belnolia.teacher.model.routine.RoutineInfo;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class DailyRoutineActivity extends RoutineActivity {

    RoutineGridAdapter adapter;
    String             date;
    ArrayList<Routine> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        date = getIntent().getStringExtra("date");
        // DateUtil.getDate also formats the extra that MonthlyRoutineActivity sends, so both paths
        // produce a date in the same format.
        if (date == null) {
            date = DateUtil.getDate(Calendar.getInstance());
        }
        String dayName = "";
        // If the day name cannot be derived, the title is still built, with an empty day name.
        try {
            dayName = DateUtil.getDayName(date);
        } catch (Exception ignored) {
        }
        adapter = new RoutineGridAdapter(this, rows);
        prepareGrid(getString(R.string.title_daily_routine_activity, dayName, date), adapter);
        fetchTodayClasses();
    }

    private void fetchTodayClasses() {
        String userId = getLoginUserId();
        String year = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();
        // Passing the same date as both range bounds limits the request to a single day.
        schoolApiService.fetchRoutineInfo(year, userId, mobile, password, date, date)
            .enqueue(new ApiCallback<RoutineInfo>(progressBar) {
                @Override
                public void onApiResponse(Call<RoutineInfo> call, Response<RoutineInfo> response) {

                    RoutineInfo routineInfo = response.body();
                    // A missing body, null data or an empty list leaves the grid unchanged.
                    if (routineInfo != null && routineInfo.getData() != null && routineInfo.getData().size() > 0) {
                        // The start index is taken before addAll so the insert notification points
                        // at the new rows. For example, 0 existing rows plus 3 fetched rows gives
                        // an insert at 0 with a count of 3.
                        int start = rows.size();
                        rows.addAll(routineInfo.getData());
                        adapter.notifyItemRangeInserted(start, routineInfo.getData().size());
                    }
                }

                @Override
                public void onApiFailure(Call<RoutineInfo> call, Throwable t) {

                    DailyRoutineActivity.this.showMessage(t.getMessage());
                }
            });
    }
}
