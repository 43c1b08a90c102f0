/*
 * Shows a month calendar that marks every day that has routine entries, and opens
 * DailyRoutineActivity for a tapped day. The initial page and every forward or backward page
 * change trigger a fetch from DateUtil.getFirstDate to DateUtil.getLastDate of the current page
 * date. Each successful response replaces the calendar's whole event list. The layout and title
 * are set after super.onCreate, which has already set the base content.
 */
package com.belnolia.teacher.activity.routine;

import android.content.Intent;
import android.os.Bundle;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.belnolia.teacher.R;
import com.belnolia.teacher.model.routine.Routine;
import com.belnolia.teacher.model.routine.RoutineInfo;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MonthlyRoutineActivity extends RoutineActivity {

    /**
     * This view is looked up before any listener or response touches it; all of them read it
     * later.
     */
    CalendarView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setDrawerContent(R.layout.activity_monthly_routine);
        toolbar.setTitle(getString(R.string.title_monthly_routine_activity));

        calendarView = findViewById(R.id.calendar);

        // This starts the calendar on the current date and loads that month. Any exception is
        // swallowed, so the screen still opens, just without marked days.
        try {
            calendarView.setDate(Calendar.getInstance());
            Calendar calendar = calendarView.getCurrentPageDate();
            fetchRoutine(DateUtil.getFirstDate(calendar), DateUtil.getLastDate(calendar));
        } catch (Exception ignored) {
        }

        // The forward and backward listeners run the same fetch for whichever page is now shown.
        calendarView.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                Calendar calendar = calendarView.getCurrentPageDate();
                fetchRoutine(DateUtil.getFirstDate(calendar), DateUtil.getLastDate(calendar));
            }
        });

        calendarView.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                Calendar calendar = calendarView.getCurrentPageDate();
                fetchRoutine(DateUtil.getFirstDate(calendar), DateUtil.getLastDate(calendar));
            }
        });

        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // The tapped day is formatted with DateUtil.getDate into the "date" extra, which
                // DailyRoutineActivity reads.
                Intent intent = new Intent(MonthlyRoutineActivity.this.getApplicationContext(), DailyRoutineActivity.class);
                intent.putExtra("date", DateUtil.getDate(eventDay.getCalendar()));
                startActivity(intent);
            }
        });
    }

    private void fetchRoutine(String startDate, String endDate) {

        String userId = getLoginUserId();
        String mobile = getLoginMobile();
        String password = getLoginPassword();
        String year = getLoginYear();
        schoolApiService.fetchRoutineInfo(year, userId, mobile, password, startDate, endDate)
            .enqueue(new ApiCallback<RoutineInfo>(progressBar) {

                @Override
                public void onApiResponse(Call<RoutineInfo> call, Response<RoutineInfo> response) {

                    RoutineInfo routineInfo = response.body();
                    // A missing body or null data keeps the events already shown. An empty list
                    // clears them.
                    if (routineInfo != null && routineInfo.getData() != null) {
                        List<EventDay> events = new ArrayList<>();
                        for (Routine routine : routineInfo.getData()) {
                            // An entry whose course date cannot be turned into a Date is skipped.
                            // Several entries on the same date each add their own EventDay for
                            // that day.
                            try {
                                Date date = DateUtil.toDate(routine.getCourseDate());
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                events.add(new EventDay(calendar, R.drawable.circle_fill_green));
                            } catch (Exception ignored) {
                            }
                        }
                        // setEvents replaces the marks for the current fetch rather than adding to
                        // those from earlier pages.
                        calendarView.setEvents(events);
                    }
                }

                @Override
                public void onApiFailure(Call<RoutineInfo> call, Throwable t) {
                    MonthlyRoutineActivity.this.showMessage(t.getMessage());
                }
            });
    }
}
