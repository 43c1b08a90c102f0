/*
 * Wraps a list of Question entries; null if never set.
 */
package com.belnolia.teacher.model.mcq;

import java.util.List;

public class QuestionListInfo {
    List<Question> question;

    public List<Question> getQuestion() {
        return question;
    }
}
