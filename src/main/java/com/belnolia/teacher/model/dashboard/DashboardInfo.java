/*
 * Wraps the dashboard tiles as a list, null until the field is set.
 */
package com.belnolia.teacher.model.dashboard;

import java.util.List;

public class DashboardInfo {
    List<DashboardItem> dashboardItemList;

    public List<DashboardItem> getDashboardItemList() {
        return dashboardItemList;
    }
}
