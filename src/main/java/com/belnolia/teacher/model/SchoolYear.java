/*
 * Pairs a year id with a name; toString gives the name for display and getId the key.
 */
package com.belnolia.teacher.model;

public class SchoolYear {
    String id, name;

    public SchoolYear(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * The year list shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
