package com.mu.mef.attendance;

/**
 * A grid cell label. isHeader is 1 for a section's first student, 0 for the others.
 */
public class HeaderModel implements TakeAttendance.ListItem {
    public int isHeader;
    private String header;

    public void setheader(String header) {
        this.header = header;
    }

    @Override
    public boolean isHeader() {
        return isHeader == 1;
    }

    @Override
    public String getName() {
        return header;
    }
}
