/*
 * Shows a question without answer choices as read-only text. onCreate sets the view layout and
 * title, reads the question id, type id and cgspId extras, and fills the breadcrumb from the
 * application. It fetches the question only when the id is positive, and the fetch callback then
 * adds the label and text rows. With no positive id, the screen shows only the breadcrumb and an
 * empty container.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionBankResponse;

public class CreativeQuestionViewActivity extends QuestionEditorActivity {

    TextView breadcrumb;
    LinearLayout inputsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawerContent(R.layout.activity_mcq_question_view);
        toolbar.setTitle(R.string.title_question_view_activity);

        Intent intent = getIntent();
        questionId = intent.getLongExtra("questionId", 0L);
        typeId = intent.getLongExtra("typeId", 0L);
        cgspId = intent.getStringExtra("cgspId");

        inputsContainer = findViewById(R.id.inputsContainer);
        breadcrumb = findViewById(R.id.breadcrumb);
        breadcrumb.setText(((TeacherApplication) getApplicationContext()).getBreadcrumb());

        if (questionId > 0) {
            fetchQuestionFromQuestionBank(cgspId, questionId);
        }

    }

    @Override
    public void afterFetchQuestionFromQuestionBank(Question result) {
        createQuestion(result);
    }

    private void createQuestion(Question question) {

        LinearLayout rowContainer = createInputContainer();
        inputsContainer.addView(rowContainer);

        TextView label;
        TextView input;
        LinearLayout.LayoutParams params;

        // question
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        label = new TextView(this);
        label.setLayoutParams(params);
        label.setText(getString(R.string.label_form_mcq_question));
        rowContainer.addView(label);

        // This is a plain TextView rather than an EditText, and it is not added to
        // speakableInputs, so the question cannot be edited here.
        input = new TextView(this);
        input.setLayoutParams(params);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_input));
        input.setText(question.getText());
        rowContainer.addView(input);

    }

    /**
     * Left empty: this class never calls saveToQuestionBank, so it has no save response to act on.
     */
    @Override
    public void afterQuestionBankSaveResponse(QuestionBankResponse result) {

    }
}
