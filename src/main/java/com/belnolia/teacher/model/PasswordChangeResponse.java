/*
 * Holds a password change result as one flag, false by default.
 */
package com.belnolia.teacher.model;

public class PasswordChangeResponse {
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
