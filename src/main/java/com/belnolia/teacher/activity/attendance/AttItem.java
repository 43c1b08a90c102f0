/*
 * Pairs a fixed id with a display name; AttItemAdapter shows the name and hands the id to
 * loadSections on a tap.
 */
package com.belnolia.teacher.activity.attendance;

/**
 * One option of the attendance menu.
 */
public class AttItem {
    private final String id;
    private final String name;

    public AttItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
