/*
 * Holds one transport shift from the shift list: its id, its name and the IsPDF flag, each read by
 * Gson from the capitalised key in its annotation.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOfTransportationShift {

    @SerializedName("ShiftID")
    @Expose
    private String shiftID;
    @SerializedName("ShiftName")
    @Expose
    private String shiftName;
    /**
     * Stored as text, not boolean, so callers compare whatever string value the server sends.
     */
    @SerializedName("IsPDF")
    @Expose
    private String isPDF;

    public String getShiftID() {
        return shiftID;
    }

    public void setShiftID(String shiftID) {
        this.shiftID = shiftID;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getIsPDF() {
        return isPDF;
    }

    public void setIsPDF(String isPDF) {
        this.isPDF = isPDF;
    }

}
