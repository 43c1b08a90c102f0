/*
 * Attendance sheet for one class section on one date. onCreate reads the section id, the names and
 * an optional date from the Intent, then loads the students' attendance rows from the server into
 * the grid. It also sets the floating button to gather the marks and post them back with the same
 * section id and date. A successful save enables the SMS button, and the report button is enabled
 * once students are loaded.
 */
package com.belnolia.teacher.activity.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.attendance.AttendanceDataAdapter;
import com.belnolia.teacher.model.attendance.AttendanceData;
import com.belnolia.teacher.model.attendance.AttendanceInfo;
import com.belnolia.teacher.model.attendance.AttendanceRequest;
import com.belnolia.teacher.model.attendance.AttendanceResponse;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class AttStudentGridActivity extends AttGridActivity {
    ArrayList<AttendanceData> rows = new ArrayList<>();
    /**
     * cgssId and date are sent with both the fetch and the update, so the saved marks go to the
     * same section and day that were loaded.
     */
    String cgssName, cgssId, date,title;
    Button atUpdateBtn;
    AttendanceDataAdapter adapter;
    Button sendSmsBtn;
    Button reportBtn;
    RadioButton mRadioButton;
    RadioGroup mRadioGroup;
    RadioButton m_present;
    RadioButton m_absent;
    RadioButton m_late;
    RadioButton rBtn_present;
    RadioButton rBtn_absent;
    RadioButton rBtn_late;

    ExtendedFloatingActionButton exfab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cgssId = getIntent().getStringExtra("cgssId");
        cgssName = getIntent().getStringExtra("cgssName");
        // The toolbar title uses the subject name, and falls back to the course name when that
        // extra is missing or empty.
        title = getIntent().getStringExtra("subjectName");
        if(title == null || title.length()<1)
            title = getIntent().getStringExtra("courseName");

        ( ( TextView )findViewById(R.id.cgss_name) ).setText( cgssName );
        date = getIntent().getStringExtra("date");
        // Without a date extra the sheet defaults to the current day, formatted by DateUtil.
        if(date == null){
            date = DateUtil.getDate(Calendar.getInstance());
        }
        fetchContent(cgssId);

        this.adapter = new AttendanceDataAdapter(this, rows);
        prepareGrid(title,adapter);

        findViewById(R.id.class_detail_layout).setVisibility(View.VISIBLE);
        sendSmsBtn = findViewById(R.id.send_sms);
        reportBtn= findViewById(R.id.att_report);
        exfab = findViewById(R.id.exfab);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        autoExtendFloatingActionButtonforNestedScrollView(nestedScrollView,exfab);
        // Builds the request from the static AttendanceDataAdapter.rows list, not from this
        // activity's rows field. Students whose isPresent is still null are left out, so only
        // marked students are sent.
        exfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttendanceRequest attRequest = new AttendanceRequest();
                for(int i = 0; i< AttendanceDataAdapter.rows.size(); i++){
                    String studentId = AttendanceDataAdapter.rows.get(i).getStudentId();
                    String isPresent = AttendanceDataAdapter.rows.get(i).getIsPresent();
                    String isLate = AttendanceDataAdapter.rows.get(i).getIsLate();
                    if(isPresent!=null){
                        attRequest.getData().add(new AttendanceData(studentId, isPresent, isLate));
                    }
                }
                sendToDatabase(attRequest);
            }
        });
    }

    private void fetchContent(String cgssId) {
        String uId = getLoginUserId();
        String year = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();
        schoolApiService.fetchAttendanceInfo(year,uId, mobile, password,cgssId, date).enqueue(new ApiCallback<AttendanceInfo>(progressBar) {
            @Override
            public void onApiResponse(Call<AttendanceInfo> call, Response<AttendanceInfo> response) {
                AttendanceInfo retBody = response.body();
                if (retBody != null && retBody.getStudentAttData()!=null){
                    // Rows are added after any existing ones and only the new range is announced.
                    // For example, 0 existing rows and 32 students gives
                    // notifyItemRangeInserted(0, 32).
                    int start = rows.size();
                    rows.addAll(retBody.getStudentAttData());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                    (( TextView ) findViewById ( R.id.total_students )).setText("Total Student : "+ retBody.getStudentAttData().size());
                    // An empty list shows the not-found placeholder and leaves the floating button
                    // and the report button as they are. A null body or a null list changes
                    // nothing on screen.
                    if(retBody.getStudentAttData().size() > 0){
                        exfab.setVisibility(View.VISIBLE);
                        reportBtn.setEnabled(true);
                    }else{
                        findViewById ( R.id.placeholder_data_not_found ).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onApiFailure(Call<AttendanceInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    private void sendToDatabase(AttendanceRequest attendanceRequest) {
        String uId = getLoginUserId();
        String year = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();
        schoolApiService.updateAttendanceInfo(year,uId, mobile, password,cgssId, date, attendanceRequest).enqueue(new ApiCallback<AttendanceResponse>(progressBar) {
            @Override
            public void onApiResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                AttendanceResponse responseBody = response.body();
                if (responseBody != null ) {
                    // Sending SMS is enabled only after the server has answered a save with a
                    // body, and the server's message is shown.
                    sendSmsBtn.setEnabled(true);
                    showMessage(responseBody.getMessage());
                }
            }

            @Override
            public void onApiFailure(Call<AttendanceResponse> call, Throwable t) {
                showMessage(t.getMessage());
                // Besides the on-screen message, the failure text is written to standard output as
                // JSON, which for a string is that text in quotes.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                System.out.println("Pretty Print of Debug:");
                System.out.println(gson.toJson(t.getMessage()));
            }
        });
    }
}
