/*
 * Holds one entry of a transport route search: the station, the driver's name and mobile number,
 * the bus title and the bus time. Gson fills each field from the capitalised key named in its
 * annotation, and the list in ListSuccessOfTransportationSearchRoute holds these entries.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOfTransportationSearchRoute {

    @SerializedName("StationName")
    @Expose
    private String stationName;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    /**
     * Kept as text, so leading zeros or a plus sign in the number are preserved.
     */
    @SerializedName("DriverMobileNo")
    @Expose
    private String driverMobileNo;
    @SerializedName("BusTitle")
    @Expose
    private String busTitle;
    /**
     * Also plain text; nothing here parses it as a time, so it is shown in whatever form the
     * server uses.
     */
    @SerializedName("BusTime")
    @Expose
    private String busTime;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        this.driverMobileNo = driverMobileNo;
    }

    public String getBusTitle() {
        return busTitle;
    }

    public void setBusTitle(String busTitle) {
        this.busTitle = busTitle;
    }

    public String getBusTime() {
        return busTime;
    }

    public void setBusTime(String busTime) {
        this.busTime = busTime;
    }

}
