/*
 * Wraps the QuestionType list, null until the field is set.
 */
package com.belnolia.teacher.model.mcq;

import java.util.List;

public class QuestionTypeInfo {
    List<QuestionType> questionType;

    public List<QuestionType> getQuestionType() {
        return questionType;
    }
}
