/*
 * Shows the students for one exam template and mark distribution, and lets the teacher submit
 * their marks. onCreate reads the template and class details from the intent and starts two
 * independent requests. One fills markLabel, the mark columns, and the other fills rows, the
 * students; the adapter is given both lists. The floating button rebuilds an ExMarkRequest from
 * the adapter's static rows list and posts it through saveToExResultList. Retrofit callbacks run
 * after onCreate returns, so the adapter field is already set by the time either response arrives.
 */
package com.belnolia.teacher.activity.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belnolia.teacher.R;
import com.belnolia.teacher.StringFormatter;
import com.belnolia.teacher.adapter.exam.ExStudentDataAdapter;
import com.belnolia.teacher.model.exam.DataLabelInfo;
import com.belnolia.teacher.model.exam.ExMarkRequest;
import com.belnolia.teacher.model.exam.ExMarkResponse;
import com.belnolia.teacher.model.exam.ExamData;
import com.belnolia.teacher.model.exam.MarkLabel;
import com.belnolia.teacher.model.exam.ObtainMark;
import com.belnolia.teacher.model.exam.StudentData;
import com.belnolia.teacher.model.exam.StudentDataInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ExStudentGridActivity extends ExGridActivity {
    ExStudentDataAdapter adapter;
    ExtendedFloatingActionButton exFab;
    ArrayList<StudentData> rows = new ArrayList<>();
    ArrayList<MarkLabel> markLabel = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String templateId = getIntent().getStringExtra("templateId");
        String marksDistributionId = getIntent().getStringExtra("marksDistributionId");

        // A missing or empty id becomes "0". An int extra, such as the 0 that
        // ExSubjectGridActivity puts, reads back as null from getStringExtra and so also ends up
        // as "0".
        if(marksDistributionId == null || marksDistributionId.isEmpty()){
            marksDistributionId = String.valueOf(0);
        }

        String cgssName = getIntent().getStringExtra("cgssName");
        String subjectName = getIntent().getStringExtra("subjectName");
        String templateName = getIntent().getStringExtra("templateName");


        //format the template name by using String formatter
        templateName = StringFormatter.capitalizeWord(templateName);


        //set value to TextView
        ((TextView)findViewById(R.id.cgss_name)).setText(cgssName);
        ((TextView)findViewById(R.id.temp_name)).setText(templateName);


        // Both requests are enqueued before the adapter exists, and they can complete in either
        // order. This is why each callback only touches the adapter after onCreate has finished.
        generateMarkLabel(templateId, marksDistributionId);

        fetchContent(templateId,marksDistributionId);

        // markLabel and rows are passed as the live lists that the two callbacks append to.
        adapter = new ExStudentDataAdapter(this, rows,markLabel);

        prepareGrid(subjectName,adapter);

        findViewById(R.id.class_detail_layout).setVisibility(View.VISIBLE);


        exFab  = findViewById(R.id.exfab);
        autoExtendFloatingActionButtonforNestedScrollView(findViewById(R.id.nestedScrollView),exFab);

        // A copy is needed because marksDistributionId is reassigned above, and the anonymous
        // listener can only capture an effectively final local.
        String finalMarksDistributionId = marksDistributionId;
        exFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ExMarkRequest exMarkRequest = new ExMarkRequest();
                // The loop is bounded by this activity's rows but reads ExStudentDataAdapter.rows,
                // so it relies on that static list holding at least as many entries.
                for(int i=0; i<rows.size(); i++){
                    String id = ExStudentDataAdapter.rows.get(i).getId();
                    String name = ExStudentDataAdapter.rows.get(i).getName();
                    String rollNo = ExStudentDataAdapter.rows.get(i).getSystemRoll();
                    String studentId = ExStudentDataAdapter.rows.get(i).getStudentId();


                    ArrayList<ObtainMark> obtainMarks = new ArrayList<>();

                    // Each mark is copied with only its column name and data, so the request
                    // carries just those two fields per mark.
                    for (ObtainMark om : ExStudentDataAdapter.rows.get(i).getMark()){
                        ObtainMark obtainMark = new ObtainMark(om.getColName(),om.getColData());
                        obtainMarks.add(obtainMark);
                    }

                    exMarkRequest.getExamData().add(
                            new ExamData(id,name,rollNo,studentId,obtainMarks));
                }
                saveToExResultList(templateId, finalMarksDistributionId,exMarkRequest);
            }
        });
    }

    private void fetchContent(String templateId, String marksDistributionId) {
        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        // Sends the stored login details together with the template id and the defaulted
        // distribution id.
        Call<StudentDataInfo> call = examApiService.fetchStudentDataInfo(year,teacherId,mobileNo,password,templateId,marksDistributionId);

        call.enqueue(new ApiCallback<StudentDataInfo>(progressBar){
            @Override
            public void onApiResponse(Call<StudentDataInfo> call, Response<StudentDataInfo> response) {
                StudentDataInfo studentDataInfo = response.body();

                // Only a non-empty list fills the screen. For example, 25 students are inserted at
                // positions 0 to 24, the header shows "Total Student : 25", and the submit button
                // appears. A null body or an empty list shows the not-found placeholder instead.
                if (studentDataInfo != null && studentDataInfo.getStudentData()!= null
                        && studentDataInfo.getStudentData().size()>0) {
                    int start = rows.size();
                    rows.addAll(studentDataInfo.getStudentData());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                    ((TextView)findViewById(R.id.total_students))
                            .setText("Total Student : "+studentDataInfo.getStudentData().size());

                    if(studentDataInfo.getStudentData().size()>0){
                        exFab.setVisibility(View.VISIBLE);
                    }

                }  else {
                    findViewById(R.id.placeholder_data_not_found).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onApiFailure(Call<StudentDataInfo> call, Throwable t) {
                // On failure, neither the placeholder nor the button is shown; only the error
                // message appears.
                showMessage(t.getMessage());
            }
        });
    }

    private void saveToExResultList(String templateId, String marksDistributionId, ExMarkRequest exMarkRequest) {
        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        // Repeats the "0" default so this method is correct even when called with an unnormalised
        // id.
        if(marksDistributionId == null || marksDistributionId.isEmpty()){
            marksDistributionId = String.valueOf(0);
        }


        Call<ExMarkResponse> call = examApiService.saveToExResultList(year,teacherId,mobileNo,password,templateId,marksDistributionId,exMarkRequest);

        call.enqueue(new ApiCallback<ExMarkResponse>(progressBar){
            @Override
            public void onApiResponse(Call<ExMarkResponse> call, Response<ExMarkResponse> response) {
                // Only the server's message is shown. The student list and the entered marks are
                // left as they are.
                ExMarkResponse exMarkResponse = response.body();
                if (exMarkResponse != null) {
                    showMessage(exMarkResponse.getMessage());
                }
            }

            @Override
            public void onApiFailure(Call<ExMarkResponse> call, Throwable t) {
                showMessage(t.getMessage());

            }
        });
    }

    /**
     * Fills markLabel, the list handed to the adapter, and redraws the rows, since the students
     * may have arrived first.
     */
    private void generateMarkLabel(String templateId, String marksDistributionId) {
        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        if(marksDistributionId == null || marksDistributionId.isEmpty()){
            marksDistributionId = String.valueOf(0);
        }


        // Requests the column labels for the same template and distribution that fetchContent
        // uses, so labels and student marks line up.
        Call<DataLabelInfo> call = examApiService.fetchDataLabelInfo(year,teacherId,mobileNo,password,templateId,marksDistributionId);

        call.enqueue(new ApiCallback<DataLabelInfo>(progressBar){
            @Override
            public void onApiResponse(Call<DataLabelInfo> call, Response<DataLabelInfo> response) {
                DataLabelInfo dataLabelInfo = response.body();
                if (dataLabelInfo != null && dataLabelInfo.getDataLabel()!= null){
                    // getMark() must be non-null here, or addAll throws a NullPointerException.
                    markLabel.addAll(dataLabelInfo.getDataLabel().getMark());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiFailure(Call<DataLabelInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
