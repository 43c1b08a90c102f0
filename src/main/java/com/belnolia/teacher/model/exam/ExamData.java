/*
 * Carries one student's exam entry: a record id, name, system roll, student id and the obtained
 * marks as ObtainMark column pairs. All values are strings and none of them is checked.
 */
package com.belnolia.teacher.model.exam;

import java.util.ArrayList;
import java.util.List;

public class ExamData {
    String id,name,systemRoll,studentId;
    List<ObtainMark> mark =new ArrayList<>() ;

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
        this.studentId = studentId;
    }

    public void setSystemRoll(String systemRoll) {
        this.systemRoll = systemRoll;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSystemRoll() {
        return systemRoll;
    }

    public String getStudentId() {
        return studentId;
    }

    /**
     * As the only constructor, it always replaces the initial empty mark list with the argument,
     * so passing null leaves getMark returning null.
     */
    public ExamData(String id, String name, String systemRoll, String studentId, List<ObtainMark> mark) {
        this.id = id;
        this.name = name;
        this.systemRoll = systemRoll;
        this.studentId = studentId;
        this.mark = mark;
    }

    public List<ObtainMark> getMark() {
        return mark;
    }
}
