package com.belnolia.teacher.model.attendance;

import java.util.List;

/**
 * Answer of the class teacher check (isClassTeacher and the sections) and of an attendance update
 * (message).
 */
public class AttendanceResponse {
    boolean isClassTeacher;
    List<ClassGroupShiftSection> details;
    String message;

    public boolean isClassTeacher() {
        return isClassTeacher;
    }

    public List<ClassGroupShiftSection> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }
}
