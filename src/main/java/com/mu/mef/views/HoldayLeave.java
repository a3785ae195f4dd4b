/*
 * Holds one holiday from the GetEmpHoliday response, with the date and name as Gson reads them
 * from the HolidayDate and HolidayName keys.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldayLeave {

    /**
     * Kept as the server's text; HolidayAdapter parses it with the "yyyy-MM-dd'T'HH:mm:ss"
     * pattern.
     */
    @SerializedName("HolidayDate")
    @Expose
    private String holidayDate;
    @SerializedName("HolidayName")
    @Expose
    private String holidayName;

    public String getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        this.holidayDate = holidayDate;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

}
