/*
 * Declares the Retrofit calls behind the question bank: listing subjects, books, chapters and
 * question types, listing and reading questions, deleting one, and saving one. All calls carry the
 * year plus loginID, mobileno and password. Calls scoped to a subject pass its identifier as
 * cgspId. Reads and the delete go to the year-prefixed service path, while saving posts to a
 * separate script.
 */
package com.belnolia.teacher.service;

import com.belnolia.teacher.model.mcq.BookInfo;
import com.belnolia.teacher.model.mcq.ChapterInfo;
import com.belnolia.teacher.model.mcq.QuestionBankRequest;
import com.belnolia.teacher.model.mcq.QuestionBankResponse;
import com.belnolia.teacher.model.mcq.QuestionDeleteResponse;
import com.belnolia.teacher.model.mcq.QuestionInfo;
import com.belnolia.teacher.model.mcq.QuestionListInfo;
import com.belnolia.teacher.model.mcq.QuestionTypeInfo;
import com.belnolia.teacher.model.mcq.SubjectInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface McqApiService {

    /**
     * typeId is a boxed Long, and Retrofit omits a query parameter whose value is null, so passing
     * null sends no qType at all.
     */
    @GET("/WS/MobappServiceTeacher/{year}/get_question_list")
    Call<QuestionListInfo> fetchQuestions(@Path("year") String year, @Query("loginID") String loginID,
                                          @Query("mobileno") String mobileno, @Query("password") String password,
                                          @Query("qType") Long typeId,@Query("cgspId") String cgspId);

    /**
     * Deletion is a GET request. The operation name travels in oper and the question id in id,
     * alongside the subject's cgspId.
     */
    @GET("/WS/MobappServiceTeacher/{year}/crud_question")
    Call<QuestionDeleteResponse> deleteQuestion(@Path("year") String year, @Query("loginID") String loginID,
                                          @Query("mobileno") String mobileno, @Query("password") String password,
                                          @Query("cgspId") String cgspId,@Query("id") Long qId, @Query("oper") String oper);

    @GET("/WS/MobappServiceTeacher/{year}/get_question_details")
    Call<QuestionInfo> fetchQuestion(@Path("year") String year, @Query("loginID") String loginID,
                                     @Query("mobileno") String mobileno, @Query("password") String password,
                                     @Query("cgspId") String cgspId,@Query("id") Long qId);

    @GET("/WS/MobappServiceTeacher/{year}/get_question_type")
    Call<QuestionTypeInfo> fetchQuestionTypes(@Path("year") String year, @Query("loginID") String loginID,
                                              @Query("mobileno") String mobileno, @Query("password") String password);

    /**
     * fetchBooks and fetchChapters hit the same endpoint with the same parameters. They differ
     * only in the type Gson parses the reply into, so each caller reads the part it needs.
     */
    @GET("/WS/MobappServiceTeacher/{year}/get_teacher_book_and_chapter")
    Call<BookInfo> fetchBooks(@Path("year") String year, @Query("loginID") String loginID,
                              @Query("mobileno") String mobileno, @Query("password") String password,
                              @Query("cgspId") String id);
    @GET("/WS/MobappServiceTeacher/{year}/get_teacher_book_and_chapter")
    Call<ChapterInfo> fetchChapters(@Path("year") String year, @Query("loginID") String loginID,
                                    @Query("mobileno") String mobileno, @Query("password") String password,
                                    @Query("cgspId") String id);
    @GET("/WS/MobappServiceTeacher/{year}/get_teacher_subject")
    Call<SubjectInfo> fetchSubjects(@Path("year") String year, @Query("loginID") String loginID,
                                    @Query("mobileno") String mobileno, @Query("password") String password);

    /**
     * Unlike the other calls, the year here is a query parameter rather than part of the path. The
     * question content travels as the Gson-serialized QuestionBankRequest body, with oper naming
     * the operation and cgspId the subject.
     */
    @POST("/mc_mobile_app/index.php")
    Call<QuestionBankResponse> saveToQuestionBank(@Query("year") String year, @Query("loginID") String loginID,
                                                  @Query("mobileno") String mobileno, @Query("password") String password,
                                                  @Query("oper") String operation, @Query("cgspId") String cgspId,
                                                  @Body QuestionBankRequest body);
}
