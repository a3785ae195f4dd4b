/*
 * Holds the yearly leave total and the number of days already used, as Gson reads them from
 * TotalYearlyLeave and Enjoied.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leave {

    /**
     * Boxed Integer, so a key missing from the JSON stays null rather than 0.
     */
    @SerializedName("TotalYearlyLeave")
    @Expose
    private Integer totalYearlyLeave;
    /**
     * The JSON key must be spelled exactly "Enjoied", or Gson leaves this field null.
     */
    @SerializedName("Enjoied")
    @Expose
    private Integer enjoied;

    public Integer getTotalYearlyLeave() {
        return totalYearlyLeave;
    }

    public void setTotalYearlyLeave(Integer totalYearlyLeave) {
        this.totalYearlyLeave = totalYearlyLeave;
    }

    public Integer getEnjoied() {
        return enjoied;
    }

    public void setEnjoied(Integer enjoied) {
        this.enjoied = enjoied;
    }

}
