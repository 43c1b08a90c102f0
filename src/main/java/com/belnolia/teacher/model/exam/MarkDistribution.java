/*
 * One mark distribution: an id and a name, read-only here.
 */
package com.belnolia.teacher.model.exam;

public class MarkDistribution {
    String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
