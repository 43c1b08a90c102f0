/*
 * Breadcrumb items supply display text and order themselves against any Sortable.
 */
package com.belnolia.teacher.model.exam;

public interface Breadcrumb<T> extends Comparable<Sortable> {
    String text();
}
