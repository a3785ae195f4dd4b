/*
 * Holds one topic of a lesson plan as Gson reads it from a JSON reply: topic, module and planning
 * ids, lecture type and mode, stream, year, class, employee code, planned and actual dates,
 * remarks, lab batch and a selection flag. Every field is a String, ids and flags included, so
 * values are stored exactly as the reply spells them and a missing key leaves null.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topics {

    /**
     * The id is text, so two ids compare with equals, not ==. Gson reads a JSON number under this
     * key as its text, so numeric ids in the reply still land here.
     */
    @SerializedName("TopicID")
    @Expose
    private String topicID;
    @SerializedName("TopicName")
    @Expose
    private String topicName;
    @SerializedName("ModuleID")
    @Expose
    private String moduleID;
    @SerializedName("ModuleTopicId")
    @Expose
    private String moduleTopicId;
    @SerializedName("SyllabusModuleId")
    @Expose
    private String syllabusModuleId;
    /**
     * The same key, FacultyWiseModuleTopicPlanningId, is an Integer in AttendanceRX and a String
     * here, so moving the value between the two needs a parse or String.valueOf. The String form
     * is what getAttendanceWithTopic in PostInterface takes.
     */
    @SerializedName("FacultyWiseModuleTopicPlanningId")
    @Expose
    private String facultyWiseModuleTopicPlanningId;
    @SerializedName("TypeOfLecture")
    @Expose
    private String typeOfLecture;
    @SerializedName("Mode")
    @Expose
    private String mode;
    /**
     * A flag kept as text. Testing it needs a string comparison against the exact spelling the
     * reply uses, since no boolean is derived here.
     */
    @SerializedName("PlanDateEnabled")
    @Expose
    private String planDateEnabled;
    @SerializedName("StreamId")
    @Expose
    private String streamId;
    @SerializedName("AcademicYear")
    @Expose
    private String academicYear;
    @SerializedName("ClassId")
    @Expose
    private String classId;
    @SerializedName("EmpCode")
    @Expose
    private String empCode;
    /**
     * Both dates are raw text, with no parsing or format check here. Comparing them as strings
     * orders them correctly only if the reply uses a sortable format.
     */
    @SerializedName("PlanningDate")
    @Expose
    private String planningDate;
    @SerializedName("ActualDate")
    @Expose
    private String actualDate;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("LabBatch")
    @Expose
    private String labBatch;
    /**
     * A selection flag stored as text, like PlanDateEnabled. setIsSelected replaces it as given,
     * so code that toggles a selection must write the same spelling it later tests for.
     */
    @SerializedName("IsSelected")
    @Expose
    private String isSelected;

    public String getTopicID() {
        return topicID;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public String getModuleTopicId() {
        return moduleTopicId;
    }

    public void setModuleTopicId(String moduleTopicId) {
        this.moduleTopicId = moduleTopicId;
    }

    public String getSyllabusModuleId() {
        return syllabusModuleId;
    }

    public void setSyllabusModuleId(String syllabusModuleId) {
        this.syllabusModuleId = syllabusModuleId;
    }

    public String getFacultyWiseModuleTopicPlanningId() {
        return facultyWiseModuleTopicPlanningId;
    }

    public void setFacultyWiseModuleTopicPlanningId(String facultyWiseModuleTopicPlanningId) {
        this.facultyWiseModuleTopicPlanningId = facultyWiseModuleTopicPlanningId;
    }

    public String getTypeOfLecture() {
        return typeOfLecture;
    }

    public void setTypeOfLecture(String typeOfLecture) {
        this.typeOfLecture = typeOfLecture;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPlanDateEnabled() {
        return planDateEnabled;
    }

    public void setPlanDateEnabled(String planDateEnabled) {
        this.planDateEnabled = planDateEnabled;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getPlanningDate() {
        return planningDate;
    }

    public void setPlanningDate(String planningDate) {
        this.planningDate = planningDate;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLabBatch() {
        return labBatch;
    }

    public void setLabBatch(String labBatch) {
        this.labBatch = labBatch;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

}
