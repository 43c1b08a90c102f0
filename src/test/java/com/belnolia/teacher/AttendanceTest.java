/*
 * Robolectric tests of attendance: the two-option menu, the section and subject lists each option
 * leads to, and the student sheet that sends marks. The tests tap rows by their text, follow the
 * activities that start, and compare intent extras, texts and radio states with what the portal
 * serves for the stored teacher. The sheet test saves marks and then reopens the sheet, to show
 * that the portal kept them for that date.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.activity.attendance.AttItemGridActivity;
import com.belnolia.teacher.activity.attendance.AttStudentGridActivity;
import com.belnolia.teacher.activity.attendance.AttSubjectGridActivity;
import com.belnolia.teacher.service.SchoolRetrofitService;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AttendanceTest extends PortalTestBase {

    @Test
    public void menuListsTheClassTeachersSectionsAndTheSubjectsLeadingToTheSheet() {
        loggedIn();
        AttItemGridActivity menu = open(AttItemGridActivity.class);
        RecyclerView grid = menu.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        // Waits until loading is done, so the tap is not undone by a late response.
        await(() -> menu.getProgressBar().getVisibility() == View.GONE);
        clickRow(grid, "Section wise Attendance", R.id.linearLayout);
        // Lays out the grid again so the new section rows exist as child views.
        layout(grid);
        // Each section gives two texts, course name then cgss name, so two sections give four
        // strings.
        assertEquals("[Class Nine, Science Morning A, Class Eight, General Day C]", texts(grid).toString());
        clickRow(grid, "Class Nine", R.id.linearLayout);
        Intent sheet = nextStarted(menu, AttStudentGridActivity.class);
        // The first section's id, 11, must reach the sheet as cgssId.
        assertEquals("11", sheet.getStringExtra("cgssId"));
        assertEquals("Class Nine", sheet.getStringExtra("courseName"));

        // A fresh menu is opened because the first one has already moved on to the sheet.
        AttItemGridActivity again = open(AttItemGridActivity.class);
        awaitRows(again.findViewById(R.id.gridView), 2);
        clickRow(again.findViewById(R.id.gridView), "Subject wise Attendance", R.id.linearLayout);
        AttSubjectGridActivity subjects = follow(again, AttSubjectGridActivity.class);
        RecyclerView subjectGrid = subjects.findViewById(R.id.gridView);
        awaitRows(subjectGrid, 2);
        assertEquals("[Physics, Nine Science Morning A, Accounting, Ten Commerce Day B]", texts(subjectGrid).toString());
        clickRow(subjectGrid, "Accounting", R.id.linearLayout);
        Intent subjectSheet = nextStarted(subjects, AttStudentGridActivity.class);
        // Accounting is the second subject row, so its id, 502, is passed on.
        assertEquals("502", subjectSheet.getStringExtra("cgssId"));
        assertEquals("Accounting", subjectSheet.getStringExtra("subjectName"));
    }

    @Test
    public void teacherWhoIsNoClassTeacherGetsNoSections() {
        // Stores another school and teacher by hand, for whom the portal reports no class teacher
        // role.
        prefs().edit().putString(Constants.USER_SCHOOL_SHORT_NAME, "riverside").putString(Constants.USER_YEAR, "2024")
                .putString(Constants.USER_ID, "R100").putString(Constants.USER_MOBILE, "01811000100")
                .putString(Constants.USER_PASSWORD, "river").commit();
        // The API is built per school, so Retrofit must be rebuilt for the school stored above.
        SchoolRetrofitService.createRetrofit("riverside");
        AttItemGridActivity menu = open(AttItemGridActivity.class);
        RecyclerView grid = menu.findViewById(R.id.gridView);
        awaitRows(grid, 2);
        await(() -> menu.getProgressBar().getVisibility() == View.GONE);
        clickRow(grid, "Section wise Attendance", R.id.linearLayout);
        // A teacher who is not a class teacher must get zero section rows.
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void sheetSendsTheMarksWhichThePortalKeepsForThatDate() {
        loggedIn();
        AttStudentGridActivity sheet = openSheet("11");
        RecyclerView grid = sheet.findViewById(R.id.gridView);
        awaitRows(grid, 3);
        // The total line counts the three rows the portal returned.
        assertEquals("Total Student : 3", ((TextView) sheet.findViewById(R.id.total_students)).getText().toString());
        assertEquals("Nine Science Morning A", ((TextView) sheet.findViewById(R.id.cgss_name)).getText().toString());
        for (int i = 0; i < 3; i++) {
            // Every student starts marked present before any change.
            assertTrue(((RadioButton) grid.getChildAt(i).findViewById(R.id.radio_present)).isChecked());
        }
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.exfab).getVisibility());
        // SMS stays disabled until the marks have been saved.
        assertFalse(sheet.findViewById(R.id.send_sms).isEnabled());

        // Marks the three rows present, late and absent, in row order.
        clickRow(grid, "Arif Hossain", R.id.radio_present);
        clickRow(grid, "Bithi Rahman", R.id.radio_late);
        clickRow(grid, "Chayan Das", R.id.radio_absent);
        sheet.findViewById(R.id.exfab).performClick();
        // The count in the message equals the number of rows sent, here 3.
        awaitSnackbar(sheet, "Attendance saved for 3 students");
        assertTrue(sheet.findViewById(R.id.send_sms).isEnabled());

        // Reopening the same section must show the saved marks instead of the all-present default.
        RecyclerView reopened = openSheet("11").findViewById(R.id.gridView);
        awaitRows(reopened, 3);
        int[] expected = {R.id.radio_present, R.id.radio_late, R.id.radio_absent};
        for (int i = 0; i < 3; i++) {
            assertTrue(((RadioButton) reopened.getChildAt(i).findViewById(expected[i])).isChecked());
        }
    }

    @Test
    public void sectionWithoutStudentsShowsNoDataFound() {
        loggedIn();
        AttStudentGridActivity sheet = openSheet("13");
        // Section 13 has no students, so the placeholder shows, the save button is hidden and the
        // list stays empty.
        await(() -> sheet.findViewById(R.id.placeholder_data_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.exfab).getVisibility());
        assertEquals(List.of(), texts(sheet.findViewById(R.id.gridView)));
    }

    /**
     * Builds the intent with the cgssId, cgssName and courseName extras the sheet reads; only
     * cgssId varies between tests.
     */
    private static AttStudentGridActivity openSheet(String cgssId) {
        return open(AttStudentGridActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttStudentGridActivity.class)
                .putExtra("cgssId", cgssId).putExtra("cgssName", "Nine Science Morning A").putExtra("courseName", "Class Nine"));
    }
}
