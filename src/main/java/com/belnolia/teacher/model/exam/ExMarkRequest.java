/*
 * Wraps a list of ExamData; the list starts empty and setExamData replaces it by reference.
 */
package com.belnolia.teacher.model.exam;

import java.util.ArrayList;
import java.util.List;

public class ExMarkRequest {
    List<ExamData> examData = new ArrayList<>();

    public void setExamData(List<ExamData> examData) {
        this.examData = examData;
    }

    public List<ExamData> getExamData() {
        return examData;
    }
}
