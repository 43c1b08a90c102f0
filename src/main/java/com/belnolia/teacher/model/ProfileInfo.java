/*
 * Wraps the teacher's profile rows; getTeacher returns null if never set.
 */
package com.belnolia.teacher.model;

import java.util.List;

public class ProfileInfo {
    List<ProfileAttribute> teacher;

    public List<ProfileAttribute> getTeacher() {
        return teacher;
    }
}
