/*
 * Supplies the integer rank that breadcrumb entries use to order themselves.
 */
package com.belnolia.teacher.model.mcq;

public interface Sortable {
    int index();
}
