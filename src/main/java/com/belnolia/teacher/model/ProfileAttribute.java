package com.belnolia.teacher.model;

/**
 * One profile row: the attribute's key, its display label and its value.
 */
public class ProfileAttribute {
    String name, label, data;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getData() {
        return data;
    }
}
