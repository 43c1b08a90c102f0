/*
 * Robolectric tests of the account screens: drawer navigation and logout, the profile view reached
 * from the toolbar picture, and password change. Each test starts from a stored login, opens an
 * activity, acts on its views as a user would, and then checks the activity started next, the
 * snackbar text or the stored preferences. The password test also calls the portal API directly,
 * to show that the change reached the server and not only the app.
 */
package com.belnolia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.activity.LoginActivity1st;
import com.belnolia.teacher.activity.PasswordChangeActivity;
import com.belnolia.teacher.activity.ProfileChangeActivity;
import com.belnolia.teacher.activity.ProfileViewActivity;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;
import com.belnolia.teacher.activity.routine.MonthlyRoutineActivity;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountTest extends PortalTestBase {

    @Test
    public void drawerItemsOpenTheirScreensAndLogoutClearsTheLogin() {
        loggedIn();
        // commit, not apply, so the URL is written before the activity reads it.
        prefs().edit().putString(Constants.USER_IMAGE_URL, "http://greenfield.schoolportal.example/images/T100.png").commit();
        ProfileChangeActivity screen = open(ProfileChangeActivity.class);
        // The title must come from the string resource, so the check follows the resource's
        // current text.
        assertEquals(screen.getString(R.string.title_profile_change_activity),
                ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        // items[i] must open screens[i], so both arrays keep the same order; for example i = 1
        // selects the password change item and expects PasswordChangeActivity.
        int[] items = {R.id.menu_dashboard_activity, R.id.menu_password_change_activity, R.id.menu_monthly_routine_activity};
        Class<?>[] screens = {DashboardItemActivity.class, PasswordChangeActivity.class, MonthlyRoutineActivity.class};
        for (int i = 0; i < items.length; i++) {
            select(screen, items[i]);
            nextStarted(screen, screens[i]);
        }
        // Logout comes last because it removes the login keys that the other screens rely on.
        select(screen, R.id.menu_logout);
        nextStarted(screen, LoginActivity1st.class);
        // contains is false only for removed keys, so an empty string left behind would fail the
        // check.
        for (String key : new String[]{Constants.USER_ID, Constants.USER_PASSWORD, Constants.USER_MOBILE,
                Constants.USER_SCHOOL_SHORT_NAME, Constants.USER_SCHOOL_FULL_NAME, Constants.USER_YEAR}) {
            // The key is the failure message, so a failure names the key that was left behind.
            assertFalse(key, prefs().contains(key));
        }
    }

    /**
     * Opens the drawer, fires the menu item as a tap would, and requires the item's handler to
     * have closed the drawer.
     */
    private static void select(Activity screen, int item) {
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START);
        layout(drawer);
        NavigationView navigation = screen.findViewById(R.id.navigationView);
        // performIdentifierAction runs the navigation item's listener with no flags and no touch
        // event.
        navigation.getMenu().performIdentifierAction(item, 0);
        layout(drawer);
        // Fails if the selected item leaves the drawer open.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void toolbarPictureOpensTheProfileWithAttributesAvatarAndEdit() {
        loggedIn();
        // Sets up PicassoProvider before the screen opens, so the avatar can be loaded in this
        // test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ProfileChangeActivity screen = open(ProfileChangeActivity.class);
        // The toolbar picture can appear after the activity starts, so the test waits for it
        // before clicking.
        await(() -> screen.findViewById(R.id.toolbar_profile_image) != null);
        screen.findViewById(R.id.toolbar_profile_image).performClick();
        ProfileViewActivity profile = follow(screen, ProfileViewActivity.class);

        RecyclerView grid = profile.findViewById(R.id.gridView);
        // texts gives each row's label and then its value, so three rows give six strings in that
        // order.
        awaitRows(grid, 3);
        assertEquals("[Name, Nasrin Akter, Designation, Senior Teacher, Email, nasrin@greenfield.example]",
                texts(grid).toString());
        ImageView avatar = profile.findViewById(R.id.avatar);
        // The avatar loads asynchronously, so the test waits for a drawable to be set.
        await(() -> avatar.getDrawable() != null);

        click(profile, "Edit");
        // The Edit button leads to the password change screen.
        nextStarted(profile, PasswordChangeActivity.class);
    }

    @Test
    public void passwordChangeChecksInOrderThenChangesItAtThePortal() throws Exception {
        loggedIn();
        PasswordChangeActivity screen = open(PasswordChangeActivity.class);
        // Each step is old, new and retyped password, and step i must raise messages[i]; for
        // example {PASSWORD, "fresh", ""} passes the first three checks and stops at the missing
        // retype.
        String[][] steps = {{"", "", ""}, {"wrong", "", ""}, {PASSWORD, "", ""}, {PASSWORD, "fresh", ""},
                {PASSWORD, "fresh", "other"}};
        int[] messages = {R.string.message_old_password_required, R.string.message_old_password_incorrect,
                R.string.message_new_password_required, R.string.message_retype_password_required,
                R.string.message_new_and_retype_password_mismatch};
        for (int i = 0; i < steps.length; i++) {
            fill(screen, steps[i][0], steps[i][1], steps[i][2]);
            assertEquals(screen.getString(messages[i]), snackbar(screen));
        }
        // None of the refused steps may start another screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        fill(screen, PASSWORD, "fresh", "fresh");
        // The change is sent asynchronously, so the test waits until a next activity has been
        // queued.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        DashboardItemActivity dashboard = follow(screen, DashboardItemActivity.class);
        // Once the stored password is gone, the dashboard sends the user on to the login screen.
        nextStarted(dashboard, LoginActivity1st.class);
        assertFalse(prefs().contains(Constants.USER_PASSWORD));

        // Against the portal itself, the old password must now fail and the new one succeed.
        SchoolRetrofitService.createRetrofit(SCHOOL);
        SchoolApiService api = SchoolRetrofitService.createService(SchoolApiService.class);
        assertFalse(api.isValidUser(YEAR, USER, MOBILE, PASSWORD).execute().body().isSuccess());
        assertTrue(api.isValidUser(YEAR, USER, MOBILE, "fresh").execute().body().isSuccess());
    }

    @Test
    public void passwordChangeRefusedByThePortalSaysNotRegistered() {
        loggedIn();
        // The portal refuses a mobile number it does not know, so this change must fail.
        prefs().edit().putString(Constants.USER_MOBILE, "01700000000").commit();
        PasswordChangeActivity screen = open(PasswordChangeActivity.class);
        fill(screen, PASSWORD, "fresh", "fresh");
        awaitSnackbar(screen, screen.getString(R.string.message_user_is_not_registered));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // After the refusal, the stored password stays as it was.
        assertEquals(PASSWORD, prefs().getString(Constants.USER_PASSWORD, null));
    }

    /**
     * Fills all three fields and then taps Update, so every call submits the form once.
     */
    private static void fill(PasswordChangeActivity screen, String old, String fresh, String retyped) {
        ((EditText) screen.findViewById(R.id.oldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.newPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.retypedPassword)).setText(retyped);
        click(screen, "Update");
    }
}
