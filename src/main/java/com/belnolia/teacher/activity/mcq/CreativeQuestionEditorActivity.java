/*
 * Edits a question that has only text and no answer choices. onCreate reads the question id, type
 * id and cgspId extras. A positive question id fetches the existing question from the question
 * bank and builds the form in the fetch callback; otherwise an empty Question builds a blank form.
 * save checks the question input and sends an add or edit request. A successful response then
 * opens the question list for the chapter held in the application breadcrumb.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.model.mcq.Chapter;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionBankRequest;
import com.belnolia.teacher.model.mcq.QuestionBankResponse;

public class CreativeQuestionEditorActivity extends QuestionEditorActivity {

    LinearLayout inputsContainer;
    RadioGroup radiosContainer;

    int selectedAnswerIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareEditor(R.string.title_question_editor_activity);

        Intent intent = getIntent();
        questionId = intent.getLongExtra("questionId", 0L);
        typeId = intent.getLongExtra("typeId", 0L);
        cgspId = intent.getStringExtra("cgspId");

        inputsContainer = findViewById(R.id.inputsContainer);

        if (questionId > 0) {
            fetchQuestionFromQuestionBank(cgspId, questionId);
        } else {
            createForm();
        }

    }

    private void createForm() {

        createQuestion(new Question());

    }

    @Override
    public void afterFetchQuestionFromQuestionBank(Question result) {
        createQuestion(result);
    }

    /**
     * Adds one row with a label and an EditText. The EditText gets the fixed form_question_id so
     * save can find it among speakableInputs, and its tag holds the question's id.
     */
    private void createQuestion(Question question) {

        LinearLayout rowContainer = createInputContainer();
        inputsContainer.addView(rowContainer);

        TextView label;
        EditText input;
        LinearLayout.LayoutParams params;

        // question
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        label = new TextView(this);
        label.setLayoutParams(params);
        label.setText(getString(R.string.label_form_mcq_question));
        rowContainer.addView(label);

        input = new EditText(this);
        input.setLayoutParams(params);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_input));
        input.setId(R.id.form_question_id);
        input.setText(question.getText());
        input.setTag(question.getId());
        rowContainer.addView(input);
        speakableInputs.add(input);
    }


    /**
     * Walks speakableInputs looking for the question field. An empty field shows the required
     * message and returns before anything is sent.
     */
    public void save(View button) {

        QuestionBankRequest request = new QuestionBankRequest();
        for (EditText input : speakableInputs) {
            if (input.getId() == R.id.form_question_id) {
                if (input.getText() != null && !input.getText().toString().isEmpty()) {
                    request.setTypeId(typeId);
                    // A question id of 0 in the request marks a new question. The operation chosen
                    // below follows the same questionId > 0 test, so a fetched question is sent as
                    // an edit of its own id.
                    if (questionId > 0) {
                        request.setId(questionId);
                    } else {
                        request.setId(0L);
                    }
                    request.setText(input.getText().toString());
                } else {
                    showMessage(getString(R.string.message_msq_question_is_required));
                    return;
                }
            }
        }


        String operation;
        if (questionId > 0) {
            operation = "edit";
        } else {
            operation = "add";
        }
        saveToQuestionBank(operation, cgspId, request);
    }

    @Override
    public void afterQuestionBankSaveResponse(QuestionBankResponse result) {
        showMessage(result.getMessage());
        // On success the chapter stored under the "Chapter" key in the application breadcrumb
        // gives the cgspId for the question list. With no chapter stored, the message is shown and
        // this screen stays open.
        if (result.isSuccess()) {
            TeacherApplication app = (TeacherApplication) getApplicationContext();
            Chapter chapter = (Chapter) app.breadcrumb.get("Chapter");
            if (chapter != null) {
                Intent intent = new Intent(getApplicationContext(), QuestionGridActivity.class);
                intent.putExtra("cgspId", chapter.getId());
                startActivity(intent);
            }
        }
    }


}
