/*
 * Holds a mentee's final attendance percentage, which Gson reads from FinalPerc as a boxed Integer
 * that stays null if the key is absent.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MentorAttendance {

    @SerializedName("FinalPerc")
    @Expose
    private Integer finalPerc;

    public Integer getFinalPerc() {
        return finalPerc;
    }

    public void setFinalPerc(Integer finalPerc) {
        this.finalPerc = finalPerc;
    }

}
