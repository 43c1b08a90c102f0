/*
 * Pairs a mark column name with the value obtained in it, without the full and pass marks that
 * MarkLabel carries; with the no-arg constructor both fields start null.
 */
package com.belnolia.teacher.model.exam;

public class ObtainMark {
    String colName,colData;

    public void setColData(String colData) {
        this.colData = colData;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getColName() {
        return colName;
    }

    public String getColData() {
        return colData;
    }

    public ObtainMark(String colName, String colData) {
        this.colName = colName;
        this.colData = colData;
    }

    public ObtainMark() {
    }
}
