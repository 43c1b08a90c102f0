/*
 * Declares the Retrofit calls for exam-mark work: listing subjects, exam templates, mark
 * distributions, eligible students and submenu items, then posting entered marks. Every call puts
 * the year into the path and sends loginID, mobileno and password as query parameters. Most calls
 * also take an id, and the student and save calls add mdId. Instances come from
 * SchoolRetrofitService, whose base URL is set per subdomain.
 */
package com.belnolia.teacher.service;

import com.belnolia.teacher.model.exam.DataLabelInfo;
import com.belnolia.teacher.model.exam.ExMarkRequest;
import com.belnolia.teacher.model.exam.ExMarkResponse;
import com.belnolia.teacher.model.exam.ExamItemInfo;
import com.belnolia.teacher.model.exam.MarkDistributionInfo;
import com.belnolia.teacher.model.exam.StudentDataInfo;
import com.belnolia.teacher.model.exam.SubjectInfo;
import com.belnolia.teacher.model.exam.TemplateInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExamApiService {
    @GET("/WS/MobappServiceTeacher/{year}/get_teacher_exam_subject")
    Call<SubjectInfo> fetchSubjects(@Path("year") String year, @Query("loginID") String loginID,
                                    @Query("mobileno") String mobileno, @Query("password") String password);

    @GET("/WS/MobappServiceTeacher/{year}/get_teacher_exam_list")
    Call<TemplateInfo> fetchTemplates(@Path("year") String year, @Query("loginID") String loginID,@Query("mobileno") String mobileno,
                                      @Query("password") String password,@Query("id") String id);

    @GET("/WS/MobappServiceTeacher/{year}/get_subject_ex_marks_distribution_list")
    Call<MarkDistributionInfo> fetchMarkDistributionInfo(@Path("year") String year, @Query("loginID") String loginID,
                                                         @Query("mobileno") String mobileno, @Query("password") String password,
                                                         @Query("id") String id);

    /**
     * Shares its endpoint and parameters with fetchStudentDataInfo. The two differ only in the
     * type Gson parses the same response into, so the caller picks the shape it needs.
     */
    @GET("/WS/MobappServiceTeacher/{year}/get_eligible_student_for_marks_entry_of_teacher")
    Call<DataLabelInfo> fetchDataLabelInfo(@Path("year") String year, @Query("loginID") String loginID,
                                                                @Query("mobileno") String mobileno, @Query("password") String password,
                                                                @Query("id") String id, @Query("mdId") String mdId);
    @GET("/WS/MobappServiceTeacher/{year}/get_eligible_student_for_marks_entry_of_teacher")
    Call<StudentDataInfo> fetchStudentDataInfo(@Path("year") String year, @Query("loginID") String loginID,
                                               @Query("mobileno") String mobileno, @Query("password") String password,
                                               @Query("id") String id, @Query("mdId") String mdId);

    /**
     * The id argument is sent under the query name itemId rather than id.
     */
    @GET("/WS/MobappServiceTeacher/{year}/get_submenu")
    Call<ExamItemInfo> fetchExamItem(@Path("year") String year, @Query("loginID") String loginID,
                                     @Query("mobileno") String mobileno, @Query("password") String password,
                                     @Query("itemId") String id);

    /**
     * The year is inserted inside the script name, so year 21 posts to /index21.php/ followed by
     * the rest of the path. The marks travel as the Gson-serialized ExMarkRequest body, while the
     * credentials, id and mdId stay in the query string.
     */
    @POST("/index{year}.php/ws_mobapp_service_teacher/update_exam")
    Call<ExMarkResponse> saveToExResultList(@Path("year") String year, @Query("loginID") String loginID,
                                            @Query("mobileno") String mobileno, @Query("password") String password,
                                            @Query("id") String id, @Query("mdId") String mdId, @Body ExMarkRequest body);
}
