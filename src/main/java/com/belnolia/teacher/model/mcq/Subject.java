/*
 * Holds a subject entry with its id, name and question-count strings, plus the five name parts
 * that identify the class it belongs to. As a breadcrumb, it shows those name parts joined
 * together. Its fixed index of 1 is the lowest among Subject, Book and Chapter, so it ranks first.
 */
package com.belnolia.teacher.model.mcq;

public class Subject implements Sortable, Breadcrumb<Subject> {
    String id;
    String name;
    String myQuestion;
    String totalQuestion;
    String subjectName;
    String courseName;
    String groupName;
    String shiftName;
    String sectionName;

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMyQuestion(String myQuestion) {
        this.myQuestion = myQuestion;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMyQuestion() {
        return myQuestion;
    }

    public String getTotalQuestion() {
        return totalQuestion;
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

    @Override
    public String text() {
        // Joins the five parts with no separator, so subjectName "Math" and courseName "Nine"
        // yield "MathNine" followed by the rest. Any unset part appears as the text null, and name
        // is not used here.
        return subjectName+courseName+groupName+shiftName+sectionName;
    }

    @Override
    public int compareTo(Sortable sortable) {
        // Rank 1 minus a Book's 2 gives -1, and minus a Chapter's 3 gives -2, so a subject
        // precedes a book or chapter in a sorted breadcrumb.
        return index() - sortable.index();
    }

    @Override
    public int index() {
        return 1;
    }
}
