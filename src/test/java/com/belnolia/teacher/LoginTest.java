/*
 * Covers the login path. The splash shows a dialog when offline, and its retry restarts the splash
 * once online. In step 1, an institute and a year are picked from portal-fed drop-downs, checked
 * and stored. Step 2 checks user id, password and mobile in that order before asking the portal,
 * then remembers the login in shared preferences. Validation failures are read from the newest
 * snackbar.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnolia.teacher.activity.LoginActivity1st;
import com.belnolia.teacher.activity.LoginActivity2nd;
import com.belnolia.teacher.activity.SplashActivity;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

public class LoginTest extends PortalTestBase {

    @Test
    public void offlineSplashStaysAndRetryRestartsTheScreenOnceOnline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the app sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The probe extra is checked at the end to show the restart reuses the original intent.
        SplashActivity splash = open(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("probe", "kept"));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // While offline, the splash progress stays at 0.
        assertEquals(0, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());

        // A connectivity broadcast makes the splash check again and show its no-connection dialog.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Retrying while still offline shows a new dialog rather than the same one, and the splash
        // stays open.
        dialog.findViewById(R.id.btn_retry).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertFalse(splash.isFinishing());

        // Once Wi-Fi is connected, retry dismisses the dialog, finishes this splash and starts a
        // new SplashActivity carrying the same extras.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        again.findViewById(R.id.btn_retry).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(again.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals("kept", nextStarted(splash, SplashActivity.class).getStringExtra("probe"));
    }

    @Test
    public void step1OffersInstitutesAndTheirYearsThenStoresThem() {
        LoginActivity1st login = open(LoginActivity1st.class);
        AutoCompleteTextView school = login.findViewById(R.id.actvSchool);
        AutoCompleteTextView year = login.findViewById(R.id.actvYear);
        // The school adapter lists two institutes. Row 0 shows only its short name as text, and
        // row 1 has a logo view.
        await(() -> school.getAdapter().getCount() == 2);
        assertEquals("[greenfield]", texts(school.getAdapter().getView(0, null, new FrameLayout(login))).toString());
        assertNotNull(((ImageView) school.getAdapter().getView(1, null, new FrameLayout(login)).findViewById(R.id.logo)));

        // Next with no institute picked shows the institute-required message.
        click(login, "Next");
        assertEquals(login.getString(R.string.message_required_institute), snackbar(login));

        // Picking institute 1 loads its two years, of which position 1 is Session 2024.
        pick(school, 1);
        await(() -> year.getAdapter().getCount() == 2);
        assertEquals("Session 2024", year.getAdapter().getItem(1).toString());
        pick(year, 1);
        // Switching back to institute 0 reloads three entries, with the Select year prompt at
        // position 0.
        pick(school, 0);
        await(() -> year.getAdapter().getCount() == 3);
        ListAdapter years = year.getAdapter();
        assertEquals("[Select year, Session 2025, Session 2026]",
                "[" + years.getItem(0) + ", " + years.getItem(1) + ", " + years.getItem(2) + "]");
        // The year picked for the other school is not kept.
        click(login, "Next");
        assertEquals(login.getString(R.string.message_required_year), snackbar(login));

        // Position 0 is the prompt, so picking it still counts as no year and nothing is started.
        pick(year, 0);
        click(login, "Next");
        assertEquals(login.getString(R.string.message_required_year), snackbar(login));
        assertNull(shadowOf(login).getNextStartedActivity());

        // Session 2026 at position 2 is accepted. Step 1 stores the school's short name, full
        // name, address and logo URL plus year 2026, then starts step 2.
        pick(year, 2);
        click(login, "Next");
        nextStarted(login, LoginActivity2nd.class);
        assertEquals(SCHOOL, prefs().getString(Constants.USER_SCHOOL_SHORT_NAME, null));
        assertEquals("Greenfield High School", prefs().getString(Constants.USER_SCHOOL_FULL_NAME, null));
        assertEquals("12 Lake Road, Dhaka", prefs().getString(Constants.USER_SCHOOL_ADDRESS, null));
        assertTrue(prefs().getString(Constants.USER_SCHOOL_LOGO, "").endsWith("/images/greenfield.png"));
        assertEquals("2026", prefs().getString(Constants.USER_YEAR, null));
    }

    /**
     * Opens the drop-down and idles so its list is built, then completes the selection as a user
     * tap would. It idles again so the selection's listeners, and any load they begin, run.
     */
    private static void pick(AutoCompleteTextView field, int position) {
        field.showDropDown();
        ShadowLooper.idleMainLooper();
        field.setListSelection(position);
        field.performCompletion();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void step2ChecksEachFieldAndTheLoginThenRemembersIt() {
        // Step 2 reads the school and year that step 1 stores; commit writes them before the
        // screen opens.
        prefs().edit()
                .putString(Constants.USER_SCHOOL_SHORT_NAME, SCHOOL)
                .putString(Constants.USER_SCHOOL_FULL_NAME, "Greenfield High School")
                .putString(Constants.USER_SCHOOL_ADDRESS, "12 Lake Road, Dhaka")
                .putString(Constants.USER_YEAR, YEAR)
                .commit();
        LoginActivity2nd login = open(LoginActivity2nd.class);
        assertEquals("Greenfield High School", ((TextView) login.findViewById(R.id.schoolFName)).getText().toString());
        assertEquals("12 Lake Road, Dhaka", ((TextView) login.findViewById(R.id.schoolAddress)).getText().toString());

        // Each empty field stops the login with its own message, checked in order: user id,
        // password, mobile.
        click(login, "Login");
        assertEquals(login.getString(R.string.message_required_user_id), snackbar(login));
        ((EditText) login.findViewById(R.id.userId)).setText(USER);
        click(login, "Login");
        assertEquals(login.getString(R.string.message_required_password), snackbar(login));
        ((EditText) login.findViewById(R.id.userPassword)).setText("wrong");
        click(login, "Login");
        assertEquals(login.getString(R.string.message_required_mobile), snackbar(login));
        ((EditText) login.findViewById(R.id.mobile)).setText(MOBILE);
        // With every field filled but a wrong password, the portal refuses, the not-registered
        // snackbar shows and no screen starts.
        click(login, "Login");
        awaitSnackbar(login, login.getString(R.string.message_user_is_not_registered));
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.userPassword)).setText(PASSWORD);
        // Remember me is ticked so the accepted login stores id, password, mobile and the image
        // URL.
        login.findViewById(R.id.rememberMe).performClick();
        click(login, "Login");
        // peek leaves the start recorded, so nextStarted can still consume and check it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        nextStarted(login, DashboardItemActivity.class);
        assertEquals(USER, prefs().getString(Constants.USER_ID, null));
        assertEquals(PASSWORD, prefs().getString(Constants.USER_PASSWORD, null));
        assertEquals(MOBILE, prefs().getString(Constants.USER_MOBILE, null));
        assertTrue(prefs().getString(Constants.USER_IMAGE_URL, "").endsWith("/images/T100.png"));
    }
}
