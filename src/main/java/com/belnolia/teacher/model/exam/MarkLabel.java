/*
 * Describes one mark column: its full mark, pass mark, column name and cell value, all kept as
 * unparsed strings, so any numeric comparison needs conversion first.
 */
package com.belnolia.teacher.model.exam;

public class MarkLabel {
    String fullMark,passMark,colName,colData;

    public void setColData(String colData) {
        this.colData = colData;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setFullMark(String fullMark) {
        this.fullMark = fullMark;
    }

    public void setPassMark(String passMark) {
        this.passMark = passMark;
    }

    public String getFullMark() {
        return fullMark;
    }

    public String getPassMark() {
        return passMark;
    }

    public String getColName() {
        return colName;
    }

    public String getColData() {
        return colData;
    }

    public MarkLabel() {
    }

    /**
     * Arguments go in field order fullMark, passMark, colName, colData; swapping the two string
     * pairs still compiles.
     */
    public MarkLabel(String fullMark, String passMark, String colName, String colData) {
        this.fullMark = fullMark;
        this.passMark = passMark;
        this.colName = colName;
        this.colData = colData;
    }
}
