/*
 * Runs as a started foreground service that shows an alarm-time notification and keeps the
 * device's default ringtone playing through a MediaPlayer driven by a Timer. Each start rebuilds
 * the player and its schedule. onDestroy cancels the timer and releases the player. Binding is not
 * supported.
 */
package com.belnolia.teacher.job;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ForegroundAlarmService extends Service {

    private static final String CHANNEL_ID = "MyNotificationChannelID";
    private Integer alarmHour;
    private Integer alarmMinute;
    private Timer timer = new Timer();
    private Ringtone ringtone;
    MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The hour and minute are reset on every start and only feed the notification text, e.g.
        // "11 : 55"; nothing here schedules by them.
        alarmHour = 11;
        alarmMinute = 55;
        if (mediaPlayer != null) {
            // A repeated start replaces the ringing player and its timer.
            timer.cancel();
            timer = new Timer();
            mediaPlayer.release();
        }
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));

        mediaPlayer = MediaPlayer.create(getApplicationContext(), Settings.System.DEFAULT_RINGTONE_URI);

        PendingIntent pendingIntent;
        try {

            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, DashboardItemActivity.class), 0);


            // Notification id 1 makes this a foreground service; if building or posting the
            // notification throws, the exception is only printed and the timer is still scheduled
            // below.
            startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("My Alarm clock")
                    .setContentText("Alarm time – " + alarmHour.toString() + " : " + alarmMinute.toString())
                    .setContentIntent(pendingIntent).build());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restart the default ringtone every two seconds
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the main thread.
                mediaPlayer.start();
            }
        }, 0, 2000);
        // The restart mode is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        ringtone.stop();
        // Cancelling the timer before release stops further scheduled runs from calling start on a
        // released player.
        timer.cancel();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }


}
