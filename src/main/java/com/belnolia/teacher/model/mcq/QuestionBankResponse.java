/*
 * Holds a success flag, false by default, and a message.
 */
package com.belnolia.teacher.model.mcq;

public class QuestionBankResponse {
    boolean success;
    String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
