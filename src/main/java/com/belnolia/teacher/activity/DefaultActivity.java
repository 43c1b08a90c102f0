/*
 * Base activity that the app's screens extend for shared plumbing: a Snackbar message helper,
 * typed readers over the private preferences file holding the login session, a keyboard helper, an
 * offline dialog and class alarm scheduling. The connectivity receiver uses the ConnectionDetector
 * built in onCreate; it is registered in onResume and unregistered in onPause. setZoomClassAlarm
 * reads the cached login, fetches today's routine over Retrofit and turns each upcoming class into
 * an AlarmManager wakeup that starts ForegroundAlarmService.
 */
package com.belnolia.teacher.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belnolia.teacher.Constants;
import com.belnolia.teacher.R;
import com.belnolia.teacher.job.ForegroundAlarmService;
import com.belnolia.teacher.model.routine.Routine;
import com.belnolia.teacher.model.routine.RoutineInfo;
import com.belnolia.teacher.service.ConnectionDetector;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;
import com.belnolia.teacher.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DefaultActivity extends AppCompatActivity {
    /**
     * Created in onCreate and read by the connectivity receiver on every broadcast.
     */
    ConnectionDetector connectionDetector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionDetector = new ConnectionDetector(this);
    }

    public final void showMessage(String message) {
        // The current layout must contain a view with id coordinatorLayout to host the Snackbar,
        // which stays until it is dismissed or replaced.
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    public final SharedPreferences getSharedPreferences () {
        // This no-argument overload keeps every caller on the same file name and private mode.
        return getSharedPreferences(Constants.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public final String getStringCache (String name) {
        // Returns null when the key was never written or was removed at logout, so each getter
        // below can return null.
        return getSharedPreferences().getString(name, null);
    }

    public final String getLoginSchoolShortName () {
        return getStringCache(Constants.USER_SCHOOL_SHORT_NAME);
    }

    public final String getLoginSchoolFullName () {
        return getStringCache(Constants.USER_SCHOOL_FULL_NAME);
    }

    public final String getLoginSchoolAddress () {
        return getStringCache(Constants.USER_SCHOOL_ADDRESS);
    }

    public final String getLoginSchoolLogo () {
        return getStringCache(Constants.USER_SCHOOL_LOGO);
    }

    public final String getLoginUserId () {
        return getStringCache(Constants.USER_ID);
    }

    public final String getLoginUserImageUrl () {
        return getStringCache(Constants.USER_IMAGE_URL);
    }

    public final String getLoginPassword () {
        return getStringCache(Constants.USER_PASSWORD);
    }

    public final String getLoginYear () {
        return getStringCache(Constants.USER_YEAR);
    }

    public final String getLoginMobile () {
        return getStringCache(Constants.USER_MOBILE);
    }

    public final String getTitleContent () {
        return getStringCache(Constants.TITLE_CONTENT);
    }

    public final String getPreferenceClassStartAlarmMinute () {
        return getStringCache(Constants.PREFERENCE_CLASS_START_ALARM_MINUTE);
    }

    protected void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // Connectivity watch: shows a blocking retry dialog while offline
    protected void onPause() {
        // This pairs with the registration in onResume; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay matched.
        super.onPause();
        unregisterReceiver(mConnReceiver);
    }
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnReceiver, filter);
    }
    private BroadcastReceiver mConnReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent){
            // Any connectivity change while offline shows a non-cancelable dialog whose only way
            // out is the retry button.
            if(!connectionDetector.isInternetAvailable()){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater li = LayoutInflater.from(context);
                View dialogView = li.inflate(R.layout.no_internet_dialog, null);
                builder.setView(dialogView);
                AppCompatButton btnRetry = dialogView.findViewById(R.id.btn_retry);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                alertDialog.setCancelable(false);
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                btnRetry.setOnClickListener(view -> {
                            alertDialog.dismiss();
                            // Retry first re-runs this check, which shows a fresh dialog if the
                            // device is still offline; reloadActivity then restarts the screen
                            // only if the connection is back.
                            onReceive(context,intent);
                            reloadActivity();
                        }
                );
            }
        }
        public void reloadActivity() {
            if(connectionDetector.isInternetAvailable()){
                // Finishes this activity and starts it again with its original intent; while still
                // offline, nothing happens.
                DefaultActivity.this.finish();
                DefaultActivity.this.startActivity(getIntent());
            }
        }
    };



    /**
     * Sets the class alarm: ForegroundAlarmService starts the given number of minutes before each
     * of today's classes whose alarm time is still to come.
     */
    public final void setZoomClassAlarm (int minute) {
        // The same date string is used as both ends of the range, so only today's classes are
        // fetched.
        String today = DateUtil.getDate(Calendar.getInstance());
        // Called before createService on every run, with the cached school short name.
        SchoolRetrofitService.createRetrofit(getLoginSchoolShortName());
        SchoolRetrofitService.createService(SchoolApiService.class)
                .fetchRoutineInfo(getLoginYear(), getLoginUserId(), getLoginMobile(), getLoginPassword(), today, today)
                .enqueue(new Callback<RoutineInfo>() {
                    @Override
                    public void onResponse(Call<RoutineInfo> call, Response<RoutineInfo> response) {
                        RoutineInfo routineInfo = response.body();
                        // An error response or an empty payload schedules nothing and shows no
                        // message.
                        if (routineInfo == null || routineInfo.getData() == null) {
                            return;
                        }
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // Course date and start time are joined with a space and must match this
                        // pattern, with the time in 24-hour HH:mm form. Text that fails to parse
                        // throws ParseException, and that class is skipped silently.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        // One Intent serves every class; the request code passed below keeps their
                        // PendingIntents apart.
                        Intent service = new Intent(DefaultActivity.this, ForegroundAlarmService.class);
                        for (int i = 0; i < routineInfo.getData().size(); i++) {
                            Routine routine = routineInfo.getData().get(i);
                            try {
                                // Example: a 10:30 start with minute 15 subtracts 15 × 60000 =
                                // 900000 ms, giving 10:15. The long literal keeps the product from
                                // overflowing int.
                                long alarmAt = DateUtil.toDate(routine.getCourseDate() + " " + routine.getStartTime(), format).getTime()
                                        - minute * 60000L;
                                // Alarm times already past are skipped; for example, at 10:20 an
                                // alarm for 10:15 is never set.
                                if (alarmAt > new Date().getTime()) {
                                    // One request code per class, so each class keeps its own alarm.
                                    PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                            ? PendingIntent.getForegroundService(DefaultActivity.this, i, service, PendingIntent.FLAG_IMMUTABLE)
                                            : PendingIntent.getService(DefaultActivity.this, i, service, PendingIntent.FLAG_IMMUTABLE);
                                    // set replaces any alarm that holds an equal PendingIntent, so
                                    // running this again the same day reschedules by list position
                                    // instead of adding duplicates. From API 19, set is inexact,
                                    // so delivery may come somewhat late.
                                    alarmManager.set(AlarmManager.RTC_WAKEUP, alarmAt, pendingIntent);
                                }
                            } catch (ParseException ignored) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RoutineInfo> call, Throwable t) {
                        // Network or parsing failures show the exception message in an indefinite
                        // Snackbar.
                        showMessage(t.getMessage());
                    }
                });
    }
}
