/*
 * Carries two values that Gson reads from a JSON reply: the text under TeachingNonTeachingRegister
 * and the number under IsStudentSearchRight.
 */
package com.mu.mef.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpType {

    @SerializedName("TeachingNonTeachingRegister")
    @Expose
    private String teachingNonTeachingRegister;
    /**
     * Boxed Integer, so a reply without this key leaves it null rather than 0, and a caller that
     * unboxes it must check for null first.
     */
    @SerializedName("IsStudentSearchRight")
    @Expose
    private Integer isStudentSearchRight;

    public String getTeachingNonTeachingRegister() {
        return teachingNonTeachingRegister;
    }

    public void setTeachingNonTeachingRegister(String teachingNonTeachingRegister) {
        this.teachingNonTeachingRegister = teachingNonTeachingRegister;
    }

    public Integer getIsStudentSearchRight() {
        return isStudentSearchRight;
    }

    public void setIsStudentSearchRight(Integer isStudentSearchRight) {
        this.isStudentSearchRight = isStudentSearchRight;
    }

}
