/*
 * Base for the screen tests: each test gets its own portal server, started before it and stopped
 * after it. The helpers build on each other. await runs the main looper until a condition holds
 * and underlies awaitRows and awaitSnackbar. find walks the view tree for snackbar and click.
 * collect gathers visible texts for texts and clickRow. nextStarted consumes recorded activity
 * starts, and follow opens them.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.service.SchoolRetrofitService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalStandIn;

/**
 * Starts a fresh portal stand-in for each test and points the app at it: http as the scheme, the
 * stand-in as the JVM's HTTP proxy. Helpers drive screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public abstract class PortalTestBase {
    /**
     * The account the portal accepts; loggedIn stores it, and the login tests type it.
     */
    public static final String SCHOOL = "greenfield";
    public static final String YEAR = "2026";
    public static final String USER = "T100";
    public static final String MOBILE = "01711000100";
    public static final String PASSWORD = "secret";

    /**
     * Created anew for each test, and stopped by stopPortal.
     */
    protected PortalStandIn portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalStandIn();
        // start returns the port the portal listens on, which becomes the proxy port.
        int port = portal.start();
        System.setProperty("portal.scheme", "http");
        // http.proxyHost and http.proxyPort are the JVM's standard proxy settings, so plain HTTP
        // requests reach the local portal whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /**
     * The file holding the app's stored login state; tests write it directly to skip screens.
     */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constants.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /** The state a remembered login leaves behind, with the school's Retrofit made as the dashboard makes it. */
    protected static void loggedIn() {
        // commit writes synchronously, so the values are present before the next screen reads
        // them.
        prefs().edit()
                .putString(Constants.USER_SCHOOL_SHORT_NAME, SCHOOL)
                .putString(Constants.USER_SCHOOL_FULL_NAME, "Greenfield High School")
                .putString(Constants.USER_YEAR, YEAR)
                .putString(Constants.USER_ID, USER)
                .putString(Constants.USER_MOBILE, MOBILE)
                .putString(Constants.USER_PASSWORD, PASSWORD)
                .commit();
        SchoolRetrofitService.createRetrofit(SCHOOL);
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume; visible attaches its window
        // so views get sizes and isShown can be true.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Opens the activity that from started last, after checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Consumes the start, so a later nextStarted on from sees only later starts.
        Intent next = nextStarted(from, expected);
        return open(expected, next);
    }

    protected static Intent nextStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        // Compares class names from the intent's component, since the intent carries no Class
        // object.
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return next;
    }

    /** Runs the main looper until the condition holds (the portal's answer has been shown). */
    protected static void await(BooleanSupplier condition) {
        // Gives up ten seconds of wall time after the call.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (true) {
            // Advancing the clock also lets background loopers' delayed messages run.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                fail("timed out waiting");
            }
            // Sleeping lets background threads, such as network calls, progress between idles.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void awaitRows(RecyclerView grid, int count) {
        // Waits for at least count items, not exactly count, then lays out so the rows exist as
        // child views.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= count);
        layout(grid);
    }

    /**
     * Runs pending main-looper work, then measures and lays out the whole window at its current
     * size. New or changed adapter items thus become child views that tests can read and click.
     */
    protected static void layout(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** The message the screen's newest snackbar shows, or null. */
    protected static String snackbar(Activity activity) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), v -> v.getId() == com.google.android.material.R.id.snackbar_text, found);
        // The last match in tree order is taken as the newest snackbar.
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    /** Clicks the visible view under the activity's window that shows text (a button without id). */
    protected static void click(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // Matching ignores case and skips views that are not shown; the first match in tree order
        // is clicked.
        find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && text.equalsIgnoreCase(((TextView) v).getText().toString()), found);
        if (found.isEmpty()) {
            fail("nothing shows " + text);
        }
        found.get(0).performClick();
        // Idles so work posted by the click runs before the test continues.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first with the parent before its children, so matches are collected in tree order.
     */
    private static void find(View view, java.util.function.Predicate<View> test, List<View> found) {
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }

    protected static void awaitSnackbar(Activity activity, String expected) {
        await(() -> expected.equals(snackbar(activity)));
    }

    /** The texts of the visible TextViews under view, in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is collected;
        // empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the row of grid whose texts include text. */
    protected static void clickRow(RecyclerView grid, String text, int viewId) {
        // Only attached child rows are searched, so the grid must be laid out first. A viewId of 0
        // clicks the row itself, and an unmatched text fails with the grid's texts.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (texts(row).contains(text)) {
                View target = viewId == 0 ? row : row.findViewById(viewId);
                target.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row " + text + " in " + texts(grid));
    }
}
