/*
 * Represents a sub item by id and name; it shows the name as breadcrumb text and sorts at the
 * fixed position 2.
 */
package com.belnolia.teacher.model.exam;

public class ExamItem implements Sortable, Breadcrumb<ExamItem> {

    String subItemId;
    String subItemName;

    public void setSubItemId(String subItemId) {
        this.subItemId = subItemId;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public String getSubItemId() {
        return subItemId;
    }

    public String getSubItemName() {
        return subItemName;
    }

    @Override
    public String text() {
        return subItemName;
    }

    @Override
    public int compareTo(Sortable sortable) {
        // Orders by index difference: against a Sortable with index 1 the result is 2 - 1 = 1, so
        // this item sorts after it; two ExamItems compare equal.
        return this.index() - sortable.index();
    }

    @Override
    public int index() {
        return 2;
    }
}
