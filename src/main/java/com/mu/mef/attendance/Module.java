/*
 * Plain holder for one syllabus module in the module spinner, with text fields and no Gson
 * annotations.
 */
package com.mu.mef.attendance;

/**
 * A syllabus module for the module spinner. isModuleSelected is the server's "true"/"false" text.
 */
public class Module {
    /**
     * Held as a String, while Modules keeps the same kind of id as an Integer.
     */
    private String moduleID;
    private String moduleName;
    /**
     * Compare it as text; it is not a boolean.
     */
    private String isModuleSelected;

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getIsModuleSelected() {
        return isModuleSelected;
    }

    public void setIsModuleSelected(String isModuleSelected) {
        this.isModuleSelected = isModuleSelected;
    }
}
