/*
 * Holds one student's name, class roll and system roll with a list of MarkLabel columns, all as
 * plain strings with no validation.
 */
package com.belnolia.teacher.model.exam;

import java.util.ArrayList;
import java.util.List;

public class DataLabel {

    String name,classRoll,systemRoll;
    /**
     * Starts empty so the no-arg constructor yields a usable list; the setter and four-argument
     * constructor store the caller's list itself, including null.
     */
    List<MarkLabel> mark = new ArrayList<>();

    public void setClassRoll(String classRoll) {
        this.classRoll = classRoll;
    }

    public void setMark(List<MarkLabel> mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSystemRoll(String systemRoll) {
        this.systemRoll = systemRoll;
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

    public DataLabel() {
    }

    public DataLabel(String name, String classRoll, String systemRoll, List<MarkLabel> mark) {
        this.name = name;
        this.classRoll = classRoll;
        this.systemRoll = systemRoll;
        this.mark = mark;
    }

    public List<MarkLabel> getMark() {
        return mark;
    }
}
