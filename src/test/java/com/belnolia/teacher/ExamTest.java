/*
 * Drives the exam screens against the portal. In the exam menu, Result sheet opens nothing and
 * Mark entry opens the subject grid. In the subject grid, subject rows expand into template rows,
 * and a template opens a dialog of mark distributions that starts the mark sheet with or without a
 * distribution id. On the mark sheet, an input rejects a value above its column's full mark, and
 * saved marks come back from the portal when the sheet is opened again. Each test first calls
 * loggedIn so the stored login and the school Retrofit exist.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.activity.exam.ExStudentGridActivity;
import com.belnolia.teacher.activity.exam.ExSubjectGridActivity;
import com.belnolia.teacher.activity.exam.ExamItemActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ExamTest extends PortalTestBase {

    @Test
    public void examMenuShowsThePortalsSubItemsAndOnly201OpensTheSubjects() {
        loggedIn();
        ExamItemActivity menu = open(ExamItemActivity.class);
        RecyclerView grid = menu.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        assertEquals("[Mark entry, Result sheet]", texts(grid).toString());
        clickRow(grid, "Result sheet", R.id.linearLayout);
        // Tapping Result sheet must record no started activity before Mark entry is tried.
        assertNull(shadowOf(menu).getNextStartedActivity());
        clickRow(grid, "Mark entry", R.id.linearLayout);
        nextStarted(menu, ExSubjectGridActivity.class);
    }

    @Test
    public void subjectsExpandToTemplatesWhoseDistributionsOpenTheMarkSheet() throws Exception {
        loggedIn();
        ExSubjectGridActivity screen = open(ExSubjectGridActivity.class);
        RecyclerView grid = screen.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        // Each subject row shows the subject and its class group, so two rows give four texts.
        assertEquals("[Physics, Nine Science Morning A, Accounting, Ten Commerce Day B]", texts(grid).toString());
        // Waits for the progress bar to hide, then sleeps so background work can post its results,
        // which the idle then runs before any row is clicked.
        await(() -> screen.getProgressBar().getVisibility() == View.GONE);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        // The first tap expands Physics and inserts its two templates after its class group. The
        // second tap collapses it back to the original four texts.
        clickRow(grid, "Physics", R.id.linearLayout);
        layout(grid);
        assertEquals("[Physics, Nine Science Morning A, half_yearly_exam, class_test, Accounting, Ten Commerce Day B]",
                texts(grid).toString());
        clickRow(grid, "Physics", R.id.linearLayout);
        layout(grid);
        assertEquals("[Physics, Nine Science Morning A, Accounting, Ten Commerce Day B]", texts(grid).toString());

        // Physics is expanded again and Accounting is expanded too; both stay open, so the grid
        // shows both template lists at once.
        clickRow(grid, "Physics", R.id.linearLayout);
        clickRow(grid, "Accounting", R.id.linearLayout);
        grid.getAdapter().notifyItemChanged(0); // as a scroll rebinds it
        layout(grid);
        assertEquals("[Physics, Nine Science Morning A, half_yearly_exam, class_test, Accounting, Ten Commerce Day B, final_exam]",
                texts(grid).toString());
        // Template rows live in the nested child_rv list of the first row, so the click searches
        // that list rather than the outer grid.
        clickRow(grid.getChildAt(0).findViewById(R.id.child_rv), "half_yearly_exam", R.id.linearLayout);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView distributions = dialog.findViewById(R.id.md_item);
        awaitRows(distributions, 3);
        // The three distributions sit in one row of a three-column grid.
        assertEquals(3, ((GridLayoutManager) distributions.getLayoutManager()).getSpanCount());
        assertEquals("[CQ, MCQ, Practical]", texts(distributions).toString());
        // viewId 0 makes clickRow click the whole row.
        clickRow(distributions, "MCQ", 0);
        // Choosing MCQ passes the template id, the chosen distribution id and the raw template
        // name to the mark sheet.
        Intent sheet = nextStarted(screen, ExStudentGridActivity.class);
        assertEquals("601", sheet.getStringExtra("templateId"));
        assertEquals("702", sheet.getStringExtra("marksDistributionId"));
        assertEquals("half_yearly_exam", sheet.getStringExtra("templateName"));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button opens the sheet for the whole template, so
        // marksDistributionId is absent and getStringExtra returns null.
        ShadowLooper.idleMainLooper();
        Intent whole = nextStarted(screen, ExStudentGridActivity.class);
        assertEquals("601", whole.getStringExtra("templateId"));
        assertNull(whole.getStringExtra("marksDistributionId"));
    }

    @Test
    public void markSheetCapsEachInputAtItsFullMarkAndThePortalKeepsTheMarks() {
        loggedIn();
        // The toolbar shows the subject name, and the template name is shown formatted:
        // half_yearly_exam becomes Half Yearly Exam.
        ExStudentGridActivity sheet = openSheet();
        assertEquals("Physics", ((Toolbar) sheet.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Half Yearly Exam", ((TextView) sheet.findViewById(R.id.temp_name)).getText().toString());
        RecyclerView grid = sheet.findViewById(R.id.gridView);
        awaitRows(grid, 3);
        // The input fields inside a row fill after the rows themselves, so the test waits until
        // the first student's row has its three fields.
        await(() -> inputs(grid, 0).getChildCount() == 3);
        assertEquals("Total Student : 3", ((TextView) sheet.findViewById(R.id.total_students)).getText().toString());
        assertEquals("CQ", ((TextInputLayout) inputs(grid, 0).getChildAt(0).findViewById(R.id.filledTextField)).getHint().toString());

        // For each of the three students, 60 typed into CQ is rejected and leaves the field empty.
        // CQ then gets 40 + row (40, 41, 42), and the other two columns get 20 and 25.
        for (int row = 0; row < 3; row++) {
            EditText cq = mark(grid, row, 0);
            cq.setText("60");
            assertEquals("", cq.getText().toString());
            cq.setText(String.valueOf(40 + row));
            mark(grid, row, 1).setText("20");
            mark(grid, row, 2).setText("25");
        }
        // The floating button saves every row, and the snackbar counts the students saved.
        sheet.findViewById(R.id.exfab).performClick();
        awaitSnackbar(sheet, "Marks saved for 3 students");

        // A freshly opened sheet reads the marks back from the portal. The third student (row 2)
        // shows CQ 42 = 40 + 2 and 25 in the last column.
        RecyclerView reopened = openSheet().findViewById(R.id.gridView);
        awaitRows(reopened, 3);
        await(() -> inputs(reopened, 2).getChildCount() == 3);
        assertEquals("42", mark(reopened, 2, 0).getText().toString());
        assertEquals("25", mark(reopened, 2, 2).getText().toString());

        // The MCQ field (full mark 25) recycled for the CQ column keeps its 42.
        RecyclerView marks = inputs(reopened, 2);
        RecyclerView.ViewHolder field = marks.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) marks.getAdapter()).onBindViewHolder(field, 0);
        assertEquals("42", ((EditText) field.itemView.findViewById(R.id.edit_mark)).getText().toString());
    }

    /**
     * Opens the sheet for template 601 with no distribution id, the same extras the whole-template
     * button sends, plus the names the header shows.
     */
    private static ExStudentGridActivity openSheet() {
        return open(ExStudentGridActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExStudentGridActivity.class)
                .putExtra("templateId", "601").putExtra("templateName", "half_yearly_exam")
                .putExtra("cgssName", "Nine Science Morning A").putExtra("subjectName", "Physics"));
    }

    /**
     * Lays out the grid first so the row exists as a child, then returns that row's nested grid of
     * input fields.
     */
    private static RecyclerView inputs(RecyclerView grid, int row) {
        layout(grid);
        return grid.getChildAt(row).findViewById(R.id.exInputGridView);
    }

    /**
     * column indexes the fields of the row's nested grid in distribution order, so 0 is CQ.
     */
    private static EditText mark(RecyclerView grid, int row, int column) {
        return inputs(grid, row).getChildAt(column).findViewById(R.id.edit_mark);
    }
}
