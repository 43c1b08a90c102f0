/*
 * Defines a breadcrumb entry that supplies display text and sorts against any Sortable.
 */
package com.belnolia.teacher.model.mcq;

public interface Breadcrumb<T> extends Comparable<Sortable> {
    String text();
}
