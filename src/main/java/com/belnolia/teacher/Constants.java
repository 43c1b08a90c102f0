/*
 * Shared constants: the private preferences file name, the keys under which the login session and
 * settings are cached, the host name, and the numeric ids that tell creative questions from
 * multiple-choice ones.
 */
package com.belnolia.teacher;

public class Constants {

    /**
     * Every cached value in DefaultActivity is read from this one private preferences file.
     */
    public static final String SHARED_PREFERENCE_NAME = "antscollege";
    public static final String TITLE_CONTENT = "title_content";
    public static final String PREFERENCE_CLASS_START_ALARM_MINUTE = "class_start_alarm_minute";

    /**
     * Only USER_ID through USER_YEAR are removed at logout; the address, logo and image URL keys
     * stay.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_MOBILE = "user_mobile";
    public static final String USER_SCHOOL_SHORT_NAME = "user_school_short_name";
    public static final String USER_SCHOOL_FULL_NAME = "user_school_full_name";
    public static final String USER_YEAR = "user_year";
    public static final String USER_SCHOOL_ADDRESS = "user_school_address";
    public static final String USER_SCHOOL_LOGO = "user_school_Logo";
    public static final String USER_IMAGE_URL = "user_image_url";

    public static final String HOST_NAME = "college.example";

    // question type id
    public static final int QUESTION_TYPE_ID_CREATIVE = 1;

    // question type id
    public static final int QUESTION_TYPE_ID_MCQ = 2;


}
