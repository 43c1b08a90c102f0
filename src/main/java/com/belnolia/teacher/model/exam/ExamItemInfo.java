/*
 * Wraps a list of ExamItem entries held in subItemList.
 */
package com.belnolia.teacher.model.exam;

import java.util.List;

public class ExamItemInfo {
    List<ExamItem> subItemList;

    public List<ExamItem> getSubItemList() {
        return subItemList;
    }
}
