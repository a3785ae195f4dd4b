/*
 * Gson model of one student row in the StudentAttendanceData list. Each field is bound by
 * @SerializedName to its exact JSON key, including the upper-case ones such as "STUDENTNAME".
 * Numeric keys map to Integer, so a missing value comes through as null rather than 0.
 */
package com.mu.mef.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentAttendanceDatum {

    /**
     * An Integer, so unboxing it to int throws when the key was missing.
     */
    @SerializedName("SR")
    @Expose
    private Integer sR;
    /**
     * Numeric here, although StudentDetail keeps its student id as text.
     */
    @SerializedName("STUDENTID")
    @Expose
    private Integer sTUDENTID;
    /**
     * EnrollmentNo and StudentNo are both free text; neither is parsed.
     */
    @SerializedName("EnrollmentNo")
    @Expose
    private String enrollmentNo;
    @SerializedName("StudentNo")
    @Expose
    private String studentNo;
    @SerializedName("STUDENTNAME")
    @Expose
    private String sTUDENTNAME;
    /**
     * StreamID is numeric while ClassID below is text, even though both are ids.
     */
    @SerializedName("StreamID")
    @Expose
    private Integer streamID;
    @SerializedName("ClassID")
    @Expose
    private String classID;
    /**
     * Kept as received text, not as a boolean, so its case and spacing are whatever the JSON
     * holds.
     */
    @SerializedName("ATTENDANCE1")
    @Expose
    private String aTTENDANCE1;
    @SerializedName("REMARK")
    @Expose
    private String rEMARK;
    /**
     * An Integer flag; assigning a null to an int throws NullPointerException.
     */
    @SerializedName("AsDisableChk")
    @Expose
    private Integer asDisableChk;
    /**
     * The same null rule applies; a missing key stays null, never 0.
     */
    @SerializedName("IsAbsentDueToRegistration")
    @Expose
    private Integer isAbsentDueToRegistration;

    public Integer getSR() {
        return sR;
    }

    public void setSR(Integer sR) {
        this.sR = sR;
    }

    public Integer getSTUDENTID() {
        return sTUDENTID;
    }

    public void setSTUDENTID(Integer sTUDENTID) {
        this.sTUDENTID = sTUDENTID;
    }

    public String getEnrollmentNo() {
        return enrollmentNo;
    }

    public void setEnrollmentNo(String enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSTUDENTNAME() {
        return sTUDENTNAME;
    }

    public void setSTUDENTNAME(String sTUDENTNAME) {
        this.sTUDENTNAME = sTUDENTNAME;
    }

    public Integer getStreamID() {
        return streamID;
    }

    public void setStreamID(Integer streamID) {
        this.streamID = streamID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getATTENDANCE1() {
        return aTTENDANCE1;
    }

    public void setATTENDANCE1(String aTTENDANCE1) {
        this.aTTENDANCE1 = aTTENDANCE1;
    }

    public String getREMARK() {
        return rEMARK;
    }

    public void setREMARK(String rEMARK) {
        this.rEMARK = rEMARK;
    }

    public Integer getAsDisableChk() {
        return asDisableChk;
    }

    public void setAsDisableChk(Integer asDisableChk) {
        this.asDisableChk = asDisableChk;
    }

    public Integer getIsAbsentDueToRegistration() {
        return isAbsentDueToRegistration;
    }

    public void setIsAbsentDueToRegistration(Integer isAbsentDueToRegistration) {
        this.isAbsentDueToRegistration = isAbsentDueToRegistration;
    }

}
