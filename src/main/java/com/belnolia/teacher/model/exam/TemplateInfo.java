/*
 * Wraps the template list, which is held in a field named exam.
 */
package com.belnolia.teacher.model.exam;

import java.util.List;

public class TemplateInfo {
    List<Template> exam;

    public List<Template> getExam() {
        return exam;
    }
}
