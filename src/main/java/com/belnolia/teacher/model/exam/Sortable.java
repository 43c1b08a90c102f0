/*
 * Gives a position number; ExamItem orders items by subtracting these.
 */
package com.belnolia.teacher.model.exam;

public interface Sortable {
    int index();
}
