/*
 * Splash screen that moves a progress bar from 0 to 200 on a worker thread. Each step is posted to
 * the main thread to update the bar and a percentage label, and at the end the dashboard opens and
 * this screen finishes. The animation, and so the move to the dashboard, starts only when
 * connectionDetector reports internet access.
 */
package com.belnolia.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;

public class SplashActivity extends DefaultActivity {

    ProgressBar progressBar;
    TextView progressValue;

    float progressLimit = 200;
    /**
     * volatile so the runnables posted to the main thread read the worker thread's latest value.
     */
    volatile float progressStatus = 0;

    Handler handler = new Handler();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressValue = findViewById(R.id.progressValue);
        progressBar = findViewById(R.id.progressBar);

        if (connectionDetector.isInternetAvailable()) {
            startProgressBar();
        }
    }

    private void startProgressBar() {
        // Resets a finished run so the loop below can count again.
        if (progressStatus == progressLimit) {
            progressStatus = 0;
        }

        new Thread(new Runnable() {
            @Override public void run() {
                // 200 steps with a 5 ms sleep each take about one second, plus the time to post
                // each update.
                while (progressStatus < progressLimit) {
                    progressStatus += 1;
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    handler.post(new Runnable() {
                        @Override public void run() {
                            progressBar.setProgress(Math.round(progressStatus));
                            // Percentage of the limit. For example, 50 of 200 gives 25.
                            int value = Math.round((progressStatus / progressLimit) * 100);
                            progressValue.setText(getString(R.string.message_progress_percentage, String.valueOf(value)));
                        }
                    });
                }
                // Runs on the worker thread once the loop reaches the limit. finish removes the
                // splash screen from the back stack.
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, DashboardItemActivity.class));
                SplashActivity.this.finish();
            }
        }).start();
    }
}
