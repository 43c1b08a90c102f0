/*
 * Wraps a list of AttendanceData that starts empty, so getData returns null only after setData is
 * given null.
 */
package com.belnolia.teacher.model.attendance;

import java.util.ArrayList;
import java.util.List;

public class AttendanceRequest {
    List<AttendanceData> data = new ArrayList<>();

    public void setData(List<AttendanceData> data) {
        this.data = data;
    }

    public List<AttendanceData> getData() {
        return data;
    }
}
