/*
 * Gson model of one entry in the reply's Modules list. @SerializedName ties each field to its JSON
 * key, so the Java names can change but the keys cannot.
 */
package com.mu.mef.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Modules {

    /**
     * An Integer, so a missing key leaves null, and unboxing it to int would throw.
     */
    @SerializedName("SyllabusModuleId")
    @Expose
    private Integer syllabusModuleId;
    @SerializedName("ModuleName")
    @Expose
    private String moduleName;
    /**
     * Kept as the text received, not as a boolean.
     */
    @SerializedName("IsSelected")
    @Expose
    private String isSelected;

    public Integer getSyllabusModuleId() {
        return syllabusModuleId;
    }

    public void setSyllabusModuleId(Integer syllabusModuleId) {
        this.syllabusModuleId = syllabusModuleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

}
