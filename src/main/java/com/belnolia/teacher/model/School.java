package com.belnolia.teacher.model;

public class School {
    String shortName, fullName, address, logo;

    public String getShortName() {
        return shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * The school field shows this text once a school is picked, and filters the list by it.
     */
    @Override
    public String toString() {
        return shortName;
    }
}
