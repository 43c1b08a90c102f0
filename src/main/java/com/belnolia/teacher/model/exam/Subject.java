/*
 * Describes a taught subject by an id and display names for its cgss, subject, course, group,
 * shift and section, plus its Template list and an expandable flag. The only constructor sets the
 * templates and the cgss and subject names, and clears the flag. The id and every other name stay
 * null until their setters run.
 */
package com.belnolia.teacher.model.exam;

import java.util.ArrayList;

public class Subject {

    String id, cgssName, subjectName, courseName,groupName, shiftName, sectionName;
    /**
     * Not defaulted, so getTemplates returns exactly what the constructor or setter received, null
     * included.
     */
    private ArrayList<Template> templates;

    public void setCgssName(String cgssName) {
        this.cgssName = cgssName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTemplates(ArrayList<Template> templates) {
        this.templates = templates;
    }

    /**
     * Declared after the setter that uses it; field position does not matter to instance methods.
     * The constructor sets it to false, which a boolean field holds by default anyway.
     */
    private boolean isExpandable;

    public String getId() {
        return id;
    }

    public String getCgssName() {
        return cgssName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public ArrayList<Template> getTemplates() {
        return templates;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public Subject(ArrayList<Template> templates, String cgssName, String subjectName) {
        this.templates = templates;
        this.cgssName = cgssName;
        this.subjectName = subjectName;
        this.isExpandable = false;
    }
}
