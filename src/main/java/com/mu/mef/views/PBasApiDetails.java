/*
 * Holds three nullable Double values that Gson fills from the JSON keys named in each
 * SerializedName, exposed through plain getters and setters. Because the fields are boxed, a key
 * missing from the reply leaves its field null rather than 0.0, so callers that unbox must check
 * for null first.
 */
package com.mu.mef.views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBasApiDetails {

    /**
     * Expose only has an effect when the Gson instance is built to exclude fields without it;
     * otherwise every field here is mapped regardless.
     */
    @SerializedName("Api1Total")
    @Expose
    private Double api1Total;
    @SerializedName("Api1TotalApproved")
    @Expose
    private Double api1TotalApproved;
    @SerializedName("Api1HoursApproved")
    @Expose
    private Double api1HoursApproved;

    public Double getApi1Total() {
        return api1Total;
    }

    public void setApi1Total(Double api1Total) {
        this.api1Total = api1Total;
    }

    public Double getApi1TotalApproved() {
        return api1TotalApproved;
    }

    public void setApi1TotalApproved(Double api1TotalApproved) {
        this.api1TotalApproved = api1TotalApproved;
    }

    public Double getApi1HoursApproved() {
        return api1HoursApproved;
    }

    public void setApi1HoursApproved(Double api1HoursApproved) {
        this.api1HoursApproved = api1HoursApproved;
    }

}
