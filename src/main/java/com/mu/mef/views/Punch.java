/*
 * Holds one attendance punch record as Gson reads it from the reply of PostInterface1.getPunch.
 * Each field is filled from the JSON key named in its SerializedName, and the getters and setters
 * only read and write those fields. Values stay as the server's strings or boxed integers, with no
 * parsing of times or dates.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Punch {

    @SerializedName("DateOFShift")
    @Expose
    private String dateOFShift;
    @SerializedName("DesignationDetail")
    @Expose
    private String designationDetail;
    @SerializedName("EarlyLate")
    @Expose
    private String earlyLate;
    /**
     * Boxed as Integer, so a missing or null EmpCode stays null, and unboxing it into an int would
     * throw a NullPointerException.
     */
    @SerializedName("EmpCode")
    @Expose
    private Integer empCode;
    @SerializedName("InTime")
    @Expose
    private String inTime;
    /**
     * Also boxed, and this class gives its values no meaning, so callers must check for null
     * before comparing.
     */
    @SerializedName("IsPunchShow")
    @Expose
    private Integer isPunchShow;

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getShiftStartTime() {
        return shiftStartTime;
    }

    public void setShiftStartTime(String shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public String getShiftEndTime() {
        return shiftEndTime;
    }

    public void setShiftEndTime(String shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }

    /**
     * Declared after the accessors that use them: field order does not affect access in Java, and
     * Gson maps by SerializedName, not by position.
     */
    @SerializedName("ShiftEndTime")
    @Expose
    private String shiftEndTime;
    @SerializedName("ShiftStartTime")
    @Expose
    private String shiftStartTime;

    @SerializedName("TimeDiff")
    @Expose
    private String timeDiff;

    public String getDesignationDetail() {
        return designationDetail;
    }

    public void setDesignationDetail(String designationDetail) {
        this.designationDetail = designationDetail;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getEarlyLate() {
        return earlyLate;
    }

    public void setEarlyLate(String earlyLate) {
        this.earlyLate = earlyLate;
    }

    public Integer getEmpCode() {
        return empCode;
    }

    public void setEmpCode(Integer empCode) {
        this.empCode = empCode;
    }

    public String getDateOFShift() {
        return dateOFShift;
    }

    public void setDateOFShift(String dateOFShift) {
        this.dateOFShift = dateOFShift;
    }

    public Integer getIsPunchShow() {
        return isPunchShow;
    }

    public void setIsPunchShow(Integer isPunchShow) {
        this.isPunchShow = isPunchShow;
    }


}
