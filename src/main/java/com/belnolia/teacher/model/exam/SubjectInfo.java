/*
 * Wraps the exam Subject list, which is null until the field is set.
 */
package com.belnolia.teacher.model.exam;

import java.util.List;

public class SubjectInfo {
    List<Subject> subject;

    public List<Subject> getSubject() {
        return subject;
    }
}
