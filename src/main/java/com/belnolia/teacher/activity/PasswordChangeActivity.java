/*
 * Drawer screen that changes the logged-in user's password. update first compares the old-password
 * field with the stored login password. It then requires non-empty, identical new and retyped
 * values. Only after that does it send the year id, user id, mobile, old and new password to the
 * school API. On success the stored credentials and school and year keys are removed and the
 * dashboard opens. Otherwise a message is shown.
 */
package com.belnolia.teacher.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belnolia.teacher.Constants;
import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;
import com.belnolia.teacher.model.PasswordChangeResponse;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

import retrofit2.Call;
import retrofit2.Response;

public class PasswordChangeActivity extends DrawerAwareActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawerContent(R.layout.activity_password_change);
        toolbar.setTitle(getString(R.string.title_password_change_activity));
    }

    public void update(View view) {
        String oldPassword = ((EditText) findViewById(R.id.oldPassword)).getText().toString();
        if (oldPassword.isEmpty()) {
            showMessage(getString(R.string.message_old_password_required));
            return;
        }
        // This comparison happens locally, so a wrong old password never reaches the server.
        if (!getLoginPassword().equals(oldPassword)) {
            showMessage(getString(R.string.message_old_password_incorrect));
            return;
        }
        String newPassword = ((EditText) findViewById(R.id.newPassword)).getText().toString();
        if (newPassword.isEmpty()) {
            showMessage(getString(R.string.message_new_password_required));
            return;
        }
        String retypedPassword = ((EditText) findViewById(R.id.retypedPassword)).getText().toString();
        if (retypedPassword.isEmpty()) {
            showMessage(getString(R.string.message_retype_password_required));
            return;
        }
        // Exact, case-sensitive comparison without trimming, so "abc" and "abc " count as a
        // mismatch.
        if (!newPassword.equals(retypedPassword)) {
            showMessage(getString(R.string.message_new_and_retype_password_mismatch));
            return;
        }
        String yearId = getLoginYear();
        String uid = getLoginUserId();
        String mobile = getLoginMobile();
        // createRetrofit is not called here, so the service is built for the school set by an
        // earlier createRetrofit call, such as the ones on the login screens.
        SchoolApiService schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);
        schoolApiService.changePassword(yearId, uid, mobile, oldPassword, newPassword).enqueue(new ApiCallback<PasswordChangeResponse>(progressBar) {
            @Override public void onApiResponse(Call<PasswordChangeResponse> call, Response<PasswordChangeResponse> response) {
                PasswordChangeResponse result = response.body();
                // On success the id, password, mobile, school short and full name, and year keys
                // are removed. The school address, logo and image URL keys are left in place.
                if (result != null && result.isSuccess()) {
                    SharedPreferences.Editor editor = getSharedPreferences().edit();
                    editor.remove(Constants.USER_ID);
                    editor.remove(Constants.USER_PASSWORD);
                    editor.remove(Constants.USER_MOBILE);
                    editor.remove(Constants.USER_SCHOOL_SHORT_NAME);
                    editor.remove(Constants.USER_SCHOOL_FULL_NAME);
                    editor.remove(Constants.USER_YEAR);
                    editor.apply();
                    Intent intent = new Intent(getApplicationContext(), DashboardItemActivity.class);
                    startActivity(intent);
                } else {
                    // A null body or a failure flag shows the not-registered message, and
                    // preferences are left untouched.
                    showMessage(getString(R.string.message_user_is_not_registered));
                }
            }

            @Override public void onApiFailure(Call<PasswordChangeResponse> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
