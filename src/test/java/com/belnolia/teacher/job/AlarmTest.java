/*
 * Tests the class-start alarm from the preference screen through to the service that rings. Saving
 * a lead time in minutes must store it and schedule one `AlarmManager` alarm, that many minutes
 * before each of today's classes that has not yet reached its alarm time, aimed at
 * `ForegroundAlarmService`. An empty field must remove the preference instead. The service must
 * post a foreground notification, play the default ringtone and release its player on destroy.
 */
package com.belnolia.teacher.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.EditText;

import com.belnolia.teacher.Constants;
import com.belnolia.teacher.PortalTestBase;
import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.PreferenceActivity;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AlarmTest extends PortalTestBase {

    @Test
    public void preferenceStoresTheMinuteAndSetsAnAlarmBeforeEachClassStillToCome() throws Exception {
        loggedIn();
        // `commit` writes the value synchronously, so it is stored before the screen opens and
        // shows it in the field.
        prefs().edit().putString(Constants.PREFERENCE_CLASS_START_ALARM_MINUTE, "15").commit();
        PreferenceActivity screen = open(PreferenceActivity.class);
        EditText minute = screen.findViewById(R.id.alarmStartMinute);
        assertEquals("15", minute.getText().toString());
        minute.setText("");
        click(screen, "Update");
        // Saving an empty field removes the key instead of storing an empty string.
        assertFalse(prefs().contains(Constants.PREFERENCE_CLASS_START_ALARM_MINUTE));

        minute.setText("5");
        click(screen, "Update");
        assertEquals("5", prefs().getString(Constants.PREFERENCE_CLASS_START_ALARM_MINUTE, null));
        // Today's classes start at 00:05 (its alarm time has passed) and 23:55 (alarm at 23:50).
        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        // From 23:49 on, the 23:50 alarm is under a minute away or already past, so no alarm is
        // expected. The sleep and looper idle give any background scheduling a chance to run
        // before asserting that none exists.
        if (LocalTime.now().isAfter(LocalTime.of(23, 49))) {
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            assertTrue(alarms.getScheduledAlarms().isEmpty());
            return;
        }
        await(() -> !alarms.getScheduledAlarms().isEmpty());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Only one alarm, because the 00:05 class's alarm at 00:00 has already passed.
        assertEquals(1, scheduled.size());
        // Builds today at 23:50:00.000 in the default time zone. That is 23:55 minus the 5 minutes
        // saved above, compared to the millisecond.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 50);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), scheduled.get(0).getTriggerAtMs());
        // The alarm's `PendingIntent` must start `ForegroundAlarmService`, checked through the
        // intent that the shadow saved.
        assertEquals(ForegroundAlarmService.class.getName(),
                shadowOf(scheduled.get(0).operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void serviceRingsInTheForegroundUntilDestroyed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // `ShadowMediaPlayer` needs media info for each data source it is given. This registers
        // the default ringtone as 10,000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ServiceController<ForegroundAlarmService> controller = Robolectric.buildService(ForegroundAlarmService.class);
        ForegroundAlarmService service = controller.create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Playback can begin after the service returns from `onStartCommand`, so the test waits
        // for it.
        await(() -> service.mediaPlayer.isPlaying());

        controller.destroy();
        // `END` is the state a player reaches once `release()` has been called.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.mediaPlayer).getState());
    }
}
