/*
 * Declares the Retrofit calls for general school features: the institute's year list, credential
 * check, dashboard, profile, class routine, password change, class-teacher status and student
 * attendance. fetchYearInfo takes no parameters. Every other call puts the chosen year in the path
 * and repeats loginID, mobileno and password as query parameters, so callers need those values for
 * each request.
 */
package com.belnolia.teacher.service;

import com.belnolia.teacher.model.PasswordChangeResponse;
import com.belnolia.teacher.model.ProfileInfo;
import com.belnolia.teacher.model.UserValidationResult;
import com.belnolia.teacher.model.YearInfo;
import com.belnolia.teacher.model.attendance.AttendanceInfo;
import com.belnolia.teacher.model.attendance.AttendanceRequest;
import com.belnolia.teacher.model.attendance.AttendanceResponse;
import com.belnolia.teacher.model.dashboard.DashboardInfo;
import com.belnolia.teacher.model.routine.RoutineInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchoolApiService {

    /**
     * Needs no year or credentials, unlike the calls below that take them.
     */
    @GET("/WS/MobappServiceTeacher/get_institute_year")
    Call<YearInfo> fetchYearInfo();

    @GET("/WS/MobappServiceTeacher/{year}/is_user_valid")
    Call<UserValidationResult> isValidUser(@Path("year") String year, @Query("loginID") String loginID,
            @Query("mobileno") String mobileno, @Query("password") String password);

    @GET("/WS/MobappServiceTeacher/{year}/get_dashboard")
    Call<DashboardInfo> fetchDashboardInfo(@Path("year") String year, @Query("loginID") String loginId,
            @Query("mobileno") String mobileno, @Query("password") String password);

    @GET("/WS/MobappServiceTeacher/{year}/get_teacher_info")
    Call<ProfileInfo> fetchProfileInfo(@Path("year") String year, @Query("loginID") String loginID,
            @Query("mobileno") String mobileno, @Query("password") String password);

    @GET("/WS/MobappServiceTeacher/{year}/get_date_wise_zoom_class_routine_for_teacher")
    Call<RoutineInfo> fetchRoutineInfo(@Path("year") String year, @Query("loginID") String loginID,
            @Query("mobileno") String mobileno, @Query("password") String password, @Query("fromdate") String fromDate,
            @Query("todate") String toDate);

    /**
     * Overload of the call above that also sends limit. Because limit is a primitive int, it is
     * always included, whereas a null fromDate or toDate is left out of the query.
     */
    @GET("/WS/MobappServiceTeacher/{year}/get_date_wise_zoom_class_routine_for_teacher")
    Call<RoutineInfo> fetchRoutineInfo(@Path("year") String year, @Query("loginID") String loginID,
            @Query("mobileno") String mobileno, @Query("password") String password, @Query("fromdate") String fromDate,
            @Query("todate") String toDate, @Query("limit") int limit);

    /**
     * The current password goes in password and the replacement in new_pass, both sent as query
     * parameters of a GET request.
     */
    @GET("/WS/MobappServiceTeacher/{year}/do_password_change")
    Call<PasswordChangeResponse> changePassword(@Path("year") String year, @Query("loginID") String loginID,
            @Query("mobileno") String mobileno, @Query("password") String password, @Query("new_pass") String newPass);



    /**
     * Returns an AttendanceResponse, the same type that updateAttendanceInfo returns.
     */
    @GET("/WS/MobappServiceTeacher/{year}/get_class_teacher_status")
    Call<AttendanceResponse> checkClassTeacher(@Path("year") String year, @Query("loginID") String loginID,
                                         @Query("mobileno") String mobileno, @Query("password") String password);

    @GET("/WS/MobappServiceTeacher/{year}/get_students_for_attendance")
    Call<AttendanceInfo> fetchAttendanceInfo(@Path("year") String year, @Query("loginID") String loginID,
                                             @Query("mobileno") String mobileno, @Query("password") String password,
                                             @Query("id") String id,@Query("date") String date);

    /**
     * The year sits inside the script name, as /index followed by the year and .php. The
     * attendance data goes in the Gson-serialized AttendanceRequest body, while id and date stay
     * in the query.
     */
    @POST("/index{year}.php/ws_mobapp_service_teacher/update_attendance")
    Call<AttendanceResponse> updateAttendanceInfo(@Path("year") String year, @Query("loginID") String loginID,
                                                  @Query("mobileno") String mobileno, @Query("password") String password,
                                                  @Query("id") String id, @Query("date") String date,
                                                  @Body AttendanceRequest body);
}
