package com.belnolia.teacher.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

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

        String minute = ((EditText) findViewById(R.id.alarmStartMinute)).getText().toString();
        if (minute.isEmpty()) {
            editor.remove("class_start_alarm_minute");
        } else {
            editor.putString("class_start_alarm_minute", minute);
        }

        editor.apply();

        boolean zoomClassAlarmRequired = !minute.isEmpty();
        if (zoomClassAlarmRequired) {
            setZoomClassAlarm(Integer.parseInt(minute));
        }
    }
}
