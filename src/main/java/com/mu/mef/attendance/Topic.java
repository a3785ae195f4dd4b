/*
 * Carries one topic-planning record between JSON and Java through Gson. Each @SerializedName
 * string is the exact JSON key for its field, so a field can be renamed in Java only if that
 * string stays the same. Every field is a String or a boxed type, so a key missing from the JSON
 * leaves the field null rather than zero or false. The class has no logic: the getters and setters
 * only read and write the fields, and they can be called in any order.
 */
package com.mu.mef.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topic {

    @SerializedName("FacultyWiseModuleTopicPlanningId")
    @Expose
    private Integer facultyWiseModuleTopicPlanningId;
    @SerializedName("ModuleTopicId")
    @Expose
    private Integer moduleTopicId;
    @SerializedName("SyllabusTopicId")
    @Expose
    private Integer syllabusTopicId;
    @SerializedName("SyllabusModuleId")
    @Expose
    private Integer syllabusModuleId;
    @SerializedName("TopicName")
    @Expose
    private String topicName;
    @SerializedName("TypeOfLecture")
    @Expose
    private String typeOfLecture;
    @SerializedName("Mode")
    @Expose
    private String mode;
    /**
     * This is a boxed Boolean, so it is null when "PlanDateEnabled" is absent or is JSON null.
     * Unboxing it directly, as in if (topic.getPlanDateEnabled()), then throws
     * NullPointerException.
     */
    @SerializedName("PlanDateEnabled")
    @Expose
    private Boolean planDateEnabled;
    @SerializedName("StreamId")
    @Expose
    private Integer streamId;
    @SerializedName("AcademicYear")
    @Expose
    private String academicYear;
    /**
     * Unlike the other ids, ClassId is kept as a String, so compare it with equals rather than as
     * a number.
     */
    @SerializedName("ClassId")
    @Expose
    private String classId;
    @SerializedName("EmpCode")
    @Expose
    private Integer empCode;
    /**
     * Both dates stay as the raw JSON text. Nothing here parses or checks their format, so they
     * must be parsed before they are ordered or compared as dates.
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
     * This is a String, not a Boolean. Gson's String adapter also reads a JSON true or false as
     * the text "true" or "false", so test it with equals.
     */
    @SerializedName("IsSelected")
    @Expose
    private String isSelected;

    public Integer getFacultyWiseModuleTopicPlanningId() {
        return facultyWiseModuleTopicPlanningId;
    }

    public void setFacultyWiseModuleTopicPlanningId(Integer facultyWiseModuleTopicPlanningId) {
        this.facultyWiseModuleTopicPlanningId = facultyWiseModuleTopicPlanningId;
    }

    public Integer getModuleTopicId() {
        return moduleTopicId;
    }

    public void setModuleTopicId(Integer moduleTopicId) {
        this.moduleTopicId = moduleTopicId;
    }

    public Integer getSyllabusTopicId() {
        return syllabusTopicId;
    }

    public void setSyllabusTopicId(Integer syllabusTopicId) {
        this.syllabusTopicId = syllabusTopicId;
    }

    public Integer getSyllabusModuleId() {
        return syllabusModuleId;
    }

    public void setSyllabusModuleId(Integer syllabusModuleId) {
        this.syllabusModuleId = syllabusModuleId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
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

    public Boolean getPlanDateEnabled() {
        return planDateEnabled;
    }

    public void setPlanDateEnabled(Boolean planDateEnabled) {
        this.planDateEnabled = planDateEnabled;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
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

    public Integer getEmpCode() {
        return empCode;
    }

    public void setEmpCode(Integer empCode) {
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
