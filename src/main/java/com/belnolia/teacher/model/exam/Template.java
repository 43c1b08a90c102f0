/*
 * One exam template: an id and a name, both read-only here.
 */
package com.belnolia.teacher.model.exam;

public class Template {
    String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
