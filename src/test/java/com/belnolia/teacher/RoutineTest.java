/*
 * Robolectric tests of the two routine screens, run after logging in. The monthly calendar must
 * mark the days that have classes, show no marks on the next month, show the same marks again
 * after paging back, and start the daily screen with the date of a tapped day. The daily screen
 * must title itself with the weekday and date and list today's classes, or none for a date without
 * classes. Dates must still load under an Arabic locale, and a breadcrumb stored on the
 * application must show on both screens. `eventDays` and `tapDay` read and drive the calendar's
 * internal views directly.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.utils.CalendarProperties;
import com.belnolia.teacher.activity.routine.DailyRoutineActivity;
import com.belnolia.teacher.activity.routine.MonthlyRoutineActivity;
import com.belnolia.teacher.model.mcq.Book;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RoutineTest extends PortalTestBase {

    @Test
    public void monthlyMarksClassDaysRefetchesOnPageTurnsAndOpensTheTappedDay() {
        loggedIn();
        MonthlyRoutineActivity screen = open(MonthlyRoutineActivity.class);
        CalendarView calendar = screen.findViewById(R.id.calendar);
        LocalDate today = LocalDate.now();
        // A `TreeSet` collapses duplicates and ignores order, so when today is the 3rd, 17th or
        // 25th the expected set has three days instead of four, and `equals` still matches.
        Set<Integer> classDays = new TreeSet<>(List.of(today.getDayOfMonth(), 3, 17, 25));
        // The marks appear only after the routine arrives, so this is a condition handed to
        // `await` rather than an immediate assertion.
        await(() -> eventDays(calendar).equals(classDays));

        screen.findViewById(R.id.forwardButton).performClick();
        // Paging forward must leave the calendar with no marked days. Paging back must then bring
        // the same days again, which shows that the marks follow the month on screen.
        await(() -> eventDays(calendar).isEmpty());
        screen.findViewById(R.id.previousButton).performClick();
        await(() -> eventDays(calendar).equals(classDays));

        tapDay(calendar, 17);
        // The expected extra is the ISO form of day 17 in the current month, year-month-17, which
        // is what `LocalDate.toString` gives.
        assertEquals(today.withDayOfMonth(17).toString(),
                nextStarted(screen, DailyRoutineActivity.class).getStringExtra("date"));
    }

    /**
     * Reads the calendar's private `calendarProperties` by reflection and returns only the day of
     * month of each event, so events in different months that fall on the same day count once. A
     * reflection failure becomes an `AssertionError`, so the test fails instead of having to
     * declare a checked exception.
     */
    private static Set<Integer> eventDays(CalendarView calendar) {
        try {
            Field field = CalendarView.class.getDeclaredField("calendarProperties");
            field.setAccessible(true);
            Set<Integer> days = new TreeSet<>();
            for (EventDay event : ((CalendarProperties) field.get(calendar)).getEventDays()) {
                days.add(event.getCalendar().get(Calendar.DAY_OF_MONTH));
            }
            return days;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the cell of that day on the page shown. */
    private static void tapDay(CalendarView calendar, int day) {
        // Lays the calendar out first so that its pages and cells have positions that can be
        // compared and clicked.
        layout(calendar);
        ViewPager pager = calendar.findViewById(R.id.calendarViewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            // The `ViewPager` also keeps neighbouring pages as children, offset by a page width.
            // Only the page whose left edge equals the pager's scroll is the one on screen.
            if (grid.getLeft() != pager.getScrollX()) {
                continue;
            }
            for (int position = 0; position < grid.getCount(); position++) {
                Calendar date = Calendar.getInstance();
                date.setTime((Date) grid.getItemAtPosition(position));
                // A month grid also shows leading and trailing days of the adjacent months, so a
                // day such as 3 can appear twice. Only the cell in the current month counts.
                if (date.get(Calendar.DAY_OF_MONTH) == day && date.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
                    // A `GridView` holds child views only for visible items, so the adapter
                    // position is turned into a child index by subtracting the first visible
                    // position.
                    View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
                    grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
                    return;
                }
            }
        }
        // Reached when no page on screen shows that day in the current month.
        throw new AssertionError("day " + day + " not shown");
    }

    @Test
    public void dailyShowsTheClassesOfTodayByDefaultAndNoneOnAFreeDay() {
        loggedIn();
        DailyRoutineActivity screen = open(DailyRoutineActivity.class);
        LocalDate today = LocalDate.now();
        // The weekday name is built in English, for example "Monday", to match the title whatever
        // the default locale is.
        String dayName = today.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
        assertEquals(dayName + ", " + today, ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView grid = screen.findViewById(R.id.routineGrid);
        // Two rows are expected. The following check looks for subject, section and time range of
        // each class, and passes the full text list as the failure message.
        awaitRows(grid, 2);
        List<String> texts = texts(grid);
        assertTrue(texts.toString(), texts.containsAll(List.of("Physics", "Nine Science Morning A", "00:05 - 00:45",
                "Accounting", "Ten Commerce Day B", "23:55 - 23:59")));

        // An explicit `date` extra replaces today. The title check below expects that day as a
        // Monday.
        DailyRoutineActivity free = open(DailyRoutineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyRoutineActivity.class).putExtra("date", "2001-01-01"));
        assertEquals("Monday, 2001-01-01", ((Toolbar) free.findViewById(R.id.toolbar)).getTitle().toString());
        // An empty list alone can't be told apart from one still loading, so the test first waits
        // for the progress bar to be gone.
        await(() -> free.getProgressBar().getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) free.findViewById(R.id.routineGrid)).getAdapter().getItemCount());
    }

    @Test
    public void routineDatesKeepWesternDigitsUnderAnArabicLocale() {
        loggedIn();
        // Switches the default locale to Arabic (Egypt), whose default number formatting can use
        // non-Western digits. Both screens must still load rows and marks.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            awaitRows(open(DailyRoutineActivity.class).findViewById(R.id.routineGrid), 2);
            CalendarView calendar = open(MonthlyRoutineActivity.class).findViewById(R.id.calendar);
            await(() -> eventDays(calendar).contains(LocalDate.now().getDayOfMonth()));
        } finally {
            // Resets to `Locale.US` rather than to the previous default, so later tests don't
            // inherit the Arabic locale.
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void routineScreensShowTheBreadcrumbLeftByTheQuestionBank() {
        loggedIn();
        Book book = new Book();
        book.setName("Physics Part 1");
        ((TeacherApplication) RuntimeEnvironment.getApplication()).breadcrumb.put("Book", book);
        for (Class<? extends android.app.Activity> type : List.of(DailyRoutineActivity.class, MonthlyRoutineActivity.class)) {
            TextView breadcrumb = open(type).findViewById(R.id.breadcrumb);
            assertEquals(View.VISIBLE, breadcrumb.getVisibility());
            // The expected text keeps a trailing space after the book name.
            assertEquals("Physics Part 1 ", breadcrumb.getText().toString());
        }
    }
}
