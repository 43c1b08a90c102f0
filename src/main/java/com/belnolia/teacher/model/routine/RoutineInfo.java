/*
 * Wraps the routine entries as one list held in data.
 */
package com.belnolia.teacher.model.routine;

import java.util.List;

public class RoutineInfo {
    List<Routine> data;

    public List<Routine> getData() {
        return data;
    }
}
