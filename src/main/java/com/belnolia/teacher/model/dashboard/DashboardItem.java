/*
 * One dashboard tile: an id and a display name, both read-only here.
 */
package com.belnolia.teacher.model.dashboard;

public class DashboardItem {
    String itemId, itemName;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
