/*
 * Describes one class section by id, a combined cgssName and separate course, group, shift and
 * section names, all read-only.
 */
package com.belnolia.teacher.model.attendance;

public class ClassGroupShiftSection {
    String id, cgssName, courseName, groupName, shiftName, sectionName;

    public String getId() {
        return id;
    }

    public String getCgssName() {
        return cgssName;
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
}
