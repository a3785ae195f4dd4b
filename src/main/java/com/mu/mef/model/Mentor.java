/*
 * Holds one student row that Gson reads from a JSON reply: id, name, stream, semester, CPI, SPI,
 * mobile number and attendance, each mapped from the key in its @SerializedName. Only StudentID
 * and CurrentSemester are numbers; the rest arrive as text.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mentor {

    @SerializedName("StudentID")
    @Expose
    private Integer studentID;
    @SerializedName("StudName")
    @Expose
    private String studName;
    @SerializedName("StreamName")
    @Expose
    private String streamName;
    @SerializedName("CurrentSemester")
    @Expose
    private Integer currentSemester;
    /**
     * Kept as a String, so the reply's text is stored as it is. Comparing or averaging CPI values
     * needs a parse first, and that parse throws on non-numeric text.
     */
    @SerializedName("CurrentCPI")
    @Expose
    private String currentCPI;
    @SerializedName("CurrentSPI")
    @Expose
    private String currentSPI;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * Text here, unlike the Integer Attendance field of GraphDetai, so the two cannot be assigned
     * to each other without a conversion.
     */
    @SerializedName("Attendance")
    @Expose
    private String attendance;

    public Integer getStudentID() {
        return studentID;
    }

    public void setStudentID(Integer studentID) {
        this.studentID = studentID;
    }

    public String getStudName() {
        return studName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public Integer getCurrentSemester() {
        return currentSemester;
    }

    public void setCurrentSemester(Integer currentSemester) {
        this.currentSemester = currentSemester;
    }

    public String getCurrentCPI() {
        return currentCPI;
    }

    public void setCurrentCPI(String currentCPI) {
        this.currentCPI = currentCPI;
    }

    public String getCurrentSPI() {
        return currentSPI;
    }

    public void setCurrentSPI(String currentSPI) {
        this.currentSPI = currentSPI;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

}
