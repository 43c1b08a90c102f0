/*
 * First of two login screens: the user picks a school from a list fetched from the common API,
 * then a year fetched from that school's own API, and both choices are saved to shared preferences
 * before LoginActivity2nd opens. Picking a school clears the year dropdown and records the
 * school's fields. loadYear then points SchoolRetrofitService at that school's short name and
 * refills the year list asynchronously. The year id is recorded only by the year dropdown's click
 * listener, so next blocks until both a school and a year with a non-empty id are set.
 */
package com.belnolia.teacher.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;
import com.belnolia.teacher.Constants;
import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.SchoolAdapter;
import com.belnolia.teacher.model.School;
import com.belnolia.teacher.model.SchoolInfo;
import com.belnolia.teacher.model.SchoolYear;
import com.belnolia.teacher.model.YearInfo;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.service.CommonApiService;
import com.belnolia.teacher.service.CommonRetrofitService;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity1st extends DefaultActivity {

    /**
     * Backing list for SchoolAdapter; it stays empty until the school info request returns.
     */
    ArrayList<School> schoolList = new ArrayList<>();

    AutoCompleteTextView actvSchool, actvYear;
    ArrayList<SchoolYear> listYear = new ArrayList<>();
    ArrayAdapter<SchoolYear> yearAdapter;
    /**
     * The school fields change only when a picked school has a non-blank short name, and yearId
     * stays null until a year entry is clicked.
     */
    private String schoolShortName, schoolFullName, schoolAddress, schoolLogo, yearId;
    ProgressBar progressBar;

    CommonApiService commonApiService;
    SchoolApiService schoolApiService;

    @Override protected void onCreate(Bundle stateValues) {
        super.onCreate(stateValues);
        setContentView(R.layout.activity_login_1st);

        TextInputLayout tlSchool = findViewById(R.id.tilSchool);
        actvSchool = findViewById(R.id.actvSchool);
        actvYear = findViewById(R.id.actvYear);

        //set adapter for school list
        SchoolAdapter schoolAdapter = new SchoolAdapter(this, schoolList);
        actvSchool.setAdapter(schoolAdapter);
        // clearYearDropdown runs before the short-name check, so a year chosen for the previous
        // school never survives a new pick, even one that is rejected.
        actvSchool.setOnItemClickListener((parent, view, position, id) -> {
            School school = (School) parent.getItemAtPosition(position);
            clearYearDropdown();
            if (school != null && school.getShortName() != null && !school.getShortName().trim().isEmpty()) {
                schoolShortName = school.getShortName();
                schoolFullName = school.getFullName();
                schoolAddress = school.getAddress();
                schoolLogo = school.getLogo();
                loadYear(school);
            }
        });

        //set adapter for year list
        yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listYear);
        actvYear.setAdapter(yearAdapter);
        // Clicking an entry copies its id into yearId, which next then tests for null or empty.
        actvYear.setOnItemClickListener((parent, view, position, id) -> {
            SchoolYear year = (SchoolYear) parent.getItemAtPosition(position);
            yearId = year.getId();
        });

        progressBar = findViewById(R.id.progressBar);
        commonApiService = CommonRetrofitService.createService(CommonApiService.class);
        // Runs once per onCreate. Institutes are appended through the adapter, and a null body or
        // a missing institute list leaves the dropdown empty. A failed call shows only the
        // throwable's message.
        commonApiService.fetchSchoolInfo().enqueue(new ApiCallback<SchoolInfo>(progressBar) {
            @Override public void onApiResponse(Call<SchoolInfo> call, Response<SchoolInfo> response) {
                SchoolInfo schoolInfo = response.body();
                if (schoolInfo != null && schoolInfo.getInstitutes() != null) {
                    schoolAdapter.addAll(schoolInfo.getInstitutes());
                }
            }

            @Override public void onApiFailure(Call<SchoolInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * loade all year list into year spinner..
     *
     * @param school School object as a parameter
     */
    private void loadYear(School school) {
        // The builder is created from the chosen short name before createService, so the service
        // built next sends its requests for that school.
        SchoolRetrofitService.createRetrofit(school.getShortName());
        schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);
        schoolApiService.fetchYearInfo().enqueue(new ApiCallback<YearInfo>(progressBar) {
            @Override public void onApiResponse(Call<YearInfo> call, Response<YearInfo> response) {
                YearInfo info = response.body();
                // An answer for a school picked before the current one is dropped.
                if (info != null && info.getYear() != null && school.getShortName().equals(schoolShortName)) {
                    yearAdapter.addAll(info.getYear());
                }
            }

            @Override public void onApiFailure(Call<YearInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * Leaves exactly one entry, a prompt built from the year placeholder string, and forgets any
     * earlier choice, so a stale yearId cannot reach next.
     */
    private void clearYearDropdown() {
        yearId = null;
        yearAdapter.clear();
        yearAdapter.add(new SchoolYear(null, getText(R.string.spinner_default_value_year).toString()));
    }

    /**
     * Check login attributes and go to next activity..
     *
     * @param view container...
     */
    public void next(View view) {
        // Only the short name is checked, because the other school fields are set in the same step
        // as it.
        if (schoolShortName == null) {
            showMessage(getString(R.string.message_required_institute));
            return;
        }

        // Rejects both null and "", so no value is saved until a real year has been clicked.
        if (yearId == null || yearId.equals("")) {
            showMessage(getString(R.string.message_required_year));
            return;
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the school and year values stored here are already available when LoginActivity2nd
        // starts.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(Constants.USER_SCHOOL_SHORT_NAME, schoolShortName);
        editor.putString(Constants.USER_SCHOOL_FULL_NAME, schoolFullName);
        editor.putString(Constants.USER_SCHOOL_ADDRESS, schoolAddress);
        editor.putString(Constants.USER_SCHOOL_LOGO, schoolLogo);
        editor.putString(Constants.USER_YEAR, yearId);
        editor.apply();

        startActivity(new Intent(getApplicationContext(), LoginActivity2nd.class));
    }
}
