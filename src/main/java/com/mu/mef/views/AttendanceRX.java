/*
 * Holds one lecture slot as Gson reads it from a JSON reply: subject, semester, timetable and
 * planning ids, start and end times, stream, lecture type, group and class details, date, lab
 * batch, an original-employee flag, button text, a today-enabled flag and the topic imparted.
 * Numeric ids are boxed Integers and the two flags are boxed Booleans, so any key absent from the
 * reply leaves null.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceRX {

    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("SemesterId")
    @Expose
    private Integer semesterId;
    @SerializedName("TTSId")
    @Expose
    private Integer tTSId;
    /**
     * An Integer here but a String in Topics under the same key. The planning id parameter of
     * getAttendanceWithTopic is also a String, so a value from here must be converted to be sent
     * there.
     */
    @SerializedName("FacultyWiseModuleTopicPlanningId")
    @Expose
    private Integer facultyWiseModuleTopicPlanningId;
    /**
     * Start and end times stay as unparsed text; nothing here checks that FromTime comes before
     * ToTime.
     */
    @SerializedName("FromTime")
    @Expose
    private String fromTime;
    @SerializedName("ToTime")
    @Expose
    private String toTime;
    @SerializedName("StreamName")
    @Expose
    private String streamName;
    @SerializedName("StreamShortName")
    @Expose
    private String streamShortName;
    @SerializedName("LectureType")
    @Expose
    private String lectureType;
    /**
     * The group id is text here although its name ends in ID, so Gson stores a numeric reply value
     * as its string form.
     */
    @SerializedName("GroupMasterID")
    @Expose
    private String groupMasterID;
    @SerializedName("SubjectShortName")
    @Expose
    private String subjectShortName;
    @SerializedName("Tdate")
    @Expose
    private String tdate;
    @SerializedName("LabBatch")
    @Expose
    private String labBatch;
    /**
     * Boxed Boolean, so getIsOrignalEmployee returns null when the key is absent. Passing that
     * null to the boolean prIsOrignalEmployee parameter of getAttendanceWithTopic unboxes it and
     * throws a NullPointerException.
     */
    @SerializedName("IsOrignalEmployee")
    @Expose
    private Boolean isOrignalEmployee;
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
     * The button text comes straight from the reply. Nothing here ties it to TodayEnableNew, so
     * the two can disagree.
     */
    @SerializedName("ButtonTextNew")
    @Expose
    private String buttonTextNew;
    /**
     * Another boxed Boolean, so if (getTodayEnableNew()) throws on a reply without TodayEnableNew,
     * while Boolean.TRUE.equals(...) treats that case as false.
     */
    @SerializedName("TodayEnableNew")
    @Expose
    private Boolean todayEnableNew;
    @SerializedName("TopicImparted")
    @Expose
    private String topicImparted;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(Integer semesterId) {
        this.semesterId = semesterId;
    }

    public Integer getTTSId() {
        return tTSId;
    }

    public void setTTSId(Integer tTSId) {
        this.tTSId = tTSId;
    }

    public Integer getFacultyWiseModuleTopicPlanningId() {
        return facultyWiseModuleTopicPlanningId;
    }

    public void setFacultyWiseModuleTopicPlanningId(Integer facultyWiseModuleTopicPlanningId) {
        this.facultyWiseModuleTopicPlanningId = facultyWiseModuleTopicPlanningId;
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

    public String getLectureType() {
        return lectureType;
    }

    public void setLectureType(String lectureType) {
        this.lectureType = lectureType;
    }

    public String getGroupMasterID() {
        return groupMasterID;
    }

    public void setGroupMasterID(String groupMasterID) {
        this.groupMasterID = groupMasterID;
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

    public Boolean getIsOrignalEmployee() {
        return isOrignalEmployee;
    }

    public void setIsOrignalEmployee(Boolean isOrignalEmployee) {
        this.isOrignalEmployee = isOrignalEmployee;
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

    public String getButtonTextNew() {
        return buttonTextNew;
    }

    public void setButtonTextNew(String buttonTextNew) {
        this.buttonTextNew = buttonTextNew;
    }

    public Boolean getTodayEnableNew() {
        return todayEnableNew;
    }

    public void setTodayEnableNew(Boolean todayEnableNew) {
        this.todayEnableNew = todayEnableNew;
    }

    public String getTopicImparted() {
        return topicImparted;
    }

    public void setTopicImparted(String topicImparted) {
        this.topicImparted = topicImparted;
    }

}
