/*
 * Result of a user check: a success flag, false by default, and an image URL.
 */
package com.belnolia.teacher.model;

public class UserValidationResult {
    boolean success;
    String imageUrl;

    public boolean isSuccess() {
        return success;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
