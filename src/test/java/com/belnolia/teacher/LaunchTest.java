/*
 * Checks where launch leads. With nothing stored, the splash counts to 100% and hands off to the
 * dashboard, which sends the user to login step 1. With only a school stored, the dashboard goes
 * straight to login step 2.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnolia.teacher.activity.LoginActivity1st;
import com.belnolia.teacher.activity.LoginActivity2nd;
import com.belnolia.teacher.activity.SplashActivity;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;

import org.junit.Test;

public class LaunchTest extends PortalTestBase {

    @Test
    public void splashCountsToFullThenLoggedOutUserLandsOnLoginStep1() {
        SplashActivity splash = open(SplashActivity.class);
        TextView value = splash.findViewById(R.id.progressValue);
        // The splash counts as done only when the label reads 100% and the activity is finishing.
        await(() -> "100%".equals(value.getText().toString()) && splash.isFinishing());
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        assertEquals(bar.getMax(), bar.getProgress());

        // With no stored school, the dashboard the splash opens starts login step 1.
        DashboardItemActivity dashboard = follow(splash, DashboardItemActivity.class);
        nextStarted(dashboard, LoginActivity1st.class);
    }

    @Test
    public void storedSchoolWithoutUserLandsOnLoginStep2() {
        prefs().edit().putString(Constants.USER_SCHOOL_SHORT_NAME, SCHOOL).commit();
        DashboardItemActivity dashboard = open(DashboardItemActivity.class);
        nextStarted(dashboard, LoginActivity2nd.class);
        // When the dashboard redirects, its content area shows no texts.
        assertTrue(texts(dashboard.findViewById(R.id.contentLayout)).isEmpty());
    }
}
