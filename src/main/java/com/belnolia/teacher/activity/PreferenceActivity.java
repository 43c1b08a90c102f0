/*
 * Drawer screen that edits the number of minutes used for the class start alarm. On creation it
 * shows the stored value. update saves or removes that value, then schedules the alarm when one is
 * given.
 */
package com.belnolia.teacher.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belnolia.teacher.Constants;
import com.belnolia.teacher.R;

public class PreferenceActivity extends DrawerAwareActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawerContent(R.layout.activity_preference);
        toolbar.setTitle(getString(R.string.title_preference_activity));
        fillWithPreference();
    }

    private void fillWithPreference() {
        String alarmMinute = getPreferenceClassStartAlarmMinute();
        ((EditText) findViewById(R.id.alarmStartMinute)).setText(alarmMinute);
    }

    public void update(View view) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        // An empty field removes the key instead of storing "". Any other text is stored as
        // entered, for example "10".
        String minute = ((EditText) findViewById(R.id.alarmStartMinute)).getText().toString();
        if (minute.isEmpty()) {
            editor.remove(Constants.PREFERENCE_CLASS_START_ALARM_MINUTE);
        } else {
            editor.putString(Constants.PREFERENCE_CLASS_START_ALARM_MINUTE, minute);
        }

        editor.apply();

        // Only a non-empty value reaches setZoomClassAlarm, after the preference has been applied.
        // For example, "10" is parsed and passed as 10.
        boolean zoomClassAlarmRequired = !minute.isEmpty();
        if (zoomClassAlarmRequired) {
            setZoomClassAlarm(Integer.parseInt(minute));
        }
    }
}
