/*
 * Wraps the mcq Subject list, separate from the exam package's list.
 */
package com.belnolia.teacher.model.mcq;

import java.util.List;

public class SubjectInfo {
    List<Subject> subject;

    public List<Subject> getSubject() {
        return subject;
    }
}
