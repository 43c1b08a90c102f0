/*
 * Drives the question bank. Tests browse from subjects through books and chapters to a chapter's
 * questions, open MCQ and creative questions in their own view screens, and add, edit and delete
 * questions. They also check text sizing at high density and speech input in the MCQ editor.
 * browseToMotion is the shared path most tests start from, checking each level's counts and the
 * breadcrumb built along the way. Portal changes are confirmed by reading lists opened afterwards.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.activity.mcq.BookGridActivity;
import com.belnolia.teacher.activity.mcq.ChapterGridActivity;
import com.belnolia.teacher.activity.mcq.CreativeQuestionEditorActivity;
import com.belnolia.teacher.activity.mcq.CreativeQuestionViewActivity;
import com.belnolia.teacher.activity.mcq.McqQuestionEditorActivity;
import com.belnolia.teacher.activity.mcq.McqQuestionViewActivity;
import com.belnolia.teacher.activity.mcq.QuestionGridActivity;
import com.belnolia.teacher.activity.mcq.QuestionTypeGridActivity;
import com.belnolia.teacher.activity.mcq.SubjectGridActivity;
import com.belnolia.teacher.factory.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class QuestionBankTest extends PortalTestBase {
    /**
     * Breadcrumb shown on the questions of chapter Motion; the chapter screen shows the same text
     * without its last part.
     */
    private static final String CRUMB = "PhysicsClass NineScienceMorningA | Physics Part 1 | Motion ";

    /** Subjects, books, chapters, then the questions of chapter Motion, with counts and breadcrumb. */
    private static QuestionGridActivity browseToMotion() {
        loggedIn();
        SubjectGridActivity subjects = open(SubjectGridActivity.class);
        RecyclerView grid = subjects.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        // Each subject row shows its own and total question counts; Physics has 2 own questions
        // out of 4.
        assertEquals("[Physics, My questions: 2, Total questions: 4, Accounting, My questions: 1, Total questions: 1]",
                texts(grid).toString());
        clickRow(grid, "Physics", R.id.linearLayout);
        BookGridActivity books = follow(subjects, BookGridActivity.class);
        grid = books.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        // Physics Part 1 holds all 4 Physics questions and Part 2 none, matching the subject
        // counts.
        assertEquals("[Physics Part 1, My questions: 2, Total questions: 4, Physics Part 2, My questions: 0, Total questions: 0]",
                texts(grid).toString());
        clickRow(grid, "Physics Part 1", R.id.linearLayout);
        ChapterGridActivity chapters = follow(books, ChapterGridActivity.class);
        // The chapter screen gets its breadcrumb from the subject and book picked above.
        assertEquals("PhysicsClass NineScienceMorningA | Physics Part 1 ",
                ((TextView) chapters.findViewById(R.id.breadcrumb)).getText().toString());
        grid = chapters.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        // Motion holds 3 questions, 2 of them own, so the question list waits for three rows.
        assertEquals("[Motion, My questions: 2, Total questions: 3, Force, My questions: 0, Total questions: 1]",
                texts(grid).toString());
        clickRow(grid, "Motion", R.id.linearLayout);
        QuestionGridActivity questions = follow(chapters, QuestionGridActivity.class);
        assertEquals(CRUMB, ((TextView) questions.findViewById(R.id.breadcrumb)).getText().toString());
        awaitRows(questions.findViewById(R.id.gridView), 3);
        return questions;
    }

    @Test
    public void browseShowsOwnActionsAndViewsEachTypeInItsScreen() {
        QuestionGridActivity questions = browseToMotion();
        RecyclerView grid = questions.findViewById(R.id.gridView);
        // Row 1 is another teacher's creative question: it shows its text and type, and its edit
        // button is gone, while own row 0 shows delete.
        View other = grid.getChildAt(1);
        assertEquals("[A car speeds up from rest for ten seconds. Describe its motion., Creative]", texts(other).toString());
        assertEquals(View.GONE, other.findViewById(R.id.edit).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.delete).getVisibility());
        // The own question's row recycled for the other's question shows no edit or delete.
        RecyclerView.ViewHolder own = grid.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter()).onBindViewHolder(own, 1);
        // Binding position 1 into the own row's holder hides both buttons.
        assertEquals(View.GONE, own.itemView.findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, own.itemView.findViewById(R.id.delete).getVisibility());
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter()).onBindViewHolder(own, 0);

        // The view button of an MCQ row opens McqQuestionViewActivity; the creative row below
        // opens CreativeQuestionViewActivity.
        clickRow(grid, "What is the SI unit of velocity?", R.id.view);
        McqQuestionViewActivity mcq = follow(questions, McqQuestionViewActivity.class);
        ViewGroup inputs = mcq.findViewById(R.id.inputsContainer);
        // Five groups are added after the portal answers: the question and four answers, each a
        // label then a text.
        await(() -> inputs.getChildCount() == 5);
        assertEquals("[Question, What is the SI unit of velocity?, Answer 1, m/s, Answer 2, m/s2, Answer 3, N, Answer 4, J]",
                texts(inputs).toString());
        // Child 1 of a group is its text. Answer 1 (m/s) is correct and colored #4CAF50, and
        // answer 2 is not.
        TextView correct = (TextView) ((ViewGroup) inputs.getChildAt(1)).getChildAt(1);
        TextView wrong = (TextView) ((ViewGroup) inputs.getChildAt(2)).getChildAt(1);
        assertEquals(Color.parseColor("#4CAF50"), correct.getCurrentTextColor());
        assertFalse(wrong.getCurrentTextColor() == Color.parseColor("#4CAF50"));

        clickRow(grid, "A car speeds up from rest for ten seconds. Describe its motion.", R.id.view);
        CreativeQuestionViewActivity creative = follow(questions, CreativeQuestionViewActivity.class);
        ViewGroup text = creative.findViewById(R.id.inputsContainer);
        // A creative question shows one group, holding only its text.
        await(() -> text.getChildCount() == 1);
        assertEquals("[Question, A car speeds up from rest for ten seconds. Describe its motion.]", texts(text).toString());
    }

    @Test
    public void addingAnMcqChecksItsFieldsThenTheChapterListsIt() {
        QuestionGridActivity questions = browseToMotion();
        // The new-question button opens the type picker, whose MCQ row opens the MCQ editor.
        questions.findViewById(R.id.newQuestion).performClick();
        QuestionTypeGridActivity types = follow(questions, QuestionTypeGridActivity.class);
        RecyclerView grid = types.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        assertEquals("[Creative, MCQ]", texts(grid).toString());
        clickRow(grid, "MCQ", R.id.linearLayout);
        McqQuestionEditorActivity editor = follow(types, McqQuestionEditorActivity.class);

        // Save checks in order: the question text, then answers 1 to 4, then a correct answer.
        // Each check stops the save with its own snackbar.
        click(editor, "Save");
        assertEquals(editor.getString(R.string.message_msq_question_is_required), snackbar(editor));
        ((EditText) editor.findViewById(R.id.form_question_id)).setText("Which is a scalar?");
        String[] answers = {"Speed", "Velocity", "Force", "Momentum"};
        // The answer fields have view ids 1 to 4, so i both fills the message's number and finds
        // the field.
        for (int i = 1; i <= 4; i++) {
            click(editor, "Save");
            assertEquals(editor.getString(R.string.message_msq_answer_is_required, i), snackbar(editor));
            ((EditText) editor.findViewById(i)).setText(answers[i - 1]);
        }
        click(editor, "Save");
        assertEquals(editor.getString(R.string.message_msq_correct_answer_is_required), snackbar(editor));
        ((RadioGroup) editor.findViewById(R.id.radioGroup)).getChildAt(0).performClick();
        // With the first radio button marking Speed correct, Save posts the question and shows
        // Question added. The editor then starts the question list, which has a fourth row.
        click(editor, "Save");
        awaitSnackbar(editor, "Question added");
        QuestionGridActivity after = follow(editor, QuestionGridActivity.class);
        awaitRows(after.findViewById(R.id.gridView), 4);
        assertTrue(texts(after.findViewById(R.id.gridView)).contains("Which is a scalar?"));

        // The Physics subject row now counts one more of each: own 2 to 3 and total 4 to 5.
        RecyclerView subjects = open(SubjectGridActivity.class).findViewById(R.id.gridView);
        awaitRows(subjects, 2);
        assertEquals("[Physics, My questions: 3, Total questions: 5]", texts(subjects.getChildAt(0)).toString());
    }

    @Test
    public void addingACreativeQuestionNeedsItsTextOnly() {
        QuestionGridActivity questions = browseToMotion();
        questions.findViewById(R.id.newQuestion).performClick();
        QuestionTypeGridActivity types = follow(questions, QuestionTypeGridActivity.class);
        awaitRows(types.findViewById(R.id.gridView), 2);
        clickRow(types.findViewById(R.id.gridView), "Creative", R.id.linearLayout);
        CreativeQuestionEditorActivity editor = follow(types, CreativeQuestionEditorActivity.class);
        // A creative question needs only its text: one check, then the save succeeds.
        click(editor, "Save");
        assertEquals(editor.getString(R.string.message_msq_question_is_required), snackbar(editor));
        ((EditText) editor.findViewById(R.id.form_question_id)).setText("Describe a pendulum.");
        click(editor, "Save");
        awaitSnackbar(editor, "Question added");
        QuestionGridActivity after = follow(editor, QuestionGridActivity.class);
        awaitRows(after.findViewById(R.id.gridView), 4);
        assertTrue(texts(after.findViewById(R.id.gridView)).contains("Describe a pendulum."));
    }

    @Test
    public void editingOpensTheEditorFilledFromThePortalAndSavesTheNewText() {
        QuestionGridActivity questions = browseToMotion();
        // The edit button of an own MCQ opens the editor, which builds its fields once the portal
        // answers, so the test waits for the question field to exist.
        clickRow(questions.findViewById(R.id.gridView), "What is the SI unit of velocity?", R.id.edit);
        McqQuestionEditorActivity editor = follow(questions, McqQuestionEditorActivity.class);
        await(() -> editor.findViewById(R.id.form_question_id) != null);
        EditText text = editor.findViewById(R.id.form_question_id);
        assertEquals("What is the SI unit of velocity?", text.getText().toString());
        // Answer field 1 is filled with the stored first answer.
        assertEquals("m/s", ((EditText) editor.findViewById(1)).getText().toString());
        text.setText("What is the SI unit of speed?");
        click(editor, "Save");
        // Saving an edit replaces the text in place, so the list keeps three rows and loses the
        // old text.
        awaitSnackbar(editor, "Question updated");
        QuestionGridActivity after = follow(editor, QuestionGridActivity.class);
        awaitRows(after.findViewById(R.id.gridView), 3);
        List<String> texts = texts(after.findViewById(R.id.gridView));
        assertTrue(texts.contains("What is the SI unit of speed?"));
        assertFalse(texts.contains("What is the SI unit of velocity?"));
    }

    @Test
    public void deletingAsksFirstThenThePortalDeletesTheRow() throws Exception {
        QuestionGridActivity questions = browseToMotion();
        RecyclerView grid = questions.findViewById(R.id.gridView);
        // Delete asks first, and Cancel (the negative button) keeps all three rows.
        clickRow(grid, "Explain uniform motion with an example.", R.id.delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(questions.getString(R.string.message_msq_delete_question_confirmation),
                shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getItemCount());

        // Confirmed twice before the portal answers: the second answer finds no row to remove.
        for (int i = 0; i < 2; i++) {
            clickRow(grid, "Explain uniform motion with an example.", R.id.delete);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The first answer removes the row; the sleep and idle let the second answer arrive, and
        // the count must stay 2.
        await(() -> grid.getAdapter().getItemCount() == 2);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(2, grid.getAdapter().getItemCount());
        // A new list for cgspId 301 is loaded from the portal, which shows the deletion was stored
        // and not only dropped from the adapter.
        QuestionGridActivity reopened = open(QuestionGridActivity.class,
                new Intent(questions, QuestionGridActivity.class).putExtra("cgspId", "301"));
        awaitRows(reopened.findViewById(R.id.gridView), 2);
        assertFalse(texts(reopened.findViewById(R.id.gridView)).contains("Explain uniform motion with an example."));
    }

    @Test
    @Config(qualifiers = "+xhdpi")
    public void questionScreensSizeTheirTextOnceAtHighDensity() {
        loggedIn();
        Context app = RuntimeEnvironment.getApplication();
        float size = app.getResources().getDimension(R.dimen.font_size_input);
        // Each entry is {type, question id, expected group count}: type 2 with question 1 expects
        // 5 groups, and type 1 with question 3 expects 1. IntentFactory picks the view and editor
        // classes from the type.
        for (long[] question : new long[][] {{2, 1, 5}, {1, 3, 1}}) {
            int type = (int) question[0];
            List<Activity> screens = List.of(
                    open(IntentFactory.getQuestionViewType(type),
                            IntentFactory.createQuestionViewActivityIntent(app, "301", question[0], question[1])),
                    open(IntentFactory.getQuestionEditorType(type),
                            IntentFactory.createQuestionEditorActivityIntent(app, "301", question[0], question[1])));
            for (Activity screen : screens) {
                ViewGroup inputs = screen.findViewById(R.id.inputsContainer);
                await(() -> inputs.getChildCount() == question[2]);
                for (int i = 0; i < inputs.getChildCount(); i++) {
                    // Child 1 of each group is the text view whose size is checked, in both the
                    // view and the editor screens.
                    assertEquals(size, ((TextView) ((ViewGroup) inputs.getChildAt(i)).getChildAt(1)).getTextSize(), 0.01f);
                }
            }
        }
    }

    @Test
    public void speakingFillsTheTappedFieldInTheChosenLanguage() {
        loggedIn();
        McqQuestionEditorActivity editor = open(McqQuestionEditorActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        McqQuestionEditorActivity.class).putExtra("cgspId", "301").putExtra("typeId", 2L));
        EditText question = editor.findViewById(R.id.form_question_id);
        // speak turns speech input on and bangla picks the language. Tapping a field then starts
        // speech recognition in bn-BD, using the field's id as the request code.
        editor.findViewById(R.id.speak).performClick();
        editor.findViewById(R.id.bangla).performClick();
        question.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("bn-BD", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(R.id.form_question_id, asked.requestCode);
        ArrayList<String> heard = new ArrayList<>(List.of("Which is a vector?", "which is a vector"));
        // The first recognized result fills the field whose id is the request code. In speech mode
        // the field keeps the soft keyboard off when focused.
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("Which is a vector?", question.getText().toString());
        assertFalse(question.getShowSoftInputOnFocus());

        // A second tap on speak turns speech input off, so tapping the field starts nothing and
        // the keyboard shows again.
        editor.findViewById(R.id.speak).performClick();
        question.performClick();
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        assertTrue(question.getShowSoftInputOnFocus());
    }
}
