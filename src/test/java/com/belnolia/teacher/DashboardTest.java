/*
 * Checks the dashboard a logged-in teacher sees. Opening it starts the foreground alarm service
 * and titles the toolbar. It then fills a grid with four tiles from the portal, each with an
 * image, and tapping each tile in turn starts that tile's screen.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.activity.attendance.AttItemGridActivity;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;
import com.belnolia.teacher.activity.exam.ExamItemActivity;
import com.belnolia.teacher.activity.mcq.SubjectGridActivity;
import com.belnolia.teacher.activity.routine.DailyRoutineActivity;
import com.belnolia.teacher.job.ForegroundAlarmService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DashboardTest extends PortalTestBase {

    @Test
    public void tilesFromThePortalOpenTheirScreensAndTheAlarmServiceStarts() {
        loggedIn();
        DashboardItemActivity dashboard = open(DashboardItemActivity.class);
        // The alarm service must be the next service recorded by the shadow application, so
        // opening the dashboard has to start it before anything else starts a service.
        assertEquals(ForegroundAlarmService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("Dashboard", ((Toolbar) dashboard.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView grid = dashboard.findViewById(R.id.dashboardGrid);
        awaitRows(grid, 4);
        assertEquals("[Class routine, Attendance, Exam, Question bank]", texts(grid).toString());
        for (int i = 0; i < 4; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.imageView)).getDrawable());
        }
        // screens and tiles are parallel arrays in the order asserted above: tapping tiles[i] must
        // start screens[i].
        Class<?>[] screens = {DailyRoutineActivity.class, AttItemGridActivity.class, ExamItemActivity.class, SubjectGridActivity.class};
        String[] tiles = {"Class routine", "Attendance", "Exam", "Question bank"};
        for (int i = 0; i < 4; i++) {
            clickRow(grid, tiles[i], R.id.cardview);
            // nextStarted consumes the recorded start, so each pass checks only the activity
            // started by its own tap.
            nextStarted(dashboard, screens[i]);
        }
    }
}
