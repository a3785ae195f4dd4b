/*
 * Holds one employee's shift, route and station names as Gson reads them from a JSON reply. Each
 * field is filled from the capitalized key in its @SerializedName, and a key missing from the
 * reply leaves that field null.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpDetail {

    @SerializedName("ShiftName")
    @Expose
    private String shiftName;
    @SerializedName("RouteName")
    @Expose
    private String routeName;
    @SerializedName("StationName")
    @Expose
    private String stationName;

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

}
