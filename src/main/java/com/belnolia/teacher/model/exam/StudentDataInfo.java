/*
 * Wraps a list of StudentData; returns null if never set.
 */
package com.belnolia.teacher.model.exam;

import java.util.List;

public class StudentDataInfo {
    List<StudentData> studentData;

    public List<StudentData> getStudentData() {
        return studentData;
    }
}
