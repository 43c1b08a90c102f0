/*
 * Carries only a message string, which stays null unless set.
 */
package com.belnolia.teacher.model.exam;

public class ExMarkResponse {
    String message;

    public String getMessage() {
        return message;
    }
}
