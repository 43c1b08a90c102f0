/*
 * Opening attendance menu with two fixed choices, section wise and subject wise. onCreate shows
 * the choices in the grid and, in the background, asks the server whether the logged-in user is a
 * class teacher, filling a second adapter with that user's sections. loadSections then either
 * switches the grid to those sections or opens the subject list screen.
 */
package com.belnolia.teacher.activity.attendance;

import android.content.Intent;
import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.attendance.AttItemAdapter;
import com.belnolia.teacher.adapter.attendance.ClassTeacherAdapter;
import com.belnolia.teacher.model.attendance.AttendanceResponse;
import com.belnolia.teacher.model.attendance.ClassGroupShiftSection;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AttItemGridActivity extends AttGridActivity {

    /**
     * Sections returned for a class teacher, shared with the ClassTeacherAdapter so that additions
     * appear after a notify.
     */
    ArrayList<ClassGroupShiftSection> rows = new ArrayList<>();
    ArrayList<AttItem> itemList = new ArrayList<>();
    ClassTeacherAdapter adapter;
    AttItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.itemList = getItem();

        this.itemAdapter = new AttItemAdapter(this, itemList);

        // Prepare grid for the attendance options
        prepareGrid(getString(R.string.title_activity_attendance),itemAdapter);

        // Created now but not shown; it only reaches the grid when option "1" is picked.
        this.adapter = new ClassTeacherAdapter(this, rows);
        fetchContent();

    }

    private void fetchContent() {
        String uId = getLoginUserId();
        String year = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();
        schoolApiService.checkClassTeacher(year,uId, mobile, password).enqueue(new ApiCallback<AttendanceResponse>(progressBar) {
            @Override
            public void onApiResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                AttendanceResponse responseBody = response.body();
                // Sections are added only when the body is non-null and says the user is a class
                // teacher; otherwise rows stay empty and option "1" shows an empty list.
                if (responseBody != null && responseBody.isClassTeacher()) {
                    if(responseBody.getDetails()!=null)
                        rows.addAll(responseBody.getDetails());
                    // The sections may already be on screen when option "1" was picked first.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiFailure(Call<AttendanceResponse> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    private ArrayList<AttItem> getItem(){
        ArrayList itemList = new ArrayList<AttItem>();
        itemList.add(new AttItem("1","Section wise Attendance"));
        itemList.add(new AttItem("2","Subject wise Attendance"));
        return itemList;
    }

    /**
     * Picks the action by item id: "1" reuses the same grid with the sections adapter, "2" starts
     * AttSubjectGridActivity, and any other id does nothing.
     */
    public void loadSections(String attItemId) {
        switch (attItemId){
            case "1":
                // Show the class teacher's sections
                prepareGrid(getString(R.string.title_activity_attendance),adapter);
                break;
            case "2":
                Intent intent = new Intent(this, AttSubjectGridActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }
}
