/*
 * Gson data holder for one timetable entry: an area identity, a start and end time, a subject code
 * and a subject short name, all read as Strings from the JSON keys in the SerializedName
 * annotations. Times are kept as the text the server sent, so any ordering or comparison has to
 * parse them elsewhere. A key missing from the reply leaves its field null.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeTable {

    @SerializedName("AreaUniqueIdentity")
    @Expose
    private String areaUniqueIdentity;
    @SerializedName("FromTime")
    @Expose
    private String fromTime;
    @SerializedName("ToTime")
    @Expose
    private String toTime;
    /**
     * SerializedName ties this field to the JSON key "GTUSubjectCode", so the field's lower-case
     * first letter does not change the mapping.
     */
    @SerializedName("GTUSubjectCode")
    @Expose
    private String gTUSubjectCode;
    @SerializedName("SubjectShortName")
    @Expose
    private String subjectShortName;

    public String getAreaUniqueIdentity() {
        return areaUniqueIdentity;
    }

    public void setAreaUniqueIdentity(String areaUniqueIdentity) {
        this.areaUniqueIdentity = areaUniqueIdentity;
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

    public String getGTUSubjectCode() {
        return gTUSubjectCode;
    }

    public void setGTUSubjectCode(String gTUSubjectCode) {
        this.gTUSubjectCode = gTUSubjectCode;
    }

    public String getSubjectShortName() {
        return subjectShortName;
    }

    public void setSubjectShortName(String subjectShortName) {
        this.subjectShortName = subjectShortName;
    }

}
