/*
 * Wraps the list of school years, which is null until the field is set.
 */
package com.belnolia.teacher.model;

import java.util.List;

public class YearInfo {
    List<SchoolYear> year;

    public List<SchoolYear> getYear() {
        return year;
    }
}
