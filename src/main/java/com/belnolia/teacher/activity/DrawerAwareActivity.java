/*
 * Base activity for screens with a toolbar and navigation drawer, built on DefaultActivity.
 * onCreate inflates the shared drawer layout and wires the toolbar, drawer menu and progress bar;
 * a subclass then calls setDrawerContent to insert its own layout into the content area. The
 * toolbar menu shows the cached profile picture, which links to the profile screen. Drawer items
 * start other screens, and logout clears the cached session before opening the login screen. A
 * helper shrinks or extends a floating action button as a scroll view moves.
 */
package com.belnolia.teacher.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.belnolia.teacher.Constants;
import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;
import com.belnolia.teacher.activity.routine.MonthlyRoutineActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public abstract class DrawerAwareActivity extends DefaultActivity implements NavigationView.OnNavigationItemSelectedListener {
    protected Toolbar toolbar;
    protected ActionBarDrawerToggle actionBarDrawerToggle;
    protected DrawerLayout drawerLayout;
    /**
     * Content area inside the drawer layout that setDrawerContent fills; it is usable only after
     * onCreate has run.
     */
    protected LinearLayout contentLayout;
    protected ProgressBar progressBar;

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer layout must be set before the findViewById calls below and before a subclass
        // adds content.
        setContentView(R.layout.activity_drawer_aware);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        // The up arrow behaves exactly like the back key, which here also finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);

        drawerLayout = findViewById(R.id.drawerLayout);
        contentLayout = findViewById(R.id.contentLayout);

        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu, menu);

        // The profile menu item uses an action layout holding a CircleImageView, so its view is
        // fetched instead of an icon.
        View viewProfile = MenuItemCompat.getActionView(menu.findItem(R.id.menu_profile));
        String imageUrl =getLoginUserImageUrl();
        CircleImageView imageView = viewProfile.findViewById(R.id.toolbar_profile_image);
        // The URL comes from preferences and is null when it was never stored.
        Glide
                .with(this)
                .load(imageUrl)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ProfileViewActivity.class);
                startActivity(intent);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finish() also closes the activity; toolbar up clicks
        // come through here too.
        finish();
    }

    protected void setDrawerContent(int layoutResId) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root layout attributes of that file are ignored.
        // addView at index 0 places the view before any child contentLayout already holds.
        View view = inflater.inflate(layoutResId, null, false);

        contentLayout .addView(view, 0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Intent intent = null;
        // Every branch assigns an intent, with the dashboard as the fallback, so startActivity
        // always gets one; this activity stays on the back stack beneath the new one.
        switch (item.getItemId()) {
            case R.id.menu_dashboard_activity:
                intent = new Intent(getApplicationContext(), DashboardItemActivity.class);
                break;
            case R.id.menu_password_change_activity:
                intent = new Intent(getApplicationContext(), PasswordChangeActivity.class);
                break;
            case R.id.menu_monthly_routine_activity:
                intent = new Intent(getApplicationContext(), MonthlyRoutineActivity.class);
                break;
            case R.id.menu_logout:
                // Session keys are cleared before the login screen starts, so it finds no cached
                // user.
                logout();
                intent = new Intent(getApplicationContext(), LoginActivity1st.class);
                break;
            default:
                intent = new Intent(getApplicationContext(), DashboardItemActivity.class);
        }

        startActivity(intent);
        drawerLayout.closeDrawer(GravityCompat.START);

        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    public void logout () {
        SharedPreferences sharedPreferences = getSharedPreferences();

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only these six keys are removed; the school address and logo, the image URL, the title
        // content and the alarm minute stay in the file.
        editor.remove(Constants.USER_ID);
        editor.remove(Constants.USER_PASSWORD);
        editor.remove(Constants.USER_MOBILE);
        editor.remove(Constants.USER_SCHOOL_SHORT_NAME);
        editor.remove(Constants.USER_SCHOOL_FULL_NAME);
        editor.remove(Constants.USER_YEAR);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads right after logout already see the removals.
        editor.apply();
    }

    public void autoExtendFloatingActionButtonforNestedScrollView (NestedScrollView nestedScrollView, final ExtendedFloatingActionButton extendedFloatingActionButton) {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A 12-pixel margin per scroll event ignores small jitters: moving from 100 to 115
                // shrinks the button, while moving from 100 to 105 changes nothing.
                if (scrollY > oldScrollY + 12 && extendedFloatingActionButton.isExtended()) {
                    extendedFloatingActionButton.shrink();
                }
                if (scrollY < oldScrollY - 12 && !extendedFloatingActionButton.isExtended()) {
                    extendedFloatingActionButton.extend();
                }
                // At the very top, the button is extended whatever the step size.
                if (scrollY == 0) {
                    extendedFloatingActionButton.extend();
                }
            }
        });
    }

}
