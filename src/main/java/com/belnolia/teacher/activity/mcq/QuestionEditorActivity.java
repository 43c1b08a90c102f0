/*
 * Abstract base for screens that edit a multiple-choice question and let the teacher fill its text
 * fields by typing or by speech. prepareEditor must run first: it inflates the layout, builds the
 * speech recognizer intent and wires the speak and bangla switches, whose listeners read intent,
 * speak and bangla. Subclasses put their EditTexts into speakableInputs. In voice mode, tapping an
 * input launches the recognizer with that input's view id as the request code, and
 * onActivityResult uses the id to route the recognized text back. Saving and loading go through
 * Retrofit calls whose results reach subclasses only through the two abstract hooks.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.activity.DrawerAwareActivity;
import com.belnolia.teacher.model.mcq.Question;
import com.belnolia.teacher.model.mcq.QuestionBankRequest;
import com.belnolia.teacher.model.mcq.QuestionBankResponse;
import com.belnolia.teacher.model.mcq.QuestionInfo;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.service.McqApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

abstract public class QuestionEditorActivity extends DrawerAwareActivity {
    protected McqApiService mcqApiService;
    protected TextView breadcrumb;
    protected List<EditText> speakableInputs = new ArrayList<>();
    protected Intent intent;
    protected Locale locale;
    protected Switch speak;
    protected Switch bangla;
    protected Long typeId;
    protected String cgspId;
    protected Long questionId;

    /**
     * Runs on every tap of the speak switch, after the toggle, so isChecked is the new state. Only
     * inputs already in speakableInputs at that moment change mode; inputs added later stay as
     * they are until the switch is tapped again.
     */
    private View.OnClickListener mediaSelectionListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (speak.isChecked()) {
                unmountKeyboard();
                mountMicrophone();
            } else {
                unmountMicrophone();
                mountKeyboard();
            }
        }
    };
    private View.OnClickListener languageSelectionListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Until this switch is first tapped, locale stays null and the intent carries no
            // EXTRA_LANGUAGE. After a tap, each later recognizer launch uses the new tag, and
            // every registered input gets the same text locale.
            locale = bangla.isChecked() ? Locale.forLanguageTag("bn-BD") : Locale.US;
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag());
            for (EditText i : speakableInputs) {
                i.setTextLocale(locale);
            }
        }
    };

    /**
     * The layout from getLayoutId must contain views with the ids speak, bangla and breadcrumb. If
     * one is missing, findViewById returns null and the setOnClickListener or setText call that
     * follows throws.
     */
    protected void prepareEditor(int titleId) {
        setDrawerContent(getLayoutId());
        toolbar.setTitle(getString(titleId));

        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");

        speak = findViewById(R.id.speak);
        bangla = findViewById(R.id.bangla);
        speak.setOnClickListener(mediaSelectionListener);
        bangla.setOnClickListener(languageSelectionListener);

        breadcrumb = findViewById(R.id.breadcrumb);
        // The cast assumes the application object is a TeacherApplication; any other application
        // class fails here with a ClassCastException.
        breadcrumb.setText(((TeacherApplication) getApplicationContext()).getBreadcrumb());
    }

    protected int getLayoutId() { return R.layout.activity_mcq_question_editor; }
    /**
     * The request code is the target input's view id, set in mountMicrophone. A cancelled
     * recognition or null data leaves the text unchanged. Only the first hypothesis is written
     * into the input, replacing its text, and requireNonNull throws if the results extra is
     * missing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            EditText input = findEditText(requestCode);
            if (input != null) input.setText(Objects.requireNonNull(text).get(0));
        }
    }

    /**
     * Linear search by view id; returns null for a request code that matches no registered input,
     * so onActivityResult then writes nothing.
     */
    private EditText findEditText(int inputId) {
        for (EditText i : speakableInputs) {
            if (i.getId() == inputId) {
                return i;
            }
        }
        return null;
    }

    /**
     * Each call replaces any earlier click listener on the input. If startActivityForResult
     * throws, for example ActivityNotFoundException when no app handles speech recognition, the
     * exception message is shown as a toast.
     */
    private void mountMicrophone() {
        for (EditText input : speakableInputs) {
            input.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        startActivityForResult(intent, input.getId());
                    } catch (Exception e) {
                        Toast.makeText(getBaseContext(), " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * With the listener cleared, a tap only focuses the input for normal typing.
     */
    private void unmountMicrophone() {
        for (EditText input : speakableInputs) {
            input.setOnClickListener(null);
        }
    }

    private void mountKeyboard() {
        for (EditText input : speakableInputs) {
            input.setShowSoftInputOnFocus(true);
        }
    }

    /**
     * Stops the soft keyboard from opening on focus, so a tap in voice mode opens only the
     * recognizer.
     */
    private void unmountKeyboard() {
        for (EditText input : speakableInputs) {
            input.setShowSoftInputOnFocus(false);
        }
    }

    /**
     * Builds a vertical container that fills its parent, with a 25-pixel top margin; the caller
     * must add it to a parent itself.
     */
    protected LinearLayout createInputContainer() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 25, 0, 0);
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(params);
        return container;
    }

    /**
     * Receives response.body() without a null check, so implementations must handle a null
     * response.
     */
    abstract protected void afterQuestionBankSaveResponse(QuestionBankResponse response);
    /**
     * Creates a new service on each call and stores it in mcqApiService. The login credentials
     * come from the base activity, while operation and cgspId are sent exactly as given. The
     * progressBar is handed to ApiCallback.
     */
    protected void saveToQuestionBank(String operation, String cgspId, QuestionBankRequest payload) {
        mcqApiService = SchoolRetrofitService.createService(McqApiService.class);
        String userId = getLoginUserId();
        String year = getLoginYear();
        String mobileNumber = getLoginMobile();
        String password = getLoginPassword();
        Call<QuestionBankResponse> call = mcqApiService.saveToQuestionBank(year, userId, mobileNumber, password, operation, cgspId, payload);
        call.enqueue(new ApiCallback<QuestionBankResponse>(progressBar) {
            @Override
            public void onApiResponse(Call<QuestionBankResponse> call, Response<QuestionBankResponse> response) {
                QuestionBankResponse responseBody = response.body();
                afterQuestionBankSaveResponse(responseBody);
            }

            @Override
            public void onApiFailure(Call<QuestionBankResponse> call, Throwable t) {
                // On failure only a message is shown, and afterQuestionBankSaveResponse is not
                // called.
                showMessage(t.getMessage());
            }
        });
    }

    abstract protected void afterFetchQuestionFromQuestionBank(Question question);
    /**
     * Unlike saveToQuestionBank, the hook is skipped when the body or its question is null, so
     * afterFetchQuestionFromQuestionBank never receives null.
     */
    protected void fetchQuestionFromQuestionBank(String cgspId, Long questionId) {
        String year = getLoginYear();
        String userId = getLoginUserId();
        String mobileNumber = getLoginMobile();
        String password = getLoginPassword();
        mcqApiService = SchoolRetrofitService.createService(McqApiService.class);
        Call<QuestionInfo> call = mcqApiService.fetchQuestion(year, userId, mobileNumber, password, cgspId, questionId);
        call.enqueue(new ApiCallback<QuestionInfo>(progressBar) {
            @Override
            public void onApiResponse(Call<QuestionInfo> call, Response<QuestionInfo> response) {
                QuestionInfo questionInfo = response.body();
                if (questionInfo != null && questionInfo.getQuestion() != null) {
                    afterFetchQuestionFromQuestionBank(questionInfo.getQuestion());
                }
            }

            @Override
            public void onApiFailure(Call<QuestionInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
