/*
 * Gson model of the attendance reply's top-level object. It holds the student rows, the topics and
 * the modules, each bound to its JSON key by @SerializedName. @Expose matters only to a Gson that
 * is built to skip non-exposed fields.
 */
package com.mu.mef.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttandanceData {

    /**
     * If this key is missing from the JSON, the list stays null rather than empty; the same holds
     * for the other two.
     */
    @SerializedName("StudentAttendanceData")
    @Expose
    private List<StudentAttendanceDatum> studentAttendanceData;
    @SerializedName("Topic")
    @Expose
    private List<Topic> topic;
    @SerializedName("Modules")
    @Expose
    private List<Modules> modules;

    public List<StudentAttendanceDatum> getStudentAttendanceData() {
        return studentAttendanceData;
    }

    public void setStudentAttendanceData(List<StudentAttendanceDatum> studentAttendanceData) {
        this.studentAttendanceData = studentAttendanceData;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }

    public List<Modules> getModules() {
        return modules;
    }

    public void setModules(List<Modules> modules) {
        this.modules = modules;
    }

}
