/*
 * Wraps a single DataLabel; getDataLabel returns null if unset.
 */
package com.belnolia.teacher.model.exam;

public class DataLabelInfo {
    DataLabel dataLabel;

    public DataLabel getDataLabel() {
        return dataLabel;
    }
}
