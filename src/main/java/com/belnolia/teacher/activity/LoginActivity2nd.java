/*
 * Second login screen: it shows the school chosen on the first screen and checks the user's id,
 * password and mobile number with that school's API. onCreate reads the stored school and year
 * through the inherited getters, fills the header, and builds the school service for the stored
 * short name. login validates the three fields in order and hands them to userValidation, which
 * sends them along with the year id. On success the returned image URL is saved, and the
 * credentials too when remember-me is ticked, before the dashboard opens.
 */
package com.belnolia.teacher.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnolia.teacher.Constants;
import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.dashboard.DashboardItemActivity;
import com.belnolia.teacher.model.UserValidationResult;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.service.CommonApiService;
import com.belnolia.teacher.service.CommonRetrofitService;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity2nd extends DefaultActivity {

    ProgressBar progressBar;
    ImageView ivSchoolLogo;
    TextView tvSchoolFullName, tvSchoolAddress;
    String schoolShortName, schoolFullName, schoolAddress, schoolLogo, yearId;

    CommonApiService commonApiService;
    SchoolApiService schoolApiService;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_2nd);

        schoolShortName = getLoginSchoolShortName();
        schoolFullName = getLoginSchoolFullName();
        schoolAddress = getLoginSchoolAddress();
        schoolLogo = getLoginSchoolLogo();
        yearId = getLoginYear();

        ivSchoolLogo = findViewById(R.id.schoolLogo);
        tvSchoolFullName = findViewById(R.id.schoolFName);
        tvSchoolAddress = findViewById(R.id.schoolAddress);
        tvSchoolFullName.setText(schoolFullName);
        tvSchoolAddress.setText(schoolAddress);
        // Glide fetches the stored logo address asynchronously and sets it into the image view
        // when it arrives.
        Glide.with(this).load(schoolLogo).into(ivSchoolLogo);

        progressBar = findViewById(R.id.progressBar);
        commonApiService = CommonRetrofitService.createService(CommonApiService.class);

        // createRetrofit must come before createService so the service targets this school.
        // PasswordChangeActivity and ProfileViewActivity call createService without
        // createRetrofit, so they rely on an earlier call like this one.
        SchoolRetrofitService.createRetrofit(schoolShortName);
        schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);
    }

    /**
     * Check login attributes and go next activity..
     *
     * @param view container
     */
    public void login(View view) {
        // Fields are checked in the order user id, password, mobile. The first empty one shows its
        // message and stops the login. Nothing is trimmed, so a value of only spaces passes.
        String uid = ((EditText) findViewById(R.id.userId)).getText().toString();
        if (uid.isEmpty()) {
            showMessage(getString(R.string.message_required_user_id));
            return;
        }

        String pass = ((EditText) findViewById(R.id.userPassword)).getText().toString();
        if (pass.isEmpty()) {
            showMessage(getString(R.string.message_required_password));
            return;
        }

        String mobile = ((EditText) findViewById(R.id.mobile)).getText().toString();
        if (mobile.isEmpty()) {
            showMessage(getString(R.string.message_required_mobile));
            return;
        }

        userValidation(uid, mobile, pass);
    }

    /**
     * @param uid    user id
     * @param mobile mobile number
     * @param pass   password
     */
    private void userValidation(String uid, String mobile, String pass) {
        // Arguments go in the order year id, user id, mobile, password.
        schoolApiService.isValidUser(yearId, uid, mobile, pass).enqueue(new ApiCallback<UserValidationResult>(progressBar) {
            @Override public void onApiResponse(Call<UserValidationResult> call, Response<UserValidationResult> response) {
                UserValidationResult result = response.body();
                // A null body is treated like a failed validation and shows the same
                // not-registered message.
                if (result != null && result.isSuccess()) {
                    String imageURL = result.getImageUrl();
                    SharedPreferences.Editor editor = getSharedPreferences().edit();
                    editor.putString(Constants.USER_IMAGE_URL, imageURL);
                    CheckBox rememberMe = findViewById(R.id.rememberMe);
                    // Without remember-me only the image URL is written, and any earlier id,
                    // password and mobile values stay as they were.
                    if (rememberMe.isChecked()) {
                        editor.putString(Constants.USER_ID, uid);
                        editor.putString(Constants.USER_PASSWORD, pass);
                        editor.putString(Constants.USER_MOBILE, mobile);
                    }
                    editor.apply();
                    Intent intent = new Intent(getApplicationContext(), DashboardItemActivity.class);
                    startActivity(intent);
                } else {
                    showMessage(getString(R.string.message_user_is_not_registered));
                }
            }

            // A transport failure shows the throwable's message and does not open the dashboard.
            @Override public void onApiFailure(Call<UserValidationResult> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }
}
