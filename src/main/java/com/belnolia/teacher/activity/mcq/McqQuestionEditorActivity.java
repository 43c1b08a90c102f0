/*
 * Edits a multiple-choice question, with a question field plus one text field and one numbered
 * radio button per answer choice. onCreate reads the question id, type id and cgspId extras and
 * shows the radio container. A positive question id fetches the question and its answers and
 * builds the form in the fetch callback; otherwise a blank form with four choices is built. The
 * radio buttons update selectedAnswerIndex, and save gathers every input into one request sent as
 * an add or edit. A successful save opens the question list for the breadcrumb's chapter.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.model.mcq.Answer;
import com.belnolia.teacher.model.mcq.Chapter;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionBankRequest;
import com.belnolia.teacher.model.mcq.QuestionBankResponse;

import java.util.ArrayList;
import java.util.List;

public class McqQuestionEditorActivity extends QuestionEditorActivity {

    LinearLayout inputsContainer;
    LinearLayout radiosContainer;
    RadioGroup radioGroup;

    /**
     * Holds the 1-based number of the choice marked correct. A value of -1 means none is chosen
     * yet, and save rejects that.
     */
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
        radiosContainer = findViewById(R.id.radiosContainer);
        radiosContainer.setVisibility(View.VISIBLE);
        radioGroup = findViewById(R.id.radioGroup);

        if (questionId > 0) {
            fetchQuestionFromQuestionBank(cgspId, questionId);
        } else {
            createForm();
        }

    }

    private void createForm() {

        // A new question starts with four empty choices, which createAnswers numbers 1 to 4.
        Question question = new Question();
        List<Answer> answers = new ArrayList<Answer>();
        answers.add(new Answer());
        answers.add(new Answer());
        answers.add(new Answer());
        answers.add(new Answer());

        createQuestion(question);
        createAnswers(answers);

    }

    @Override
    public void afterFetchQuestionFromQuestionBank(Question result) {
        createQuestion(result);
        createAnswers(result.getAnswers());
    }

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
        // The tag carries the question's id. save tells this field apart from the choices by its
        // fixed form_question_id.
        input.setTag(question.getId());
        rowContainer.addView(input);
        speakableInputs.add(input);
    }

    private void createAnswers(List<Answer> answers) {

        LinearLayout rowContainer;
        TextView label;
        EditText input;
        RadioButton radio;
        ViewGroup.LayoutParams params;
        RadioGroup.LayoutParams radioParams;

        // The counter is incremented before use, so choices are numbered from 1. That number
        // serves as the label, the EditText id, the radio id and the radio text.
        int i = 0;

        // choices
        params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        radioParams = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
                1f);

        for (Answer answer : answers) {
            i++;
            rowContainer = createInputContainer();
            inputsContainer.addView(rowContainer);

            label = new TextView(this);
            label.setLayoutParams(params);
            label.setText(getString(R.string.label_form_mcq_answer, i));
            rowContainer.addView(label);

            input = new EditText(this);
            input.setLayoutParams(params);
            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_input));
            // save reads this id back as the choice number, both to compare it with
            // selectedAnswerIndex and for the answer-required message.
            input.setId(i);
            input.setText(answer.getText());
            // The answer's id rides on the tag. save parses it back with Long.parseLong, or uses 0
            // when the tag is null.
            input.setTag(answer.getId());
            rowContainer.addView(input);
            speakableInputs.add(input);

            radio = new RadioButton(this);
            radio.setLayoutParams(radioParams);
            radio.setId(i);
            radio.setText(String.valueOf(i));
            radio.setChecked(answer.isCorrect());
            radio.setOnClickListener(correctAnswerSelectionListener);

            radioGroup.addView(radio);

            // Preselects the stored correct choice. If several answers are marked correct, the
            // last one wins.
            if (answer.isCorrect()) {
                selectedAnswerIndex = i;
            }

        }
    }

    /**
     * Records the clicked radio's id, which equals the choice number. Clicking radio 3 sets
     * selectedAnswerIndex to 3, and save then marks choice 3 as correct.
     */
    private View.OnClickListener correctAnswerSelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectedAnswerIndex = view.getId();
        }
    };


    /**
     * Builds one request from speakableInputs. The form_question_id field fills the type id, id
     * and text, and every other field becomes an Answer. The first empty field stops the save with
     * its message: with choice 2 empty, the answer-required message is shown with 2 and nothing is
     * sent.
     */
    public void save(View button) {

        QuestionBankRequest request = new QuestionBankRequest();
        for (EditText input : speakableInputs) {
            if (input.getId() == R.id.form_question_id) {
                if (input.getText() != null && !input.getText().toString().isEmpty()) {
                    request.setTypeId(typeId);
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
            } else {
                if (input.getText() != null && !input.getText().toString().isEmpty()) {
                    request.getAnswers().add(new Answer(
                            (input.getTag() != null) ? Long.parseLong(input.getTag().toString()) : 0L,
                            input.getText().toString(),
                            input.getId() == selectedAnswerIndex // correct?
                    ));
                } else {
                    showMessage(getString(R.string.message_msq_answer_is_required, input.getId()));
                    return;
                }
            }
        }

        // This check runs after the loop, so empty fields are reported before a missing correct
        // choice.
        if (selectedAnswerIndex == -1) {
            showMessage(getString(R.string.message_msq_correct_answer_is_required));
            return;
        }

        String operation;
        // A positive questionId means the question came from the bank, so it is sent as an edit
        // with that id; otherwise it is added with id 0.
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
        // On success the question list reopens for the chapter stored under "Chapter" in the
        // application breadcrumb. Without a stored chapter, the message is shown and this screen
        // stays open.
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
