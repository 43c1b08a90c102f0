/*
 * Holds a question's type id and name, text, cgspId, edit flag and answers, all read-only here.
 */
package com.belnolia.teacher.model.mcq;

import java.util.List;

/**
 * A question of the bank. edit is true for the teacher's own questions.
 */
public class Question {
    /**
     * The ids are boxed Longs, so they may be null, and unboxing a null one into a long throws
     * NullPointerException.
     */
    Long id;
    Long typeId;
    String text;
    String typeName;
    String cgspId;
    boolean edit;
    List<Answer> answers;

    public Long getId() {
        return id;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getText() {
        return text;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCgspId() {
        return cgspId;
    }

    public boolean isEdit() {
        return edit;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
