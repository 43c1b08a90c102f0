/*
 * Holds a student's record id, name, class roll, system roll, student id and obtained mark
 * columns, all as strings. It combines the class roll of DataLabel with the ids of ExamData.
 * Unlike ExamData, it has a no-arg constructor, so it can be built field by field through the
 * setters.
 */
package com.belnolia.teacher.model.exam;

import java.util.ArrayList;
import java.util.List;

public class StudentData {

    String id,name,classRoll,systemRoll,studentId;
    /**
     * Stays an empty list only through the no-arg constructor; the six-argument constructor and
     * setMark store the given list itself, null included.
     */
    List<ObtainMark> mark = new ArrayList<>();

    public void setClassRoll(String classRoll) {
        this.classRoll = classRoll;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMark(List<ObtainMark> mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId; }

    public void setSystemRoll(String systemRoll) {
        this.systemRoll = systemRoll;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassRoll() {
        return classRoll;
    }

    public String getSystemRoll() {
        return systemRoll;
    }

    public String getStudentId() {
        return studentId;
    }

    public StudentData() {
    }

    public StudentData(String id, String name, String classRoll, String systemRoll, String studentId, List<ObtainMark> mark) {
        this.id = id;
        this.name = name;
        this.classRoll = classRoll;
        this.systemRoll = systemRoll;
        this.studentId = studentId;
        this.mark = mark;
    }

    public List<ObtainMark> getMark() {
        return mark;
    }
}
