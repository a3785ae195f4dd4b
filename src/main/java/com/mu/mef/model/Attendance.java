/*
 * Holds one lecture row decoded by Gson from JSON; each field is filled from the key named in its
 * @SerializedName, and the getters and setters only read and write those fields. @Expose matters
 * only when the Gson instance excludes fields that lack it. Gson fills the fields directly, so
 * getter names such as getTTSId need not match the keys.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attendance {

    /**
     * Keys are case-sensitive: "subject" in the JSON would not fill this field, which then stays
     * null.
     */
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Semester")
    @Expose
    private String semester;
    /**
     * FromTime and ToTime are separate strings; nothing here checks that one comes before the
     * other.
     */
    @SerializedName("FromTime")
    @Expose
    private String fromTime;
    @SerializedName("ToTime")
    @Expose
    private String toTime;
    @SerializedName("LectureType")
    @Expose
    private String lectureType;
    /**
     * Gson accepts a JSON number for a String field and stores it as text, so 42 arrives as "42".
     */
    @SerializedName("TTSId")
    @Expose
    private String tTSId;
    @SerializedName("FacultyWiseModuleTopicPlanningId")
    @Expose
    private String facultyWiseModuleTopicPlanningId;
    @SerializedName("StreamName")
    @Expose
    private String streamName;
    @SerializedName("StreamShortName")
    @Expose
    private String streamShortName;
    @SerializedName("SubjectShortName")
    @Expose
    private String subjectShortName;
    /**
     * Kept as the raw text from the reply; no date parsing happens here.
     */
    @SerializedName("Tdate")
    @Expose
    private String tdate;
    @SerializedName("LabBatch")
    @Expose
    private String labBatch;
    @SerializedName("ClassId")
    @Expose
    private String classId;
    @SerializedName("GroupTypeName")
    @Expose
    private String groupTypeName;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    /**
     * A String, not a boolean: a JSON true here is stored as the text "true".
     */
    @SerializedName("IsOrignalEmployee")
    @Expose
    private String isOrignalEmployee;
    @SerializedName("GroupMasterID")
    @Expose
    private String groupMasterID;
    @SerializedName("ButtonTextNew")
    @Expose
    private String buttonTextNew;
    /**
     * Primitive boolean: a missing key or a JSON null leaves false, and a JSON string "true" is
     * also read as true.
     */
    @SerializedName("TodayEnableNew")
    @Expose
    private boolean todayEnableNew;
    /**
     * A JSON object or array under any String-typed key makes decoding throw instead of filling
     * the field.
     */
    @SerializedName("TopicImparted")
    @Expose
    private String topicImparted;

    /**
     * Returns null when the reply lacked the key and no setter has been called.
     */
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getLectureType() {
        return lectureType;
    }

    public void setLectureType(String lectureType) {
        this.lectureType = lectureType;
    }

    public String getTTSId() {
        return tTSId;
    }

    public void setTTSId(String tTSId) {
        this.tTSId = tTSId;
    }

    public String getFacultyWiseModuleTopicPlanningId() {
        return facultyWiseModuleTopicPlanningId;
    }

    public void setFacultyWiseModuleTopicPlanningId(String facultyWiseModuleTopicPlanningId) {
        this.facultyWiseModuleTopicPlanningId = facultyWiseModuleTopicPlanningId;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getStreamShortName() {
        return streamShortName;
    }

    public void setStreamShortName(String streamShortName) {
        this.streamShortName = streamShortName;
    }

    public String getSubjectShortName() {
        return subjectShortName;
    }

    public void setSubjectShortName(String subjectShortName) {
        this.subjectShortName = subjectShortName;
    }

    public String getTdate() {
        return tdate;
    }

    public void setTdate(String tdate) {
        this.tdate = tdate;
    }

    public String getLabBatch() {
        return labBatch;
    }

    public void setLabBatch(String labBatch) {
        this.labBatch = labBatch;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIsOrignalEmployee() {
        return isOrignalEmployee;
    }

    public void setIsOrignalEmployee(String isOrignalEmployee) {
        this.isOrignalEmployee = isOrignalEmployee;
    }

    public String getGroupMasterID() {
        return groupMasterID;
    }

    public void setGroupMasterID(String groupMasterID) {
        this.groupMasterID = groupMasterID;
    }

    public String getButtonTextNew() {
        return buttonTextNew;
    }

    public void setButtonTextNew(String buttonTextNew) {
        this.buttonTextNew = buttonTextNew;
    }

    /**
     * Never null, unlike the String getters; false when the key was absent.
     */
    public boolean getTodayEnableNew() {
        return todayEnableNew;
    }

    public void setTodayEnableNew(boolean todayEnableNew) {
        this.todayEnableNew = todayEnableNew;
    }

    public String getTopicImparted() {
        return topicImparted;
    }

    public void setTopicImparted(String topicImparted) {
        this.topicImparted = topicImparted;
    }

}
