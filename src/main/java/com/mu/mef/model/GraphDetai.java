/*
 * Carries six integers that Gson reads from a JSON reply, in pairs: attendance, feedback and
 * result, each with a SemWise twin under its own key. Every field is a boxed Integer, so a key
 * absent from the reply stays null, and unboxing it into an int would throw.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphDetai {

    @SerializedName("Attendance")
    @Expose
    private Integer attendance;
    /**
     * Read from its own key, AttendanceSemWise, and Gson fills it independently of Attendance, so
     * the pair need not agree or both be present.
     */
    @SerializedName("AttendanceSemWise")
    @Expose
    private Integer attendanceSemWise;
    @SerializedName("Feedback")
    @Expose
    private Integer feedback;
    @SerializedName("FeedbackSemWise")
    @Expose
    private Integer feedbackSemWise;
    @SerializedName("Result")
    @Expose
    private Integer result;
    @SerializedName("ResultSemWise")
    @Expose
    private Integer resultSemWise;

    public Integer getAttendance() {
        return attendance;
    }

    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    public Integer getAttendanceSemWise() {
        return attendanceSemWise;
    }

    public void setAttendanceSemWise(Integer attendanceSemWise) {
        this.attendanceSemWise = attendanceSemWise;
    }

    public Integer getFeedback() {
        return feedback;
    }

    public void setFeedback(Integer feedback) {
        this.feedback = feedback;
    }

    public Integer getFeedbackSemWise() {
        return feedbackSemWise;
    }

    public void setFeedbackSemWise(Integer feedbackSemWise) {
        this.feedbackSemWise = feedbackSemWise;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getResultSemWise() {
        return resultSemWise;
    }

    public void setResultSemWise(Integer resultSemWise) {
        this.resultSemWise = resultSemWise;
    }

}
