/*
 * Wraps the school list; getInstitutes returns the stored list or null.
 */
package com.belnolia.teacher.model;

import java.util.List;

public class SchoolInfo {
    List<School> institutes;

    public List<School> getInstitutes() {
        return institutes;
    }
}
