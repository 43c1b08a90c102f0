/*
 * Lists the teacher's subjects, each with its exam templates. For every subject returned, a
 * separate request fetches that subject's templates into a list already stored in the new Subject
 * row. When a template is chosen, fetchMDContent records its names in fields and loads its mark
 * distributions. It then opens a dialog whose NEXT button starts ExStudentGridActivity with those
 * names. mdRows and mdAdapter are replaced or cleared each time the dialog is built.
 */
package com.belnolia.teacher.activity.exam;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.exam.ExMarkDistributionAdapter;
import com.belnolia.teacher.adapter.exam.ExSubjectAdapter;
import com.belnolia.teacher.model.exam.MarkDistribution;
import com.belnolia.teacher.model.exam.MarkDistributionInfo;
import com.belnolia.teacher.model.exam.Subject;
import com.belnolia.teacher.model.exam.SubjectInfo;
import com.belnolia.teacher.model.exam.Template;
import com.belnolia.teacher.model.exam.TemplateInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ExSubjectGridActivity extends ExGridActivity {
    ExSubjectAdapter adapter;
    ArrayList<Subject> rows = new ArrayList<>();

    ExMarkDistributionAdapter mdAdapter;
    ArrayList<MarkDistribution> mdRows = new ArrayList<>();

    /**
     * Set by fetchMDContent and read later by the dialog and its NEXT button, so they always hold
     * the most recently chosen template.
     */
    String templateName;
    String  cgssName;
    String  subjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ExSubjectAdapter(this, rows);
        prepareGrid(getString(R.string.title_exam_subject_grid_activity), adapter);
        fetchContent();
    }

    private void fetchContent() {
        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        Call<SubjectInfo> call = examApiService.fetchSubjects(year,teacherId,mobileNo,password);

        call.enqueue(new ApiCallback<SubjectInfo>(progressBar){
            @Override
            public void onApiResponse(Call<SubjectInfo> call, Response<SubjectInfo> response) {
                SubjectInfo subjectInfo = response.body();

                if (subjectInfo != null && subjectInfo.getSubject()!= null) {
                    int start = rows.size();
                    // One template request is enqueued per subject, so N subjects cause N + 1
                    // requests in total. The rebuilt Subject keeps only the templates, class name
                    // and subject name.
                    for ( Subject subject: subjectInfo.getSubject()) {
                        // the template list is filled in later when its request completes
                        ArrayList<Template> templates = generateTemplates(subject.getId());
                        rows.add(new Subject(templates,subject.getCgssName(),subject.getSubjectName()));
                    }
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }

            }

            @Override
            public void onApiFailure(Call<SubjectInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * Returns the empty list at once. The callback later appends into this same list object, which
     * is why the Subject row holding it sees the templates without being replaced.
     */
    private ArrayList<Template> generateTemplates(String subjectId) {
        ArrayList<Template> tempRows = new ArrayList<>();
        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        Call<TemplateInfo> call = examApiService.fetchTemplates(year,teacherId,mobileNo,password,subjectId);

        call.enqueue(new ApiCallback<TemplateInfo>(progressBar){
            @Override
            public void onApiResponse(Call<TemplateInfo> call, Response<TemplateInfo> response) {
                TemplateInfo templateInfo = response.body();

                if (templateInfo != null && templateInfo.getExam()!= null) {
                    tempRows.addAll(templateInfo.getExam());
                }
            }

            @Override
            public void onApiFailure(Call<TemplateInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
        return tempRows;
    }

    public void fetchMDContent(String templateID, String templateName, String cgssName, String subjectName) {
        // Stored before the request, because showDistributionDialog and its NEXT listener read
        // these fields and not the parameters.
        this.templateName = templateName;
        this.cgssName = cgssName;
        this.subjectName = subjectName;

        String teacherId = getLoginUserId();
        String year = getLoginYear();
        String mobileNo = getLoginMobile();
        String password = getLoginPassword();

        Call<MarkDistributionInfo> call = examApiService.fetchMarkDistributionInfo(year,teacherId,mobileNo,password,templateID);

        call.enqueue(new ApiCallback<MarkDistributionInfo>(progressBar){
            @Override
            public void onApiResponse(Call<MarkDistributionInfo> call, Response<MarkDistributionInfo> response) {
                MarkDistributionInfo markDistributionInfo = response.body();
                // The dialog is built first because it clears mdRows and creates a new mdAdapter.
                // Rows appended before this call would be wiped, and notifying before it would
                // reach the wrong or a null adapter. The dialog opens even when the body is null,
                // with an empty grid.
                showDistributionDialog(templateID);
                if (markDistributionInfo != null && markDistributionInfo.getExamMarkDistribution() != null) {
                    // Start is always 0 here because the dialog has just cleared the list. For
                    // example, 3 distributions notify positions 0 to 2.
                    int start = mdRows.size();
                    mdRows.addAll(markDistributionInfo.getExamMarkDistribution());
                    mdAdapter.notifyItemRangeInserted(start, mdRows.size() - start);
                }
            }

            @Override
            public void onApiFailure(Call<MarkDistributionInfo> call, Throwable t) {
                // On failure no dialog is shown.
                showMessage(t.getMessage());
            }
        });
    }

    public void showDistributionDialog(String templateID){
        MaterialAlertDialogBuilder materialAlertDialogBuilderObject = new MaterialAlertDialogBuilder(this);

        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.ex_md_dialog, null);

        materialAlertDialogBuilderObject.setView(view);

        // Empties the shared list so a dialog for a new template does not show the previous
        // template's distributions. The new adapter below wraps this same list.
        mdRows.clear();

        RecyclerView mdView = view.findViewById(R.id.md_item);

        mdAdapter = new ExMarkDistributionAdapter(this, mdRows,templateID,templateName,cgssName,subjectName);

        // Lays out the distribution items in three vertical columns.
        mdView.setLayoutManager(new GridLayoutManager(getApplicationContext(),3,GridLayoutManager.VERTICAL,false));
        mdView.setAdapter(mdAdapter);

        materialAlertDialogBuilderObject.setPositiveButton("NEXT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent launchIntent = new Intent(ExSubjectGridActivity.this,ExStudentGridActivity.class);
                launchIntent.putExtra("templateId",templateID);
                launchIntent.putExtra("templateName", templateName);
                launchIntent.putExtra("cgssName", cgssName);
                launchIntent.putExtra("subjectName",subjectName);
                // Put as an int, so the receiving getStringExtra reads null and falls back to "0".
                launchIntent.putExtra("marksDistributionId",0);

                startActivity(launchIntent);
            }
        });
        // The empty listener still closes the dialog, since an alert dialog dismisses itself when
        // a button is clicked.
        materialAlertDialogBuilderObject.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        materialAlertDialogBuilderObject.show();
    }

    private View.OnClickListener getOnClickDoSomething(CheckBox checkBox) {
        return null;
    }
}
