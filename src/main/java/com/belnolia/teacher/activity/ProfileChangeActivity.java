/*
 * Drawer screen that sets the profile-change layout and toolbar title and adds no behaviour of its
 * own.
 */
package com.belnolia.teacher.activity;

import android.os.Bundle;

import com.belnolia.teacher.R;

public class ProfileChangeActivity extends DrawerAwareActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawerContent(R.layout.activity_profile_change);
        toolbar.setTitle(getString(R.string.title_profile_change_activity));
    }
}
