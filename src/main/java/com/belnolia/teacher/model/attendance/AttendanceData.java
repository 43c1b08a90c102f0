/*
 * An object built by the constructor has a null name and classRoll, because no method here sets
 * them. The two setters change only the flags, in place, so every holder of the object sees the
 * edit.
 */
package com.belnolia.teacher.model.attendance;

/**
 * One student's mark on the attendance sheet. isPresent and isLate hold "1" or "0".
 */
public class AttendanceData {
    String studentId, name, classRoll, isPresent, isLate;

    /**
     * ("S1", "1", "0") marks student S1 present and not late.
     */
    public AttendanceData(String studentId, String isPresent, String isLate) {
        this.studentId = studentId;
        this.isPresent = isPresent;
        this.isLate = isLate;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    public void setIsLate(String isLate) {
        this.isLate = isLate;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getClassRoll() {
        return classRoll;
    }

    public String getIsPresent() {
        return isPresent;
    }

    public String getIsLate() {
        return isLate;
    }
}
