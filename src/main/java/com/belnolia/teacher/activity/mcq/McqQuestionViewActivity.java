/*
 * Shows a multiple-choice question and its choices as read-only text. onCreate sets the view
 * layout and title, reads the question id, type id and cgspId extras, and fills the breadcrumb
 * from the application. Only a positive question id triggers the fetch, so otherwise the container
 * stays empty. The fetch callback adds the question row and then one row per answer, with the
 * correct choice drawn in a different color.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.model.mcq.Answer;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionBankResponse;

import java.util.List;

public class McqQuestionViewActivity extends QuestionEditorActivity {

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
        // The question row goes in first, so it sits above the choice rows in inputsContainer.
        createAnswers(result.getAnswers());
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

        // This is a TextView, not an EditText, and it is not added to speakableInputs, so the
        // question cannot be edited here.
        input = new TextView(this);
        input.setLayoutParams(params);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_input));
        input.setText(question.getText());
        rowContainer.addView(input);

    }

    /**
     * Numbers the choices from 1 in list order, because i is incremented before the label is
     * built. A list of four answers gives labels 1 to 4, and an empty list adds no rows.
     */
    private void createAnswers(List<Answer> answers) {

        LinearLayout rowContainer;
        TextView label;
        TextView input;
        ViewGroup.LayoutParams params;

        int i = 0;

        // choices
        params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (Answer answer : answers) {
            i++;
            rowContainer = createInputContainer();
            inputsContainer.addView(rowContainer);

            label = new TextView(this);
            label.setLayoutParams(params);
            label.setText(getString(R.string.label_form_mcq_answer, i));
            rowContainer.addView(label);

            input = new TextView(this);
            input.setLayoutParams(params);

            // correct answer is shown in green
            if (answer.isCorrect()) {
                // Answers not marked correct keep the TextView's default text color.
                input.setTextColor(Color.parseColor("#4CAF50"));
            }

            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_input));
            input.setText(answer.getText());
            rowContainer.addView(input);

        }
    }

    /**
     * Left empty: this class never calls saveToQuestionBank, so it has no save response to act on.
     */
    @Override
    public void afterQuestionBankSaveResponse(QuestionBankResponse result) {

    }
}
