/*
 * Declares the Retrofit call that fetches the institute's information, needing no year or login
 * parameters.
 */
package com.belnolia.teacher.service;

import com.belnolia.teacher.model.SchoolInfo;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CommonApiService {
    @GET("/WS/MobappServiceTeacher/get_institutes_info")
    Call<SchoolInfo> fetchSchoolInfo();
}
