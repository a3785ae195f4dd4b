package com.mu.mef.attendance;

/**
 * A student row inside a section, labelled by the last characters of the enrollment number.
 */
public class ChildModel implements TakeAttendance.ListItem {
    private String child;

    public void setChild(String child) {
        this.child = child;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public String getName() {
        return child;
    }
}
