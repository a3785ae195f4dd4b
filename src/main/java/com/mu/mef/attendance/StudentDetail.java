/*
 * Mutable holder for one student on the attendance screen. Every id is kept as text, while the
 * disable flag and the absent-due-to-registration flag are ints, so an unset flag reads 0 rather
 * than null.
 */
package com.mu.mef.attendance;

/**
 * One student of the lecture as TakeAttendance shows and uploads it. StudentStatus is "P" or "A";
 * ATTENDANCE1 is the server's "true"/"false" text that the grid toggles.
 */
public class StudentDetail {
    /**
     * Package-private, unlike the other fields, so code in this package can also reach it without
     * the getter.
     */
    String EnrNo;
    private String studentName;
    private String remarks;
    /**
     * An int flag, even though its getter is named like a boolean; callers compare it with a
     * number.
     */
    private int disablechek;
    private String studentStatus;
    private String srNo;
    private String streamID;
    /**
     * Text here, while StudentAttendanceDatum holds STUDENTID as an Integer.
     */
    private String STUDENTID;
    private String classID;
    /**
     * MyRecyclerViewAdapter calls toLowerCase on this value, so a null here throws when that cell
     * is bound.
     */
    private String ATTENDANCE1;
    /**
     * A primitive int, so it can never be null and defaults to 0.
     */
    private int isAbsentDueToRegistration;
    /**
     * Only a setter exists, so nothing in this class reads it back.
     */
    private String studentSortNo;

    public String getEnrNo() {
        return EnrNo;
    }

    public void setEnrNo(String enrNo) {
        EnrNo = enrNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int isDisablechek() {
        return disablechek;
    }

    public void setDisablechek(int disablechek) {
        this.disablechek = disablechek;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getStreamID() {
        return streamID;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public String getSTUDENTID() {
        return STUDENTID;
    }

    public void setSTUDENTID(String STUDENTID) {
        this.STUDENTID = STUDENTID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getATTENDANCE1() {
        return ATTENDANCE1;
    }

    public void setATTENDANCE1(String ATTENDANCE1) {
        this.ATTENDANCE1 = ATTENDANCE1;
    }

    public int getIsAbsentDueToRegistration() {
        return isAbsentDueToRegistration;
    }

    public void setIsAbsentDueToRegistration(int isAbsentDueToRegistration) {
        this.isAbsentDueToRegistration = isAbsentDueToRegistration;
    }

    public void setStudentSortNo(String studentSortNo) {
        this.studentSortNo = studentSortNo;
    }
}
