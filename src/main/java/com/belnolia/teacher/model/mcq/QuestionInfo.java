/*
 * Wraps one Question; getQuestion returns null if unset.
 */
package com.belnolia.teacher.model.mcq;

public class QuestionInfo {
    Question question;

    public Question getQuestion() {
        return question;
    }
}
