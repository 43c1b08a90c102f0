package com.belnolia.teacher.model.routine;

/**
 * One class of the routine: its date (yyyy-MM-dd), subject, section and times (HH:mm).
 */
public class Routine {
    String courseDate, subjectName, sectionName, startTime, endTime;

    public String getCourseDate() {
        return courseDate;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
