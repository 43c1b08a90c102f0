/*
 * Wraps a list of student attendance rows; getStudentAttData returns it, or null.
 */
package com.belnolia.teacher.model.attendance;

import java.util.List;

public class AttendanceInfo {
    List<AttendanceData> studentAttData;

    public List<AttendanceData> getStudentAttData() {
        return studentAttData;
    }
}
