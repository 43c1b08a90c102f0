/*
 * One question type: a boxed Long id, possibly null, and a name.
 */
package com.belnolia.teacher.model.mcq;

public class QuestionType {
    Long id;
    String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
